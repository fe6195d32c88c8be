/*
 * Binds two image URLs and a fragment to the hot style goods header. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later loads images and sets click
 * listeners, but only for the bits that changed. The banner is only located through mapBindings
 * and never bound. One cached OnClickListenerImpl forwards image clicks to the fragment's onClick.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

import unnamed.ImageBinder;

public class ItemHotStyleGoodsHeadBindingImpl extends ItemHotStyleGoodsHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner is found by id. The root and the two images take slots 0 to 2 through
        // their layout tags.
        sViewsWithIds.put(R.id.banner, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept across rebinds, so a new fragment only swaps the target inside the same listener
     * object.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewVi;
    // Dirty bits: 0x1 first image url, 0x2 second image url, 0x4 fragment, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemHotStyleGoodsHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, left image 1, right image 2, banner 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotStyleGoodsHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are each passed twice, so leftImage and onePic hold the same view, and so
        // do rightImage and twoPic.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two images carried layout tags that mapBindings used to place them in slots 1 and 2.
        // Those tags are cleared here.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so this single bit refreshes
                // both images and both listeners. Assigning it replaces any narrower pending bits.
                mDirtyFlags = 0x8L;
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
        // These ids are the ones the setters pass to notifyPropertyChanged: 25 for the first
        // image, 30 for the second, 6 for the fragment. Any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setFirstImageUrl((String) variable);
        }
        else if (30 == variableId) {
            setSecondImageUrl((String) variable);
        }
        else if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.good.HotStyleGoodsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstImageUrl(@Nullable String FirstImageUrl) {
        this.firstImageUrl = FirstImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row share one pass.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSecondImageUrl(@Nullable String SecondImageUrl) {
        this.secondImageUrl = SecondImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.good.HotStyleGoodsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Flags are read and cleared under the lock. A setter running during this pass sets a
        // fresh bit and requests another rebind, so its change is kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstImageUrl = this.firstImageUrl;
        java.lang.String secondImageUrl = this.secondImageUrl;
        com.dalvovan.fansheng.ui.good.HotStyleGoodsFragment fragment = this.fragment;
        OnClickListenerImpl fragmentOnClick = null;
        // 0xc is fragment (0x4) or full rebind (0x8). Example: after setFragment alone the flags
        // are 0x4, so the listeners are reset but no image reloads, because 0x4 & 0x9 and 0x4 &
        // 0xa are both 0.
        if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
            // reuse the cached listener for fragment::onClick
            OnClickListenerImpl listener = mFragmentOnClickAndroidViewVi;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mFragmentOnClickAndroidViewVi = listener;
            }
            fragmentOnClick = listener.setValue(fragment);
        }
        // This also runs when the fragment is null; fragmentOnClick then stays null and both
        // images lose their click listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.leftImage.setOnClickListener(fragmentOnClick);
            this.rightImage.setOnClickListener(fragmentOnClick);
        }
        // 0x9 is first URL or full rebind. Example: flags 0x1 from setFirstImageUrl reload only
        // the left image, because 0x1 & 0xa is 0.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBinder.loadImage(this.leftImage, firstImageUrl, null, 8, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBinder.loadImage(this.rightImage, secondImageUrl, null, 8, 1, 0, 0, 0);
        }
    }
    /**
     * setValue returns itself only for a non-null fragment. With a null fragment the caller gets
     * null and installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalvovan.fansheng.ui.good.HotStyleGoodsFragment value;
        public OnClickListenerImpl setValue(com.dalvovan.fansheng.ui.good.HotStyleGoodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
