/*
 * Implements the main player layout binding: it maps the layout's views into a 21-slot array,
 * passes them to the base constructor, and wires one click listener to seven controls so each tap
 * reaches the LivePlayerMainFragment's onClick with the tapped view. setFragment sets a dirty bit
 * and requests a rebind; executeBindings copies and clears the bits under the object lock and,
 * when the fragment or full-invalidate bit is set, installs that listener, or null when no
 * fragment is set.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class FraLivePlayerMainBindingImpl extends FraLivePlayerMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 8 to 20; slots 0 to 7 are absent from this map and hold the
        // root and the seven clickable views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveCoverImg, 8);
        sViewsWithIds.put(R.id.progress_ll, 9);
        sViewsWithIds.put(R.id.chat_item_progress, 10);
        sViewsWithIds.put(R.id.tvFailure, 11);
        sViewsWithIds.put(R.id.livePlatform, 12);
        sViewsWithIds.put(R.id.nickname_tv, 13);
        sViewsWithIds.put(R.id.tvFansNumber, 14);
        sViewsWithIds.put(R.id.imgFocus, 15);
        sViewsWithIds.put(R.id.tvSubscribe, 16);
        sViewsWithIds.put(R.id.fhv, 17);
        sViewsWithIds.put(R.id.tagIv, 18);
        sViewsWithIds.put(R.id.support_tv, 19);
        sViewsWithIds.put(R.id.cart_tv, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private com.dalvovan.fansheng.databinding.FraLivePlayerMainBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FraLivePlayerMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indexes 0 to 20, the highest index in sViewsWithIds being 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FraLivePlayerMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example headImg
        // comes first but lives in slot 3, while surfaceView is in slot 1.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.trc.floatheart.FloatHeartView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the clickable views and the root once mapBindings has located them.
        this.headImg.setTag(null);
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.llFollow.setTag(null);
        // The root RelativeLayout has no field in the base class, so it is kept here from slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivGift.setTag(null);
        this.rlPlayer.setTag(null);
        this.surfaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with 0x1 from setFragment it makes up
                // the 0x3 mask that executeBindings tests.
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
        // 6 is the binding id of the fragment variable
        if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 6, and nothing is stored for it.
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment Fragment) {
        // The lock guards only mDirtyFlags; the fragment field is written before it is taken.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 6, the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are bound, so field changes never cause a rebind.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: after construction and setFragment the flags are 0x3; this pass reads 0x3
            // and leaves 0, and since 0x3 & 0x3 is nonzero it rebuilds the listener. A change made
            // during the pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment fragment = mFragment;
        com.dalvovan.fansheng.databinding.FraLivePlayerMainBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                // The listener object is created once and re-pointed at the current fragment on
                // each rebind.
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share the one listener, so the fragment's onClick receives whichever
            // view was tapped; a null listener clears clicks on all seven.
            this.headImg.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivMore.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llFollow.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivGift.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlPlayer.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.surfaceView.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks go to; it is set only through setValue.
         */
        private com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment value;
        public OnClickListenerImpl setValue(com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment value) {
            this.value = value;
            // Returns null for a null fragment so no listener is installed; executeBindings calls
            // it only with a non-null fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged.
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
