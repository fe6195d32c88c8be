/*
 * Shows live anchors in a two-column grid that loads page by page, with pull-to-refresh, load-more
 * and a floating button that scrolls back to the top. Each request takes its filters from the
 * parent HostParentFragment and its page number from the view model. loadNextPage raises the page
 * before fetching, swipeRefresh resets it to 0, and a failed load steps it back.
 * handleAnchorResponse replaces the list on page 0 and appends later pages after dropping anchor
 * ids already in anchorIdFilter. The first load runs once, after onActivityCreated has set up the
 * views and the base fragment reports the page visible.
 */
package com.dalvovan.fansheng.ui.hotlive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.HomeHostAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.hot.HostLiveBean1;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.FragmentHotLiveBinding;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HotLiveFragment extends BaseFragment<HomeSlidViewModel, FragmentHotLiveBinding> {

    /**
     * Same instance as the base class's viewModel, copied in initRecyclerView; it stays null until
     * then, so every fetch depends on that setup having run.
     */
    private HomeSlidViewModel viewModels;

    private SmartRefreshLayout swipeLayout;
    private RecyclerView liveRecyclerView;
    /**
     * 是否是第一次加载数据
     */
    private boolean mIsFirst = true;
    /**
     * 是否已初始化组件
     */
    private boolean mIsPrepared;
    private FloatingActionButton floatBtn;

    private   List<HostLiveBean1>  list = new ArrayList<>();
    private HomeHostAdapter liveAdapter;

    //区分重复采集到的主播
    private Set<Integer> anchorIdFilter = new HashSet<>();


    private void scrollToTop(View v) {
        liveRecyclerView.scrollToPosition(0);
    }

    /**
     * 下拉刷新
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        swipeRefresh();
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        // The page is raised before the fetch; if the fetch fails, handleAnchorResponse lowers it
        // again, so a retry asks for the same page (e.g. 2 becomes 3, and a failure sets it back
        // to 2).
        int currentPage = viewModels.getPage();
        viewModels.setPage(++currentPage);
        getHotLiveAllList();
    }

    private void initFloatBtn() {
        floatBtn.setOnClickListener(v->{
            scrollToTop(v);
        });
        liveRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the GridLayoutManager set in initRecyclerView.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == 0) {
                    //隐藏按钮
                    floatBtn.hide();
                }
                // The button shows only once the first visible item is past position 0; at the top
                // of the list it is hidden.
                if (firstVisibleItemPosition > 0) {
                    floatBtn.show();
                }else {
                    floatBtn.hide();
                }
            }
        });
    }

    @Override
    public int layoutResID() {
        return R.layout.fragment_hot_live;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored in the base class's activity field, which is used for the layout manager and for
        // opening the detail screen.
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Views and adapter must exist before mIsPrepared is set, because loadData may fetch at
        // once and the response handler uses the adapter and refresh layout.
        initRecyclerView();
        mIsPrepared = true;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Refetches whatever page the view model holds, without resetting it to 0.
        getHotLiveAllList();
    }

    @Override
    public void loadData() {
        // The first load runs only when views are ready, the fragment is visible and no load has
        // yet started; clearing mIsFirst makes every later call return here.
        if (!mIsPrepared || !mIsVisible || !mIsFirst) {
            return;
        }
        showLoading();
        getHotLiveAllList();
        mIsFirst = false;
    }

    private void initRecyclerView() {
       this.viewModels = viewModel;
        this.swipeLayout=   bindingView.refreshLayout;
        this.floatBtn=   bindingView.floatButton;
        this.liveRecyclerView=   bindingView.recyclerView;
        //支持悬浮按钮
        initFloatBtn();
            // Two columns per row.
            liveRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

            liveRecyclerView.addItemDecoration(new GridSpaceItemDecoration2(25, true));
            // Starts with no data; the first successful page fills it through setNewInstance.
            liveAdapter = new HomeHostAdapter(null);
            liveRecyclerView.setAdapter(liveAdapter);
        swipeLayout.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));
        liveAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            onAnchorItemClick(adapter, view, position);
        });
    }

    private void onAnchorItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped anchor's id opens its detail screen.
        HostLiveBean1 item =(HostLiveBean1) adapter.getItem(position);

        LiveDetailsActivity.launch(activity,item.getId());
    }

    private void swipeRefresh() {
        // Page 0 makes handleAnchorResponse replace the list and rebuild the duplicate filter
        // rather than append.
        viewModels.setPage(0);
        getHotLiveAllList();
    }

    /**
     * 获取实时直播列表
     */
    public void getHotLiveAllList() {
        // The cast requires this fragment to sit inside a HostParentFragment; filters are read on
        // each request, so changes there apply from the next fetch.
        HostParentFragment hostParentFragment = (HostParentFragment)getParentFragment();
        Map<String, Object> params = new HashMap<>();

        params.put("minFollowerCount",hostParentFragment.getFans());
        params.put("onlyLikeAnchor",hostParentFragment.isFocus());
        params.put("timeRange",hostParentFragment.getTabId());
        params.put("pageNum",viewModels.page);
        params.put("onlyOnlineAnchor",hostParentFragment.isLive());
        // Each call observes a new result bound to the view lifecycle, so it is dropped when the
        // view is destroyed.
        viewModels.loadHotLive(params,hostParentFragment.getListPlatform()).observe(getViewLifecycleOwner(), response -> {
           handleAnchorResponse(response);
        });

    }



    /**
     * 处理实时直播数据返回 去重处理
     */
    private void handleAnchorResponse(Response response) {
        if (response != null && response.getCode() == 0) {
            showContentView();
            List<HostLiveBean1> data = response.toArray(HostLiveBean1.class);
            if (data != null) {

                // Page 0 covers the first load and pull-to-refresh.
                if (viewModels.getPage() == 0) {
                    if (data.size() > 0) {
                        // The filter is rebuilt from the new first page, so ids from an earlier
                        // refresh do not drop anchors that come back.
                        anchorIdFilter.clear();
                        for (HostLiveBean1 json : data) {
                            Integer id = json.getId();
                            anchorIdFilter.add(id);
                        }
                        liveAdapter.setNewInstance(data);

                    } else {
                        // An empty first page shows the empty view and ends load-more.
                        showEmptyView("\u6682\u65e0\u5339\u914d\u6570\u636e\uff0c\u4e3a\u60a8\u63a8\u8350\u66f4\u591a\u4e3b\u64ad");
                        liveAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                } else {
                    if (data.size() > 0) {
                        // Anchors already shown are removed in place. Example: filter {1, 2}, page
                        // [2, 3] appends only 3, and the filter becomes {1, 2, 3}.
                        Iterator<HostLiveBean1> ite = data.iterator();
                        while (ite.hasNext()) {
                            HostLiveBean1 json = ite.next();
                            Integer id = json.getId();
                            if (anchorIdFilter.contains(id)) {
                                ite.remove();
                            } else {
                                anchorIdFilter.add(id);
                            }
                        }
                        // If every anchor was a duplicate this adds nothing, yet load-more is
                        // still marked complete, so the next page can be requested.
                        liveAdapter.addData(data);

                        liveAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        liveAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                }

            } else {
                // A success with no parsable list ends load-more.
                liveAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // A failure with nothing shown shows the error view. With items already listed, the
            // page steps back and load-more fails, so that it can be retried.
            if (liveAdapter.getItemCount() == 0) {
                showError();
                liveAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                if (viewModels.getPage() > 0) {
                    viewModels.setPage(viewModels.getPage() - 1);
                }
                liveAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
        // Stops the pull-to-refresh indicator after every response, success or failure.
        swipeLayout.finishRefresh(true);

    }

    public HomeSlidViewModel getViewModels() {
        return viewModels;
    }

    /**
     * Replaces the instance whose page and fetch calls this fragment uses.
     */
    public void setViewModels(HomeSlidViewModel viewModels) {
        this.viewModels = viewModels;
    }



}
