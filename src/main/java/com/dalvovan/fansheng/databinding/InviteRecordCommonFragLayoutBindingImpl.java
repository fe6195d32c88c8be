/*
 * Fills the two view fields of the invite record list binding at construction and keeps no
 * variables. One id gets slot 1, and mapBindings fills a two-slot array. Slot 0 is the root and is
 * passed to the superclass as statusView, so this class holds no separate root field. mDirtyFlags
 * is set by invalidateAll and cleared by executeBindings.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class InviteRecordCommonFragLayoutBindingImpl extends InviteRecordCommonFragLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dalvovan.fansheng.R.id.mRecyclerView, 1);
    }

    private long mDirtyFlags = -1L;

    public InviteRecordCommonFragLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for the only mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private InviteRecordCommonFragLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // statusView is assigned inside super, so the root can be reached through that field only
        // after this call returns; the root view must be a StatusView or the cast fails.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.rallavel.lib.StatusView) bindings[0]
        );
        // The status view is the layout's root
        this.statusView.setTag(null);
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
