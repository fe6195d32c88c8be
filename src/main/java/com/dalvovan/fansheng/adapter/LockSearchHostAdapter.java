/*
 * Binds FondSetBean items into rows that show a round avatar, a platform badge and a selected or
 * unselected style, and it can cap how many rows the list reports. convert fills one row from one
 * bean. setLimit or setLimitEnabled store the cap and call notifyDataSetChanged, and getItemCount
 * applies that cap on every count query, so the underlying data list is never trimmed. Load-more
 * support comes from the LoadMoreModule interface of BaseQuickAdapter.
 */
package com.dalvovan.fansheng.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader2;

public class LockSearchHostAdapter extends BaseQuickAdapter<FondSetBean, BaseViewHolder> implements LoadMoreModule {

    //是否限制了item数量
    private boolean limitEnabled;
    //限制的item数量
    private int limit = 5;

    public LockSearchHostAdapter(@Nullable List<FondSetBean> data) {
        super(R.layout.lock_search_host_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FondSetBean item) {
        View lineView = helper.getView(R.id.lineView);
        ConstraintLayout constraintLayout = helper.getView(R.id.constraintLayout);

        CircleImageView lockImg = helper.getView(R.id.lockImg);
        TextView tvPlatform = helper.getView(R.id.tvPlatform);

        if (!TextUtils.isEmpty(item.getAvatar())) {
            if (item.getAvatar().startsWith("http") || item.getAvatar().startsWith("https")
            ) ImageLoader2.loadImage( lockImg, item.getAvatar());
            else ImageLoader2.loadImage( lockImg, "https:" + item.getAvatar());
        }

        // Each livePlatform code from 1 to 4 picks a fixed text label and a matching rounded
        // background drawable. Any other code sets neither on tvPlatform.
        if (1 == item.getLivePlatform()) {
            tvPlatform.setText("淘宝");
            tvPlatform.setBackground(getContext().getResources().getDrawable(R.drawable.bg_hot_live_platform_tb_round_new_style));
        } else if (2 == item.getLivePlatform()) {
            tvPlatform.setText("抖音");
            tvPlatform.setBackground(getContext().getResources().getDrawable(R.drawable.bg_hot_live_platform_dy_round_new_style));
        } else if (3 == item.getLivePlatform()) {
            tvPlatform.setText("快手");
            tvPlatform.setBackground(getContext().getResources().getDrawable(R.drawable.bg_hot_live_platform_ks_round_new_style));
        }else if (4 == item.getLivePlatform()) {
            tvPlatform.setText("京东");
            tvPlatform.setBackground(getContext().getResources().getDrawable(R.drawable.bg_hot_live_platform_jd_round_new_style));
        }

        // A selected row shows the line view, a white background and a colorEE0017 avatar border.
        // An unselected row hides the line with INVISIBLE, which keeps its space, and uses
        // colorEEEEEE for both background and border.
        if (item.getSelected()) {
            lineView.setVisibility(View.VISIBLE);
            constraintLayout.setBackgroundColor(getContext().getResources().getColor(R.color.colorFFFFFF));
            lockImg.setBorderColor(getContext().getResources().getColor(R.color.colorEE0017));
        } else {
            lineView.setVisibility(View.INVISIBLE);
            constraintLayout.setBackgroundColor(getContext().getResources().getColor(R.color.colorEEEEEE));
            lockImg.setBorderColor(getContext().getResources().getColor(R.color.colorEEEEEE));
        }

    }

    /**
     * Stores both values and redraws the whole list, so getItemCount picks up the new cap at once.
     */
    public void setLimit(boolean limitEnabled, int limit) {
        this.limitEnabled = limitEnabled;
        this.limit = limit;
        notifyDataSetChanged();
    }

    public void setLimitEnabled(boolean limitEnabled) {
        // Always resets the cap to 5, overwriting any limit given earlier to setLimit.
        setLimit(limitEnabled, 5);
    }


    @Override
    public int getItemCount() {
        // With the cap on, the count is the smaller of size and limit: 8 items with limit 5 give
        // 5, and 3 items give 3. With the cap off, the full size is returned.
        if (limitEnabled) {
            if (super.getItemCount() > limit)
                return limit;
        }
        return super.getItemCount();
    }
}
