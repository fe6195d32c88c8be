/*
 * Binds GoodsMoreBean items into goods rows with an image, a tagged title, a subtitle, three
 * counters, a live price in a bundled font and a trailing action area. The mode string passed to
 * the constructor decides the trailing area for every row. Mode "1" shows the tvCheckDetail
 * button, whose label depends on lockGoodsId. Any other mode hides that button and shows llTail
 * instead. Prices go through PriceFormatter and the mark price through TagTextHelper.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.view.OWImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PriceFormatter;
import unnamed.TagTextHelper;

/**
 * 科货数据
 */
public class MoreGoodsAdapter extends BaseQuickAdapter<GoodsMoreBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set once in the constructor and read by convert for every row. No setter is shown, so a
     * different mode needs a new adapter.
     */
    private String mode;

    public MoreGoodsAdapter(@Nullable List<GoodsMoreBean> data, String mode) {
        super(R.layout.more_goods_item_layout, data);
        this.mode = mode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodsMoreBean item) {
        // The Bebas typeface is loaded from assets on each bind and applied to the live price
        // further down.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Bebas.ttf");
        OWImageView goodsImg = helper.getView(R.id.goodsImg);
        TextView tvOnce = helper.getView(R.id.tvOnce);
        TextView tvLivePrice = helper.getView(R.id.tvLivePrice);

        TextView tvCheckDetail = helper.getView(R.id.tvCheckDetail);
        LinearLayout llTail = helper.getView(R.id.llTail);
        TagTextView tvGoodsName = helper.getView(R.id.tvGoodsName);
        TextView tvMarkPrice = helper.getView(R.id.tvMarkPrice);
        // The title view draws a tag for the item's sales platform before the title text.
        tvGoodsName.setLogicTagDrawableImageStart(getContext(), item.getSalesPlatform(), item.getTitle());
        TagTextHelper.setMarkPrice(tvMarkPrice, item.getPrice(), item.getMarkPrice());
        // A picture without an "http:" or "https:" prefix gets "https:" prepended. An empty
        // picture leaves goodsImg as it is. Images load with a corner value of 5.
        if (!TextUtils.isEmpty(item.getPicture())) {
            if (item.getPicture().startsWith("http:") || item.getPicture().startsWith("https:")
            ) goodsImg.loadRoundImg(item.getPicture(), 5, 0F, 0);
            else goodsImg.loadRoundImg("https:" + item.getPicture(), 5, 0F, 0);
        }
        // An empty subtitle uses INVISIBLE rather than GONE, so the row keeps its layout space.
        if (TextUtils.isEmpty(item.getSubTitle())) {
            tvOnce.setVisibility(View.INVISIBLE);
        } else {
            tvOnce.setVisibility(View.VISIBLE);
            tvOnce.setText(item.getSubTitle());
        }

        // Each count is turned into a String by concatenation with "" before it is set as text.
        helper.setText(R.id.tvDiscuss, "" + item.getComments())
                .setText(R.id.tvFabulous, "" + item.getLikes())
                .setText(R.id.tvLike, "" + item.getCollections());

        tvLivePrice.setTypeface(tf);
        // The price is likewise turned into a String before PriceFormatter formats it.
        tvLivePrice.setText(PriceFormatter.formatPrice("" + item.getPrice()));

        // In mode "1", a positive lockGoodsId gets the waiting-for-sale label in colorEE0017 on
        // bg_search_style. Otherwise the row gets the sale-reminder label in white on
        // bg_tablayout_text_new_style.
        if ("1".equalsIgnoreCase(mode)) {
            tvCheckDetail.setVisibility(View.VISIBLE);
            llTail.setVisibility(View.GONE);
            // The null test must come first because comparing the boxed id with 0 unboxes it, and
            // unboxing null throws.
            if (null != item.getLockGoodsId() && item.getLockGoodsId() > 0) {
                tvCheckDetail.setText("等待开卖");
                tvCheckDetail.setTextColor(getContext().getResources().getColor(R.color.colorEE0017));
                tvCheckDetail.setBackground(getContext().getResources().getDrawable(R.drawable.bg_search_style));
            } else {
                tvCheckDetail.setText("开卖提醒");
                tvCheckDetail.setTextColor(getContext().getResources().getColor(R.color.colorFFFFFF));
                tvCheckDetail.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tablayout_text_new_style));

            }
        } else {
            // Outside mode "1", the button is hidden and llTail is shown. State 0 sets the buy
            // label on either platform branch. On platforms other than 1, a non-zero state sets
            // the off-shelf label on bg_host_live_has_focus_new_style.
            tvCheckDetail.setVisibility(View.GONE);
            llTail.setVisibility(View.VISIBLE);
            if (1 == item.getSalesPlatform()) {
                if (item.getState() == 0) {
                    tvCheckDetail.setText("去购买");
                    tvCheckDetail.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tablayout_text_new_style));
                }
            } else {
                if (item.getState() == 0) {
                    tvCheckDetail.setText("去购买");
                    tvCheckDetail.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tablayout_text_new_style));
                } else {
                    tvCheckDetail.setText("已下架");
                    tvCheckDetail.setBackground(getContext().getResources().getDrawable(R.drawable.bg_host_live_has_focus_new_style));
                }
            }
        }
    }
}
