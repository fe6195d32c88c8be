/*
 * Binds one invite-goods list item: an InviteGoods entry fills a text view with its name and the
 * picture view with its image, and a click listener is attached to the title view. Each setter
 * stores a value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits under the object lock, then updates only the views whose bits
 * are set. ClickDelegate wraps the caller's listener, and one delegate instance is reused across
 * rebinds.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBinder;

public class ItemDbInviteGoodsBindingImpl extends ItemDbInviteGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private com.dalvovan.fansheng.databinding.ItemDbInviteGoodsBindingImpl.ClickDelegate clickDelegate;

    public ItemDbInviteGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 view slots from the inflated root. With no id map and no
        // includes, the views are found through their binding tags, and the private constructor
        // casts slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDbInviteGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as both the first and the third view argument, so those two base-class
        // fields refer to the same TextView; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags on each mapped view are cleared once the view is captured. setRootTag then
        // ties the root view to this binding, and invalidateAll queues the first full bind.
        this.title.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it replaces any pending bits with the single
                // all-views bit, which both masks in executeBindings (0x9 and 0xc) include.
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
        // Any id that matches none of the three branches leaves the binding unchanged and returns
        // false.
        if (17 == variableId) {
            setInviteGoods((com.dalvovan.fansheng.common.entity.rsp.active.InviteGoods) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteGoods(@Nullable com.dalvovan.fansheng.common.entity.rsp.active.InviteGoods InviteGoods) {
        this.mInviteGoods = InviteGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        // Unlike the other setters, this one sets no dirty bit and requests no rebind, and
        // executeBindings never reads position.
        this.mPosition = position;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them. Example: calling
            // setInviteGoods and then setClickListener before a rebind leaves 0x5. Then 0x5 & 0x9
            // = 0x1 refreshes the name and image, and 0x5 & 0xc = 0x4 refreshes the listener.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.dalvovan.fansheng.common.entity.rsp.active.InviteGoods inviteGoods = mInviteGoods;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String inviteGoodsName = null;
        java.lang.String inviteGoodsImage = null;
        com.dalvovan.fansheng.databinding.ItemDbInviteGoodsBindingImpl.ClickDelegate androidViewViewOnClickListenerClick = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null entry leaves both name and image null, so the text is cleared and
                // loadImage receives null.
                if (inviteGoods != null) {
                    // read inviteGoods.image
                    inviteGoodsImage = inviteGoods.getImage();
                    // read inviteGoods.name
                    inviteGoodsName = inviteGoods.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null listener, wrap is not called and null is set below, which removes
                // the click handler from the title.
                if (clickListener != null) {
                    // read clickListener
                    androidViewViewOnClickListenerClick = (((clickDelegate == null) ? (clickDelegate = new com.dalvovan.fansheng.databinding.ItemDbInviteGoodsBindingImpl.ClickDelegate()) : clickDelegate).wrap(clickListener));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setOnClickListener(androidViewViewOnClickListenerClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inviteGoodsName);
            ImageBinder.loadImage(this.picture, inviteGoodsImage, null, 8, 1, 0, 0, 0);
        }
    }
    // Listener Stub Implementations
    public static class ClickDelegate implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
        /**
         * Returning null for a null value lets setOnClickListener clear the handler rather than
         * install a delegate with nothing to forward to.
         */
        public ClickDelegate wrap(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteGoods
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
