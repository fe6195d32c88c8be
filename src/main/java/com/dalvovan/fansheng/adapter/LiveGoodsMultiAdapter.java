/*
 * Binds SentimentGoodsBean rows in two layouts chosen by each bean's getItemType. TYPE_GOODS (0)
 * uses the full goods row and TYPE_GOODS_IMAGE (1) an image-only layout. Full rows get the same
 * binding as LiveGoodsAdapter: price, picture, sales, tagged title, counts, like state and anchor
 * avatars. Image rows only load the picture. As in LiveGoodsAdapter, the avatarUrls and flowLayout
 * fields are shared across rows and reset on each full-row bind.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.goodies.AnchorList1;
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.view.ChangeGasStationImageView;
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView;
import com.dalvovan.fansheng.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader2;
import unnamed.DateFormatter;
import unnamed.PriceFormatter;

public class LiveGoodsMultiAdapter extends BaseMultiItemQuickAdapter<SentimentGoodsBean, BaseViewHolder> implements LoadMoreModule {

    public static final int TYPE_GOODS = 0;
    public static final int TYPE_GOODS_IMAGE = 1;

    private List avatarUrls = new ArrayList<>();
    private FlowLayout flowLayout;

    public LiveGoodsMultiAdapter(@Nullable List<SentimentGoodsBean> data) {
        super(data);
        // Each item type is registered here with its layout; the base adapter picks the layout
        // from the value the item's getItemType returns.
        addItemType(TYPE_GOODS, R.layout.live_goods_item_layout);
        addItemType(TYPE_GOODS_IMAGE, R.layout.live_goods_item_layout_img);
    }

    private void showAvatars() {
        flowLayout.setSpWidth(45);
        flowLayout.setUrls(avatarUrls);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SentimentGoodsBean item) {
        // The default label shares the TYPE_GOODS code, so any type value other than 1 is bound as
        // a full goods row.
        switch (item.getItemType()) {
            case TYPE_GOODS:
            default:
                // The font asset is loaded again on each bind of a full row.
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

                // "0", empty or null hides the label. A parsable count is passed through
                // formatCount, and any other text is shown raw after 销量.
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

                // Empties the shared list so the previous full row's avatars do not carry over.
                avatarUrls.removeAll(avatarUrls);
                if (item.getAnchorList() != null && item.getAnchorList().size() > 0) {
                    for (int i = 0; i < item.getAnchorList().size(); i++) {
                        if (!((AnchorList1) item.getAnchorList().get(i)).getAvatar().startsWith("https:") && !((AnchorList1) item.getAnchorList().get(i)).getAvatar().startsWith("http:")) {
                            String avatar = "https:" + ((AnchorList1) item.getAnchorList().get(i)).getAvatar();
                            avatarUrls.add(avatar);
                        } else {
                            avatarUrls.add(((AnchorList1) item.getAnchorList().get(i)).getAvatar());
                        }
                    }
                }
                // Runs after the loop because it reads flowLayout and avatarUrls, both just set by
                // this bind.
                showAvatars();
                break;
            case TYPE_GOODS_IMAGE:
                ChangeHomeGoodsImageView goodsImgView = baseViewHolder.getView(R.id.goodsImg);
                // Unlike the full row, the picture is passed as it is, with no https: prefix and
                // no empty check.
                ImageLoader2.loadImage(goodsImgView, item.getPicture());
                break;
        }
    }
}
