/*
 * Lists the goods of an anchor's next live in a two-column staggered grid and lets a signed-in
 * user set or cancel a sale reminder for each goods. start puts the live id in the intent.
 * onCreate and onRefresh both read it back through loadTrailer, and the view model's result goes
 * to onTrailerLoaded, which fills the adapter or shows the empty or error view. A tap on a row's
 * tvRemind goes to remind. On success, remind updates that row's lockGoodsId in place and redraws
 * only that row.
 */
package com.dalvovan.fansheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.AnchorTrailerAdapter;
import com.dalvovan.fansheng.base.BaseActivity1;
import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.ActivityGoodsTrailerBinding;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.PriceFormatter;
import unnamed.UserPrefs;

/**
 * 商品预告: the goods an anchor will sell in its next live, started with that live's id. A row's
 * 开卖提醒 creates or cancels its reminder as the anchor's trailer page does.
 */
public class GoodsTrailerActivity extends BaseActivity1<LiveDetailViewModel, ActivityGoodsTrailerBinding> {

    /**
     * Key written by start and read by loadTrailer.
     */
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
        // Two columns laid out vertically.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration2(20, true));
        adapter = new AnchorTrailerAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        // The adapter delivers child clicks only for registered ids, so without this the listener
        // below never fires for tvRemind.
        adapter.addChildClickViewIds(R.id.tvRemind);
        adapter.setOnItemChildClickListener((a, view, position) -> remind(position));
        loadTrailer();
    }

    @Override
    protected void onRefresh() {
        loadTrailer();
    }

    private void loadTrailer() {
        // Uses the id the screen was started with, or 0 if it was started without one.
        viewModel.fetchGoodsTrailerList(getIntent().getIntExtra(EXTRA_ID, 0)).observe(this, this::onTrailerLoaded);
    }

    /** Without a login, to the login; a reminder not hit yet is cancelled; else one is created. */
    private void remind(int position) {
        GoodsMoreBean item = adapter.getItem(position);
        if (TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
            OneKeyLoginActivity.startOneKeyLogin(this);
        } else if (item.getLockGoodsId() != null && item.getLockGoodsId() > 0) {
            // A reminder that is already hit is left alone: nothing is sent and the row doesn't
            // change.
            if (!item.getHit()) {
                viewModel.fetchDeleteGoodsRecord(item.getLockGoodsId()).observe(this, response -> {
                    if (response != null && response.getCode() == 0) {
                        ToastUtils.showShort("取消开卖提醒成功");
                        // Clearing the id makes the next tap on this row take the create branch.
                        item.setLockGoodsId(null);
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        } else if (!TextUtils.isEmpty(item.getTitle())) {
            // Keeps the three entries in insertion order: goodsId, goodsKeyword, livePreDetailId.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("goodsId", item.getGoodsId());
            params.put("goodsKeyword", item.getTitle());
            params.put("livePreDetailId", item.getLivePreDetailId());
            viewModel.fetchLockRemindGoods(params, item.getAnchorId()).observe(this, response -> {
                if (response != null && response.getCode() == 0) {
                    ToastUtils.showShort("开卖提醒创建成功");
                    // The new reminder's id arrives as a Double and is narrowed, e.g. 42.0 becomes
                    // 42. Storing it makes the next tap on this row cancel the reminder.
                    item.setLockGoodsId(((Double) response.getData()).intValue());
                    adapter.notifyItemChanged(position);
                } else if (response != null) {
                    // A failed create shows the server's message, while a failed cancel above
                    // shows nothing.
                    ToastUtils.showShort(response.getMsg());
                }
            });
        }
    }

    private void onTrailerLoaded(Response response) {
        if (response != null && response.getCode() == 0) {
            // The content view is shown first, so when the list turns out empty, showEmptyView is
            // the last state set.
            showContentView();
            adapter.setList(response.toArray(GoodsMoreBean.class));
            if (adapter.getData().isEmpty()) {
                showEmptyView();
            }
        } else {
            // A null response or any nonzero code shows the error view.
            showError();
        }
    }
}
