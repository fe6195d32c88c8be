/*
 * Binds text, position, an item click listener and a visibility flag onto the picture item layout.
 * Setters mark bit 0x1 for text, 0x2 for position, 0x4 for itemClick and 0x8 for visible, then
 * request a rebind. executeBindings applies visibility to picture and loads the thumbnail from
 * text, while bit 0x10 forces every update and attaches the click callbacks. Clicks on either
 * image reach _internalCallbackOnClick, which reads position, text and itemClick at click time and
 * reports them to the OnItemClickListener.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallavel.rvhelper.interfaces.OnItemClickListener;

import unnamed.ImageBinder;

public class ItemDbPictureBindingImpl extends ItemDbPictureBinding implements com.dalvovan.fansheng.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every slot of the bindings array comes from the layout's
        // tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemDbPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3: slot 0 is the PercentRelativeLayout root, slot 1 the thumbnail and slot 2
        // the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDbPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.picture.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dalvovan.fansheng.generated.callback.OnClickListener(this, 2);
        // Both callbacks are created after the views are mapped and before invalidateAll, so the
        // first bind can attach them. mCallback4 carries source id 2 for the picture and this one
        // carries 1 for the thumbnail; _internalCallbackOnClick switches on these ids.
        mCallback3 = new com.dalvovan.fansheng.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone reaches every block, because the masks 0x18, 0x10 and 0x11 all
                // contain it.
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
            // Ids 17, 27, 18 and 12 map to text, position, itemClick and visible; any other id
            // returns false.
            if (17 == variableId) {
                setText((java.lang.String) variable);
            }
            else if (27 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (18 == variableId) {
                setItemClick((com.rallavel.rvhelper.interfaces.OnItemClickListener) variable);
            }
            else if (12 == variableId) {
                setVisible((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains the position bit 0x2 or the itemClick bit 0x4. These two
     * values only matter when a click is handled, where they are read fresh.
     */
    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable OnItemClickListener itemClick) {
        this.mItemClick = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so only the setters and
     * invalidateAll trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any setter call made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable textJavaLangObjectNull = null;

        // Mask 0x18 is the visible bit or the full bit. safeUnbox turns a null Boolean into false,
        // so a null visible hides the picture with GONE instead of throwing, and setVisible(TRUE)
        // gives flags 0x8, which matches 0x18 and makes it VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {


                    // read androidxDatabindingViewDataBindingSafeUnbox.visible
                    boolean androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidxDatabindingViewDataBindingSafeUnbox.visible ? View.VISIBLE : View.GONE
                    visibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind attaches the listeners, and because the callbacks are final they
        // never need to be attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.picture.setOnClickListener(mCallback4);
            this.thumbnail.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.picture.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only the thumbnail is loaded from text, with no placeholder drawable; the picture
            // view gets no image here. setText alone gives flags 0x1, which matches 0x11 but not
            // 0x18, so visibility is left untouched.
            ImageBinder.loadImage(this.thumbnail, text, textJavaLangObjectNull, 5, 0, 0, 1, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // text
        java.lang.String text = mText;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.rallavel.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // Source id 2 reports the picture view and id 1 reports the thumbnail, and both pass the
        // same position and text. position is passed as is, even when null, and a null itemClick
        // makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // itemClick != null
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {



                    itemClick.onItemClick(picture, position, text);
                }
                break;
            }
            case 1: {
                // itemClick != null
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {



                    itemClick.onItemClick(thumbnail, position, text);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): position
        flag 2 (0x3L): itemClick
        flag 3 (0x4L): visible
        flag 4 (0x5L): null
        flag 5 (0x6L): androidxDatabindingViewDataBindingSafeUnbox.visible ? View.VISIBLE : View.GONE
        flag 6 (0x7L): androidxDatabindingViewDataBindingSafeUnbox.visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
