/*
 * Shows each GoodsList picture in the strip as a rounded image, adding an https: scheme when the
 * picture string has none.
 */
package com.dalvovan.fansheng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.hot.detail.GoodsList;
import com.dalvovan.fansheng.view.OWImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveDetailPictureAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {

    public LiveDetailPictureAdapter(@Nullable List<GoodsList> data) {
        super(R.layout.live_detail_picture_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, GoodsList goodsList) {
        OWImageView pImg = baseViewHolder.getView(R.id.pImg);

        if (goodsList.getPicture().startsWith("https:") || goodsList.getPicture().startsWith("http:")) {
            pImg.loadRoundImg(goodsList.getPicture(), 5, 0f, 0);
        } else {
            pImg.loadRoundImg("https:" + goodsList.getPicture(), 5, 0f, 0);
        }


    }
}
