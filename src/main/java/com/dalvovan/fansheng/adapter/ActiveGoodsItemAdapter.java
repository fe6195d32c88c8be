/*
 * Binds ActiveItem goods to child rows: tagged title, shop avatar, rounded picture, price, sales
 * count and either the shop row or a subtitle. Mode "0" shows the shop row and hides the subtitle;
 * any other mode hides the shop row and shows the subtitle only when it is non-empty. setLimit can
 * cap the reported item count, which the parent panel adapter uses to collapse its goods list.
 */
package com.dalvovan.fansheng.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveItem;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import unnamed.ImageLoader2;
import unnamed.DateFormatter;
import unnamed.TagTextHelper;

public class ActiveGoodsItemAdapter extends BaseQuickAdapter<ActiveItem, BaseViewHolder> {
    /**
     * limitCount counts only while limited is true; the default of 1 matters only if limiting is
     * turned on without a new count.
     */
    private int limitCount = 1;
    private boolean limited;
    private String mode;


    public ActiveGoodsItemAdapter(String goodsType) {
        super(R.layout.item_db_active_page_item_child);
        this.mode = goodsType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ActiveItem item) {
        ImageView mIvPic = helper.getView(R.id.good_iv);
        TagTextView mTvTitle = helper.getView(R.id.title_tv);
        CircleImageView mCivShopImg = helper.getView(R.id.shop_civ);
        TextView mTvShopName = helper.getView(R.id.shop_tv);
        TextView mTvTitlePrice = helper.getView(R.id.price_tv);
        TextView mTvTitleSales = helper.getView(R.id.volume_tv);
        TextView subtitle = helper.getView(R.id.sub_title_tv);
        LinearLayout shopArea = helper.getView(R.id.shop_ll);

        TagTextHelper.setTagTitle(mTvTitle, item.getTitle(), item.getSalesPlatform(), 12);
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // A value not starting with "http" gets "https:" in front, so a protocol-relative
            // value beginning with "//" becomes a full https address. An empty avatar loads
            // nothing and leaves the view as it was.
            if ((!item.getAvatar().startsWith("http")) && (!item.getAvatar().startsWith("https"))) {
                ImageLoader2.loadAvatar(mCivShopImg, "https:" + item.getAvatar());
            } else {
                ImageLoader2.loadAvatar(mCivShopImg, item.getAvatar());
            }
        }

        if (!TextUtils.isEmpty(item.getPicture())) {
            if ((!item.getPicture().startsWith("http")) && (!item.getPicture().startsWith("https"))) {
                ImageLoader2.loadRoundImage(mIvPic, "https:" + item.getPicture(), 5);
            } else {
                ImageLoader2.loadRoundImage(mIvPic, item.getPicture(), 5);
            }
        }

        // With no positive mark price, the price is passed twice, e.g. price 19.9 and mark price 0
        // give setPriceText(19.9, 19.9).
        if (item.getMarkPrice() > 0) {
            TagTextHelper.setPriceText(mTvTitlePrice, item.getPrice(), item.getMarkPrice());
        } else {
            TagTextHelper.setPriceText(mTvTitlePrice, item.getPrice(), item.getPrice());
        }
        mTvShopName.setText(item.getNickname());
        // INVISIBLE keeps the row's space when there is no count. Numeric text is formatted by
        // DateFormatter.formatCount; text that parseLong rejects, such as "10+", is shown
        // unchanged.
        if (TextUtils.isEmpty(item.getSellCount())) {
            mTvTitleSales.setVisibility(View.INVISIBLE);
        } else {
            mTvTitleSales.setVisibility(View.VISIBLE);
            try {
                long count = Long.parseLong(item.getSellCount());
                mTvTitleSales.setText("销量 " + DateFormatter.formatCount(count));
            } catch (Exception e) {
                mTvTitleSales.setText("销量 " + item.getSellCount());
            }
        }

        if ("0".equalsIgnoreCase(mode)) {
            shopArea.setVisibility(View.VISIBLE);
            subtitle.setVisibility(View.GONE);
        } else {
            shopArea.setVisibility(View.GONE);
            subtitle.setText(item.getSubTitle());
            subtitle.setVisibility(TextUtils.isEmpty(item.getSubTitle()) ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * notifyDataSetChanged makes the list rebind with the new count from getItemCount.
     */
    public void setLimit(boolean limit, int limitCount) {
        this.limited = limit;
        this.limitCount = limitCount;
        notifyDataSetChanged();
    }

    /**
     * Collapsing limits the list to its first item; expanding removes the cap.
     */
    public void setCollapsed(boolean collapsed) {
        setLimit(collapsed, 1);
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the two values: 10 items with limit 3 give 3, and 2 items with
        // limit 3 give 2.
        if (limited) {
            return Math.min(super.getItemCount(), limitCount);
        } else {
            return super.getItemCount();
        }
    }
}
