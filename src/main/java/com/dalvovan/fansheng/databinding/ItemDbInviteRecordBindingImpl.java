/*
 * Binds one invite-record row: the record's time is formatted into the first text view and its
 * content is shown in the second. Only setInviteRecord marks the binding dirty and requests a
 * rebind. executeBindings snapshots and clears mDirtyFlags under the lock, then refreshes both
 * texts when the record bit or the all-views bit is set. The status and line views are only looked
 * up by id here and are not filled by this class.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

public class ItemDbInviteRecordBindingImpl extends ItemDbInviteRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids go to the fixed slots 3 and 4 of the bindings array, and slots 0 to 2 are
        // filled from binding tags, giving 5 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.line_v, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDbInviteRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDbInviteRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed to both line-view parameters and slot 3 to both status-view parameters,
        // so each alias pair names one view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // 0x8 is the all-views bit, and it is included in the 0xa mask that
                // executeBindings uses.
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
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setInviteRecord((com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteRecord(@Nullable com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord InviteRecord) {
        this.inviteRecord = InviteRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The position and the click listener are only stored: they set no dirty bit and
        // executeBindings reads neither, so changing them alone updates no view.
        this.position = Position;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord inviteRecord = this.inviteRecord;
        java.lang.String inviteRecordContent = null;
        long inviteRecordTime = 0;
        java.lang.String unnamedTimeDateFormatTimeHhMm = null;

        // Mask 0xa is 0x2 (record) or 0x8 (all views). After the constructor the flags are 0x8, so
        // 0x8 & 0xa is non-zero and the first pass fills both texts.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null record the content stays null and the time stays 0. That 0 is still
                // passed to the formatter, so the first text shows whatever that call returns for
                // it.
                if (inviteRecord != null) {
                    // read inviteRecord.content
                    inviteRecordContent = inviteRecord.getContent();
                    // read inviteRecord.time
                    inviteRecordTime = inviteRecord.getTime();
                }


                // read unnamedTimeDateFormatTimeHhMm = unnamed.DateUtils.format(inviteRecord.time, "MM\u6708dd\u65e5 HH:mm")
                unnamedTimeDateFormatTimeHhMm = unnamed.DateFormatter.format(inviteRecordTime, "MM月dd日 HH:mm");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, unnamedTimeDateFormatTimeHhMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inviteRecordContent);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): inviteRecord
        flag 3 (0x8L): null
    flag mapping end*/
}
