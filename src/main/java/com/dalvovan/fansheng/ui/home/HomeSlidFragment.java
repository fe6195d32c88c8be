/*
 * Shows one tab's goods as a two-column staggered list with pull-to-refresh, load-more and a
 * scroll-to-top button. The parent HomeFragmentNew supplies the query: getHomeAllList reads its
 * tab id and filter values and uses the page number held in the view model. A pull resets the page
 * to 0, and load-more raises it by one before asking. handleListResponse replaces the items on
 * page 0, appends on later pages, and on failure steps the page back so load-more can retry.
 */
package com.dalvovan.fansheng.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.HomeSlidAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.select.HomeSelectBean2;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.FragmentSlidHomeBinding;
import com.dalvovan.fansheng.ui.activity.GoodsDetailsActivity;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSlidFragment extends BaseFragment<HomeSlidViewModel, FragmentSlidHomeBinding> {


    private HomeSlidAdapter homeSlidAdapter;
    private HomeSlidViewModel viewModels;
    private SmartRefreshLayout smartLayout;
    private FloatingActionButton floatbtn;
    private RecyclerView recyclerView;
    private int scrollNumber;
    private boolean mIsPrepared;
    /**
     * Cleared as soon as the first request starts, not when it succeeds, so a failed first load is
     * not repeated by loadData.
     */
    private boolean mIsFirst = true;

    @Override
    public int layoutResID() {
        return R.layout.fragment_slid_home;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets the inherited activity field used to launch the detail screen.
        activity = getActivity();
    }


    /**
     * 标准统一加载
     */
    @Override
    public void loadData() {
        // Loads only once the views are set up and the page is visible. With the parent's
        // offscreen limit, the first visible call starts the one automatic load.
        if (mIsPrepared && mIsVisible) {
            if (mIsFirst) {
                showLoading();
                getHomeAllList();
                mIsFirst = false;
            }

        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showContentView();
        initRefreshView();
        // Set before calling loadData, so this first call can pass the mIsPrepared check.
        mIsPrepared = true;
        loadData();
    }

    public static HomeSlidFragment newInstance() {
        return new HomeSlidFragment();
    }

    private void initFloatBtn() {
        floatbtn.setOnClickListener(this::scrollToTop);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // The array holds one first-visible position per span. Only the first span
                // decides, so a value of 4 shows the button and 0 hides it.
                int[] lastVisibleItem = layoutManager.findFirstVisibleItemPositions(null);
                int count = lastVisibleItem.length;
                if (count == 0) {
                    floatbtn.hide();
                }
                if (lastVisibleItem[0] > 0) {
                    floatbtn.show();
                } else {
                    floatbtn.hide();
                }

            }
        });
    }

    private void initRefreshView() {
        // Copied first, because every paging method below goes through viewModels.
        viewModels = viewModel;
        recyclerView = bindingView.recyclerView;
        floatbtn = bindingView.floatBtn;
        smartLayout = bindingView.smartLayout;
        // Needs floatbtn and recyclerView assigned above. The layout manager it casts is only read
        // later, when scrolling begins.
        initFloatBtn();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //设置item间距
        recyclerView.addItemDecoration(new GridSpaceItemDecoration2(25, true));
        homeSlidAdapter = new HomeSlidAdapter(null);
        recyclerView.setAdapter(homeSlidAdapter);
        bindingView.smartLayout.setOnRefreshListener(this::onRefreshTriggered);
        homeSlidAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(this::loadNextPage);
        homeSlidAdapter.setOnItemClickListener(this::onGoodsItemClick);
    }

    private void onRefreshTriggered(RefreshLayout refreshLayout) {
        swipeRefresh();
    }

    private void onGoodsItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HomeSelectBean2 item = (HomeSelectBean2) adapter.getItem(position);
        GoodsDetailsActivity.launch(activity, item.getLiveInfoId(), item.getId());
    }

    private void loadNextPage() {
        // The page is raised before the request. For example, page 2 asks for 3, and a failed
        // answer steps it back to 2.
        int page = viewModels.getPage();
        viewModels.setPage(page + 1);
        getHomeAllList();
    }

@Override
    public void onRefresh(){
        // Keeps the current page number, so a result on a page above 0 is appended rather than
        // replacing the list.
        getHomeAllList();
}
    private void swipeRefresh() {
        // Page 0 makes the handler replace the list with a fresh first page.
        viewModels.setPage(0);
        getHomeAllList();
    }

    private void scrollToTop(View view) {
        recyclerView.scrollToPosition(0);
    }

    public void getHomeAllList() {
        // The parent must be a HomeFragmentNew, and its filter fields must already hold the values
        // to send.
        HomeFragmentNew fragment = ((HomeFragmentNew) getParentFragment());;
        Map<String, Object> mapParams = new HashMap<>();
        // The page number is read from the view model's public page field.
        mapParams.put("pageNum", viewModels.page);
        mapParams.put("tabId", fragment.getTabId());
        mapParams.put("minPrice", fragment.getLowest());
        mapParams.put("maxPrice", fragment.getHighest());
        mapParams.put("minFollowerCount", fragment.getFans());
        mapParams.put("onlyLikeAnchor", fragment.isGetFocus());
        // The platform list goes separately from the map, and each call observes a new result with
        // this view's lifecycle.
        viewModels.loadHomeList(mapParams, fragment.getListPlatform())
                .observe(getViewLifecycleOwner(), response -> handleListResponse(response));
    }

    private void handleListResponse(Response response) {
        if (response != null && response.getCode() == 0) {
            showContentView();
            List<HomeSelectBean2> list = response.toArray(HomeSelectBean2.class);
            if (list != null) {
                // On page 0, an empty result shows the empty view and ends load-more.
                if (viewModels.getPage() == 0) {
                    if (list.size() > 0) {
                        homeSlidAdapter.setNewInstance(list);
                    } else {
                        showEmptyView("暂无匹配数据，我们为您准备了其他内容");
                        homeSlidAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                } else {
                    // On later pages, new items are appended, and an empty page ends load-more.
                    if (list.size() > 0) {
                        homeSlidAdapter.addData(list);
                        homeSlidAdapter.getLoadMoreModule().loadMoreComplete();

                    } else {
                        homeSlidAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                }
            } else {
                homeSlidAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // A failure with no items shows the error view. A failure with items already shown
            // steps the page back and fails load-more, so that it can be retried.
            if (homeSlidAdapter.getItemCount() == 0) {
                showError();
                homeSlidAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                // Page 0 is never stepped below zero, so a failed refresh retries from the first
                // page.
                if (viewModels.getPage() > 0) {
                    viewModels.setPage(viewModels.getPage() - 1);
                }
                homeSlidAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
        // Runs on every path, so the pull-to-refresh indicator never stays open.
        bindingView.smartLayout.finishRefresh(true);
    }

    /**
     * The parent uses this to reset the page before a filter reload.
     */
    public HomeSlidViewModel getViewModel() {
        return viewModels;
    }

    /**
     * Swaps the view model used for paging and queries, because every call reads viewModels.
     */
    public void setViewModel(HomeSlidViewModel viewModels) {
        this.viewModels = viewModels;
    }

}
