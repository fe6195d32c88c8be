/*
 * Concrete binding for fra_collection, where expressions drive the views: the fragment supplies
 * click and after-text listeners, and the checked Boolean chooses the check icon. Each setter
 * records which variable changed as a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, then reapplies only the views whose inputs changed.
 * Two small adapter classes wrap the fragment so the same listener objects are reused across
 * passes. They return null for a null fragment, so the views get null listeners.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.personal.CollectionFragment;

public class FraCollectionBindingImpl extends FraCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions appear here. Slots 1 to 6 (backImg, searchEdit,
        // moreImg, actionTv, checkImg and deleteTv) are absent from this table; mapBindings finds
        // them through the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 7);
        sViewsWithIds.put(R.id.search_ll, 8);
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.collection_rv, 10);
        sViewsWithIds.put(R.id.del_all_ll, 11);
        sViewsWithIds.put(R.id.select_tip_tv, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass with a non-null fragment, then reused and pointed at whichever
     * fragment is current.
     */
    private AfterTextChangedImpl afterTextChangedListenerFragmentKeyChange;

    public FraCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the six expression views and the six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor. For example, slot 11 from del_all_ll
        // becomes headerLayout, and slot 12 from select_tip_tv becomes cancelTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.rallavel.lib.StatusView) bindings[9]
            );
        // These six views carried binding tags for lookup; the tags are cleared once the views are
        // held in fields.
        this.backImg.setTag(null);
        this.actionTv.setTag(null);
        this.checkImg.setTag(null);
        this.moreImg.setTag(null);
        this.deleteTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit and schedules the first pass, so both the listeners and the icon
        // are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings, 0x5 and 0x6, so a full rebind
                // runs the fragment branch and the checked branch alike.
                mDirtyFlags = 0x4L;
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
        // 6 selects the fragment and 2 the checked flag. Any other id leaves state untouched and
        // returns false.
        if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.personal.CollectionFragment) variable);
        }
        else if (2 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.personal.CollectionFragment Fragment) {
        this.mFragment = Fragment;
        // The bit is set under the lock and requestRebind follows, so a pass always runs that sees
        // this change. notifyPropertyChanged informs observers of the bindable property first.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Example: setChecked(true) sets only 0x2. The next pass hits the 0x6 mask and swaps
            // the icon, but skips the 0x5 listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Flags are copied and zeroed in one locked step. A setter that runs during this pass
            // therefore sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on a single snapshot of
        // values.
        java.lang.Boolean checked = mChecked;
        android.graphics.drawable.Drawable checkImgDrawable = null;
        com.dalvovan.fansheng.ui.personal.CollectionFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentCollectionClickListenerAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl afterTextChangedListener = null;
        boolean checkedBoolean = false;

        // When the fragment is null this block is skipped. The listener locals stay null, and the
        // later listener block passes null to every view.
        if ((dirtyFlags & 0x5L) != 0 && fragment != null) {
            if (fragmentCollectionClickListener == null) {
                fragmentCollectionClickListener = new CollectionClickListener();
            }
            // setValue hands back the same cached object each time, retargeted at the current
            // fragment.
            fragmentCollectionClickListenerAndroidViewViewOnClickListener = fragmentCollectionClickListener.setValue(fragment);
            if (afterTextChangedListenerFragmentKeyChange == null) {
                afterTextChangedListenerFragmentKeyChange = new AfterTextChangedImpl();
            }
            afterTextChangedListener = afterTextChangedListenerFragmentKeyChange.setValue(fragment);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns null into false, so an unset checked value shows
                    // ic_collection_uncheck.
                    checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x6L) != 0) {
                    if(checkedBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // checked ? ic_collection_check : ic_collection_uncheck
                    checkImgDrawable = AppCompatResources.getDrawable(this.checkImg.getContext(),
                            checkedBoolean ? R.drawable.ic_collection_check : R.drawable.ic_collection_uncheck);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener object serves all five views; the clicked view is passed on to the
            // fragment's onClick.
            this.backImg.setOnClickListener(fragmentCollectionClickListenerAndroidViewViewOnClickListener);
            this.actionTv.setOnClickListener(fragmentCollectionClickListenerAndroidViewViewOnClickListener);
            this.checkImg.setOnClickListener(fragmentCollectionClickListenerAndroidViewViewOnClickListener);
            this.moreImg.setOnClickListener(fragmentCollectionClickListenerAndroidViewViewOnClickListener);
            this.deleteTv.setOnClickListener(fragmentCollectionClickListenerAndroidViewViewOnClickListener);
            // Only the after-text callback is supplied. The before-text, on-text and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)afterTextChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImg, checkImgDrawable);
        }
    }
    /**
     * Adapts a CollectionFragment to View.OnClickListener, so one instance can be kept and
     * retargeted across passes.
     */
    public static class CollectionClickListener implements android.view.View.OnClickListener{
        private com.dalvovan.fansheng.ui.personal.CollectionFragment value;
        public CollectionClickListener setValue(com.dalvovan.fansheng.ui.personal.CollectionFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass null to the views instead of
            // a listener that holds no fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the fragment's onClick.
            this.value.onClick(view); 
        }
    }
    /**
     * The same pattern for the search field: afterTextChanged hands the Editable to the fragment's
     * keyChange.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private CollectionFragment value;
        public AfterTextChangedImpl setValue(CollectionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.keyChange(editable); 
        }
    }
    /**
     * The cached click adapter, created on the first pass with a non-null fragment and reused
     * afterwards.
     */
    private CollectionClickListener fragmentCollectionClickListener;
    // 0x1: fragment, 0x2: checked, 0x4: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
