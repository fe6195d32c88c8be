/*
 * Binds a mixed home feed whose items use one of two layouts. Type 1 shows a cover image. Type 2
 * shows a product card with a tagged title, a struck-through mark price, the anchor avatar and
 * nickname, the picture, the price in the Bebas asset font, comment and like counts, and an
 * optional subtitle. pictureUrl is reused across binds, but each bind writes it before reading it.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.select.HomeSelectBean2;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader2;
import unnamed.PriceFormatter;

public class HomeSlidAdapter extends BaseMultiItemQuickAdapter<HomeSelectBean2, BaseViewHolder> implements LoadMoreModule {

    private String pictureUrl;

    /**
     * The item type that each HomeSelectBean2 reports selects the layout: 1 uses the cover layout
     * and 2 uses the slide layout.
     */
    public HomeSlidAdapter(@Nullable List<HomeSelectBean2> data) {
        super(data);
        addItemType(1, R.layout.home_cover_item_layout);
        addItemType(2, R.layout.home_slid_item_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeSelectBean2 item) {
        // Any item type other than 1 or 2 is not bound here.
        switch (helper.getItemViewType()) {
            case 1:
                bindCover(helper, item);
                break;

            case 2:
                bindItem(helper, item);
                break;
        }

    }

    private void bindCover(BaseViewHolder helper, HomeSelectBean2 data) {
        ImageView coverImg = helper.getView(R.id.coverImg);
        // Unlike the product picture, the entrance image is loaded exactly as given, with no
        // scheme prepended.
        ImageLoader2.loadImage(coverImg, data.getEntranceImage());
    }

    private void bindItem(BaseViewHolder helper, HomeSelectBean2 data) {

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Bebas.ttf");

        ImageView pictureImg = helper.getView(R.id.pictureImg);
        CircleImageView owImgView = helper.getView(R.id.owImgView);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        AppCompatTextView tvSubtitle = helper.getView(R.id.tvSubtitle);
        TextView tvLiveName = helper.getView(R.id.tvLiveName);
        TextView markPrice = helper.getView(R.id.tvMarkPrice);
        TagTextView tvGoodsName = helper.getView(R.id.tvGoodsName);

        // The title goes to the TagTextView together with the live platform, which the view uses
        // to place a tag before the text.
        tvGoodsName.setLogicTagDrawableImageStart(getContext(), data.getLivePlatform(), data.getTitle());

        // The mark price is only set when above zero; otherwise the view's text is cleared.
        // Strike-through is added to the existing paint flags.
        if (data.getMarkPrice() > 0) {
            markPrice.setText("¥" + data.getMarkPrice());
            markPrice.getPaint().setFlags(markPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            markPrice.setText("");
        }

        // An empty avatar clears the drawable, so a recycled card does not show the previous
        // anchor's face. A value without "https:" or "http:" at the start gets "https:" prepended.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            if (data.getAvatar().startsWith("https:") || data.getAvatar().startsWith("http:")) {
                ImageLoader2.loadAvatar(owImgView, data.getAvatar());
            } else {
                ImageLoader2.loadAvatar(owImgView, "https:" + data.getAvatar());
            }
        } else {
            owImgView.setImageDrawable(null);
        }

        tvLiveName.setText(data.getNickname());

        if (!TextUtils.isEmpty(data.getPicture())) {
            // Empty pictures clear the image; a leading "https:" or "http:" is kept as is, otherwise
            // "https:" is prepended.
            if (data.getPicture().startsWith("https:") || data.getPicture().startsWith("http:")) {
                pictureUrl = data.getPicture();
            } else {
                pictureUrl = "https:" + data.getPicture();
            }
            ImageLoader2.loadImage(pictureImg, pictureUrl);
        } else {
            pictureImg.setImageDrawable(null);
        }

        tvPrice.setTypeface(typeface);
        tvPrice.setText(PriceFormatter.formatPrice("" + data.getPrice()));

        // The comment and like counts are concatenated into Strings, and BaseViewHolder's chained
        // setText fills both views.
        helper.setText(R.id.tvDiscuss, "" + data.getComments())
                .setText(R.id.tvLike, "" + data.getLikes());

        // An empty subtitle sets the view to GONE, so text from a recycled row does not stay
        // visible.
        if (!TextUtils.isEmpty(data.getSubTitle())) {
            tvSubtitle.setText(data.getSubTitle());
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }

    }
}
