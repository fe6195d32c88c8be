/*
 * Binds each GoodsList row of one item layout: the price in the Bebas asset font, the mark price
 * through TagTextHelper, an optional subtitle line, the avatar, a tagged nickname and a live badge
 * whose frame animation runs while the item is live. setLimit and setLimited store a row cap and
 * refresh the list, and getItemCount then reports at most that many rows. The list can therefore
 * show a short preview and later show every row without swapping its data.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.GoodsList;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader2;
import unnamed.PriceFormatter;
import unnamed.TagTextHelper;

public class GoodiesDetailAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {
    private int limitCount = 3;
    private boolean limited;
    private int displayMode;


    public GoodiesDetailAdapter(@Nullable List<GoodsList> data, int displayMode) {
        super(R.layout.goodies_detail_trailer_item_layout, data);
        this.displayMode = displayMode;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodsList item) {

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Bebas.ttf");

        CircleImageView circleImage = helper.getView(R.id.goodsImg);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        ImageView liveImg = helper.getView(R.id.liveImg);

        LinearLayout llISLive = helper.getView(R.id.llISLive);
        TextView tvBuy = helper.getView(R.id.tvBuy);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView markPrice = helper.getView(R.id.tvMarkPrice);

        TextView giving = helper.getView(R.id.tvGiving);

        tvPrice.setTypeface(typeface);
        // The price is turned into a String by concatenation before it is formatted, so the
        // formatter receives text whatever numeric type the getter returns.
        tvPrice.setText(PriceFormatter.formatPrice("" + item.getPrice()));

        TagTextHelper.setMarkPrice(markPrice, item.getPrice(), item.getMarkPrice());

        // An empty subtitle sets the view to GONE, so a recycled row does not keep the previous
        // item's text.
        if (!TextUtils.isEmpty(item.getSubTitle())) {
            giving.setText(item.getSubTitle());
            giving.setVisibility(View.VISIBLE);
        } else {
            giving.setVisibility(View.GONE);
        }

        if (item.getAvatar().contains("https") || item.getAvatar().contains("http")) {
            ImageLoader2.loadImage(circleImage, item.getAvatar());
        } else {
            ImageLoader2.loadImage(circleImage, "https:" + item.getAvatar());
        }

        tvTitle.setLogicTagDrawableImageStart(getContext(), item.getLivePlatform(), item.getNickname());


        // A liveStatus of 1 starts the badge animation only if it is not already running, and
        // shows the badge. A status of 0 hides it. Any other value leaves the visibility that the
        // recycled view already had.
        if (item.getLiveStatus() == 1) {
            AnimationDrawable animationDrawable = (AnimationDrawable) liveImg.getDrawable();

            if (animationDrawable != null) {
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            }

            llISLive.setVisibility(View.VISIBLE);
        } else if (item.getLiveStatus() == 0) {
            llISLive.setVisibility(View.GONE);
        }
    }


    /**
     * Both values are stored before notifyDataSetChanged, so the RecyclerView reads the new cap
     * when it calls getItemCount again. Without the refresh, a changed cap would not appear on
     * screen.
     */
    public void setLimit(boolean limited, int limitCount) {
        this.limited = limited;
        this.limitCount = limitCount;

        //update data
        notifyDataSetChanged();
    }

    /**
     * Always passes a cap of 3, replacing any count set earlier through setLimit.
     */
    public void setLimited(boolean limited) {
        setLimit(limited, 3);
    }

    @Override
    public int getItemCount() {
        // For example, with 5 items and a cap of 3, limited mode reports min(5, 3) = 3 rows and 2
        // items report 2 rows. Unlimited mode reports all 5.
        if (limited)
            return Math.min(super.getItemCount(), limitCount);
        else
            return super.getItemCount();
    }
}
