/*
 * Feeds a banner widget one full-size image page per HotActivePageItem. onCreateHolder inflates
 * the page layout and wraps it in a holder that looks up the image view once. onBindView then
 * passes that cached view and the item's image URL to ImageLoader2.loadImage, so a recycled page
 * skips the view lookup on every rebind.
 */
package com.dalvovan.fansheng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.hot.HotActivePageItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.ImageLoader2;

public class HotStyleGoodsBannerAdapter extends BannerAdapter<HotActivePageItem, HotStyleGoodsBannerAdapter.HotStyleBannerViewHolder> {

    public HotStyleGoodsBannerAdapter(List<HotActivePageItem> datas) {
        super(datas);
    }

    @Override
    public void onBindView(HotStyleBannerViewHolder holder, HotActivePageItem data, int position, int size) {
        ImageLoader2.loadImage(holder.imageView, data.getImageUrl());
    }

    @Override
    public HotStyleBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.hot_live_banner_layout, parent, false);
        // -1 is MATCH_PARENT for both width and height, so each page fills the banner whatever
        // size the inflated root declares for itself.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        return new HotStyleBannerViewHolder(view);
    }

    /**
     * Finds bannerImg once when the page is created; onBindView reads the public field instead of
     * searching the view tree again.
     */
    public class HotStyleBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public HotStyleBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.bannerImg);
        }
    }
}
