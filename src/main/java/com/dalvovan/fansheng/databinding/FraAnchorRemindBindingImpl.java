/*
 * Concrete binding for fra_anchor_remind. The static id table gives each view id a slot,
 * mapBindings fills a nine-slot array from the inflated tree with the root in slot 0, and the
 * private constructor casts each slot into the parent's fields. executeBindings writes nothing to
 * the views, so the dirty flags only record whether a first pass is still due.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class FraAnchorRemindBindingImpl extends FraAnchorRemindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings. For example, R.id.etSearch goes to
        // slot 4, which the constructor casts to AppCompatEditText for editText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customHead, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.llHead, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tvManualAdd, 6);
        sViewsWithIds.put(R.id.anchorRecyclerView, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraAnchorRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FraAnchorRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.rallavel.lib.customhead.CustomHead) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.rallavel.lib.StatusView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root is a LinearLayout; this cast fails if the layout's top view changes type.
        // setRootTag then attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Any nonzero value marks a pass as
                // pending, and executeBindings only resets it.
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
        // 8 is this layout's generated id for the fragment variable. Any other id is ignored and
        // reported with false.
        if (8 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.remind.RemindAnchorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.remind.RemindAnchorFragment Fragment) {
        // Only stores the fragment. No dirty bit or rebind is requested, because executeBindings
        // reads nothing from it.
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
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
