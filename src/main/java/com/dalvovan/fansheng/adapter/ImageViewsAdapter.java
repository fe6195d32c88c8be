/*
 * Pages through GoodsMoreBean images in a ViewPager, with one zoom-enabled PhotoView per bean. The
 * constructor builds all views up front, so views and beans start with the same length and share
 * an index. instantiateItem attaches the view for a position and loads that bean's
 * getNextLiveImage into it, and destroyItem detaches it again. Views are never recreated; they are
 * only removed and added back.
 */
package com.dalvovan.fansheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean;
import com.dalvovan.fansheng.view.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader2;

public class ImageViewsAdapter extends PagerAdapter {

    private List<ImageView> imageViews;//图片集合
    private List<GoodsMoreBean> goodsMoreList;
    private Context context;

    public ImageViewsAdapter(Context activity, List<GoodsMoreBean> danmuImgList) {
        context = activity;
        goodsMoreList = danmuImgList;

        // One view per bean; an empty list yields zero views and zero pages.
        imageViews = new ArrayList<ImageView>();
        for (int i = 0; i < goodsMoreList.size(); i++) {
            PhotoView imageView = new PhotoView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.enable();
            imageView.setScaleType(ImageView.ScaleType.FIT_START);
            imageViews.add(imageView);
        }
    }

    @Override
    public int getCount() {
        return goodsMoreList == null ? 0 : goodsMoreList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so a page matches only its own
        // view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {//从列表中获取每一个imageview
        ImageView imageView = imageViews.get(position % goodsMoreList.size());
        container.removeView(imageView);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view comes back each time this position is instantiated, so the image load is
        // issued again on every return.
        container.addView(imageViews.get(position));
        ImageLoader2.loadImage(imageViews.get(position), goodsMoreList.get(position).getNextLiveImage());
        return imageViews.get(position);
    }
}
