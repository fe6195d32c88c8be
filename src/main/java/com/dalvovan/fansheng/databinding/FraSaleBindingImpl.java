/*
 * Builds the fra_sale binding from an inflated view tree. The id table gives each named view a
 * slot, and the constructor maps the tree and hands the slots to FraSaleBinding in that class's
 * parameter order. No view property is computed from data here: setFragment only stores the
 * fragment and executeBindings only clears the dirty bits.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.remind.SaleRemindFragment;

public class FraSaleBindingImpl extends FraSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the mapped views fill slots 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customHead, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.llHead, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tvManualAdd, 6);
        sViewsWithIds.put(R.id.view1, 7);
        // hot_rv in slot 8 becomes recyclerView, while goodsRecyclerView in slot 10 becomes
        // emptyRecyclerView.
        sViewsWithIds.put(R.id.hot_rv, 8);
        sViewsWithIds.put(R.id.goods_status_view, 9);
        sViewsWithIds.put(R.id.goodsRecyclerView, 10);
        sViewsWithIds.put(R.id.hostRecyclerView, 11);
        sViewsWithIds.put(R.id.imgX, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots for indices 0 through 12. A new mapped view needs a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 4 (etSearch) is the second argument, slot
        // 10 the third and slot 9 the fourth, so each cast must match the view found at that id.
        super(bindingComponent, root, 0
            , (com.rallavel.lib.customhead.CustomHead) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.rallavel.lib.StatusView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.rallavel.lib.StatusView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // The root LinearLayout is kept here because the superclass has no field for slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites the all-ones start value; executeBindings clears it without
                // checking any bit.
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
        // Variable id 6 is the fragment; other ids return false and change nothing.
        if (6 == variableId) {
            setFragment((SaleRemindFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SaleRemindFragment Fragment) {
        // Only the field is written: this call raises no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
