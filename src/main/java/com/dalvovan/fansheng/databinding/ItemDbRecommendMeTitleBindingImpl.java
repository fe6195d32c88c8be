/*
 * Shows a RecommendMeTitle's name, and marks the entry whose currentId equals selectedId by
 * changing the name's color and showing a second text view. Setters mark bit 0x1 for title, 0x2
 * for selectedId, 0x4 for clickListener and 0x8 for currentId, with 0x10 for everything, then
 * request a rebind. executeBindings snapshots the bits and updates only the views whose inputs
 * changed. A cached ClickListenerWrapper forwards clicks on the root LinearLayout to the listener
 * that was last set.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.active.RecommendMeTitle;

public class ItemDbRecommendMeTitleBindingImpl extends ItemDbRecommendMeTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id lookups, so all three bound views come from the
        // layout's tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1 shows the title name and takes the selected or unselected color; mboundView2 is
     * visible only for the selected entry.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // cached click listener wrapper
    private ClickListenerWrapper mClickListenerWrapper;

    public ItemDbRecommendMeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3: slot 0 is the root LinearLayout, slot 1 the name text and slot 2 the
        // selection marker text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDbRecommendMeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container and itemLl are both cast from slot 0, so both names point at the same root
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x11, 0x1a and 0x14), so it
                // forces every view update.
                mDirtyFlags = 0x10L;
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
            // Ids 17, 27, 4 and 29 map to title, selectedId, clickListener and currentId; any
            // other id returns false.
            if (17 == variableId) {
                setTitle((com.dalvovan.fansheng.common.entity.rsp.active.RecommendMeTitle) variable);
            }
            else if (27 == variableId) {
                setSelectedId((java.lang.Integer) variable);
            }
            else if (4 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (29 == variableId) {
                setCurrentId((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable RecommendMeTitle title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelectedId(@Nullable Integer selectedId) {
        this.mSelectedId = selectedId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCurrentId(@Nullable Integer currentId) {
        this.mCurrentId = currentId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps a setter call made during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleName = null;
        com.dalvovan.fansheng.common.entity.rsp.active.RecommendMeTitle title = mTitle;
        int textColorResource = 0;
        java.lang.Integer selectedId = mSelectedId;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer currentId = mCurrentId;
        int mboundView2AndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean currentIdSelectedId = false;
        android.view.View.OnClickListener clickListenerWrapperWithListener = null;

        if ((dirtyFlags & 0x11L) != 0) {


                // A null title leaves titleName null, and that null is what the name view is
                // given.
                if (title != null) {
                    // read title.name
                    titleName = title.getName();
                }
        }
        // Mask 0x1a is selectedId, currentId or the full bit, so changing only the title (0x1)
        // keeps the old color and visibility. The test uses equals rather than ==, so two Integer
        // 200 objects still match, and null matches only null. For example, currentId 3 with
        // selectedId 3 gives VISIBLE and colorEE0017, while currentId 3 with selectedId 5 gives
        // GONE and color333333.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read currentId == selectedId
                currentIdSelectedId = (currentId == null) ? (selectedId == null) : currentId.equals(selectedId);
            if((dirtyFlags & 0x1aL) != 0) {
                if(currentIdSelectedId) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read currentId == selectedId ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityVisibleAndroidVisibilityGone = ((currentIdSelectedId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read currentId == selectedId ? @color/colorEE0017 : @color/color333333
                textColorResource = ((currentIdSelectedId) ? (getColorFromResource(mboundView1, R.color.colorEE0017)) : (getColorFromResource(mboundView1, R.color.color333333)));
        }
        // Mask 0x14 is the clickListener bit or the full bit; a change to title or ids leaves the
        // container's listener as it is.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null listener leaves clickListenerWrapperWithListener null, which removes the
                // container's click handler below.
                if (clickListener != null) {
                    // The wrapper is created once, on the first pass with a non-null listener, and
                    // afterwards only its delegate is replaced.
                    if (mClickListenerWrapper == null) {
                        mClickListenerWrapper = (new ClickListenerWrapper());
                    }
                    // read mClickListenerWrapper.withListener(clickListener)
                    clickListenerWrapperWithListener = mClickListenerWrapper.withListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.container.setOnClickListener(clickListenerWrapperWithListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Color and visibility always change together, because both come from the same
            // comparison.
            this.mboundView1.setTextColor(textColorResource);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVisibleAndroidVisibilityGone);
        }
    }
    /**
     * Holds one delegate and forwards onClick to it, so the view keeps the same listener object
     * across rebinds.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener mClickListenerWrapper;
        public ClickListenerWrapper withListener(android.view.View.OnClickListener mClickListenerWrapper) {
            this.mClickListenerWrapper = mClickListenerWrapper;
            // Returns null for a null delegate, so the caller can clear the view's listener with
            // the result.
            return (mClickListenerWrapper == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches the wrapper after withListener has received a non-null
            // listener.
            this.mClickListenerWrapper.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): selectedId
        flag 2 (0x3L): clickListener
        flag 3 (0x4L): currentId
        flag 4 (0x5L): null
        flag 5 (0x6L): currentId == selectedId ? View.VISIBLE : View.GONE
        flag 6 (0x7L): currentId == selectedId ? View.VISIBLE : View.GONE
        flag 7 (0x8L): currentId == selectedId ? @color/colorEE0017 : @color/color333333
        flag 8 (0x9L): currentId == selectedId ? @color/colorEE0017 : @color/color333333
    flag mapping end*/
}
