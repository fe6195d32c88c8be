/*
 * Binds HomeGoodsList rows: the product picture, a sales count shown only when it is non-zero, the
 * title, an optional subtitle, and the price in the Bebas asset font. Like the other list
 * adapters, it can cap its reported row count. setLimit or setLimited stores the cap and refreshes
 * the list, and getItemCount then reports at most that many rows. Implementing LoadMoreModule lets
 * BaseQuickAdapter's load-more support attach to it.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.HomeGoodsList;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateFormatter;
import unnamed.ImageLoader2;
import unnamed.PriceFormatter;

public class HomeGoodsDetailAdapter extends BaseQuickAdapter<HomeGoodsList, BaseViewHolder> implements LoadMoreModule {

    /**
     * pictureUrl is reassigned on each bind that has a picture and is read only within that same
     * call.
     */
    private String pictureUrl;
    private int limitCount = 3;//设置展示数量
    private boolean limited;//是否limited

    public HomeGoodsDetailAdapter(@Nullable List<HomeGoodsList> data) {
        super(R.layout.home_goods_detail_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeGoodsList item) {

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Bebas.ttf");

        AppCompatImageView pictureImg = helper.getView(R.id.pictureImg);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvSubTitle = helper.getView(R.id.tvSubtitle);
        TextView tvGoodsName = helper.getView(R.id.tvGoodsName);
        TextView tvSales = helper.getView(R.id.tvSales);

        // A picture containing "https:" or "http:" is used as given, and any other picture gets
        // "https:" prepended. An empty picture makes no load.
        if (!TextUtils.isEmpty(item.getPicture())) {
            if (item.getPicture().contains("https:") || item.getPicture().contains("http:")) {
                pictureUrl = item.getPicture();
            } else {
                pictureUrl = "https:" + item.getPicture();
            }
            ImageLoader2.loadImage(pictureImg, pictureUrl);
        }

        // A sell count of "0" or an empty one hides the sales line. A count that Long.parseLong
        // rejects, such as "abc", falls through to the catch and is shown as raw text after the
        // label.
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

        tvGoodsName.setText(item.getTitle());

        if (!TextUtils.isEmpty(item.getSubTitle())) {
            tvSubTitle.setText(item.getSubTitle());
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        tvPrice.setTypeface(typeface);
        // The price is concatenated into a String before it is formatted.
        tvPrice.setText(PriceFormatter.formatPrice("" + item.getPrice()));
    }

    /**
     * notifyDataSetChanged makes the RecyclerView call getItemCount again, so the new cap takes
     * effect at once.
     */
    public void setLimit(boolean limited, int limitCount) {
        this.limited = limited;
        this.limitCount = limitCount;

        //update data
        notifyDataSetChanged();
    }

    /**
     * Always uses a cap of 3.
     */
    public void setLimited(boolean limited) {
        setLimit(limited, 3);
    }

    @Override
    public int getItemCount() {
        // For example, with a cap of 3 and 7 items the count is 3. With 2 items it is 2, the same
        // as when unlimited.
        if (limited && super.getItemCount() > limitCount)
            return limitCount;
        else
            return super.getItemCount();
    }
}
