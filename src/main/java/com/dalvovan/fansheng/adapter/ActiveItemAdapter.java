/*
 * Binds each ActiveAllItem panel: a title and panel colors, plus a nested RecyclerView of its
 * goods rendered by ActiveGoodsItemAdapter in mode "0". Panels with more than three goods show an
 * expand or collapse control, and the collapsed state caps the child list at three through
 * setLimit. A tap on a child row reaches OnKidClickListener through onChildClick with the tapped
 * ActiveItem.
 */
package com.dalvovan.fansheng.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveAllItem;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveItem;

import org.jetbrains.annotations.NotNull;

import unnamed.ListUtils;

public class ActiveItemAdapter extends BaseQuickAdapter<ActiveAllItem, BaseViewHolder> {
    /**
     * May be null, and then child clicks are dropped.
     */
    public OnKidClickListener clickListener;


    public ActiveItemAdapter(OnKidClickListener listener) {
        super(R.layout.item_db_active_page_item_parent);
        this.clickListener = listener;
    }

    /**
     * mutate gives this wrapped drawable its own state, so tinting it does not recolor other uses
     * of the same resource. The color string must be a form Color.parseColor accepts, such as
     * "#RRGGBB".
     */
    private Drawable tintDrawable(int drawableResId, String color) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableResId);
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, Color.parseColor(color));
        return drawable;
    }

    /**
     * position is an index into the child adapter, so the item is read from that adapter, not from
     * the parent's panels.
     */
    private void onChildClick(ActiveGoodsItemAdapter helper, BaseQuickAdapter adapter, View view, int position) {
        if (clickListener != null) {
            clickListener.onKidClick(view, position, helper.getItem(position));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ActiveAllItem item) {
        TextView title = helper.getView(R.id.title_tv);
        LinearLayout allView = helper.getView(R.id.all_ll);
        TextView one = helper.getView(R.id.line_one_tv);
        TextView two = helper.getView(R.id.line_two_tv);
        RecyclerView rv = helper.getView(R.id.item_goods_rv);
        LinearLayout more = helper.getView(R.id.more_ll);
        TextView moreTv = helper.getView(R.id.more_tv);
        ImageView moreIv = helper.getView(R.id.more_iv);

        title.setText(item.getName());

        // The inner list never scrolls by itself, leaving vertical gestures to the outer list.
        rv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv.setFocusable(false);
        rv.setFocusableInTouchMode(false);

        // A new child adapter is made on every bind, so it starts empty and receives the goods
        // list whenever that list is non-empty.
        ActiveGoodsItemAdapter childAdapter = new ActiveGoodsItemAdapter("0");
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            onChildClick(childAdapter, adapter, view, position);
        });
        rv.setAdapter(childAdapter);
        rv.setNestedScrollingEnabled(false);
        // Zero durations and no change animations make the rebind from setLimit show the new row
        // count at once.
        rv.getItemAnimator().setAddDuration(0);
        rv.getItemAnimator().setChangeDuration(0);
        rv.getItemAnimator().setMoveDuration(0);
        rv.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        if (childAdapter.getItemCount() <= 0) {
            if (ListUtils.isNotEmpty(item.getGoodsList())) {
                childAdapter.setNewInstance(item.getGoodsList());
            }
        }

        // When the panel is not showing all goods, the child list is capped at three, e.g. five
        // goods collapsed show three.
        childAdapter.setLimit(!item.isShowAll(), 3);

        // The control appears only when more than three goods exist. With exactly three, nothing
        // is hidden, so it stays gone.
        if (ListUtils.isNotEmpty(item.getGoodsList()) && item.getGoodsList().size() > 3) {
            more.setVisibility(View.VISIBLE);
            if (item.isShowAll()) {
                moreTv.setText("收起");
                moreIv.setImageDrawable(tintDrawable(R.drawable.ic_arrow_up, item.getPanelFontColor()));
            } else {
                moreTv.setText("展开更多");
                moreIv.setImageDrawable(tintDrawable(R.drawable.ic_arrow_down, item.getPanelFontColor()));
            }
        } else {
            more.setVisibility(View.GONE);
        }
        // The background, text and both divider lines all take their colors from the item's panel
        // color strings.
        allView.setBackground(tintDrawable(R.drawable.bg_ten_pink_all_radius, item.getPanelBackgroundColor()));
        moreTv.setTextColor(Color.parseColor(item.getPanelFontColor()));
        title.setTextColor(Color.parseColor(item.getPanelFontColor()));
        one.setBackgroundColor(Color.parseColor(item.getPanelFontColor()));
        two.setBackgroundColor(Color.parseColor(item.getPanelFontColor()));
    }

    public interface OnKidClickListener {
        void onKidClick(View view, int position, ActiveItem item);
    }
}
