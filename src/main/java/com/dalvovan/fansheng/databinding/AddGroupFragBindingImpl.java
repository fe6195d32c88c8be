/*
 * Builds the concrete add_group_frag binding. A static table maps each view id to a slot in an
 * array that mapBindings fills from the view tree, and the private constructor passes those slots
 * to the parent as typed views. Its one bindable variable, the fragment, is routed through
 * setVariable. A dirty-flag field records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, while executeBindings only clears it and writes nothing to the views.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

public class AddGroupFragBindingImpl extends AddGroupFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root scroll view, which has no entry here. The ids fill slots 1
        // to 5, which is why the array size given to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rLayout, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.wx_ll, 3);
        sViewsWithIds.put(R.id.wxImg, 4);
        sViewsWithIds.put(R.id.joinBtn, 5);
    }

    public AddGroupFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the superclass constructor
        // needs the views it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddGroupFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dalvovan.fansheng.common.widgets.scrollview.LockableNestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the root's plain tag. setRootTag then stores this binding on the root so
        // bind(View) can find it again.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit. invalidateAll narrows them to 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the id of the fragment variable
        if (7 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.personal.AddGroupFragment) variable);
        }
        else {
            // Any other id gives false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.personal.AddGroupFragment Fragment) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A zero value makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // nonzero while bindings are pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
