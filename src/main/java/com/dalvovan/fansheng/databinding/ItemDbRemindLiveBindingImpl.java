/*
 * Concrete binding that turns two ids and a click listener into the look and click behaviour of
 * one TextView. Three of the setters store their value, set one bit in mDirtyFlags under a lock on
 * this, notify observers and request a rebind. executeBindings later takes and clears the bits and
 * redoes only the work their masks cover. Mask 0x1a (selected id 0x2, current id 0x8, full refresh
 * 0x10) reruns the id comparison that picks background and text colour. Mask 0x14 (listener 0x4,
 * full refresh 0x10) reinstalls the click handler through a reused ClickListener wrapper.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;

public class ItemDbRemindLiveBindingImpl extends ItemDbRemindLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no views found by id alone, mapBindings fills only slot 0,
        // which is the root TextView.
        sViewsWithIds = null;
    }
    private ClickListener mListenerOnClickAndroidViewViewOnClickListener;

    public ItemDbRemindLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDbRemindLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings read from the view; setRootTag then stores this binding
        // on the root so that bind() on the same view can return it.
        this.remindText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks that executeBindings checks, so it forces every
                // binding to be recomputed.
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
        // Each variable id maps to its typed setter, and an id this layout doesn't declare returns
        // false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setFondSet((com.dalvovan.fansheng.common.entity.rsp.FondSetBean) variable);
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
    public void setFondSet(@Nullable FondSetBean FondSet) {
        // Only stores the bean: no dirty bit is set and executeBindings never reads it, so the
        // view does not change.
        this.mFondSet = FondSet;
    }
    @Override
    public void setSelectedId(@Nullable Integer SelectedId) {
        this.mSelectedId = SelectedId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row lead to one pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCurrentId(@Nullable Integer CurrentId) {
        this.mCurrentId = CurrentId;
        synchronized(this) {
            // 0x8 falls in mask 0x1a, the same mask as the selected id, because a change on either
            // side of the comparison can change its result.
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
        // Copies and clears the flags under the lock. A setter called while binding runs sets
        // fresh bits for the next pass instead of having them wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedId = mSelectedId;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Integer currentId = mCurrentId;

        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView0AndroidContentContextBgCircleThemeBtnAndroidContentContextBgCircleBtnNone = null;
        ClickListener androidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId_colorFFFFFFAndroidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId_color333333 = 0;

        // Objects.equals treats two nulls as equal and never unboxes, so null ids cannot throw
        // here. For example, current 3 with selected 3 gives true, current null with selected 3
        // gives false, and both null gives true.
        if ((dirtyFlags & 0x1aL) != 0) {

                // compares the Integer values
                androidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId = java.util.Objects.equals(currentId, selectedId);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // A match gives bg_circle_theme_btn with colorFFFFFF text; any other pair gives
                // bg_circle_btn_none with color333333 text.
                androidxAppcompatContentResResourcesGetDrawableMboundView0AndroidContentContextBgCircleThemeBtnAndroidContentContextBgCircleBtnNone = androidx.appcompat.content.res.AppCompatResources.getDrawable(remindText.getContext(), androidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId ? R.drawable.bg_circle_theme_btn : R.drawable.bg_circle_btn_none);

                androidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId_colorFFFFFFAndroidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId_color333333 = androidx.databinding.ViewDataBinding.getColorFromResource(remindText, androidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId ? R.color.colorFFFFFF : R.color.color333333);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    // A null listener clears click handling. Otherwise the cached wrapper is
                    // created on first use and handed the new listener.
                    if (listener == null) {
                        androidViewViewOnClickListener = null;
                    } else {
                        androidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
                        if (androidViewViewOnClickListener == null) {
                            androidViewViewOnClickListener = new ClickListener();
                            mListenerOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                        }
                        androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(listener);
                    }
        }
        // Views are written only after all values are computed, under the same masks, so a pass
        // triggered by the listener alone leaves background and colour untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.remindText, androidxAppcompatContentResResourcesGetDrawableMboundView0AndroidContentContextBgCircleThemeBtnAndroidContentContextBgCircleBtnNone);
            this.remindText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId_colorFFFFFFAndroidxDatabindingViewDataBindingSafeUnboxCurrentIdSelectedId_color333333);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.remindText.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to the listener it holds. setValue returns null for a null listener, so
     * the caller installs no handler rather than one with nothing to call.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public ClickListener setValue(android.view.View.OnClickListener value) {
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
}
