/*
 * Shows a special activity page for the id and title passed through newInstance. initViews reads
 * those arguments, sets up the header bar and the list adapters, then loads the page. The response
 * either fills the grouped goods list or, for the default page, swaps in a goods adapter fed from
 * the view model. A header view holding the background image is attached to whichever adapter is
 * used. The share button opens a reused dialog whose first channel shares a mini program page that
 * points at this id.
 */
package com.dalvovan.fansheng.ui.activepage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.ActiveItemAdapter;
import com.dalvovan.fansheng.adapter.OperationSelectAdapter;
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean;
import com.dalvovan.fansheng.common.base.BaseFragment;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveAllItem;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveItem;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveRsp;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.base.CustomObserver;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.FraActivePageBinding;
import com.dalvovan.fansheng.databinding.ItemDbActivePageHeadBinding;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel;
import com.dalvovan.fansheng.widget.ShareDialogFragment;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ImageLoader2;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ShareHelper;
import unnamed.PriceFormatter;
import unnamed.ListUtils;

public class ActivePageFragment extends BaseFragment<HomeSlidViewModel, FraActivePageBinding> {

    /**
     * Argument keys written by newInstance and read back in initViews.
     */
    private static final String DB_ACTIVE_ID = "dbActiveId";

    private static final String DB_ACTIVE_TITLE = "dbActiveTitle";

    private ActiveItemAdapter mAdapter;

    /**
     * Activity id used for the request and for the shared page path.
     */
    private int mId;

    private String mTitle;

    private ShareDialogFragment shareFrag;

    /**
     * Share image from the last successful load; it is still null if the user shares before data
     * arrives.
     */
    private String mCoverImg;

    private OperationSelectAdapter selectAdapter;

    /**
     * Inflated in initHeadView and attached in loadData to the adapter chosen there.
     */
    private ItemDbActivePageHeadBinding mHeadBinding;

    /**
     * Hot goods replace the select adapter's list only for a response with code 0 and at least one
     * item; any other result keeps what is shown. Observing with the view lifecycle owner stops
     * updates once the fragment's view is destroyed.
     */
    private void getHotGoodsList() {
        mViewModel.loadLiveGoodsDefault().observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response != null && response.getCode() == 0) {
                    List<SentimentGoodsBean> goodsBeans = response.toArray(SentimentGoodsBean.class);
                    if (goodsBeans != null && goodsBeans.size() > 0) {
                        selectAdapter.setList(goodsBeans);
                    }

                }
            }
        });
    }
    /**
     * Must run before loadData, whose callback uses both adapters; selectAdapter is only created
     * here and is attached later, and only if the page is the default one.
     */
    private void initRv() {
        mBinding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.goodsRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.goodsRecyclerView.setFocusable(false);
        mBinding.goodsRecyclerView.setFocusableInTouchMode(false);
        // Zero durations, together with change animations switched off below, make expand and
        // collapse redraw a group at once instead of animating it.
        mBinding.goodsRecyclerView.getItemAnimator().setAddDuration(0L);
        mBinding.goodsRecyclerView.getItemAnimator().setChangeDuration(0L);
        mBinding.goodsRecyclerView.getItemAnimator().setMoveDuration(0L);
        mBinding.goodsRecyclerView.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) mBinding.goodsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        selectAdapter = new OperationSelectAdapter(null);
        mAdapter = new ActiveItemAdapter((view, position, activeItem) -> openGoodsDetail(view, position, activeItem));
        // Only taps on the more_ll child reach toggleGroupExpand.
        mAdapter.addChildClickViewIds(R.id.more_ll);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> toggleGroupExpand(adapter, view, position));
        mBinding.goodsRecyclerView.setAdapter(mAdapter);
        selectAdapter.setOnItemClickListener((adapter, view, position) -> openSentimentGoods(adapter, view, position));

    }

    /**
     * One dialog instance is kept across shares. If it is still added it is removed first, because
     * showing a fragment that is already added throws IllegalStateException.
     */
    private void initShareEvent() {
        if (shareFrag == null) {
            shareFrag = new ShareDialogFragment();
        }
        shareFrag.updateData("1");
        if (shareFrag.isAdded()) {
            mContext.getSupportFragmentManager().beginTransaction().remove(shareFrag).commit();
        }
        shareFrag.show(mContext.getSupportFragmentManager(), "share");
        shareFrag.setOnShareListener(s -> onShareChannelSelected(s));
    }

    private void openGoodsDetail(View view, int position, ActiveItem activeItem) {
        GoodsDetailMainActivity.startWithRandomUuid(activeItem.getGoodsId(), activeItem.getLiveInfoId(), activeItem.getLiveStatus(), mContext);
    }

    public static ActivePageFragment newInstance(int id, String title) {
        Bundle args = new Bundle();
        args.putInt(DB_ACTIVE_ID, id);
        args.putString(DB_ACTIVE_TITLE, title);
        ActivePageFragment fragment = new ActivePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openSentimentGoods(BaseQuickAdapter adapter, View view, int position) {
        // Passes 0 for both live arguments, which openGoodsDetail instead takes from the group
        // item.
        GoodsDetailMainActivity.startWithRandomUuid(((SentimentGoodsBean) adapter.getItem(position)).getId(), 0, 0, mContext);
    }

    private void onShareChannelSelected(String key) {
        shareCompareDialog(key);
        shareFrag.dismiss();
    }

    /**
     * Shows the loading state and fetches the page on IO. Before switching to the main thread it
     * copies the response's panel background and font colours into every group, so each group item
     * carries its own colours.
     */
    private void loadData() {
        mBinding.statusView.showLoading();
        RetrofitClient.INSTANCE.getBuilder().getSpecialActive(mId)
                .compose(transformerOnIo())
                .flatMap(rsp -> {
                    //设置背景颜色和字体颜色
                    List<ActiveAllItem> groups = rsp.getGroups();
                    // Skipped when ListUtils reports no groups, and the colours are then not
                    // copied.
                    if (ListUtils.isNotEmpty(groups)) {
                        for (int i = 0; i < groups.size(); i++) {
                            groups.get(i).setPanelBackgroundColor(rsp.getPanelBackgroundColor());
                            groups.get(i).setPanelFontColor(rsp.getPanelFontColor());
                        }
                    }
                    return Observable.just(rsp);
                })
                .compose(transformerIoToMain())
                .subscribe(new CustomObserver<ActiveRsp>(this) {
                    @Override
                    public void onResponse(ActiveRsp activeRsp) {
                        mBinding.statusView.showContent();
                        mCoverImg = activeRsp.getShareImage();
                        // Non-default pages show the fetched groups under the header. Default
                        // pages ignore the groups, put the header on selectAdapter, make it the
                        // list's adapter and load hot goods instead.
                        if (!activeRsp.isDefault()) {
                            mAdapter.addHeaderView(mHeadBinding.getRoot());
                            mAdapter.setNewInstance(activeRsp.getGroups());
                        } else {
                            selectAdapter.addHeaderView(mHeadBinding.getRoot());
                            mBinding.goodsRecyclerView.setAdapter(selectAdapter);
                            getHotGoodsList();
                        }

                        ImageLoader2.loadImage(mHeadBinding.headImage, activeRsp.getBackgroundImage());


                        // Accepts any value Color.parseColor accepts, for example "#FF5500"; a
                        // null or empty value leaves the background unchanged.
                        String areaColor = activeRsp.getAreaBackgroundColor();
                        if (areaColor != null && !areaColor.isEmpty()) {
                            try {
                                mBinding.goodsRecyclerView.setBackgroundColor(Color.parseColor(areaColor));
                            } catch (IllegalArgumentException ignored) {
                                // An unparseable colour keeps the current background.
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Any failure shows the empty state, and its click handler set in
                        // initViews retries loadData.
                        mBinding.statusView.showEmpty(Integer.MAX_VALUE);
                    }
                });
    }

    private void onBackClick(View view) {
        pop();
    }

    /**
     * position is the data index, while the header takes adapter row 0, so the group's row is
     * position + 1. For example, the third group (position 2) is redrawn at row 3. Items exist
     * only after loadData has added the header, so the offset always applies here.
     */
    private void toggleGroupExpand(BaseQuickAdapter adapter, View view, int position) {
        ActiveAllItem item = mAdapter.getItem(position);
        // Groups without goods have nothing to expand, so taps on them are ignored.
        if (!ListUtils.isNotEmpty(item.getGoodsList())) {
            return;
        }
        if (item.isShowAll()) {
            mAdapter.getItem(position).setShowAll(false);
            mAdapter.notifyItemChanged(position + 1);
            // After a group with more than 6 goods is collapsed, the list scrolls back to that
            // group's row.
            if (item.getGoodsList().size() > 6) {
                mBinding.goodsRecyclerView.scrollToPosition(position + 1);
            }
        } else {
            mAdapter.getItem(position).setShowAll(true);
            mAdapter.notifyItemChanged(position + 1);
        }
    }

    private void onShareClick(View view) {
        share();
    }


    private void share() {
        initShareEvent();
    }

    private void shareCompareDialog(String key) {
        // Only key "1" shares. For id 42 the path becomes "/pages/activity-special/index?id=42",
        // and it is sent with the cover image, a time-stamped string and the title. Every other
        // key just shows a toast.
        if (key.equals("1")) {
            String easyPath = "/pages/activity-special/index?id=" + mId;


            String menu = mTitle;
            String bargainSlogan = mCoverImg;
            String bargainImg = "oenway" + System.currentTimeMillis();
            ShareHelper.shareMiniProgram(mContext, bargainSlogan, bargainImg, menu, easyPath);
        } else {
            showToast("敬请期待");
        }


    }

    private void onEmptyRetryClick(View v) {
        loadData();

    }


    @Override
    public int getLayoutId() {
        return R.layout.fra_active_page;
    }

    @Override
    public void initHeadView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Inflated without a parent so that loadData can add its root as an adapter header.
        mHeadBinding = DataBindingUtil.inflate(inflater, R.layout.item_db_active_page_head, null, false);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorFFFFFF).statusBarDarkFont(true).init();
    }

    @Override
    public void initViews(View view) {

        // Throws if the fragment was created without arguments, so instances need to come from
        // newInstance; a missing id reads as 0.
        mId = getArguments().getInt(DB_ACTIVE_ID);
        mTitle = getArguments().getString(DB_ACTIVE_TITLE);


        mBinding.customHead.setTitleStr(mTitle);
        // 15dp, converted to pixels, pads the share icon on all sides.
        int padding = PriceFormatter.dp2px(mContext, 15);
        mBinding.customHead.getRightIv().setPadding(padding, padding, padding, padding);

        mBinding.customHead.getRightIv().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF));


        mBinding.customHead.getLeftIv().setOnClickListener(v -> onBackClick(v));
        mBinding.customHead.getRightIv().setOnClickListener(v -> onShareClick(v));

        initRv();

        loadData();


        mBinding.statusView.setEmptyClick(v -> {
            onEmptyRetryClick(v);
        });
    }
}
