/*
 * Binds the home screen's layout, which has a root LinearLayout, a frame container and three tab
 * views, and wires every tab's click to the HomeMainFragment given through setFragment.
 * setFragment and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits. When the fragment bit or the full-refresh bit is set, it
 * attaches one shared OnClickListenerImpl to all three tabs. That listener holds the fragment and
 * forwards each click to its onClick with the clicked view, so the fragment has to tell the tabs
 * apart by that view.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.init.HomeMainFragment;

public class FraHomeMainBindingImpl extends FraHomeMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the frame container is found by view id, and it lands in slot 4 of the bindings
        // array. Slots 0 to 3 (the root and the three tabs) are found by the tags that the
        // constructor's setTag(null) calls clear.
        sViewsWithIds.put(R.id.hFrameLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentClickListenerAndroidViewViewOnClickListener;

    public FraHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 to 4: the root, the three tab views and the frame container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FraHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.dalvovan.fansheng.common.widgets.lottie.LottieTabView) bindings[1]
            , (com.dalvovan.fansheng.common.widgets.lottie.LottieTabView) bindings[3]
            , (com.dalvovan.fansheng.common.widgets.lottie.LottieTabView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping; the three tabs' tags are cleared
        // the same way below.
        this.mboundView0.setTag(null);
        this.tabFirst.setTag(null);
        this.tabSecond.setTag(null);
        this.tabThird.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which is the one that attaches the tab listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the full-refresh bit, which the
                // 0x3 mask in executeBindings tests together with the fragment bit.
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
        // Id 6 is the only variable this layout takes; any other id returns false and changes
        // nothing. A value that is not a HomeMainFragment throws ClassCastException at the cast.
        if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.init.HomeMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.init.HomeMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next pass reattach the tab listeners. For example, flags 0x1 & 0x3
            // = 0x1, which is non-zero.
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
            // Copying and zeroing under the lock means a setter called while the views are being
            // updated sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.ui.init.HomeMainFragment fragment = mFragment;
        OnClickListenerImpl fragmentClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, so the setOnClickListener calls
                // below remove click handling from all three tabs.
                if (fragment != null) {
                    // reuse the cached click listener, bound to the current fragment
                    fragmentClickListenerAndroidViewViewOnClickListener = (mFragmentClickListenerAndroidViewViewOnClickListener == null) ? (mFragmentClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentClickListenerAndroidViewViewOnClickListener;
                    fragmentClickListenerAndroidViewViewOnClickListener = fragmentClickListenerAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabFirst.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.tabSecond.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.tabThird.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeMainFragment value;

        public OnClickListenerImpl setValue(HomeMainFragment value) {
            this.value = value;
            // Returns null for a null fragment, so callers pass null to setOnClickListener rather
            // than attach a listener with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view, which lets one listener serve all three tabs.
            value.onClick(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
