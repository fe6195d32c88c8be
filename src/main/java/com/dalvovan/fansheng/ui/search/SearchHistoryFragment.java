/*
 * Shows the search page's idle state: with no typed text it loads hot searches and the user's
 * search history into two grids behind shimmering skeleton placeholders, and with typed text it
 * loads suggestions instead. In both modes it also fetches a ranking banner and runs a one-second
 * countdown to the ranking's next update. Clicks on any list post a ReplaceFragmentEvent carrying
 * the chosen text, plus the suggestion response's requestId for suggestions. initView must run
 * before initData, because it creates the adapters and skeleton screens that the requests and
 * responses show, hide and fill.
 */
package com.dalvovan.fansheng.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.HotSearchAdapter;
import com.dalvovan.fansheng.adapter.SearchContentAdapter;
import com.dalvovan.fansheng.adapter.SearchHistoryAdapter;
import com.dalvovan.fansheng.bean.SearchContent;
import com.dalvovan.fansheng.bean.search.HistorySearch;
import com.dalvovan.fansheng.bean.search.HotSearch;
import com.dalvovan.fansheng.common.base.BaseFragment;
import com.dalvovan.fansheng.common.entity.rsp.SearchRankingImage;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.base.BaseRsp;
import com.dalvovan.fansheng.common.net.base.CustomObserver;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.SearchHistoryFragmentBinding;
import com.dalvovan.fansheng.ui.ranking.GoodsRankingActivity;
import com.dalvovan.fansheng.viewmodel.SearchViewModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.EventTracker;
import unnamed.PriceFormatter;
import unnamed.ReplaceFragmentEvent;
import com.ethanhua.skeleton.Skeleton;

public class SearchHistoryFragment extends BaseFragment<SearchViewModel, SearchHistoryFragmentBinding> {
    private HotSearchAdapter hotAdapter;
    private SearchHistoryAdapter historyAdapter;
    private SearchContentAdapter contentAdapter;
    private SkeletonScreen mSkeletonScreen;
    private SkeletonScreen mSkeletonScreenHost;
    /**
     * Read from the arguments in initViews; an empty value selects hot-and-history mode, and any
     * other value selects suggestion mode.
     */
    private String contentStr = "";
    /**
     * Bundle key shared by newInstance, which writes the search text, and initViews, which reads
     * it back.
     */
    private static final String DB_SEARCH_CONTENT = "dbSearchContent";

    /**
     * Set from the latest suggestion response and sent only with suggestion clicks; hot and
     * history clicks send an empty id instead.
     */
    private String requestId = "";

    /**
     * Kept so onDestroyView can dispose the running countdown; it stays null when no countdown was
     * started.
     */
    private DisposableObserver<Long> countDownObserver;

    /**
     * Routes each adapter's clicks to its handler; it is called from initView after all three
     * adapters exist, since a null adapter here would throw.
     */
    private void hotItemClick() {
        hotAdapter.setOnItemClickListener((adapter, view1, position) -> onHotSearchItemClick(adapter, view1, position));
        historyAdapter.setOnItemClickListener((adapter, view1, position) -> onHistoryItemClick(adapter, view1, position));
        contentAdapter.setOnItemClickListener((adapter, view1, position) -> onContentItemClick(adapter, view1, position));
    }

    /**
     * The ranking banner is requested in both modes, and only the list requests depend on whether
     * search text was passed in.
     */
    private void initData() {
        requestRanking();
        if (!TextUtils.isEmpty(contentStr)) {
            // Both skeletons were already shown by initView, so suggestion mode has to hide them
            // or they would keep shimmering over empty grids.
            mSkeletonScreen.hide();
            mSkeletonScreenHost.hide();
            requestInputList();
        } else {
            requestHotSearchData();
            initHistoryData();
        }
    }

    private void initHistoryData() {
        mSkeletonScreen.show();
        // Observed with the view lifecycle owner, so the callback stops once the view is
        // destroyed; showHistoryData hides the skeleton again.
        mViewModel.fetchUserHistorySearch().observe(getViewLifecycleOwner(), response -> {
            showHistoryData(response);
        });
    }


    private void initView() {
        mBinding.contentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.contentRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.contentRecyclerView.setFocusable(false);
        mBinding.contentRecyclerView.setFocusableInTouchMode(false);

        // History tags are laid out three per row.
        mBinding.tagRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.tagRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.tagRecyclerView.setFocusable(false);
        mBinding.tagRecyclerView.setFocusableInTouchMode(false);

        // A horizontal grid with span 5 means five rows that scroll sideways; this matches the
        // skeleton's count of 5 below.
        mBinding.sRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.HORIZONTAL, false));
        mBinding.sRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.sRecyclerView.setFocusable(false);
        mBinding.sRecyclerView.setFocusableInTouchMode(false);
        mBinding.imgDelete.setOnClickListener(v -> onClearHistoryClick(v));

        // All three adapters start with no data and are filled only when their responses arrive.
        hotAdapter = new HotSearchAdapter(null,mContext);
        mBinding.sRecyclerView.setAdapter(hotAdapter);
        historyAdapter = new SearchHistoryAdapter(null);
        mBinding.tagRecyclerView.setAdapter(historyAdapter);
        contentAdapter = new SearchContentAdapter(null);
        mBinding.contentRecyclerView.setAdapter(contentAdapter);
        hotItemClick();
        // The skeleton takes the place of the real adapter until hide() is called, showing two
        // placeholder history items meanwhile.
        mSkeletonScreen = Skeleton.bind(mBinding.tagRecyclerView)
                .adapter(historyAdapter) //RecyclerView的Adapter
                .shimmer(true) //是否需要显示动画
                .angle(0)
                .frozen(false)
                .duration(1200).count(2)
                .color(R.color.color0DFFFFFF)
                .load(R.layout.item_skeleton_history_search_layout) //预设效果图
                .show();
        mSkeletonScreenHost = Skeleton.bind(mBinding.sRecyclerView)
                .adapter(hotAdapter) //RecyclerView的Adapter
                .shimmer(true) //是否需要显示动画
                .angle(0)
                .frozen(false)
                .duration(1200).count(5)
                .color(R.color.color0DFFFFFF)
                .load(R.layout.item_skeleton_hot_search_layout) //预设效果图
                .show();//开始加载骨架;
    }

    /**
     * A hot item with empty text posts no event, but the click is still tracked and reported.
     */
    private void onHotSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotSearch hotSearch = (HotSearch) adapter.getItem(position);
        String textStr = hotSearch.getText();
        PriceFormatter.trackViewClick(view);
        if (!TextUtils.isEmpty(textStr)) {
            postEvent(new ReplaceFragmentEvent(textStr,""));
        }
        // 上报点击事件
        EventTracker.track(getContext(), "", "",
                "", hotSearch.getId() + "", "hot_search");
    }

    /**
     * A null history item skips both navigation and reporting, unlike the hot-search handler.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        HistorySearch historySearch = (HistorySearch) adapter.getItem(position);
        PriceFormatter.trackViewClick(view);
        if (historySearch != null) {
            String textStr = historySearch.getText();
            if (!TextUtils.isEmpty(textStr)) {
                postEvent(new ReplaceFragmentEvent(textStr,""));
            }
            // 上报点击事件
            EventTracker.track(getContext(), "", "",
                    "历史搜索", historySearch.getId() + "", "search");

        }
    }


    /**
     * Create the fragment through this factory: initViews reads the argument it stores.
     */
    public static SearchHistoryFragment newInstance(String str) {
        Bundle args = new Bundle();
        args.putString(DB_SEARCH_CONTENT, str);
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 搜索下拉单条item点击事件，点击搜索
     */
    private void onContentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Suggestion items are plain strings, not beans.
        String textStr = (String) adapter.getItem(position);
        PriceFormatter.trackViewClick(view);
        if (!TextUtils.isEmpty(textStr)) {
            // Passes the requestId of the response that produced this list, so the search can be
            // tied to that suggestion request.
            postEvent(new ReplaceFragmentEvent(textStr,requestId));
        }
    }


    /**
     * 渲染历史搜索数据，可能为空
     */
    private void showHistoryData(Response response) {
        // The skeleton is hidden before the outcome is checked, so it goes away on failure too.
        mSkeletonScreen.hide();
        // A code of 0 counts as success; a null response, another code, or an empty list all hide
        // the whole history section.
        if (response != null && response.getCode() == 0) {
            List<HistorySearch> list = response.toArray(HistorySearch.class);
            if (list != null && list.size() > 0) {
                mBinding.llHistory.setVisibility(View.VISIBLE);
                historyAdapter.setList(list);
            } else {
                mBinding.llHistory.setVisibility(View.GONE);
            }
        } else {
            mBinding.llHistory.setVisibility(View.GONE);
        }
    }

    /**
     * 删除全部历史记录
     */
    private void removeHistorySearch() {
        // handleHistoryCleared decides what the UI does with the result, so the list only clears
        // if the server reports success.
        mViewModel.cleanUserHistorySearch().observe(getViewLifecycleOwner(), response -> {
            handleHistoryCleared(response);
        });
    }


    /**
     * 获取并展示热门搜索列表
     */
    private void requestHotSearchData() {
        // The skeleton is shown before the request and hidden in showHotSearchData.
        mSkeletonScreenHost.show();
        mViewModel.fetchHotSearchList().observe(getViewLifecycleOwner(), response -> {
            showHotSearchData(response);
        });
    }

    /**
     * 请求排行榜背景图与下次更新时间
     */
    private void requestRanking() {
        RetrofitClient.INSTANCE.getBuilder().rankNextUpdateTimeBackground()
                .compose(transformerCodeOnMain())
                .subscribe(new CustomObserver<BaseRsp<SearchRankingImage>>(this) {
                    @Override
                    public void onResponse(BaseRsp<SearchRankingImage> response) {
                        // The banner appears only when a background image is present; otherwise,
                        // and on error, clearLayout is hidden.
                        if (response != null && response.getData() != null
                                && !TextUtils.isEmpty(response.getData().getBackgroundImage())) {
                            mBinding.setTipText(response.getData().getBackgroundImage());
                            mBinding.clearLayout.setVisibility(View.VISIBLE);
                            long time = response.getData().getNextUpdateTime();
                            // nextUpdateTime is in seconds, so it is scaled to milliseconds before
                            // subtracting the current time. For example, 3,725 s ahead gives
                            // 3,725,000 ms, which displays as 01:02:05.
                            long hite = (time * 1000) - System.currentTimeMillis();
                            // An update time already in the past hides the countdown row and
                            // starts no timer.
                            if (hite <= 0) {
                                mBinding.rankingTimeLayout.setVisibility(View.GONE);
                            } else {
                                mBinding.rankingTimeLayout.setVisibility(View.VISIBLE);
                                // Hours wrap modulo 24, so 25 hours remaining displays as 01.
                                mBinding.hourTextView.setText(String.format("%02d", (hite / 1000 / 60 / 60) % 24));
                                mBinding.minTextView.setText(String.format("%02d", (hite / 1000 / 60) % 60));
                                mBinding.secondTextView.setText(String.format("%02d", (hite / 1000) % 60));
                                // The first timer tick comes one second later, so the values set
                                // just above fill that gap.
                                startCountTime(time);
                            }
                        } else {
                            mBinding.clearLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        mBinding.clearLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 清除历史搜索
     */
    private void onClearHistoryClick(View view) {
        removeHistorySearch();
    }

    private void startCountTime(long nextTime) {
        // Arguments are start 0, count Integer.MAX_VALUE, initial delay 1 and period 1 second, so
        // it ticks until it is disposed, either below or in onDestroyView.
        countDownObserver = Observable.intervalRange(0L, 2147483647L, 1L, 1L, TimeUnit.SECONDS)
                .compose(transformerIoToMain())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Once the target passes, the subscription is disposed so no further ticks
                        // arrive, but this same tick still writes 00:00:00.
                        if (nextTime * 1000 < System.currentTimeMillis()) {
                            this.dispose();
                        }
                        if (nextTime * 1000 < System.currentTimeMillis()) {
                            mBinding.hourTextView.setText("00");
                            mBinding.minTextView.setText("00");
                            mBinding.secondTextView.setText("00");
                        } else {
                            // Same formula as in requestRanking, recomputed each second from the
                            // current clock, so a delayed tick does not make the display drift.
                            long hite = (nextTime * 1000) - System.currentTimeMillis();
                            mBinding.hourTextView.setText(String.format("%02d", (hite / 1000 / 60 / 60) % 24));
                            mBinding.minTextView.setText(String.format("%02d", (hite / 1000 / 60) % 60));
                            mBinding.secondTextView.setText(String.format("%02d", (hite / 1000) % 60));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * On failure the history list is left as it was.
     */
    private void handleHistoryCleared(Response response) {
        if (response != null && response.getCode() == 0) {
            mBinding.llHistory.setVisibility(View.GONE);
            historyAdapter.setNewInstance(null);
        }
    }


    /**
     * 热门搜索数据展示加载
     */
    private void showHotSearchData(Response response) {
        // Only a response with code 0 changes the list; anything else leaves whatever was there
        // before.
        mSkeletonScreenHost.hide();
        if (response != null && response.getCode() == 0) {
            List<HotSearch> list = response.toArray(HotSearch.class);
            if (list != null && list.size() > 0) {
                hotAdapter.setList(list);
            } else {
                // An empty result still resets the list, then attaches an inflated empty view with
                // a tip text to the horizontal grid.
                hotAdapter.setList(list);
                View view = getLayoutInflater().inflate(R.layout.common_empty_home_layout, mBinding.sRecyclerView, false);
                TextView textView = view.findViewById(R.id.tv_tip_empty);
                textView.setText("暂无热搜主播");
                hotAdapter.setEmptyView(view);
            }
        }
    }


    /**
     * Shows the suggestion list only on code 0 and keeps its requestId for later suggestion
     * clicks.
     */
    private void showSuggestionData(Response response) {
        if (response != null && response.getCode() == 0) {
            mBinding.contentRecyclerView.setVisibility(View.VISIBLE);
            SearchContent searchContent = response.toBean(SearchContent.class);
            if (searchContent != null) {
                requestId = searchContent.getRequestId();
                contentAdapter.setNewInstance(searchContent.getSuggestions());
            }
        }
    }

    @Override
    public void initViews(View view) {
        // Expects the arguments written by newInstance.
        Bundle args = getArguments();
        contentStr = args.getString(DB_SEARCH_CONTENT);
        // Exposes this fragment to the layout's data binding.
        mBinding.setHistoryFragment(this);
        initView();
        initData();
    }

    /**
     * Public for the layout binding; only the top ranking image is handled, and it opens
     * GoodsRankingActivity with 0.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.top_image_rl) {
            PriceFormatter.trackViewClick(view);
            GoodsRankingActivity.Companion.start(0,mContext);
        }
    }

    /**
     * Uses contentStr as set in initViews, so it reflects the text passed at creation.
     */
    public void requestInputList() {
        mViewModel.getSearchContentList(contentStr).observe(getViewLifecycleOwner(), response -> {
            showSuggestionData(response);
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view goes away, so later ticks cannot write to the destroyed
        // binding's text views.
        if (countDownObserver != null) {
            countDownObserver.dispose();
            countDownObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        // The layout inflated for this fragment's binding.
        return R.layout.search_history_fragment;
    }

    /**
     * 重写后的方法是为了默认不初始化沉浸式状态栏
     */
    @Override
    public boolean isImmersionBarEnabled() {
        // Returning false keeps the immersive status bar from being set up for this fragment.
        return false;
    }

}
