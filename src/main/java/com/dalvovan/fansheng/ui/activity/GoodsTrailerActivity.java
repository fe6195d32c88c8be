package com.dalvovan.fansheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.AnchorTrailerAdapter;
import com.dalvovan.fansheng.base.BaseActivity1;
import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.ActivityGoodsTrailerBinding;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;

import unnamed.PriceFormatter;

/**
 * 商品预告: the goods an anchor will sell in its next live, started with that live's id.
 */
public class GoodsTrailerActivity extends BaseActivity1<LiveDetailViewModel, ActivityGoodsTrailerBinding> {

    private static final String EXTRA_ID = "ID";

    private AnchorTrailerAdapter adapter;

    public static void start(Context context, int nextLiveId) {
        Intent intent = new Intent(context, GoodsTrailerActivity.class);
        intent.putExtra(EXTRA_ID, nextLiveId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_trailer);
        PriceFormatter.setTransparentStatusBar(this);
        PriceFormatter.setStatusBarDarkFont(true, this);
        PriceFormatter.setupTitleBar(this, getTitleBar(), "商品预告", false);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration2(20, true));
        adapter = new AnchorTrailerAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        loadTrailer();
    }

    @Override
    protected void onRefresh() {
        loadTrailer();
    }

    private void loadTrailer() {
        viewModel.fetchGoodsTrailerList(getIntent().getIntExtra(EXTRA_ID, 0)).observe(this, this::onTrailerLoaded);
    }

    private void onTrailerLoaded(Response response) {
        if (response != null && response.getCode() == 0) {
            showContentView();
            adapter.setList(response.toArray(GoodsMoreBean.class));
            if (adapter.getData().isEmpty()) {
                showEmptyView();
            }
        } else {
            showError();
        }
    }
}
