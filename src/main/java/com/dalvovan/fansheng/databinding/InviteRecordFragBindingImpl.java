/*
 * Fills the invite record screen binding's view fields at construction and keeps no variables.
 * Three ids get slots 1 to 3, and mapBindings fills a four-slot array. The constructor casts the
 * slots in superclass order, keeping slot 0 as the root LinearLayout. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests
 * it.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class InviteRecordFragBindingImpl extends InviteRecordFragBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dalvovan.fansheng.R.id.customHead, 1);
        // The view with id mTabLayout takes slot 2 and becomes the tabLayout field.
        viewIdMap.put(com.dalvovan.fansheng.R.id.mTabLayout, 2);
        viewIdMap.put(com.dalvovan.fansheng.R.id.mViewPager, 3);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public InviteRecordFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private InviteRecordFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed twice, so viewPager and mViewPager hold the same ViewPager.
        super(bindingComponent, root, 0
                , (com.rallavel.lib.customhead.CustomHead) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to hasPendingBindings and executeBindings on other
        // threads; requestRebind runs outside it.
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
        // Only resets the flag and writes no view, so hasPendingBindings returns false from here
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
