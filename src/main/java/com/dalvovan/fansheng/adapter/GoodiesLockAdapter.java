/*
 * Binds each PremiereList entry into a card with a rounded cover, a tagged goods title, an
 * optional subtitle, a listing-time label, the anchor's avatar and nickname, a live badge with a
 * frame animation, and the live price in the Bebas asset font. convert reads only the item and the
 * recycled holder, so rows share no state. Implementing LoadMoreModule lets BaseQuickAdapter's
 * load-more support attach to this adapter.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.msg.PremiereList;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.view.OWImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateFormatter;
import unnamed.ImageLoader2;
import unnamed.PriceFormatter;

public class GoodiesLockAdapter extends BaseQuickAdapter<PremiereList, BaseViewHolder> implements LoadMoreModule {

    public GoodiesLockAdapter(@Nullable List<PremiereList> data) {
        super(R.layout.goodies_lock_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PremiereList item) {

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Bebas.ttf");

        AppCompatTextView tvName = helper.getView(R.id.tvName);

        OWImageView coverImg = helper.getView(R.id.coverImg);
        TextView tvLivePrice = helper.getView(R.id.tvLivePrice);
        CircleImageView circleImage = helper.getView(R.id.circleImage);

        LinearLayout liveLinear = helper.getView(R.id.liveLinear);
        ImageView liveImg = helper.getView(R.id.liveImg);
        TextView tvLiveName = helper.getView(R.id.tvLiveName);
        TextView tvSubTitle = helper.getView(R.id.tvSubtitle);
        TagTextView tvGoodsName = helper.getView(R.id.tvGoodsName);

        // The goods title is passed to the TagTextView together with the sales platform, which the
        // view uses to place a tag before the text.
        tvGoodsName.setLogicTagDrawableImageStart(getContext(), item.getSalesPlatform(), item.getTitle());

        if (!TextUtils.isEmpty(item.getSubTitle())) {
            tvSubTitle.setText(item.getSubTitle());
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        // A cover URL that starts with "http:" or "https:" is used as is, and any other URL gets
        // "https:" prepended. An empty picture makes no load, so the view keeps whatever the
        // recycled row last showed.
        if (!TextUtils.isEmpty(item.getPicture())) {
            if (item.getPicture().startsWith("http:") || item.getPicture().startsWith("https:")) {
                coverImg.loadRoundImg(item.getPicture(), 5, 0, 0);
            } else {
                coverImg.loadRoundImg("https:" + item.getPicture(), 5, 0, 0);
            }
        }

        // The 1000L literal makes the product a long. For example, 1,700,000,000 becomes
        // 1,700,000,000,000, a value an int could not hold, before it is formatted after the
        // label.
        tvName.setText("上架时间: " + DateFormatter.formatTime(item.getCreateTime() * 1000L));

        // Unlike the cover check above, this test looks for "http" anywhere in the value, not only
        // at the start. An empty avatar makes no load.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            if (item.getAvatar().contains("http") || item.getAvatar().contains("https")) {
                ImageLoader2.loadAvatar(circleImage, item.getAvatar());
            } else {
                ImageLoader2.loadAvatar(circleImage, "https:" + item.getAvatar());
            }
        }
        // The container is made visible before the animation starts. A status of 0 hides the
        // container, and any other status leaves it as it was.
        if (item.getLiveStatus() == 1) {
            liveLinear.setVisibility(View.VISIBLE);

            AnimationDrawable animationDrawable = (AnimationDrawable) liveImg.getDrawable();
            if (animationDrawable != null) {
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            }
        } else if (item.getLiveStatus() == 0) {
            liveLinear.setVisibility(View.GONE);
        }

        // Concatenating with "" makes the nickname a String for setText.
        tvLiveName.setText("" + item.getNickname());

        tvLivePrice.setTypeface(typeface);
        // The live price is concatenated into a String before PriceFormatter formats it, matching
        // how the other adapters pass prices.
        tvLivePrice.setText(PriceFormatter.formatPrice("" + item.getLivePrice()));

    }
}
