/*
 * Implements the cart layout binding: it locates the layout's views, keeps the LiveCartFragment
 * variable, and installs a click listener on the root RelativeLayout that forwards taps to the
 * fragment's onClick. Setting the fragment marks a dirty bit and requests a rebind;
 * executeBindings later copies and clears the bits under the object lock and, if the fragment bit
 * or the full-invalidate bit is set, rebuilds the listener. With a null fragment the root's
 * listener is set to null, so taps on it do nothing.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class FraLiveCartBindingImpl extends FraLiveCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 holds the root and slots 1 to 3 the
        // views found by id, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMoreGoods, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.goods_rv, 3);
    }
    // listeners
    @Nullable
    private com.dalvovan.fansheng.databinding.FraLiveCartBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FraLiveCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, one more than the highest index in sViewsWithIds, so bindings[0] to
        // bindings[3] all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FraLiveCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.rallavel.lib.StatusView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is not in sViewsWithIds, so its tag is cleared once mapping is done; setRootTag
        // then ties the root to this binding and invalidateAll schedules the first executeBindings
        // pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit from the flag mapping; executeBindings tests it
                // together with the fragment bit, so the first pass runs even before setFragment
                // is called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the fragment variable
        if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.hotlive.LiveCartFragment) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout and nothing was
            // stored.
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.hotlive.LiveCartFragment Fragment) {
        // The field is written before the lock is taken, which guards only mDirtyFlags. Example:
        // after construction the flags are 0x2, and this call makes them 0x3.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id 6 that setVariable accepts, then schedules
        // a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // The layout binds no observable fields, so no field change ever triggers a
                // rebind.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setFragment that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.ui.hotlive.LiveCartFragment fragment = mFragment;
        com.dalvovan.fansheng.databinding.FraLiveCartBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                // One listener object is kept and re-pointed at the current fragment, so rebinding
                // does not allocate a new listener each time.
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The local stays null when the fragment is null, which removes any earlier click
            // listener from the root.
            this.rootLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks go to; setValue returns null for a null fragment so that no
         * listener gets installed.
         */
        private com.dalvovan.fansheng.ui.hotlive.LiveCartFragment value;
        public OnClickListenerImpl setValue(com.dalvovan.fansheng.ui.hotlive.LiveCartFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view unchanged; executeBindings installs this listener only after
            // setting a non-null fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
