/*
 * Binds GoodsInfosBean rows into the same item layout that HomeGoodsDetailAdapter uses. Each row
 * shows a tagged title, a sales count shown only when it is non-zero, like and comment counts with
 * a liked or unliked icon, an optional subtitle, the price in the Bebas asset font, a
 * struck-through mark price and the product picture. Each bind reads only the item and its holder.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.hot.detail.GoodsInfosBean;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateFormatter;
import unnamed.ImageLoader2;
import unnamed.PriceFormatter;

public class HostISLiveAdapter extends BaseQuickAdapter<GoodsInfosBean, BaseViewHolder> implements LoadMoreModule {

    public HostISLiveAdapter(@Nullable List<GoodsInfosBean> data) {
        super(R.layout.home_goods_detail_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodsInfosBean item) {

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Bebas.ttf");

        AppCompatImageView pictureImg = helper.getView(R.id.pictureImg);
        TextView tvSales = helper.getView(R.id.tvSales);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView markPrice = helper.getView(R.id.tvMarkPrice);
        TextView tvSubTitle = helper.getView(R.id.tvSubtitle);
        ImageView tvLikes = helper.getView(R.id.imgLike);
        TagTextView tvGoodsName = helper.getView(R.id.tvGoodsName);

        // The title is passed with the sales platform so the TagTextView can place a tag before
        // it.
        tvGoodsName.setLogicTagDrawableImageStart(getContext(), item.getSalesPlatform(), item.getTitle());

        // A count of "0" or an empty one hides the sales line. A value that Long.parseLong rejects
        // is shown as raw text after the label instead of being formatted.
        if ("0".equalsIgnoreCase(item.getSellCount()) || TextUtils.isEmpty(item.getSellCount())) {
            tvSales.setVisibility(View.GONE);
        } else {
            tvSales.setVisibility(View.VISIBLE);
            try {
                tvSales.setText("销量 " + DateFormatter.formatCount(Long.parseLong(item.getSellCount())));
            } catch (Exception e) {
                tvSales.setText("销量 " + item.getSellCount());
            }
        }

        // Like and comment counts are concatenated into Strings and set with BaseViewHolder's
        // chained setText.
        helper.setText(R.id.tvFabulous, "" + item.getLikes())
                .setText(R.id.tvDiscuss, "" + item.getComments());

        // The icon is set on both branches, so a recycled row never keeps the previous item's
        // liked state.
        if (item.getLiked()) {
            tvLikes.setImageResource(R.drawable.ic_under_fabulous_on);
        } else {
            tvLikes.setImageResource(R.drawable.ic_under_fabulous_off);
        }

        if (!TextUtils.isEmpty(item.getSubTitle())) {
            tvSubTitle.setText(item.getSubTitle());
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        tvPrice.setTypeface(typeface);
        tvPrice.setText(PriceFormatter.formatPrice("" + item.getPrice()));


        // A mark price that is not above zero falls back to the price. For example, a mark price
        // of 0 with a price of 59 shows "¥59", struck through like any other mark price.
        if (item.getMarkPrice() > 0) {
            markPrice.setText("¥" + item.getMarkPrice());
        } else {
            markPrice.setText("¥" + item.getPrice());
        }
        markPrice.getPaint();
        // Strike-through is added to the mark price's paint flags.
        markPrice.setPaintFlags(markPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        if (item.getPicture().startsWith("http:") || item.getPicture().startsWith("https:")) {
            ImageLoader2.loadImage(pictureImg, item.getPicture());
        } else {
            ImageLoader2.loadImage(pictureImg, "https:" + item.getPicture());
        }

    }
}
