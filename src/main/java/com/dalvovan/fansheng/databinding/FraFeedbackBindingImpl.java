/*
 * Implements the fra_feedback binding by turning the bound FeedbackFragment into two callbacks: a
 * click listener on submitText and an after-text watcher on contentEdit. Two dirty bits drive it:
 * setFragment ORs in 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the instance lock, then rebuilds both callbacks when either bit is set. The callbacks are
 * two holder objects kept in fields and re-pointed at the current fragment on each pass.
 */
package com.dalvovan.fansheng.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.customhead.CustomHead;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.personal.FeedbackFragment;

public class FraFeedbackBindingImpl extends FraFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3 to 7 fill the slots that the constructor casts for customHead, commentNumText,
        // titleText, imageList and contactEdit. Slots 0 to 2 hold the root, contentEdit and
        // submitText.
        sViewsWithIds.put(R.id.custom_head, 3);
        sViewsWithIds.put(R.id.comment_num_tv, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.image_rv, 6);
        sViewsWithIds.put(R.id.contact_et, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mFragmentSuggestCheckAndroidEditableAfterTextChangedAndroidTextTextEditable;

    public FraFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (EditText) bindings[7]
            , (CustomHead) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags only on the two views that receive bindings and on the root.
        this.contentEdit.setTag(null);
        this.submitText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the 0x2 it sets replaces the all-ones starting
        // value before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. This is enough because executeBindings tests both
                // bits together, so either bit triggers the full rebuild.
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
        // 6 is the id that setFragment passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing, and an argument of the wrong type throws ClassCastException at the
        // cast.
        if (6 == variableId) {
            setFragment((FeedbackFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable FeedbackFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs the bit in, so an earlier invalidateAll bit survives until the pass runs.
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
            // Copies and clears in one locked step, so a setFragment that arrives during the pass
            // sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackFragment fragment = mFragment;
        TextViewBindingAdapter.AfterTextChanged fragmentSuggestCheckAndroidEditableAfterTextChangedAndroidTextTextEditable = null;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment both locals stay null, so the watcher and the listener are
                // cleared instead of being left on an old fragment.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::suggestCheck
                    fragmentSuggestCheckAndroidEditableAfterTextChangedAndroidTextTextEditable = (((mFragmentSuggestCheckAndroidEditableAfterTextChangedAndroidTextTextEditable == null) ? (mFragmentSuggestCheckAndroidEditableAfterTextChangedAndroidTextTextEditable = new AfterTextChangedImpl()) : mFragmentSuggestCheckAndroidEditableAfterTextChangedAndroidTextTextEditable).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the after-text callback is supplied; the before, on-change and inverse-binding
            // arguments are null.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, fragmentSuggestCheckAndroidEditableAfterTextChangedAndroidTextTextEditable, null);
            // For example, after setFragment(f) the next pass sees dirty 0x1 and points the holder
            // at f, so a tap on submitText calls f.onClick with that view.
            this.submitText.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedbackFragment value;
        /**
         * The same holder is reused across passes. It returns null for a null fragment, so the
         * caller installs no listener.
         */
        public OnClickListenerImpl setValue(FeedbackFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Relies on value being non-null, which holds because this holder is only attached
            // after setValue received a fragment.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private FeedbackFragment value;
        public AfterTextChangedImpl setValue(FeedbackFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) { 
            // Forwards each edit of contentEdit to suggestCheck with the live Editable.
            this.value.suggestCheck(s); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
