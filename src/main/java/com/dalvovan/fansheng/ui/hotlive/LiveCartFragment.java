/*
 * Lists the goods of one live session in pages, with load-more; tapping a row opens goods details,
 * and tapping its button requests a purchase link and opens a seller app or web page. initViews
 * reads the session and anchor ids from the arguments set in newInstance, wires the adapter and
 * starts the first fetch. The page number lives in the view model: loadNextGoodsPage raises it
 * before fetching, and handleGoodsResponse replaces the list on page 0, appends later pages and
 * steps the page back when a request fails.
 */
package com.dalvovan.fansheng.ui.hotlive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.LivePlayerGoodsAdapter;
import com.dalvovan.fansheng.common.base.BaseFragment;
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean;
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.FraLiveCartBinding;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventTracker;
import unnamed.ItemDecorations;
import unnamed.PriceFormatter;

public class LiveCartFragment extends BaseFragment<LiveDetailViewModel, FraLiveCartBinding> {

    private LivePlayerGoodsAdapter mGoodsAdapter;
    /**
     * Both ids come from the arguments in initViews: mLiveHostId selects the goods to fetch and
     * mAnchorId opens the anchor's detail screen.
     */
    private int mLiveHostId;
    private int mAnchorId;

    /**
     * 网络请求
     */
    private void getDataByNet() {
        // Each call observes a new result tied to the view lifecycle, so a pending response is
        // dropped once the view is gone.
        mViewModel.fetchMoreGoods(mLiveHostId).observe(getViewLifecycleOwner(), response -> handleGoodsResponse(response));
    }

    /**
     * 主播讲解商品数据返回
     */
    private void handleGoodsResponse(Response response) {
        if (response != null && response.getCode() == 0) {
            List<LockGoodsRecord> data = response.toArray(LockGoodsRecord.class);
            // Content is shown before the null check, so the state layout leaves its loading state
            // even if the list cannot be parsed.
            mBinding.stateLayout.showContent();
            if (data != null) {
                // Page 0 replaces the list; later pages append.
                if (mViewModel.getPage() == 0) {
                    if (data.size() > 0) {

                        mGoodsAdapter.setNewInstance(data);
                    } else {
                        // Rows from an earlier load are cleared before the empty state is shown.
                        mGoodsAdapter.setNewInstance(new ArrayList<>());
                        // 无数据状态
                        showGoodsNetError(2147483646);
                    }
                } else {
                    if (data.size() > 0) {
                        // Later pages are appended as they arrive, with no duplicate check.
                        mGoodsAdapter.addData(data);
                        mGoodsAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mGoodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                }

            }
        } else {
            // 请求失败状态
            // An empty list shows the error state. With rows present the page is rolled back and
            // load-more fails so it can be retried.
            if (mGoodsAdapter.getItemCount() == 0) {
                // Passes a different code from the empty-data case; both go to the state layout's
                // empty view.
                showGoodsNetError(Integer.MAX_VALUE);
                mGoodsAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                if (mViewModel.getPage() > 0) {
                    mViewModel.setPage(mViewModel.getPage() - 1);
                }
                mGoodsAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * 商品列表每个子项被点击
     */
    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        LockGoodsRecord data = (LockGoodsRecord) adapter.getItem(position);
        // Opens goods details with the row's goods id, live info id and live status.
        GoodsDetailMainActivity.startWithRandomUuid(data.getId(), data.getLiveInfoId(), data.getLiveStatus(), mContext);
    }

    public static LiveCartFragment newInstance(int dayLiveId, int anchorId) {

        Bundle args = new Bundle();
        // These keys must match the ones read in initViews.
        args.putInt("dbLiveHostId", dayLiveId);
        args.putInt("ANCHOR_ID", anchorId);
        LiveCartFragment fragment = new LiveCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 商品列表中的商品 子控件被点击
     */
    private void onGoodsChildClick(BaseQuickAdapter adapter, View view, int position) {
        LockGoodsRecord data = (LockGoodsRecord) adapter.getItem(position);
        // Only btnAllLl is registered for child clicks in initViews, so it is the one id that
        // reaches this switch.
        switch (view.getId()) {
            case R.id.btnAllLl: {
                requestLink(data.getId());
            }
        }
    }


    /**
     * 加载商品下一页
     */
    private void loadNextGoodsPage() {
        // The page is raised before fetching; a failed response lowers it again so load-more
        // retries the same page.
        int currentPage = mViewModel.getPage();
        mViewModel.setPage(++currentPage);
        getDataByNet();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_live_cart;
    }

    @Override
    public void initViews(View savedInstanceState) {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        mLiveHostId = getArguments().getInt("dbLiveHostId");
        mAnchorId = getArguments().getInt("ANCHOR_ID");
        mBinding.setFragment(this);
        mBinding.goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.goodsRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.goodsRecycler.setFocusable(false);
        mBinding.goodsRecycler.setFocusableInTouchMode(false);
        mBinding.goodsRecycler.addItemDecoration(ItemDecorations.createDivider(mContext, false));
        mGoodsAdapter = new LivePlayerGoodsAdapter(mContext);
        // The child view id must be registered, or the child click listener below never fires.
        mGoodsAdapter.addChildClickViewIds(R.id.btnAllLl);
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> onGoodsChildClick(adapter, view, position));
        // Load-more fires when the list nears its end and requests the next page.
        mGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextGoodsPage);
        mBinding.goodsRecycler.setAdapter(mGoodsAdapter);

        //主播详情
        mBinding.anchorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveDetailsActivity.launch(mContext,mAnchorId);
            }
        });
        // The first fetch uses whatever page the view model already holds.
        getDataByNet();
    }

    /**
     * 请求购买链接
     *
     * @param id
     */
    private void requestLink(int id) {
        // Only a success with a parsable link bean leads anywhere; every other response is
        // ignored.
        mViewModel.loadGoodsLink(id).observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response != null && response.getCode() == 0) {
                    GoodsLinkBean data = (GoodsLinkBean) response.toBean(GoodsLinkBean.class);
                    if (data != null) {
                        launchGoodsBuy(data);
                    }
                }
            }
        });
    }

    private void launchGoodsBuy(GoodsLinkBean data) {
        // The toast and tracking event happen before the platform check, so they run for any
        // platform code.
        showToast("\u6211\u4eec\u6b63\u5728\u52aa\u529b\u8df3\u8f6c");
        EventTracker.track(mContext, "", "", "\u5f00\u5356\u63d0\u9192\u8d2d\u4e70", "", "buy");
        // Platform codes 1 to 4 each build their own app link and web address; any other code
        // opens nothing.
        if (1 == data.getSalesPlatform()) {
            //淘宝
            if (!TextUtils.isEmpty(data.getDetailUrl())) {
                String string = data.getDetailUrl();
                if (!string.contains("http") && !string.contains("https")) {
                    string = "https:" + data.getDetailUrl();
                }
                // openAppOrWeb receives the app link, a fallback web address built from extId and
                // the package name of the app to open.
                String url = "https://item.taobao.com/item.htm?id=" + data.getExtId() + "&ns=1&abbucket=1#detail";
                PriceFormatter.openAppOrWeb(mContext, string, url, "com.taobao.taobao");

            }
        } else if (2 == data.getSalesPlatform()) {
            //抖音
            String url = "snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D" + data.getSalesPlatformId() + "&from=webview&refer=web";
            // This platform opens only through an app link built from salesPlatformId, with no web
            // fallback.
            PriceFormatter.openApp(mContext, url, "com.ss.android.ugc.aweme");

        } else if (3 == data.getSalesPlatform()) {
            //快手
            String string = "";
            // An empty detail URL leaves the app link empty, so only the web address built from
            // extId carries the item.
            if (!TextUtils.isEmpty(data.getDetailUrl())) {
                string = data.getDetailUrl();
            }
            String url = "https://app.kwaixiaodian.com/merchant/shop/detail?id=" + data.getExtId() + "&hyId=kwaishop&layoutType=4";
            PriceFormatter.openAppOrWeb(mContext, string, url, "com.smile.gifmaker");

        } else if (4 == data.getSalesPlatform()) {
            //京东
            String string = "";
            if (!TextUtils.isEmpty(data.getDetailUrl())) {
                // The detail URL is placed inside the JSON params of the app link.
                string = String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}", data.getDetailUrl());
            } else {
                // With no detail URL, the app link is built from extId instead.
                string = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + data.getExtId() + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";
            }
            String url = "https://item.m.jd.com/product/" + data.getExtId() + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL";
            PriceFormatter.openAppOrWeb(mContext, string, url, "com.jingdong.app.mall");


        }
    }

    /**
     * 显示直播中列表错误
     *
     * @param resultCode
     */
    private void showGoodsNetError(int resultCode) {
        // The code goes to the state layout's empty view, which is used both for no data and for
        // failed requests.
        mBinding.stateLayout.showEmpty(resultCode);
    }

    /**
     * Pops this fragment when the contain_rl view is clicked; the layout can reach this method
     * because initViews binds the fragment with mBinding.setFragment(this).
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.contain_rl) {
            pop();
        }
    }
}
