/*
 * Lists the goods of an anchor's current live session in a two-column grid, with paged loading and
 * like toggling. onActivityCreated reads the live status from the host LiveDetailsActivity, and
 * only status 1 triggers the first fetch. getHostISLiveList checks the same status on every call
 * and otherwise shows the empty layout without a request. Replies go to handleLiveResponse, which
 * replaces rows on page 0 and appends later pages. Taps open goods detail with this fragment's
 * UUID, and GoodsStatusChangeEvent posts carrying that UUID update the tapped row.
 */
package com.dalvovan.fansheng.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.HostISLiveAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.hot.detail.GoodsInfosBean;
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.CommonHostDetailsFragmentLayoutBinding;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventTracker;
import unnamed.GoodsStatusChangeEvent;
import unnamed.UserPrefs;

/**
 * 正在直播的fragment
 */
public class HostISLiveFragment extends BaseFragment<LiveDetailViewModel, CommonHostDetailsFragmentLayoutBinding> {
    /**
     * mIsFirst limits loadData to a single first fetch, and mIsPrepared marks that the views
     * exist.
     */
    private boolean mIsFirst = true, mIsPrepared;
    private HostISLiveAdapter mLiveAdapter;
    private RecyclerView rvLive;
    /**
     * Copied from the host activity in onActivityCreated. A value of 1 allows requests; any other
     * value shows the empty layout.
     */
    private int liveStatus;

    @Override
    public int layoutResID() {
        return R.layout.common_host_details_fragment_layout;
    }

    public static Fragment newInstance() {
        return new HostISLiveFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodStatusChangeEvent(GoodsStatusChangeEvent event) {
        // Only events carrying this fragment's UUID apply, at the adapter position given when the
        // detail screen was opened.
        if (event.getUuid().equals(mUUID)) {
            mLiveAdapter.getItem(event.getPosition()).setLiked(event.getStatus().getLiked());
            mLiveAdapter.getItem(event.getPosition()).setLikes(event.getStatus().getLikes());
            mLiveAdapter.getItem(event.getPosition()).setComments(event.getStatus().getComments());
            mLiveAdapter.notifyItemChanged(event.getPosition());
        }
    }

    @Override
    public void loadData() {
        if (mIsPrepared && mIsVisible && mIsFirst) {
            showLoading();
            getHostISLiveList();
            mIsFirst = false;
        }
    }

    private void getHostISLiveList() {
        if (liveStatus == 1) {
            int liveInfoId = ((LiveDetailsActivity) activity).getLiveInfoId();
            // The request is keyed by the activity's liveInfoId, and the cast requires a
            // LiveDetailsActivity host.
            viewModel.fetchHostOnlineLiveList(liveInfoId).observe(getViewLifecycleOwner(), this::handleLiveResponse);
        } else {
            // No request is made here: the recycler is hidden and the empty layout is shown, and
            // load-more calls land here too.
            showContentView();
            rvLive.setVisibility(View.GONE);
            bindingView.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void handleLiveResponse(Response response) {
        if ((response != null) && (response.getCode() == 0)) {
            showContentView();
            rvLive.setVisibility(View.VISIBLE);
            bindingView.emptyLayout.setVisibility(View.GONE);
            List<GoodsInfosBean> infosBeans = response.toArray(GoodsInfosBean.class);
            if (infosBeans != null) {
                // Page 0 replaces the rows and shows the empty tip when none come back. Later
                // pages append and complete load-more, or end it on an empty page.
                if (viewModel.getPage() == 0) {
                    if (infosBeans.size() > 0) {
                        mLiveAdapter.setList(infosBeans);
                    } else {
                        mLiveAdapter.setList(infosBeans);
                        View inflate = getLayoutInflater().inflate(R.layout.common_empty_home_layout, rvLive, false);
                        TextView tv_tip_empty = inflate.findViewById(R.id.tv_tip_empty);
                        tv_tip_empty.setText("主播暂未上架商品");
                        mLiveAdapter.setEmptyView(inflate);
                    }
                } else {
                    if (infosBeans.size() > 0) {
                        mLiveAdapter.addData(infosBeans);
                        mLiveAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mLiveAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            } else {
                // A null list hides the grid behind the empty layout and ends load-more.
                rvLive.setVisibility(View.GONE);
                bindingView.emptyLayout.setVisibility(View.VISIBLE);
                mLiveAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // A failure with no rows shows the error page. With rows, the page raised by load-more
            // is undone; for example, a failed page 2 returns to 1, so the next load-more asks for
            // page 2 again.
            if (mLiveAdapter.getItemCount() == 0) {
                showError();
                mLiveAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                if (viewModel.getPage() > 0) {
                    viewModel.page = viewModel.getPage() - 1;
                }
                mLiveAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Views are bound and mIsPrepared is set before the status check, so loadData can fetch
        // and the adapter exists when the reply arrives.
        initRecyclerView();
        mIsPrepared = true;
        liveStatus = ((LiveDetailsActivity) activity).getLiveStatus2();
        if (liveStatus == 1) {
            loadData();
        }
    }

    private void initRecyclerView() {
        rvLive = bindingView.liveRecyclerView;
        rvLive.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        rvLive.addItemDecoration(new GridSpaceItemDecoration2(20, true));
        mLiveAdapter = new HostISLiveAdapter(null);
        rvLive.setAdapter(mLiveAdapter);
        mLiveAdapter.addChildClickViewIds(R.id.tvSnapUp, R.id.llLike);
        mLiveAdapter.setOnItemChildClickListener(this::onChildClick);
        mLiveAdapter.setOnItemClickListener(this::onItemClick);
        bindingView.tvAllView.setOnClickListener(this::onLiveButtonClick);
        mLiveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                int page = viewModel.getPage();
                // The page is raised before fetching, and handleLiveResponse lowers it again on
                // failure.
                viewModel.page = page + 1;
                getHostISLiveList();
            }
        });
    }

    /**
     * 查看全部商品
     *
     * @param view v
     */
    private void onLiveButtonClick(View view) {
        // Switches the host activity to its all-goods tab, which requires a LiveDetailsActivity
        // host.
        LiveDetailsActivity liveActivity = (LiveDetailsActivity) activity;
        liveActivity.showAllGoodsTab();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores the host at attach time, so the later casts of activity to LiveDetailsActivity
        // use this host.
        activity = (Activity) context;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        GoodsInfosBean goodsInfosBean = (GoodsInfosBean) adapter.getItem(i);
        // Entry type 1 marks opening from the live list, unlike 0 from the all-goods list; the row
        // index and UUID identify the row for later events.
        GoodsDetailMainActivity.start(goodsInfosBean.getId(), goodsInfosBean.getLiveInfoId(), 1, i, mUUID, activity);
    }

    private void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        GoodsInfosBean infosBean = (GoodsInfosBean) adapter.getItem(i);
        // Without a stored token, a tap on either child view logs a tracking event with an empty
        // goods id and opens login instead.
        if (TextUtils.isEmpty(UserPrefs.getToken(activity, ""))) {
            //到登录页面
            EventTracker.track(getContext(), "", "" + infosBean.getAnchorId(), "主播商品点赞", "", "pull_up_login");
            OneKeyLoginActivity.startOneKeyLogin(activity);
            return;
        }
        int id = view.getId();
        if (id == R.id.llLike) {
            likeClick(infosBean.getId(), i);
        }
    }

    private void likeClick(int goodsId, int position) {
        //商品，收藏点赞。取消点赞
        viewModel.fetchFocusLike(goodsId).observe(getViewLifecycleOwner(), (Response response) -> {
            if ((response != null) && (response.getCode() == 0)) {
                HomeMsg homeMsg = response.toBean(HomeMsg.class);
                if (homeMsg.getLiked()) {
                    Toast.makeText(getContext(), "点赞成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "取消点赞", Toast.LENGTH_SHORT).show();
                }
                //修改 赞的状态
                mLiveAdapter.getItem(position).setLiked(homeMsg.getLiked());
                mLiveAdapter.getItem(position).setLikes(homeMsg.getLikes());
                mLiveAdapter.notifyItemChanged(position);
            } else {
                Toast.makeText(getContext(), "点赞失败,请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
