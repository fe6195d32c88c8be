/*
 * Fills the personal-center screen with the user's profile and subscribed accounts, and routes the
 * screen's entry clicks. onActivityCreated shows the loading state, loads the banner, sets up a
 * horizontal list and click handlers, then marks the fragment prepared. onResume calls loadData,
 * which requests user info and the subscription list when the fragment is prepared and visible.
 * The two response handlers fill the profile header and switch between the list and a placeholder.
 * Two picture dialogs are created on first use and reused afterwards; each saves the bitmap it
 * returns to the gallery and then closes.
 */
package com.dalvovan.fansheng.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.MyFocusAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.user.UserSubscribeBean;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.FragmentPersonalCenterBinding;
import com.dalvovan.fansheng.ui.activity.FondSetActivity;
import com.dalvovan.fansheng.ui.activity.PersonalInfoActivity;
import com.dalvovan.fansheng.ui.activity.SystemSetActivity;
import com.dalvovan.fansheng.viewmodel.user.MyViewModel;
import com.dalvovan.fansheng.widget.WXGroupDialogFrag;
import com.dalvovan.fansheng.widget.WXPublicDialogFrag;

import java.util.List;

import unnamed.AppMarketHelper;
import unnamed.ImageLoader2;
import unnamed.PriceFormatter;

public class MyFragment extends BaseFragment<MyViewModel, FragmentPersonalCenterBinding> implements View.OnClickListener {

    /**
     * Placeholder shown in place of liveRecyclerView when there are no subscriptions;
     * handleSubscribeResponse toggles the two views together in both of its branches.
     */
    private LinearLayout llNoSubscribe;
    private WXGroupDialogFrag wxFrag;
    private WXPublicDialogFrag wxPublicFrag;
    /**
     * Last user loaded by handleUserResponse. It is null until then, and initData draws nothing
     * while it is null.
     */
    private LoginBean user;
    private boolean mIsPrepared;
    private boolean mIsFirst = true;
    private MyFocusAdapter focusAdapter;
    private RecyclerView liveRecyclerView;


    /**
     * Only a non-null response with code 0 updates the screen; any other response leaves the
     * current view and user as they were.
     */
    private void handleUserResponse(Response response) {
        if (response != null && response.getCode() == 0) {
            showContentView();
            user = response.toBean(LoginBean.class);
            initData();
        }
    }

    private void handleSubscribeResponse(Response response) {
        if (response != null && response.getCode() == 0) {
            List<UserSubscribeBean> followUserVOS = response.toArray(UserSubscribeBean.class);
            // A null or empty list hides the list and shows the placeholder. On each success,
            // setNewInstance replaces the adapter data rather than appending to it.
            if (followUserVOS != null && followUserVOS.size() > 0) {
                liveRecyclerView.setVisibility(View.VISIBLE);
                llNoSubscribe.setVisibility(View.GONE);
                focusAdapter.setNewInstance(followUserVOS);
            } else {
                liveRecyclerView.setVisibility(View.GONE);
                llNoSubscribe.setVisibility(View.VISIBLE);
            }
        }
    }

    private void saveWxGroupPicture(Bitmap r) {
        saveWXPicture(r);
        // The dialog is dismissed even when the bitmap was null and nothing was saved.
        wxFrag.dismiss();
    }

    private void initData() {
        if (user != null) {
            ImageLoader2.loadImage(bindingView.ivAvatar, user.getAvatar());
            bindingView.tvNickname.setText(user.getNickname());
            bindingView.tvUserId.setText("id:" + user.getUserId());
            // Gender 1 and 2 each pick an icon; any other value leaves whatever image the layout
            // already has.
            if (user.getGender() == 1) {
                bindingView.ivGender.setImageResource(R.mipmap.ic_gender_male);
            } else if (user.getGender() == 2) {
                bindingView.ivGender.setImageResource(R.mipmap.ic_gender_female);
            }
        }
    }

    private void initView() {
        PriceFormatter.loadBanner(activity, bindingView.bannerLayout, "1", "个人中心");

        liveRecyclerView = bindingView.liveRecyclerView;
        llNoSubscribe = bindingView.llNoSubscribe;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal, so the subscribed accounts scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        liveRecyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; handleSubscribeResponse supplies the rows.
        focusAdapter = new MyFocusAdapter(null);
        liveRecyclerView.setAdapter(focusAdapter);

        // Each of these views routes to onClick, which picks the action by view id.
        bindingView.fanshEntry.setOnClickListener(this::onClick);
        bindingView.userInfoEntry.setOnClickListener(this::onClick);
        bindingView.llNoSubscribe.setOnClickListener(this::onClick);
        bindingView.llSystem.setOnClickListener(this::onClick);
        bindingView.llRecord.setOnClickListener(this::onClick);
        bindingView.shadowLayout.setOnClickListener(this::onClick);
        bindingView.llBanner.setOnClickListener(this::onClick);
        bindingView.llScore.setOnClickListener(this::onClick);
        focusAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserSubscribeBean bean = (UserSubscribeBean) adapter.getItem(position);
        });
    }

    private void saveWxPublicPicture(Bitmap r) {
        saveWXPicture(r);
        wxPublicFrag.dismiss();
    }

    private void saveWXPicture(Bitmap resource) {
        if (resource != null) {
            PriceFormatter.saveBitmapToGallery(resource, activity);
        }
    }

    private void showGroupDialog() {
        // Created on first use and reused after that; the save listener is set again after show on
        // each call.
        if (wxFrag == null)
            wxFrag = new WXGroupDialogFrag();
        wxFrag.show(getChildFragmentManager(), "WX");
        wxFrag.setOnSaveWXPictureListener(r -> saveWxGroupPicture(r));
    }

    private void showShareDialog() {
        // Same lazy creation and reuse as the group dialog, but with its own tag and save
        // callback.
        if (wxPublicFrag == null)
            wxPublicFrag = new WXPublicDialogFrag();

        wxPublicFrag.show(getChildFragmentManager(), "WXGZH");
        wxPublicFrag.setOnSaveWXPublicPictureListener(r -> saveWxPublicPicture(r));
    }


    @Override
    public int layoutResID() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void loadData() {
        // mIsVisible comes from BaseFragment. Both requests are observed on the view lifecycle, so
        // replies that arrive after the view is destroyed are not handled.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            viewModel.loadUserInfo().observe(getViewLifecycleOwner(), this::handleUserResponse);
            viewModel.loadSubscribeList().observe(getViewLifecycleOwner(), this::handleSubscribeResponse);
            mIsFirst = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        initView();
        // No loadData call here; the first load comes from onResume, which runs after this method.
        mIsPrepared = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llRecord:
                showShareDialog();
                break;
            case R.id.llBanner:
                showGroupDialog();
                break;
            // Both ids open the personal info screen.
            case R.id.shadowLayout:
            case R.id.llMSG:
                //个人信息
                PersonalInfoActivity.start(activity);
                break;
            case R.id.llScore:
                //打分
                AppMarketHelper.getInstance().openMarket(activity);
                break;
            case R.id.llExtra:
                FondSetActivity.launch(activity, "");
                break;
            case R.id.llSystem:
                //系统设置
                SystemSetActivity.start(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs on each resume; its flags decide whether any request is made.
        loadData();
    }
}
