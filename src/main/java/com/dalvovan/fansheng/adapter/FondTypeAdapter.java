/*
 * Binds FondSetBean entries to a single text label, with the type string choosing which field is
 * shown and which selection style is used. Type "1" shows the nickname and every other type shows
 * the name. Type "2" marks selected entries with red text on the bright screening background.
 * Other types use white text on the tab background. Unselected entries always get 333333 text on a
 * background that depends on the type.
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

public class FondTypeAdapter extends BaseQuickAdapter<FondSetBean, BaseViewHolder> {
    /**
     * Compared case-insensitively with "1" and "2". A null type fails both checks, so it takes the
     * name label and the non-"2" styling.
     */
    private String type;

    public FondTypeAdapter(@Nullable List<FondSetBean> data, String type) {
        super(R.layout.fond_type_item_layout, data);
        this.type = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FondSetBean item) {
        TextView textView = helper.getView(R.id.tvName);

        // Example: type "1" with a selected bean shows the nickname in white on the tab
        // background, because "1" also falls into the non-"2" style branch.
        if ("1".equalsIgnoreCase(type)) {
            helper.setText(R.id.tvName, item.getNickname());
        } else {
            helper.setText(R.id.tvName, item.getName());
        }
        if ("2".equalsIgnoreCase(type)) {
            // setSelected is updated together with color and background, so the view's selected
            // state matches the bean's flag.
            if (item.getSelected()) {
                textView.setSelected(true);
                textView.setTextColor(getContext().getResources().getColor(R.color.colorEE0017));
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.common_bg_screening_bright_new_style));
            } else {
                textView.setSelected(false);
                textView.setTextColor(getContext().getResources().getColor(R.color.color333333));
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.common_bg_screening_default_new_style));
            }
        } else {
            if (item.getSelected()) {
                textView.setSelected(true);
                textView.setTextColor(getContext().getResources().getColor(R.color.colorFFFFFF));
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tablayout_text_new_style));
            } else {
                textView.setSelected(false);
                textView.setTextColor(getContext().getResources().getColor(R.color.color333333));
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_fond_item_f5f5f5_new_style));
            }
        }
    }
}
