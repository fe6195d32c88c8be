/*
 * Binds FondSetBean items into name chips whose look follows each bean's selected flag.
 */
package com.dalvovan.fansheng.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直播间全部主播数据
 */
public class MoreHostAdapter extends BaseQuickAdapter<FondSetBean, BaseViewHolder> {

    public MoreHostAdapter(@Nullable List<FondSetBean> data) {
        super(R.layout.fond_type_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FondSetBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        helper.setText(R.id.tvName, item.getNickname());
        // A selected chip gets the view's selected state, white text and
        // bg_tablayout_text_new_style. Other chips clear that state and use color333333 on
        // bg_fond_item_f5f5f5_new_style. Both branches set all three properties, so a recycled
        // chip never keeps the previous row's look.
        if (item.getSelected()) {
            tvName.setSelected(true);
            tvName.setTextColor(getContext().getResources().getColor(R.color.colorFFFFFF));
            tvName.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tablayout_text_new_style));
        } else {
            tvName.setSelected(false);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color333333));
            tvName.setBackground(getContext().getResources().getDrawable(R.drawable.bg_fond_item_f5f5f5_new_style));
        }
    }
}
