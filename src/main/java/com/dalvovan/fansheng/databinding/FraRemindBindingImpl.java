/*
 * Binds the remind screen layout to a RemindFragment. The constructor maps the view tree into an
 * array of slots, hands the views to the superclass and marks the binding dirty. setRemindFragment
 * and setVariable store the fragment, raise dirty bit 0x1 and request a rebind. executeBindings
 * then takes and clears the dirty bits under the instance lock. When bit 0x1 or 0x2 is set, it
 * installs one shared click listener that forwards to the fragment on both TextViews; mDirtyFlags
 * is the state the setters and executeBindings share.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.remind.RemindFragment;

public class FraRemindBindingImpl extends FraRemindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 and 2 are the two TextViews the constructor reads, which
        // have no entry here, so this id table starts at 3.
        sViewsWithIds.put(R.id.customHead, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.llHead, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.live_ll, 8);
        sViewsWithIds.put(R.id.live_hsv, 9);
        sViewsWithIds.put(R.id.swipeLayout, 10);
        sViewsWithIds.put(R.id.goods_status_view, 11);
        sViewsWithIds.put(R.id.remind_rv, 12);
        sViewsWithIds.put(R.id.imgX, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private com.dalvovan.fansheng.databinding.FraRemindBindingImpl.RemindClickListener mRemindFragmentClickAndroi;

    public FraRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13, the highest index put above. Raising an index needs
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects at that position;
     * reordering these arguments would put a view in the wrong field or make a cast fail at
     * runtime.
     */
    private FraRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rallavel.lib.customhead.CustomHead) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.rallavel.lib.StatusView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.rallavel.lib.StatusView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            );
        // The root and both texts have their layout tags cleared, then setRootTag stores this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first rebind is requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with 0x2; since 0x2 lies
                // inside the 0x3 mask, the first pass wires the texts even before any fragment is
                // set, giving them a null listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including those of the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, as the fragment; any other id changes nothing and
        // returns false.
        if (6 == variableId) {
            setRemindFragment((RemindFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemindFragment(@Nullable RemindFragment RemindFragment) {
        this.mRemindFragment = RemindFragment;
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
            // Copying and zeroing the bits under the lock means a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remindFragment
        com.dalvovan.fansheng.ui.remind.RemindFragment remindFragment = mRemindFragment;
        // remindFragment.onClick
        android.view.View.OnClickListener remindFragmentOnClickAndroi = null;

        // Mask 0x3 covers 0x1 from setRemindFragment and 0x2 from invalidateAll. Example: after
        // setRemindFragment(null) the flags are 0x1 and the fragment is null, so both texts
        // receive a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (remindFragment != null) {
                    // read remindFragment.onClick
                    remindFragmentOnClickAndroi = (((mRemindFragmentClickAndroi == null) ? (mRemindFragmentClickAndroi = new RemindClickListener()) : mRemindFragmentClickAndroi).setValue(remindFragment));
                }
                this.titleText.setOnClickListener(remindFragmentOnClickAndroi);
                this.subtitleText.setOnClickListener(remindFragmentOnClickAndroi);
        }
    }
    // Listener Stub Implementations
    public static class RemindClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that onClick forwards to; each setValue replaces it, so both texts follow
         * the latest fragment.
         */
        private RemindFragment value;
        public RemindClickListener setValue(RemindFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remindFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
