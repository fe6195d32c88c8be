/*
 * Supplies the home header banner with one full-size page per HomeBannerBean, each showing the
 * bean's image URL. Pages are inflated in onCreateHolder and their image view is cached in
 * ImageBannerViewHolder. onBindView then hands that view and URL to ImageLoader2, first with
 * R.mipmap.bg_banner as a placeholder and then through a plain load.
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
import com.dalvovan.fansheng.bean.home.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.ImageLoader2;

public class ImageAdapter extends BannerAdapter<HomeBannerBean, ImageAdapter.ImageBannerViewHolder> {

    public ImageAdapter(List<HomeBannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(ImageBannerViewHolder holder, HomeBannerBean data, int position, int size) {
        //图片加载自己实现
        ImageLoader2.loadWithPlaceholder(holder.imageView, data.getImageUrl(), R.mipmap.bg_banner);
        ImageLoader2.loadImage(holder.imageView, data.getImageUrl());
    }

    @Override
    public ImageBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.home_head_banner_layout, parent, false);
        // -1 means MATCH_PARENT, so every page fills the banner in both directions regardless of
        // the layout root's own size.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        return new ImageBannerViewHolder(view);
    }

    public class ImageBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Holds the bannerImg view found once per inflated page; onBindView reuses it on each
            // rebind.
            imageView = itemView.findViewById(R.id.bannerImg);
        }
    }
}
