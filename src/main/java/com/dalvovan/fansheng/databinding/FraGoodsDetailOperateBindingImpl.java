/*
 * Implements the operate binding with one variable, a GoodsDetailOperateFragment, whose onClick
 * receives clicks on the primary and secondary text views. setFragment sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes a snapshot of the bits, clears them and, if either
 * bit is set, reattaches the shared listener, or null when there is no fragment.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.detail.GoodsDetailOperateFragment;

public class FraGoodsDetailOperateBindingImpl extends FraGoodsDetailOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // OnClickListeners for views
    private FraGoodsDetailOperateBindingImpl.GoodsDetailOperateClickListener mFragmentOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, then is replaced by 0x2 when the constructor calls invalidateAll;
     * every access to it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // allLayout and dividerView have ids but no expressions, so they get slots 3 and 4 after
        // the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_rl, 3);
        sViewsWithIds.put(R.id.line_v, 4);
    }

    public FraGoodsDetailOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 for the root and the two text views, 3 and 4 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FraGoodsDetailOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (View) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the bound views.
        this.primaryTextView.setTag(null);
        this.containerLayout.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings always
            // matches.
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
        // Only id 6, the fragment, is accepted; any other id returns false without a change.
        if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.detail.GoodsDetailOperateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.detail.GoodsDetailOperateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits atomically, so a setFragment call during binding marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FraGoodsDetailOperateBindingImpl.GoodsDetailOperateClickListener fragmentOnClickListener = null;
        GoodsDetailOperateFragment fragment = mFragment;

        // 0x3 matches a new fragment (0x1) or a full invalidation (0x2); a null fragment leaves
        // the listener null, which removes the click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if(fragment != null) {
                // The listener is created once and then reused; setValue retargets it to the
                // current fragment.
                fragmentOnClickListener = ((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new FraGoodsDetailOperateBindingImpl.GoodsDetailOperateClickListener()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryTextView.setOnClickListener(fragmentOnClickListener);
            this.secondaryTextView.setOnClickListener(fragmentOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class GoodsDetailOperateClickListener implements android.view.View.OnClickListener{
        private com.dalvovan.fansheng.ui.detail.GoodsDetailOperateFragment value;
        public FraGoodsDetailOperateBindingImpl.GoodsDetailOperateClickListener setValue(com.dalvovan.fansheng.ui.detail.GoodsDetailOperateFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller attach no listener instead of
            // one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after setValue
            // returned this.
            this.value.onClick(arg0);
        }
    }
}
