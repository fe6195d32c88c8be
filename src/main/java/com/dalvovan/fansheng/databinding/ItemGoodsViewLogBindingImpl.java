/*
 * Concrete binding for item_goods_view_log with no variables. It maps nineteen view ids to array
 * slots, casts each slot to the view type the base constructor expects, and keeps the root at slot
 * 0. Because nothing is bound from data, executeBindings only clears the dirty flags, and callers
 * fill the views through the base fields.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

public class ItemGoodsViewLogBindingImpl extends ItemGoodsViewLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot that the constructor casts. For example, R.id.good_iv maps
        // to slot 1, which becomes goodImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.good_iv, 1);
        sViewsWithIds.put(R.id.llISLive, 2);
        sViewsWithIds.put(R.id.liveAnim, 3);
        sViewsWithIds.put(R.id.tvLive, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.sub_title_ll, 6);
        sViewsWithIds.put(R.id.sub_title_tv, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
        sViewsWithIds.put(R.id.shop_ll, 9);
        sViewsWithIds.put(R.id.shop_civ, 10);
        sViewsWithIds.put(R.id.shop_tv, 11);
        sViewsWithIds.put(R.id.no_live_msg_ll, 12);
        sViewsWithIds.put(R.id.avatar_fl, 13);
        sViewsWithIds.put(R.id.no_live_price_tv, 14);
        sViewsWithIds.put(R.id.line_v, 15);
        sViewsWithIds.put(R.id.like_ll, 16);
        sViewsWithIds.put(R.id.like_iv, 17);
        sViewsWithIds.put(R.id.fabulous_tv, 18);
        sViewsWithIds.put(R.id.discuss_tv, 19);
    }

    public ItemGoodsViewLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: the 19 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemGoodsViewLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction throws
        // ClassCastException. The order follows the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.dalvovan.fansheng.view.FlowLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit stands for everything. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
