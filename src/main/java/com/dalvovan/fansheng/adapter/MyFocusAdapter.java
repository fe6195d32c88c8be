/*
 * Binds UserSubscribeBean items into avatar-and-nickname cells and can cap the reported item
 * count. setLimit stores the cap and redraws the list. While the cap is enabled, getItemCount
 * returns at most limit items and leaves the data list whole.
 */
package com.dalvovan.fansheng.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.user.UserSubscribeBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader2;

/**
 * 我的关注数据
 */
public class MyFocusAdapter extends BaseQuickAdapter<UserSubscribeBean, BaseViewHolder> {

    //是否限制了item数量
    private boolean limitEnabled;
    //限制的item数量
    private int limit = 4;

    public MyFocusAdapter(@Nullable List<UserSubscribeBean> data) {
        super(R.layout.hot_live_type_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserSubscribeBean item) {
        CircleImageView liveTypeImg = helper.getView(R.id.liveTypeImg);
        // An avatar containing "http" anywhere is loaded as it is. Any other non-empty avatar gets
        // "https:" prepended. An empty or null avatar clears the image, so a recycled cell does
        // not show the previous user's picture.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            if (item.getAvatar().contains("http") || item.getAvatar().contains("https")) {
                ImageLoader2.loadImage(liveTypeImg, item.getAvatar());
            }
            else {
                ImageLoader2.loadImage( liveTypeImg, "https:" + item.getAvatar());
            }
        } else {
            liveTypeImg.setImageDrawable(null);
        }

        helper.setText(R.id.tvType, item.getNickname());
    }

    public void setLimit(boolean limitEnabled, int limit) {
        this.limitEnabled = limitEnabled;
        this.limit = limit;
        notifyDataSetChanged();
    }

    public void setLimitEnabled(boolean limitEnabled) {
        // Always resets the cap to 4, the field's starting value, discarding any other limit set
        // earlier.
        setLimit(limitEnabled, 4);
    }


    @Override
    public int getItemCount() {
        // With 10 items and limit 4, the count is 4. With 2 items, it is 2.
        if (limitEnabled) {
            if (super.getItemCount() > limit)
                return limit;
        }
        return super.getItemCount();
    }
}
