/*
 * Binds PremiereList items into notice rows with a go-live line naming the nickname, a formatted
 * creation time, a rounded cover and the title. Every branch of convert writes each of the four
 * views, so a recycled row keeps nothing from an earlier item.
 */
package com.dalvovan.fansheng.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.msg.PremiereList;
import com.dalvovan.fansheng.view.OWImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateFormatter;

public class PremiereNoticeAdapter extends BaseQuickAdapter<PremiereList, BaseViewHolder> implements LoadMoreModule {

    public PremiereNoticeAdapter(@Nullable List<PremiereList> data) {
        super(R.layout.premiere_notice_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PremiereList item) {
        AppCompatTextView tvPremiere = helper.getView(R.id.tvPremiere);
        AppCompatTextView tvDate = helper.getView(R.id.tvDate);
        OWImageView coverImg = helper.getView(R.id.coverImg);
        AppCompatTextView tvName = helper.getView(R.id.tvName);

        // The nickname is placed inside a fixed Chinese sentence saying the subscribed host has
        // gone live.
        tvPremiere.setText("你订阅的" + item.getNickname() + "开播了");

        // createTime is read as seconds and multiplied by 1000L to give milliseconds for
        // DateFormatter. The long literal makes the product a long, so 2,000,000,000 seconds
        // becomes 2,000,000,000,000 ms without int overflow.
        tvDate.setText(DateFormatter.formatTime(item.getCreateTime() * 1000L));
        // An avatar not starting with "http" gets "https:" prepended. A null or empty avatar clears
        // the image.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            if (item.getAvatar().startsWith("http") || item.getAvatar().startsWith("https")) coverImg.loadRoundImg(item.getAvatar(), 5, 0F, 0);
            else coverImg.loadRoundImg( "https:" + item.getAvatar(), 5, 0F, 0);
        } else {
            coverImg.setImageDrawable(null);
        }
        // An empty title clears the name view. Otherwise " >>" is appended.
        if (!TextUtils.isEmpty(item.getTitle())) tvName.setText(item.getTitle() + " >>");
        else tvName.setText("");
    }
}
