/*
 * Maps the host goods layout's views into the abstract binding's fields at construction, with no
 * variables or observed fields. Six view ids get slots 1 to 6, and mapBindings fills a seven-slot
 * array from the root. The constructor casts the slots and passes them in superclass order,
 * keeping slot 0 as the root LinearLayout. mDirtyFlags tracks pending work: invalidateAll sets bit
 * 0 and requests a rebind, and executeBindings clears it.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class HostAllGoodsFragmentLayoutBindingImpl extends HostAllGoodsFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dalvovan.fansheng.R.id.llHead, 1);
        // Three entries here use literal integer keys; their slots 2, 3 and 4 become headLayout,
        // searchEditText and iconImageView, so a view carrying one of these keys must be of the
        // cast type.
        viewIdMap.put(2131297138, 2);
        viewIdMap.put(2131296760, 3);
        viewIdMap.put(2131296938, 4);
        viewIdMap.put(com.dalvovan.fansheng.R.id.tvScreening, 5);
        viewIdMap.put(com.dalvovan.fansheng.R.id.allRecyclerView, 6);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public HostAllGoodsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private HostAllGoodsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; executeBindings here does nothing but
        // reset the flag.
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
        // Returns true for any id and stores nothing; the value passed is dropped.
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
