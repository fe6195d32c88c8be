/*
 * Lists LiveList entries, each row showing a cover image, a title, a start time and a horizontal
 * strip of goods pictures. convert fills the fixed views and delegates the strip to bindGoodsList.
 * That method gives the nested RecyclerView a fresh non-scrolling layout manager and a
 * LiveDetailPictureAdapter that ends in a "more" footer. Taps on that footer go through
 * dispatchMoreClick to the OnMoreClickListener with the live id; if no listener is set, the tap
 * does nothing.
 */
package com.dalvovan.fansheng.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.hot.detail.GoodsList;
import com.dalvovan.fansheng.bean.hot.detail.LiveList;
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader2;
import unnamed.DateFormatter;

public class LiveDetailAdapter extends BaseQuickAdapter<LiveList, BaseViewHolder> implements LoadMoreModule {

    private Activity activity;
    /**
     * Optional; it is set through setOnMoreClickListener and checked for null before each
     * dispatch.
     */
    public OnMoreClickListener onMoreClickListener;

    public interface OnMoreClickListener {
        void onMoreClick(View view, int liveId);
    }

    public LiveDetailAdapter(@Nullable List<LiveList> data, Activity activity) {
        super(R.layout.live_detail_item_layout, data);
        this.activity = activity;
    }

    private void dispatchMoreClick(LiveList liveList, View view) {
        if (onMoreClickListener != null) {
            onMoreClickListener.onMoreClick(view, liveList.getId());
        }
    }

    private void bindGoodsList(LiveList liveList, RecyclerView recyclerView) {
        if (liveList.getGoodsList() != null && liveList.getGoodsList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setNestedScrollingEnabled(false);
            // Both scroll directions are disabled, so the strip cannot be scrolled and stays fixed
            // inside the row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A new adapter and footer are built on every bind, so a recycled row never keeps the
            // previous item's goods or footer listener.
            BaseQuickAdapter<GoodsList, BaseViewHolder> liveGoodsPictureAdapter = new LiveDetailPictureAdapter(null);
            View footerView = activity.getLayoutInflater().inflate(R.layout.live_detail_footer_layout, recyclerView, false);
            liveGoodsPictureAdapter.addFooterView(footerView);
            recyclerView.setAdapter(liveGoodsPictureAdapter);
            liveGoodsPictureAdapter.setNewInstance(liveList.getGoodsList());
            View tvMore = footerView.findViewById(R.id.tvMore);
            // The lambda captures this bind's liveList, so the id sent is that of the entry last
            // bound to the row.
            tvMore.setOnClickListener(v -> {
                dispatchMoreClick(liveList, v);
            });
        } else {
            // INVISIBLE rather than GONE keeps the strip's space in the layout when an entry has
            // no goods.
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LiveList liveList) {

        ChangeHomeGoodsImageView anchorCoverImg = baseViewHolder.getView(R.id.anchorCoverImg);
        TextView tvStudioName = baseViewHolder.getView(R.id.tvStudioName);
        TextView tvTime = baseViewHolder.getView(R.id.tvTime);
        RecyclerView moreRecyclerView = baseViewHolder.getView(R.id.moreRecyclerView);

        ImageLoader2.loadImage(anchorCoverImg, liveList.getCoverImage());
        if (!TextUtils.isEmpty(liveList.getTitle())) {
            tvStudioName.setVisibility(View.VISIBLE);
            tvStudioName.setText(liveList.getTitle());
        } else {
            tvStudioName.setVisibility(View.INVISIBLE);
        }

        // A start time of zero counts as absent and hides the label.
        if (liveList.getStartTime() != 0) {
            tvTime.setVisibility(View.VISIBLE);
            // The value is multiplied by 1000, so it is read as seconds and formatted as
            // milliseconds (60 becomes 60000L), with the suffix 开播 appended.
            tvTime.setText(DateFormatter.formatTime(liveList.getStartTime() * 1000L) + " 开播");
        } else {
            tvTime.setVisibility(View.INVISIBLE);
        }

        bindGoodsList(liveList, moreRecyclerView);
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
}
