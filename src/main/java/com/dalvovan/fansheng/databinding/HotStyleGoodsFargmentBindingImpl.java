/*
 * Wires the hot style goods layout's views into the abstract binding once, at construction, and
 * holds no variables. Nine view ids get slots 1 to 9, and mapBindings fills a ten-slot array from
 * the root. The constructor casts the slots in superclass parameter order, reusing slots 6 and 9
 * so the alias fields hold the same refresh layout and float button. mDirtyFlags is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class HotStyleGoodsFargmentBindingImpl extends HotStyleGoodsFargmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dalvovan.fansheng.R.id.goodsCustom, 1);
        viewIdMap.put(com.dalvovan.fansheng.R.id.llHostHead, 2);
        // The entries keyed by literal integers land in slots 3, 4 and 6, which become
        // filterLayout, headTitleText and the refresh layout.
        viewIdMap.put(2131297138, 3);
        viewIdMap.put(2131296760, 4);
        viewIdMap.put(com.dalvovan.fansheng.R.id.tvScreening, 5);
        viewIdMap.put(2131297671, 6);
        viewIdMap.put(com.dalvovan.fansheng.R.id.statusView, 7);
        viewIdMap.put(com.dalvovan.fansheng.R.id.liveRecyclerView, 8);
        viewIdMap.put(com.dalvovan.fansheng.R.id.floatBtn, 9);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public HotStyleGoodsFargmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private HotStyleGoodsFargmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed as both smartRefreshLayout and swipeLayout, and slot 9 as both
        // floatButton and floatBtn; casting one slot twice yields one object, so
        // smartRefreshLayout == swipeLayout. Giving an alias a different slot would make the two
        // fields hold distinct views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (com.rallavel.lib.customhead.CustomHead) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.rallavel.lib.StatusView) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.ImageView) bindings[9]
        );
        // The root LinearLayout is slot 0, which no viewIdMap entry uses.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
