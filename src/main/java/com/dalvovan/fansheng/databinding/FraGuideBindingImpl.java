/*
 * Concrete binding for fra_guide that sends clicks on the root layout and the title text to the
 * bound GuideFragment. The constructor collects the views into an array, hands them to
 * FraGuideBinding, marks the binding dirty and requests a rebind. setFragment records the fragment
 * and sets a dirty bit. executeBindings later reads and clears the bits, then installs or removes
 * one shared click listener on both views. The dirty bits in mDirtyFlags are the state shared
 * between these steps, and each method reads and writes them under the binding's own lock.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class FraGuideBindingImpl extends FraGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_iv, 2);
        sViewsWithIds.put(R.id.second_iv, 3);
        sViewsWithIds.put(R.id.three_iv, 4);
        sViewsWithIds.put(R.id.four_iv, 5);
    }
    /**
     * Cached listener that is reused across rebinds. It is created on the first rebind that sees a
     * non-null fragment.
     */
    private FraGuideBindingImpl.GuideClickListener mFragmentOnClickAndroidViewViewOnClickListener;

    public FraGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout, the title text and the four image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags on the two mapped views, then tags the root so the binding can be found
        // again from the root view.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves the 0x2 bit set, so the first executeBindings pass runs even before any fragment
        // is set. That pass leaves both click listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending fragment bit. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. That is the case after construction, invalidateAll
            // or setFragment, until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id this class reports through notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.guide.GuideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.guide.GuideFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit so that the next executeBindings rebuilds the click listener
            // from the new value.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 6 to property observers, then asks for a rebind instead of
        // binding immediately.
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
            // Snapshots the bits and clears them under the lock. A setFragment that arrives during
            // this pass then sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.ui.guide.GuideFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the fragment bit and the bit set by invalidateAll. Example:
        // right after construction the flags are 0x2 and fragment is null, so the listener stays
        // null. After setFragment(f) the flags are 0x1, and the cached listener is pointed at f.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new FraGuideBindingImpl.GuideClickListener()) : mFragmentOnClickAndroidViewViewOnClickListener).setFragment(fragment));
                }

        }
        // Both views get the same listener, or null when no fragment is bound, which removes any
        // earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GuideClickListener implements android.view.View.OnClickListener{
        private com.dalvovan.fansheng.ui.guide.GuideFragment value;
        /**
         * Returns null instead of this for a null fragment, which lets executeBindings pass null
         * to setOnClickListener and clear the listeners.
         */
        public GuideClickListener setFragment(com.dalvovan.fansheng.ui.guide.GuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the fragment's onClick, so one handler serves both the
            // root layout and the title text.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
