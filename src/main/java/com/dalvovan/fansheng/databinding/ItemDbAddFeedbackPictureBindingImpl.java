/*
 * Concrete binding for the feedback picture item. setVariable routes each numeric id to one typed
 * setter, and each setter stores its value and sets its own dirty bit. executeBindings reacts only
 * to the invalidate bit, attaching a single click callback to the picture. That callback is an
 * OnClickListener created in the constructor with source id 1, and it calls back into
 * _internalCallbackOnClick here. The click handler reads itemClick, position and picturePath from
 * the fields at click time, so values set by the setters take effect on the next click without any
 * view update.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.dalvovan.fansheng.generated.callback.OnClickListener;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ItemDbAddFeedbackPictureBindingImpl extends ItemDbAddFeedbackPictureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemDbAddFeedbackPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root PercentRelativeLayout at index 0 and the picture at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDbAddFeedbackPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.pictureView.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a callback to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Example: setVariable(27, 3) calls setPosition(3) and returns true, while an id not
        // listed here returns false and stores nothing; a value of the wrong type fails its cast.
        if (17 == variableId) {
            setPicturePath((String) variable);
        }
        else if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (18 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicturePath(@Nullable String picturePath) {
        this.picturePath = picturePath;
        // The bit is OR-ed in, so bits set by other setters since the last executeBindings are
        // kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable OnItemClickListener itemClick) {
        this.itemClick = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the callback. The setter bits 0x1, 0x2 and 0x4 are
        // cleared above without touching any view, because the click handler reads the fields
        // itself.
        if ((dirtyFlags & 0x8L) != 0) {
            this.pictureView.setOnClickListener(mCallback1);
        }
    }

    // click on the picture, forwarded to the bound item click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        boolean itemClickJavaLangObjectNull = false;
        OnItemClickListener itemClick = this.itemClick;
        Integer position = this.position;
        String picturePath = this.picturePath;

        // With no listener bound, the click does nothing; position and picturePath may still be
        // null and are passed on as they are.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            itemClick.onItemClick(((View) (pictureView)), position, picturePath);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picturePath
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): set by invalidateAll()
    flag mapping end*/
}
