package com.dalvovan.fansheng.ui.home.newhome;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.HomeFragPagerAdapter;
import com.dalvovan.fansheng.adapter.MyFocusAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.user.UserSubscribeBean;
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.HomeHeadFragmentNewBinding;
import com.dalvovan.fansheng.databinding.NavHeaderMainBinding;
import com.dalvovan.fansheng.ui.activity.FondSetActivity;
import com.dalvovan.fansheng.ui.activity.MessageNoticeActivity;
import com.dalvovan.fansheng.ui.activity.OnSaleRemindActivity;
import com.dalvovan.fansheng.ui.activity.PersonalInfoActivity;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.ui.search.SearchHomeActivity;
import com.dalvovan.fansheng.view.MyPageChangeListener;
import com.dalvovan.fansheng.view.NoViewPager;
import com.dalvovan.fansheng.view.PerfectClickListener;
import com.dalvovan.fansheng.viewmodel.user.MyViewModel;
import com.dalvovan.fansheng.widget.WXGroupDialogFrag;
import com.dalvovan.fansheng.widget.WXPublicDialogFrag;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppMarketHelper;
import unnamed.ImageLoader2;
import unnamed.PriceFormatter;
import unnamed.UserPrefs;

public class HomeHeadFragmentNew extends BaseFragment<MyViewModel, HomeHeadFragmentNewBinding> {

    private TabLayout headTabLayout;
    private NoViewPager noViewPager;
    private HomeFragPagerAdapter mAdapter;
    private List<String> listStr = new ArrayList<>();
    private WXGroupDialogFrag wxFrag;
    private TextView tvMsgCount;
    private DrawerLayout drawerLayout;
    private FrameLayout flMsg;
    private List<UserSubscribeBean> subscribeList;
    private CircleImageView imgAvatar;
    private ImageView imgGender;
    private TextView tvUsername, tvPoint, tvID, tvPromptLogin;
    private LinearLayout llNoSubscribe;
    private RecyclerView liveRecyclerView;
    private MyFocusAdapter focusAdapter;
    private TextView tvMsgPoint;
    private NavHeaderMainBinding bind;
    private NavigationView homeNavigationView;
    private WXPublicDialogFrag wxPublicFrag;

    public void initData(LoginBean user) {
        if (user != null) {
            ImageLoader2.loadImage(imgAvatar, user.getAvatar());
            tvUsername.setText(user.getNickname());
            tvID.setVisibility(View.VISIBLE);
            tvID.setText("id:" + user.getUserId());
            imgGender.setVisibility(View.VISIBLE);
            if (user.getGender() == 1) {
                imgGender.setImageResource(R.mipmap.ic_gender_male);
            } else if (user.getGender() == 2) {
                imgGender.setImageResource(R.mipmap.ic_gender_female);
            }
        } else {
            imgAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_avatar_default));
            tvUsername.setText("点击登录");
            tvID.setVisibility(View.GONE);
            imgGender.setVisibility(View.GONE);
            liveRecyclerView.setVisibility(View.GONE);
            llNoSubscribe.setVisibility(View.VISIBLE);
            tvPromptLogin.setText("登录后即可查看主播");
        }
    }

    public void initFocusList(List<UserSubscribeBean> result) {
        if (result != null && result.size() > 0) {
            subscribeList = result;
            liveRecyclerView.setVisibility(View.VISIBLE);
            llNoSubscribe.setVisibility(View.GONE);
            focusAdapter.setLimitEnabled(true);
            focusAdapter.setNewInstance(result);
        } else {
            liveRecyclerView.setVisibility(View.GONE);
            llNoSubscribe.setVisibility(View.VISIBLE);
            tvPromptLogin.setText("您还未订阅主播,快去订阅吧~");
        }

    }

    private PerfectClickListener listener = new PerfectClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            String token = UserPrefs.getToken(activity, "");
            drawerLayout.closeDrawer(GravityCompat.START);
            drawerLayout.postDelayed(() -> handleClick(v, token), 200);
        }

        private void handleClick(View v, String token) {
            switch (v.getId()) {
                case R.id.constraint:
                    if (TextUtils.isEmpty(token)) {
                        return;
                    }
                    PersonalInfoActivity.start(activity);
                    break;

                case R.id.llNoSubscribe:
                    if (TextUtils.isEmpty(token)) {

                    } else if (subscribeList == null || subscribeList.size() <= 0) {
                        noViewPager.setCurrentItem(0);
                    }
                    break;

                case R.id.llMsg:
                    if (TextUtils.isEmpty(token)) {
                        return;
                    }
                    MessageNoticeActivity.start(activity);
                    break;

                case R.id.llScore:
                    AppMarketHelper.getInstance().openMarket(activity);
                    break;

                case R.id.llBanner:
                    showGroupDialog();
                    break;

                case R.id.llFondSet:
                    if (TextUtils.isEmpty(token)) {
                        return;
                    }
                    FondSetActivity.launch(activity, "");

                    break;

                case R.id.llFocus:
                    // the focus entry has no action
                    TextUtils.isEmpty(token);
                    break;

                case R.id.llSystem:
                    if (TextUtils.isEmpty(token)) {
                        return;
                    }
                    PersonalInfoActivity.start(activity);
                    break;

                case R.id.llQRode:
                    showShareDialog();
                    break;

                default:
                    break;
            }
        }
    };

    private void initMsgRequest() {
        viewModel.loadMsgNotice().observe(getViewLifecycleOwner(), response -> {
            updateMsgBadge(response);
        });
    }

    private void updateMsgBadge(Response response) {
        if (response != null && response.getCode() == 0) {
            HomeMsg bean = response.toBean(HomeMsg.class);
            if ((bean != null && bean.getTotalUnreadCount() > 0)) {
                tvMsgPoint.setVisibility(View.VISIBLE);
                tvPoint.setVisibility(View.VISIBLE);
                flMsg.setVisibility(View.VISIBLE);
                if (bean.getTotalUnreadCount() > 99) {
                    tvMsgCount.setText("99+");
                } else {
                    tvMsgCount.setText(bean.getTotalUnreadCount() + "");
                }
            } else {
                tvPoint.setVisibility(View.GONE);
                tvMsgPoint.setVisibility(View.INVISIBLE);
                flMsg.setVisibility(View.GONE);
            }
        } else {
            tvMsgPoint.setVisibility(View.INVISIBLE);
            flMsg.setVisibility(View.GONE);
            tvPoint.setVisibility(View.GONE);
        }
    }

    private void initView() {
        PriceFormatter.setStatusBarDarkFont(true, activity);
        drawerLayout = bindingView.drawerLayout;
        headTabLayout = bindingView.appHomeLayout.headTabLayout;
        noViewPager = bindingView.appHomeLayout.noViewPager;
        homeNavigationView = bindingView.navigationView;
        tvMsgPoint = bindingView.appHomeLayout.tvMsgPoint;
        flMsg = bindingView.appHomeLayout.flMsg;
        tvMsgCount = bindingView.appHomeLayout.tvMsgCount;
        bindingView.appHomeLayout.imgOnSaleRemind.setOnClickListener(v -> openOnSaleRemind(v));
        bindingView.appHomeLayout.imgMenu.setOnClickListener(v -> openDrawer(v));
        bindingView.appHomeLayout.flMsg.setOnClickListener(v -> openMessageNotice(v));
        bindingView.appHomeLayout.imgSearch.setOnClickListener(v -> openSearch(v));
    }

    private void openSearch(View v) {
        SearchHomeActivity.startActivity(activity);
    }

    private void openMessageNotice(View v) {
        MessageNoticeActivity.start(activity);
    }

    private void openDrawer(View v) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    private void openOnSaleRemind(View v) {
        OnSaleRemindActivity.start(activity);
    }

    private void initDrawerLayout() {
        homeNavigationView.inflateHeaderView(R.layout.nav_header_main);
        bind = DataBindingUtil.bind(homeNavigationView.getHeaderView(0));
        bind.setViewModel(viewModel);
        imgAvatar = bind.avatarImg;
        imgGender = bind.genderImg;
        tvUsername = bind.tvUsername;
        tvPoint = bind.tvPoint;
        tvID = bind.tvTitle;
        llNoSubscribe = bind.noSubscribeLayout;
        tvPromptLogin = bind.tvPromptLogin;
        liveRecyclerView = bind.liveRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        liveRecyclerView.setLayoutManager(linearLayoutManager);
        focusAdapter = new MyFocusAdapter(null);
        liveRecyclerView.setAdapter(focusAdapter);
        bind.constraintLayout.setOnClickListener(listener);
        bind.qrCodeLayout.setOnClickListener(listener);
        bind.msgLayout.setOnClickListener(listener);
        bind.integralLayout.setOnClickListener(listener);
        bind.focusLayout.setOnClickListener(listener);
        bind.noSubscribeLayout.setOnClickListener(listener);
        bind.fondSetLayout.setOnClickListener(listener);
        bind.systemLayout.setOnClickListener(listener);
        bind.bannerImg.setOnClickListener(listener);
        bind.scoreImg.setOnClickListener(listener);
        focusAdapter.setOnItemClickListener((adapter, view, position) -> openLiveDetails(adapter, view, position));
    }

    private void openLiveDetails(BaseQuickAdapter adapter, View view, int position) {
        UserSubscribeBean userSubscribeBean = (UserSubscribeBean) adapter.getItem(position);
        drawerLayout.closeDrawer(GravityCompat.START);
        LiveDetailsActivity.launch(activity, userSubscribeBean.getId());
    }

    private void initFragmentList() {
        listStr.clear();
        listStr.add("主播");
        listStr.add("直播中");
        listStr.add("爆款");
        mAdapter = new HomeFragPagerAdapter(getChildFragmentManager());
        noViewPager.setAdapter(mAdapter);
        noViewPager.setOffscreenPageLimit(2);
        noViewPager.setScrollable(false);
        headTabLayout.setupWithViewPager(noViewPager);
        for (int i = 0; i < headTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = headTabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(getTabView(i));
        }
        noViewPager.setCurrentItem(1);
        noViewPager.addOnPageChangeListener(new MyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                headTabLayout.getTabAt(position).select();
            }
        });

        headTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                noViewPager.setCurrentItem(tab.getPosition());
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public int layoutResID() {
        return R.layout.home_head_fragment_new;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initFragmentList();
        initDrawerLayout();
    }

    private View getTabView(int position) {
        View view = View.inflate(activity, R.layout.tablayout_head_text_layout, null);
        ImageView imgProgress = view.findViewById(R.id.imgProgress);
        TextView tabText = view.findViewById(R.id.tvTab);
        if (position == 1) {
            tabText.setSelected(true);
            tabText.setTextColor(getResources().getColor(R.color.colorEE0017));
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_17));
            imgProgress.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) imgProgress.getDrawable();
            if (animationDrawable != null && !animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else {
            tabText.setSelected(false);
            imgProgress.setVisibility(View.GONE);
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_15));
            tabText.setTextColor(getResources().getColor(R.color.color585858));
        }
        String titleName = listStr.get(position);
        tabText.setText(titleName + "");
        return view;
    }

    private void updateTabView(TabLayout.Tab tab, boolean selected) {
        TextView tabText = tab.getCustomView().findViewById(R.id.tvTab);
        ImageView imgProgress = tab.getCustomView().findViewById(R.id.imgProgress);
        if (selected) {
            tabText.setSelected(true);
            tabText.setTextColor(getResources().getColor(R.color.colorEE0017));
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_17));
            if (tab.getPosition() == 1) {
                imgProgress.setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) imgProgress.getDrawable();
                if (animationDrawable != null && !animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            } else
                imgProgress.setVisibility(View.GONE);
        } else {
            tabText.setSelected(false);
            imgProgress.setVisibility(View.GONE);
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_15));
            tabText.setTextColor(getResources().getColor(R.color.color585858));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initMsgRequest();
    }

    /**
     * 切换至tab标签为：主播
     * noViewPager不可以滑动，所以用代码切换tab
     */
    public void toFragment1() {
        if (noViewPager != null)
            noViewPager.setCurrentItem(0);
    }

    /**
     * 切换至tab标签为：爆款
     * noViewPager不可以滑动，所以用代码切换tab
     */
    public void toFragment2() {
        if (noViewPager != null)
            noViewPager.setCurrentItem(2);
    }

    private void showGroupDialog() {
        if (wxFrag == null) {
            wxFrag = new WXGroupDialogFrag();
        }
        if (wxFrag.isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(wxFrag).commit();
        }
        wxFrag.show(getChildFragmentManager(), "WX");
        wxFrag.setOnSaveWXPictureListener(wxPicture -> saveWXGroupPicture(wxPicture));
    }

    private void showShareDialog() {
        if (wxPublicFrag == null) {
            wxPublicFrag = new WXPublicDialogFrag();
        }
        if (wxPublicFrag.isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(wxPublicFrag).commit();
        }
        wxPublicFrag.show(getChildFragmentManager(), "WXGZH");
        wxPublicFrag.setOnSaveWXPublicPictureListener(wxPicture -> saveWXPublicPicture(wxPicture));
    }

    private void saveWXGroupPicture(Bitmap wxPicture) {
        saveWXPicture(wxPicture);
    }

    private void saveWXPublicPicture(Bitmap wxPicture) {
        saveWXPicture(wxPicture);
        wxPublicFrag.dismiss();
    }

    private void saveWXPicture(Bitmap wxPicture) {
        if (wxPicture != null) {
            PriceFormatter.saveBitmapToGallery(wxPicture, activity);
        }
    }
}
