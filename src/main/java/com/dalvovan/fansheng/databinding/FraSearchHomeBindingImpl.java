/*
 * Binds the search-home layout to a SearchHomeFragment. The constructor maps the inflated tree
 * into an eight-slot array, hands the views to the parent class and marks everything dirty.
 * setFragment stores the fragment, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock. When either of the two low bits is set, it wires
 * one click listener to three views and an after-text-changed watcher to the search field. Both
 * listeners are cached objects that forward to the fragment stored in them, so a later setFragment
 * only swaps that reference.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FraSearchHomeBindingImpl extends FraSearchHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5–7 are the views found by id; slots 0–4 hold the root and the four views whose
        // binding tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.rlySearch, 5);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.nav_tl, 6);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.searchConstraintLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created lazily in executeBindings and kept for the life of the binding, so later passes
     * reuse the same objects and only replace the fragment inside them.
     */
    private com.dalvovan.fansheng.databinding.FraSearchHomeBindingImpl.ClickListenerImpl clickListener;
    private com.dalvovan.fansheng.databinding.FraSearchHomeBindingImpl.AfterTextChangedImpl textWatcher;

    public FraSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0–4 for tagged views and 5–7 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the parent constructor by position. Index 2 becomes the search
        // field, 3 and 1 the two images, 6 the tab layout, and 5, 7 and 4 the remaining views. The
        // leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags the layout used to mark these views for binding; the root instead
        // receives this binding through setRootTag.
        this.editSearch.setTag(null);
        this.imgSearch.setTag(null);
        this.imgClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTipSearch.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass even before any fragment is set. In that pass the
        // listeners are null and are applied as such to all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs with bit 1 (0x2). executeBindings tests the mask 0x3, so this
        // bit alone is enough to trigger the full listener pass.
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
        // 6 is the fragment variable's id; any other id leaves state untouched and returns false.
        if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.search.SearchHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.search.SearchHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0 records the fragment change. The lock keeps this update from interleaving with
            // the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 6 changed before the rebind is scheduled.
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
        // Snapshots and clears the flags under the lock, so a flag set while this pass runs
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.ui.search.SearchHomeFragment Fragment = mFragment;
        com.dalvovan.fansheng.databinding.FraSearchHomeBindingImpl.AfterTextChangedImpl afterTextChangedListener = null;
        com.dalvovan.fansheng.databinding.FraSearchHomeBindingImpl.ClickListenerImpl androidViewViewOnClickListener = null;

        // 0x3 covers both the fragment bit and the full-refresh bit; with neither set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // listeners stay null while no fragment is set
                if (Fragment != null) {
                    // setValue returns the listener itself for a non-null fragment. For example,
                    // after setFragment(f) both cached listeners hold f, and the same click
                    // listener object is handed out on every pass.
                    androidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.dalvovan.fansheng.databinding.FraSearchHomeBindingImpl.ClickListenerImpl()) : clickListener).setValue(Fragment));
                    afterTextChangedListener = (((textWatcher == null) ? (textWatcher = new com.dalvovan.fansheng.databinding.FraSearchHomeBindingImpl.AfterTextChangedImpl()) : textWatcher).setValue(Fragment));
                }
        }
        // A null listener replaces the previous one, so with no fragment the three views lose
        // their click handling and the search field loses its watcher.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the after-changed callback is installed; the before-changed and on-changed
            // callbacks and the inverse listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, afterTextChangedListener, (androidx.databinding.InverseBindingListener)null);
            // One listener serves all three views; the fragment's onClick receives the clicked
            // view and can tell them apart from it.
            this.imgSearch.setOnClickListener(androidViewViewOnClickListener);
            this.imgClose.setOnClickListener(androidViewViewOnClickListener);
            this.tvTipSearch.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalvovan.fansheng.ui.search.SearchHomeFragment value;
        /**
         * Returns null when given null, so the result can be passed straight to a view and detach
         * any earlier listener.
         */
        public ClickListenerImpl setValue(com.dalvovan.fansheng.ui.search.SearchHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click and its view to the fragment stored by the latest setValue.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dalvovan.fansheng.ui.search.SearchHomeFragment value;
        public AfterTextChangedImpl setValue(com.dalvovan.fansheng.ui.search.SearchHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the field's current text to the fragment's searchCheck after each edit.
            this.value.searchCheck(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
