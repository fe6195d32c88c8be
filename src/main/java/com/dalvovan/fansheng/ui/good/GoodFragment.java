/*
 * Shows one tab's live goods as a two-column staggered grid with pull-to-refresh, paging by
 * load-more, item clicks that open a detail screen, and a button that scrolls back to the top.
 * Every fetch goes through getLiveGoodsAllList, which reads the current filters from the parent
 * LiveGoodiesFragment and the page counter held in the view model, then passes the result to
 * handleGoodsResponse. Pull-to-refresh sets the page to 0 and load-more adds one before fetching.
 * handleGoodsResponse replaces the list on page 0, appends on later pages, and steps the page back
 * after a failed load.
 */
package com.dalvovan.fansheng.ui.good;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.LiveGoodsAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.FragmentGoodiesLiveBinding;
import com.dalvovan.fansheng.ui.activity.GoodiesDetailActivity;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodFragment extends BaseFragment<HomeSlidViewModel, FragmentGoodiesLiveBinding> {
    private LiveGoodsAdapter goodsAdapter;
    /**
     * Points to the same object as the inherited viewModel once initRecyclerView has run; the page
     * counter is read through it here and by the parent's applyScreening.
     */
    private HomeSlidViewModel viewModels;

    private FloatingActionButton floatBtn;
    private boolean mIsFirst = true;//是否是首次加载
    private boolean mIsPrepared;//是否已经准备好


    public HomeSlidViewModel getViewModels() {
        return viewModels;
    }

    public void setViewModels(HomeSlidViewModel viewModels) {
        this.viewModels = viewModels;
    }

    public static Fragment newInstance() {
        GoodFragment fragment = new GoodFragment();
        return fragment;

    }

    private RecyclerView liveRecyclerView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public int layoutResID() {
        return R.layout.fragment_goodies_live;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initRecyclerView();

        // mIsPrepared must be set before loadData, because loadData only fetches once the views
        // and adapter exist.
        mIsPrepared = true;
        // 初始化的时候去加载数据
        loadData();
    }


    /**
     * Reloads the current page without resetting it; swipeRefresh is the path that goes back to
     * page 0.
     */
    @Override
    public void onRefresh() {
        getLiveGoodsAllList();
    }

    //刷新
    private void swipeRefresh() {
        viewModel.setPage(0);
        getLiveGoodsAllList();
    }

    /**
     * Builds the request from the parent's filter state, so this fragment must be hosted as a
     * child of LiveGoodiesFragment. The platform list is passed as a separate argument rather than
     * in the map.
     */
    public void getLiveGoodsAllList() {
        LiveGoodiesFragment liveGoodiesFragment = (LiveGoodiesFragment) getParentFragment();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", viewModels.page);
        params.put("tabId", liveGoodiesFragment.getTabId());
        params.put("minPrice", liveGoodiesFragment.getLowest());
        params.put("maxPrice", liveGoodiesFragment.getHighest());
        params.put("minFollowerCount", liveGoodiesFragment.getFans());
        params.put("onlyLikeAnchor", liveGoodiesFragment.isFocus());
        params.put("onlyOnlineAnchor", liveGoodiesFragment.isLive());

        // Each call registers a new observer tied to the view lifecycle, and the response is
        // handled on that owner.
        viewModel.loadLiveGoods(params, liveGoodiesFragment.getListPlatform())
                .observe(getViewLifecycleOwner(), response -> handleGoodsResponse(response));
    }


    private void handleGoodsResponse(Response response) {
        // A failed or missing response shows the error page only when nothing is listed yet.
        // Otherwise the loaded items stay, the page steps back and load-more fails so that it can
        // be retried.
        if (response == null || response.getCode() != 0) {
            if (goodsAdapter.getItemCount() == 0) {
                showError();
                goodsAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                if (viewModels.getPage() > 0) {
                    viewModels.setPage(viewModels.getPage() - 1);
                }
                goodsAdapter.getLoadMoreModule().loadMoreFail();
            }
        } else {
            showContentView();

            //加载更多 添加数据
            List<SentimentGoodsBean> goodsBeans = response.toArray(SentimentGoodsBean.class);
            if (goodsBeans != null) {
                // Page 0 means a fresh load from a refresh or a new filter, so the list is
                // replaced rather than appended to.
                if (viewModel.getPage() == 0) {
                    if (goodsBeans.size() > 0) {
                        goodsAdapter.setNewInstance(goodsBeans);
                    } else {
                        showEmptyView("暂无匹配数据，我们为您准备了其他内容");
                        goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                } else {
                    if (goodsBeans.size() > 0) {
                        goodsAdapter.addData(goodsBeans);
                        goodsAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                }
            } else {
                goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        }
        //关闭刷新
        bindingView.refreshLayout.finishRefresh(true);
    }

    @Override
    public void loadData() {
        // The first fetch needs all three flags; clearing mIsFirst means later calls do nothing,
        // so refreshes go through onRefresh or swipeRefresh instead.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            showLoading();
            getLiveGoodsAllList();
            mIsFirst = false;
        }
    }


    //下拉刷新
    private void onRefreshLayout(RefreshLayout refreshLayout) {
        //刷新数据
        swipeRefresh();
    }


    //加载更多
    private void loadMoreGoods() {
        //判断是否正在刷新
        if (bindingView.refreshLayout.isRefreshing()) {
            return;
        }
        //加载更多
        int offset = viewModel.getPage();
        // For example, page 2 becomes 3 before the fetch; if that fetch fails, handleGoodsResponse
        // sets it back to 2.
        viewModel.setPage(++offset);
        getLiveGoodsAllList();
    }


    private void onGoodsItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SentimentGoodsBean item = (SentimentGoodsBean) baseQuickAdapter.getItem(position);
        GoodiesDetailActivity.startWithId(activity, item.getId());
    }

    //滑动到顶部
    private void scrollToTop(View v) {
        liveRecyclerView.scrollToPosition(0);
    }


    private void initFloatBtn() {
        floatBtn.setOnClickListener(v -> {
            scrollToTop(v);
        });

        liveRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPositions returns one position per span, and only the first
                // span's position decides the button.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] aa = layoutManager.findFirstVisibleItemPositions(null);
                if (aa.length == 0) {
                    floatBtn.hide();
                }
                // The button shows once the first span's top item is past position 0, meaning the
                // list has scrolled down, and hides at the top.
                if (aa[0] > 0) {
                    floatBtn.show();
                } else {
                    floatBtn.hide();
                }
            }
        });
    }

    //产品
    private void initRecyclerView() {
        // This assignment has to come before any fetch, because getLiveGoodsAllList reads the page
        // from viewModels.
        viewModels = viewModel;
        floatBtn = bindingView.floatBtn;
        liveRecyclerView = bindingView.recyclerView;
        initFloatBtn();
        // Two vertical columns; the scroll listener above casts to this manager type, so the
        // layout manager has to stay staggered.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        liveRecyclerView.setLayoutManager(layoutManager);
        GridSpaceItemDecoration2 decoration = new GridSpaceItemDecoration2(25, true);
        liveRecyclerView.addItemDecoration(decoration);
        goodsAdapter = new LiveGoodsAdapter(null);
        liveRecyclerView.setAdapter(goodsAdapter);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshLayout(refreshLayout));
        // Load-more raises the page through loadMoreGoods, while the refresh listener above resets
        // it to 0.
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreGoods());

        goodsAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onGoodsItemClick(baseQuickAdapter, view, position));
    }


}
