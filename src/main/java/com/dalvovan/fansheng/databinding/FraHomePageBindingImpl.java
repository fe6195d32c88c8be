/*
 * Concrete binding for fra_home_page. It locates the layout's views into a seven-slot array and
 * hands them to the base class, but binds no expressions. The dirty-flag bookkeeping still runs:
 * hasPendingBindings reports true after invalidateAll until executeBindings clears the flags, yet
 * no pass changes any view. The fragment variable is stored only so getFragment can return it.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class FraHomePageBindingImpl extends FraHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are located by id into slots 1 to 6, while slot 0 is the root, found by its
        // tag. The constructor passes these slots to the base class as follows: slot 1 (search_ll)
        // as searchLl, 2 (rlySearch) as layoutTwo, 3 (swipeLayout) as swipefreshlayout, 4
        // (status_view) as stateV, 5 (homeRv) as homepageRecyclerview and 6 (skeletion_v) as
        // skeletionV.
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.rlySearch, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.homeRv, 5);
        sViewsWithIds.put(R.id.skeletion_v, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FraHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (com.rallavel.lib.StatusView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, so hasPendingBindings returns true until the next
                // pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 6 is the only variable accepted; anything but a HomePageFragment throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.home.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.home.HomePageFragment Fragment) {
        // Only stores the reference. executeBindings reads no variable, so no dirty bit or rebind
        // request follows.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the whole pass: it consumes any pending bits, since no view in this layout
            // depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
