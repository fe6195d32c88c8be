/*
 * Binds the fra_invite layout. Nine text views send their clicks to the InviteFragment, idText
 * shows the invite code through a string resource, and the invite info fills inviteNumText and the
 * top image. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the view groups whose mask
 * matches, with bit 0x8 standing for a full refresh. One OnClickListenerImpl is reused across
 * passes and rebound to the current fragment.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.activepage.invite.InviteFragment;

import unnamed.ImageBinder;

public class FraInviteBindingImpl extends FraInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven views are located by id into slots 13 to 23. Slots 0 to 12 hold the root and the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.custom_head, 13);
        sViewsWithIds.put(R.id.status_view, 14);
        sViewsWithIds.put(R.id.top_btn_cv, 15);
        sViewsWithIds.put(R.id.content_ll, 16);
        sViewsWithIds.put(R.id.empty_invite_ll, 17);
        sViewsWithIds.put(R.id.invite_ll, 18);
        sViewsWithIds.put(R.id.invite_goods_hrv, 19);
        sViewsWithIds.put(R.id.record_tb, 20);
        sViewsWithIds.put(R.id.record_sv, 21);
        sViewsWithIds.put(R.id.invite_num_tv, 22);
        sViewsWithIds.put(R.id.record_rv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentClickListenerAndroidViewViewOnClickListener;

    public FraInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 24 covers slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FraInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the view ids. For
        // example, headerLayout receives slot 17 (empty_invite_ll), inviteEmptyLayout receives
        // slot 18 (invite_ll), inviteGoldText receives slot 22 (invite_num_tv) and inviteNumText
        // receives slot 9. Slot 15 (top_btn_cv) goes to both tabLayout and topBtnCv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.rallavel.lib.customhead.CustomHead) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.rallavel.lib.StatusView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.rallavel.lib.StatusView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            );
        // Clears the tags that located these views during mapping.
        this.copyButton.setTag(null);
        this.copyText.setTag(null);
        this.idText.setTag(null);
        this.inviteNumText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.invitePlanText.setTag(null);
        this.recordTabText.setTag(null);
        this.rewardTabText.setTag(null);
        this.ruleTabText.setTag(null);
        this.sharkTabText.setTag(null);
        this.tabText.setTag(null);
        this.topImageView.setTag(null);
        this.userText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Each of the masks 0x9, 0xa and 0xc includes it,
                // so the first pass updates every view group.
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
        // Ids 17, 6 and 16 select the invite info, the fragment and the invite code; any other id
        // returns false. A value of the wrong type throws ClassCastException at its cast.
        if (17 == variableId) {
            setInviteInfo((com.dalvovan.fansheng.common.entity.rsp.active.InviteRsp) variable);
        }
        else if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.activepage.invite.InviteFragment) variable);
        }
        else if (16 == variableId) {
            setInviteCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteInfo(@Nullable com.dalvovan.fansheng.common.entity.rsp.active.InviteRsp InviteInfo) {
        this.mInviteInfo = InviteInfo;
        synchronized(this) {
            // Bit 0x1 triggers only the 0x9 group, which is inviteNumText and the top image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.activepage.invite.InviteFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 triggers only the 0xa group, which is the nine click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setInviteCode(@Nullable java.lang.String InviteCode) {
        this.mInviteCode = InviteCode;
        synchronized(this) {
            // Bit 0x4 triggers only the 0xc group. For example, 0x4 & 0xc = 0x4, so idText is
            // reformatted, while 0x4 & 0x9 = 0, so the image is not reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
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
            // Copy and clear under the lock, so setters called during the pass set bits for the
            // next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.common.entity.rsp.active.InviteRsp inviteInfo = mInviteInfo;
        com.dalvovan.fansheng.ui.activepage.invite.InviteFragment fragment = mFragment;
        java.lang.String inviteStrategy = null;
        OnClickListenerImpl fragmentClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String inviteCode = mInviteCode;
        java.lang.String stringFormatInviteInviteCodeInviteCode = null;
        java.lang.String topImg = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null inviteInfo leaves inviteStrategy and topImg null, and those nulls are
                // applied to the views as they are.
                if (inviteInfo != null) {
                    inviteStrategy = inviteInfo.getInviteStrategy();
                    topImg = inviteInfo.getTopImg();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null fragment leaves the listener null, so the setOnClickListener calls below
                // detach all nine listeners.
                if (fragment != null) {
                    // reuse the cached click listener, bound to the current fragment
                    fragmentClickListenerAndroidViewViewOnClickListener = (mFragmentClickListenerAndroidViewViewOnClickListener == null) ? (mFragmentClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentClickListenerAndroidViewViewOnClickListener;
                    fragmentClickListenerAndroidViewViewOnClickListener = fragmentClickListenerAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Formats invite_code_format with the current code using idText's resources. A
                // null code is passed through unchanged as the format argument.
                stringFormatInviteInviteCodeInviteCode = this.idText.getResources().getString(R.string.invite_code_format, inviteCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All nine clickable views share one listener, so InviteFragment.onClick has to tell
            // them apart by the view it receives.
            this.copyButton.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.copyText.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.invitePlanText.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.recordTabText.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.rewardTabText.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.ruleTabText.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.sharkTabText.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.tabText.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
            this.userText.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Goes through the binding adapter rather than calling setText directly; the adapter
            // skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, stringFormatInviteInviteCodeInviteCode);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // inviteNumText shows the invite strategy text from the response.
            this.inviteNumText.setText(inviteStrategy);
            // Hands the possibly null image URL and a fixed set of options to the image loader.
            ImageBinder.loadImage(this.topImageView, topImg, null, 0, 1, 0, 0, 0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private InviteFragment value;

        public OnClickListenerImpl setValue(InviteFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener that would have nothing to call
            // gets attached.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the fragment's own onClick.
            value.onClick(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteInfo
        flag 1 (0x2L): fragment
        flag 2 (0x4L): inviteCode
        flag 3 (0x8L): null
    flag mapping end*/
}
