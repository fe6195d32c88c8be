/*
 * Binds SentimentGoodsBean rows: the price in the Bebas font, the goods picture, the sales count,
 * a platform-tagged title, like and comment counts, the like state and a row of anchor avatars.
 * convert looks up each view and fills it from the bean. It then rebuilds the shared avatarUrls
 * list and hands it to showAvatars along with the row's FlowLayout. flowLayout and avatarUrls are
 * adapter fields overwritten on each bind, so showAvatars has to run within the same convert call
 * that set them.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.goodies.AnchorList1;
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.view.ChangeGasStationImageView;
import com.dalvovan.fansheng.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader2;
import unnamed.DateFormatter;
import unnamed.PriceFormatter;

public class LiveGoodsAdapter extends BaseQuickAdapter<SentimentGoodsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * One list is reused across rows: each convert call clears and refills it before passing it to
     * a FlowLayout.
     */
    private List avatarUrls = new ArrayList<>();
    private FlowLayout flowLayout;

    public LiveGoodsAdapter(@Nullable List<SentimentGoodsBean> data) {
        super(R.layout.live_goods_item_layout, data);
    }

    private void showAvatars() {
        // Passes 45 to setSpWidth, then the URL list, both on the FlowLayout stored by the latest
        // convert.
        flowLayout.setSpWidth(45);
        flowLayout.setUrls(avatarUrls);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SentimentGoodsBean item) {
        // The font asset is loaded again on every bind.
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Bebas.ttf");

        flowLayout = baseViewHolder.getView(R.id.avatar_fl);
        TagTextView tvGoodsName = baseViewHolder.getView(R.id.tvGoodsName);
        ChangeGasStationImageView goodsImg = baseViewHolder.getView(R.id.goodsImg);
        TextView tvGoodsPrice = baseViewHolder.getView(R.id.tvGoodsPrice);
        TextView tvSales = baseViewHolder.getView(R.id.tvSales);
        ImageView imgLike = baseViewHolder.getView(R.id.imgLike);

        tvGoodsPrice.setTypeface(iconfont);
        tvGoodsPrice.setText(PriceFormatter.formatPrice(item.getPrice() + ""));

        if (!TextUtils.isEmpty(item.getPicture())) {
            if (!item.getPicture().startsWith("https") && !item.getPicture().startsWith("http")) {
                ImageLoader2.loadImage(goodsImg, "https:" + item.getPicture());
            } else {
                ImageLoader2.loadImage(goodsImg, item.getPicture());
            }
        }

        // A value of "0" hides the label, and so does an empty or null value. A numeric string
        // goes through DateFormatter.formatCount. A string that Long.parseLong rejects, such as
        // 1.2w, is shown raw after 销量.
        if ("0".equalsIgnoreCase(item.getSellCount())) {
            tvSales.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.getSellCount())) {
                tvSales.setVisibility(View.VISIBLE);
                try {
                    tvSales.setText("销量 " + DateFormatter.formatCount(Long.parseLong(item.getSellCount())));
                } catch (Exception e) {
                    tvSales.setText("销量 " + item.getSellCount());
                }
            } else {
                tvSales.setVisibility(View.GONE);
            }
        }
        tvGoodsName.setLogicTagDrawableImageStart(getContext(), item.getLivePlatform(), item.getTitle());
        baseViewHolder.setText(R.id.tvFabulous, item.getLikes() + "")
                .setText(R.id.tvDiscuss, item.getComments() + "");

        if (item.getLiked()) {
            imgLike.setImageResource(R.drawable.ic_under_fabulous_on);
        } else {
            imgLike.setImageResource(R.drawable.ic_under_fabulous_off);
        }

        // Removing the list from itself empties it, so avatars from the previously bound row do
        // not carry over.
        avatarUrls.removeAll(avatarUrls);
        if (item.getAnchorList() != null && item.getAnchorList().size() > 0) {
            for (int i = 0; i < item.getAnchorList().size(); i++) {
                // Each anchor is cast to AnchorList1; avatars lacking https: or http: get https:
                // prepended, as pictures do above.
                if (!((AnchorList1) item.getAnchorList().get(i)).getAvatar().startsWith("https:") && !((AnchorList1) item.getAnchorList().get(i)).getAvatar().startsWith("http:")) {
                    String avatar = "https:" + ((AnchorList1) item.getAnchorList().get(i)).getAvatar();
                    avatarUrls.add(avatar);
                } else {
                    avatarUrls.add(((AnchorList1) item.getAnchorList().get(i)).getAvatar());
                }
            }
        }
        showAvatars();
    }
}
