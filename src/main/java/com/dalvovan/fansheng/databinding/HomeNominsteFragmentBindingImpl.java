/*
 * Binds the fragment layout's views to the superclass fields once, at construction, and keeps no
 * data variables. The static viewIdMap gives each mapped view id a slot in the array that
 * mapBindings fills from the root view. The private constructor then casts the slots to their
 * widget types and hands them to the superclass in its parameter order, keeping slot 0 as the root
 * layout. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class HomeNominsteFragmentBindingImpl extends HomeNominsteFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers run from 1 to 12 with no gaps, and slot 0 is left for the root, so the
        // array passed to mapBindings needs 13 entries.
        viewIdMap = new android.util.SparseIntArray();
        // This entry uses a literal integer key instead of an R.id constant; its view lands in
        // slot 1, which the constructor casts to AppBarLayout, so that view must be one.
        viewIdMap.put(2131296799, 1);
        viewIdMap.put(com.dalvovan.fansheng.R.id.collToolbarLayout, 2);
        viewIdMap.put(com.dalvovan.fansheng.R.id.banner, 3);
        viewIdMap.put(com.dalvovan.fansheng.R.id.iconCardView, 4);
        viewIdMap.put(com.dalvovan.fansheng.R.id.iconRecyclerView, 5);
        viewIdMap.put(com.dalvovan.fansheng.R.id.tvHostMore, 6);
        viewIdMap.put(com.dalvovan.fansheng.R.id.liveRecyclerView, 7);
        viewIdMap.put(com.dalvovan.fansheng.R.id.tabRecyclerView, 8);
        viewIdMap.put(com.dalvovan.fansheng.R.id.tvScreening, 9);
        viewIdMap.put(com.dalvovan.fansheng.R.id.smartLayout, 10);
        viewIdMap.put(com.dalvovan.fansheng.R.id.recyclerView, 11);
        viewIdMap.put(com.dalvovan.fansheng.R.id.homeFloatBtn, 12);
    }

    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public HomeNominsteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private HomeNominsteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the slot order: slot 3
        // goes first as the Banner, and slot 1 goes third as the AppBarLayout.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
