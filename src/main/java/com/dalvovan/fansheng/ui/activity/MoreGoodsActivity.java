/*
 * Lists the goods of one live a page at a time, with load-more paging driven by the view model's
 * page counter. start puts the live id in the intent, and loadGoods reads it and fetches the page
 * that viewModel.page points at. onGoodsLoaded then replaces or appends the list, ends paging, or
 * undoes a failed step. Tapping a goods opens its detail page with its id and live id.
 */
package com.dalvovan.fansheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.MoreGoodsAdapter;
import com.dalvovan.fansheng.base.BaseActivity1;
import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.ActivityMoreGoodsBinding;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;

import java.util.List;

import unnamed.PriceFormatter;

/**
 * 直播商品: the goods of one past live, a page at a time; a goods opens its detail.
 */
public class MoreGoodsActivity extends BaseActivity1<LiveDetailViewModel, ActivityMoreGoodsBinding> {

    /**
     * Key written by startGoodsList and read by loadGoods, which falls back to 0 when it is
     * missing.
     */
    private static final String EXTRA_ID = "ID";

    private MoreGoodsAdapter adapter;

    public static void startGoodsList(Context context, int liveInfoId) {
        Intent intent = new Intent(context, MoreGoodsActivity.class);
        intent.putExtra(EXTRA_ID, liveInfoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_goods);
        PriceFormatter.setTransparentStatusBar(this);
        PriceFormatter.setStatusBarDarkFont(true, this);
        PriceFormatter.setupTitleBar(this, getTitleBar(), "直播商品", false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoreGoodsAdapter(null, "0");
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page advances before the fetch, so onGoodsLoaded steps it back when that page
            // fails.
            viewModel.page++;
            loadGoods();
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            GoodsMoreBean goods = adapter.getItem(position);
            GoodsDetailMainActivity.startWithRandomUuid(goods.getId(), goods.getLiveInfoId(), 0, this);
        });
        loadGoods();
    }

    @Override
    protected void onRefresh() {
        loadGoods();
    }

    private void loadGoods() {
        viewModel.fetchMoreGoods(getIntent().getIntExtra(EXTRA_ID, 0)).observe(this, this::onGoodsLoaded);
    }

    /** Page 0 replaces the list, later pages append; an empty page ends paging. */
    private void onGoodsLoaded(Response response) {
        if (response == null || response.getCode() != 0) {
            // With nothing shown yet, a failure shows the error view. With a list already shown,
            // the list is kept and the load-more is marked failed.
            if (adapter.getData().isEmpty()) {
                showError();
            } else {
                if (viewModel.page > 0) {
                    // Steps back, so a retried load-more asks for the same page, e.g. page 3
                    // fails, page returns to 2, and the next load-more asks for 3 again.
                    viewModel.page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        showContentView();
        List<GoodsMoreBean> goods = response.toArray(GoodsMoreBean.class);
        if (viewModel.page == 0) {
            adapter.setList(goods);
            if (goods.isEmpty()) {
                showEmptyView();
            }
        } else if (goods.isEmpty()) {
            // An empty later page marks the end, so the load-more footer stops asking for more.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.addData(goods);
            // Marks this load as done, so the next scroll to the end can load another page.
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
