/*
 * Concrete binding for fra_anchor_trailer. The static table gives sixteen view ids their slots,
 * mapBindings fills a seventeen-slot array from the inflated tree with the root in slot 0, and the
 * private constructor casts each slot to its field type. executeBindings writes nothing to the
 * views, so the dirty flags only record whether a first pass is still due.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class FraAnchorTrailerBindingImpl extends FraAnchorTrailerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.tv_tag gets slot 5, which the constructor casts to TagTextView for
        // tagTextView and therefore also for tvNickname. A slot that holds a different view class
        // fails its cast when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuzzyImg, 1);
        sViewsWithIds.put(R.id.llHeadBG, 2);
        sViewsWithIds.put(R.id.llHeadAn, 3);
        sViewsWithIds.put(R.id.avatarCivImg, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tvFansNumber, 6);
        sViewsWithIds.put(R.id.llFocusBG, 7);
        sViewsWithIds.put(R.id.imgFocus, 8);
        sViewsWithIds.put(R.id.tvSubscribe, 9);
        sViewsWithIds.put(R.id.closeImg, 10);
        sViewsWithIds.put(R.id.tvLiveTime, 11);
        sViewsWithIds.put(R.id.tvLive, 12);
        sViewsWithIds.put(R.id.statusView, 13);
        sViewsWithIds.put(R.id.trailer_all_tv, 14);
        sViewsWithIds.put(R.id.all_goods_tv, 15);
        sViewsWithIds.put(R.id.goodsRecyclerView, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraAnchorTrailerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FraAnchorTrailerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not slot order. For
        // instance, slot 16, mapped from the goodsRecyclerView id, is the fifth argument and
        // becomes recyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.rallavel.lib.StatusView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root here is a RelativeLayout; the cast fails if the layout's top view changes type.
        // setRootTag then attaches this binding to the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; executeBindings only clears it.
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
        // 7 is this layout's generated id for the fragment variable. Other ids return false, so
        // the caller knows nothing was set.
        if (7 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment Fragment) {
        // Stores the fragment without setting a dirty bit, because no binding pass reads it.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at the start, which keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
