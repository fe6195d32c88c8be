package com.dalvovan.fansheng.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.msg.SystemMsg;
import com.dalvovan.fansheng.view.OWImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateFormatter;

/**
 * The "系统小二" conversation: system notices on the left, the user's own messages on the right,
 * each with its time, title and text. Pages are added by the screen through the load-more module.
 */
public class SystemNoticeAdapter extends BaseMultiItemQuickAdapter<SystemMsg, BaseViewHolder> implements LoadMoreModule {

    public SystemNoticeAdapter(@Nullable List<SystemMsg> data) {
        super(data);
        addItemType(SystemMsg.LEFT, R.layout.system_notice_left_item_layout);
        addItemType(SystemMsg.RIGHT, R.layout.system_notice_right_item_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SystemMsg item) {
        // createTime is in seconds, as in the other notice lists.
        helper.setText(R.id.tvDate, DateFormatter.formatTime(item.getCreateTime() * 1000L));
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getContent());
        OWImageView avatarImg = helper.getView(R.id.avatarImg);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            avatarImg.loadRoundImg(item.getAvatar(), 20, 0F, 0);
        } else {
            avatarImg.setImageResource(R.mipmap.ic_system_notice);
        }
    }
}
