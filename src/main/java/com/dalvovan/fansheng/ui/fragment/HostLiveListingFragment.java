/*
 * Shows an anchor's past live sessions as a paged list and opens each one for playback.
 * onActivityCreated builds the list and marks the fragment prepared. loadData then starts the
 * first request once, and each load-more raises the view model's page before getListingList asks
 * again with the anchor id from the hosting LiveDetailsActivity. handleLiveListResponse reads that
 * same page to decide whether a result replaces the list or is appended, and it steps the page
 * back on failure. Item clicks open the goods list or, once the user is logged in, pass a scheme
 * and web URL for the platform number stored in the arguments to PriceFormatter.openAppOrWeb.
 */
package com.dalvovan.fansheng.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.LiveDetailAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.hot.detail.LiveList;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.CommonHostDetailsFragmentLayoutBinding;
import com.dalvovan.fansheng.ui.activity.MoreGoodsActivity;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;

import java.util.List;

import unnamed.EventTracker;
import unnamed.PriceFormatter;
import unnamed.UserPrefs;

/**
 * 直播回放 - 二级列表.
 */
public class HostLiveListingFragment extends BaseFragment<LiveDetailViewModel, CommonHostDetailsFragmentLayoutBinding> {
    /**
     * Set true only after the list and adapter exist, so loadData never sends a request before
     * handleLiveListResponse has an adapter to fill.
     */
    private boolean mIsPrepared;
    /**
     * Cleared after the first request, so later loadData calls do not reload page 0 over rows
     * already paged in.
     */
    private boolean mIsFirst = true;
    private RecyclerView listingRecyclerView;
    private LiveDetailAdapter detailAdapter;
    /**
     * Holds the web URL built by playback branches 2 and 4; branch 1 uses a local variable of the
     * same name instead.
     */
    private String liveUrl;

    /**
     * On success, page 0 with rows replaces the adapter data and page 0 with none shows the empty
     * view. Later pages append and complete load-more, or end it when a page comes back empty. A
     * null list also ends load-more, with false passed to the end call.
     */
    private void handleLiveListResponse(Response response) {
        if (response != null && response.getCode() == 0) {
            showContentView();
            List<LiveList> liveLists = response.toArray(LiveList.class);
            if (liveLists != null) {
                if (viewModel.getPage() == 0) {
                    if (liveLists.size() > 0) {
                        detailAdapter.setList(liveLists);
                    } else {
                        showEmptyView("直播清单马上出炉");
                    }
                } else {
                    if (liveLists.size() > 0) {
                        detailAdapter.addData(liveLists);
                        detailAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        detailAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            } else {
                detailAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // On failure, an empty adapter shows the error view. If rows are already shown, they
            // stay, the page steps back and load-more fails so that it can be retried.
            if (detailAdapter.getItemCount() == 0) {
                showError();
                detailAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                if (viewModel.getPage() > 0) {
                    // Example: a load of page 3 fails, so the page goes back to 2, and the retried
                    // load-more adds one again to ask for page 3. The guard keeps the page from
                    // dropping below 0.
                    viewModel.setPage(viewModel.getPage() - 1);
                }
                detailAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void openMoreGoods(View view, int liveId) {
        // 点击了更多商品.
        MoreGoodsActivity.startGoodsList(activity, liveId);
    }

    /**
     * The clicked row's LiveList is fetched from the adapter by position; the switch handles the
     * two view ids registered in initRecyclerView.
     */
    private void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LiveList liveList = (LiveList) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.llRight:
                // 跳转到商品列表页.
                MoreGoodsActivity.startGoodsList(activity, liveList.getId());
                break;
            case R.id.anchorCoverImg:
                // An empty stored token counts as logged out. The goods link above works without
                // login, but playback records the pull-up login event, opens one-key login and
                // stops here.
                if (TextUtils.isEmpty(UserPrefs.getToken(activity, ""))) {
                    // 没有登陆.
                    // -------记录上拉弹窗登录事件--------
                    EventTracker.track(getContext(), "",
                            "", "主播详情看回放", "",
                            "pull_up_login");
                    // ----记录上拉弹窗登录事件 end----
                    OneKeyLoginActivity.startOneKeyLogin(activity);
                    return;
                }
                // 跳转到对应平台看回放.
                launchPlaybackLive(liveList);
                break;
            default:
                break;
        }
    }

    /**
     * The host must be a LiveDetailsActivity, or the casts throw ClassCastException. The request
     * uses whatever page the view model holds, so callers set the page first, as onLoadMore does.
     * Observation is tied to the view lifecycle, so no response is handled after the view is
     * destroyed.
     */
    private void getListingList() {
        ((LiveDetailsActivity) activity).getNextLiveId2();

        int anchorId = ((LiveDetailsActivity) activity).getAnchorId();
        viewModel.fetchNewLiveListingList(anchorId)
                .observe(getViewLifecycleOwner(), this::handleLiveListResponse);
    }

    private void initRecyclerView() {
        // 1. 设置布局.
        listingRecyclerView = bindingView.liveRecyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        listingRecyclerView.setLayoutManager(manager);

        // 2. 初始化适配器.
        detailAdapter = new LiveDetailAdapter(null, activity);
        listingRecyclerView.setAdapter(detailAdapter);
        detailAdapter.setOnMoreClickListener((view, liveId) ->
                openMoreGoods(view, liveId));

        // 3. 添加列表子view的点击事件.
        detailAdapter.addChildClickViewIds(R.id.llRight, R.id.anchorCoverImg);
        detailAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onListItemChildClick(adapter, view, position));
        // 4. 设置加载更多.
        detailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, so handleLiveListResponse sees a page
                // above 0 and appends; a failure in that handler undoes the increase.
                int page = viewModel.getPage();
                viewModel.page = page + 1;
                getListingList();
            }
        });
    }

    private void launchPlaybackLive(LiveList liveList) {
        // Live Platform.
        int Platform = getArguments().getInt("Platform");

        // The toast is shown before the platform check, so a value outside 1 to 4 shows it and
        // opens nothing. Each branch passes an app scheme, a web URL and a package name to
        // PriceFormatter.openAppOrWeb.
        Toast.makeText(activity, "我们正在努力跳转", Toast.LENGTH_SHORT).show();
        if (1 == Platform) {
            // 点击淘宝直播.
            String liveScheme = "taobao://h5.m.taobao.com/taolive/video.html?" +
                    "id=" + liveList.getLiveId();
            String liveUrl = "https://h5.m.taobao.com/taolive/video.html?id=" +
                    liveList.getLiveId() + "&type=508&livetype=replay&vrType=0&livesource=anchorInfo";

            PriceFormatter.openAppOrWeb(
                    activity,
                    liveScheme,
                    liveUrl,
                    "com.taobao.taobao");
        } else if (2 == Platform) {
            // 点击抖音直播.
            String liveScheme = "snssdk1128://live?" +
                    "room_id=" + liveList.getLiveId();
            if (!TextUtils.isEmpty(liveList.getLiveUrl())) {
                if (liveList.getLiveUrl().contains("http") || liveList.getLiveUrl().contains("https")) {
                    liveUrl = liveList.getLiveUrl();
                } else {
                    liveUrl = "https:" + liveList.getLiveUrl();
                }
            } else {
                // 无直播地址，按照普通方式拼出 h5 链接.
                liveUrl = "https://webcast.amemv.com/webcast/reflow/" +
                        liveList.getLiveId() +
                        "?u_code=1265ik477";
            }

            PriceFormatter.openAppOrWeb(activity, liveScheme, liveUrl, "com.ss.android.ugc.aweme");
        } else if (3 == Platform) {
            // 点击快手直播.
            String liveScheme = "kwai://live/play/" + liveList.getLiveId();
            // This branch gives no web URL, only the scheme and the package name.
            PriceFormatter.openAppOrWeb(
                    activity,
                    liveScheme,
                    null,
                    "com.smile.gifmaker");
        } else if (4 == Platform) {
            // 点击京东直播.
            String liveScheme = "openapp.jdmobile://virtual?params=%7B%22" +
                    "sourceValue%22:%220_LivePlayerRoom_97%22,%22des%22:%22LivePlayerRoom%22,%22id%22:%22" +
                    liveList.getLiveId() +
                    "%22,%22category%22:%22jump%22,%22sourceType%2" +
                    "2:%22PCUBE_CHANNEL%22,ref:%22https://lives.jd.com/#/" +
                    liveList.getLiveId() +
                    "?origin=2&appid=jdzb&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL%22%7D";

            // Same URL rule as branch 2: a stored address gets "https:" prepended unless it
            // already contains "http", and an empty one falls back to a URL built from the live
            // id.
            if (!TextUtils.isEmpty(liveList.getLiveUrl())) {
                if (liveList.getLiveUrl().contains("http") || liveList.getLiveUrl().contains("https")) {
                    liveUrl = liveList.getLiveUrl();
                } else {
                    liveUrl = "https:" + liveList.getLiveUrl();
                }
            } else {
                // 无直播地址，按照普通方式拼出 h5 链接.
                liveUrl = "https://lives.jd.com/#/" +
                        liveList.getLiveId() +
                        "?origin=2&appid=jdzb";
            }

            PriceFormatter.openAppOrWeb(activity, liveScheme, liveUrl, "com.jingdong.app.mall");
        }
    }

    /**
     * The int argument is stored under the key "Platform", which launchPlaybackLive reads to pick
     * its branch, whatever the parameter is called.
     */
    public static Fragment newInstance(int liveId) {
        Fragment fragment = new HostLiveListingFragment();
        Bundle args = new Bundle();
        args.putInt("Platform", liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // mIsVisible is inherited from BaseFragment. All three flags must hold, so the first
        // request waits until the views are ready and the fragment is visible, and it runs once.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            showLoading();
            getListingList();
            mIsFirst = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here: the list is built before mIsPrepared is set, and loadData is called
        // right away in case the fragment is already visible.
        showContentView();
        initRecyclerView();
        mIsPrepared = true;
        loadData();
    }

    @Override
    public int layoutResID() {
        return R.layout.common_host_details_fragment_layout;
    }
}
