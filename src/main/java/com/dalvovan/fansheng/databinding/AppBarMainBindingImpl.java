/*
 * Builds the concrete app_bar_main binding. mapBindings fills a four-slot array from the id table,
 * and the constructor casts each slot into the parent's fields and keeps the root LinearLayout in
 * a private field. No variables exist, so the binding lifecycle is only a pending flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager's id is vp_content while its field is viewPager. Slot numbers, not names,
        // decide which field receives which view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleBar, 1);
        sViewsWithIds.put(R.id.vp_content, 2);
        sViewsWithIds.put(R.id.commonTabLayout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at slot 0 and three id-mapped views at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (com.dalvovan.fansheng.view.CommonTitleBar) bindings[1]
            , (com.dalvovan.fansheng.view.NoViewPager) bindings[2]
            );
        // Construction throws a ClassCastException unless the layout's root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings call, which brings the flags back to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A zero value means hasPendingBindings reports nothing pending.
            mDirtyFlags = 0;
        }
    }
    // nonzero while bindings are pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
