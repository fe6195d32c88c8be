/*
 * Wires an inflated nav_header_main tree into NavHeaderMainBinding. sViewsWithIds assigns
 * twenty-two view ids to slots 1 to 22, mapBindings fills a 23-slot array with the
 * NestedScrollView root at slot 0, and the private constructor casts each slot into the superclass
 * parameter list. setVariable sends variable id 31 to setViewModel. executeBindings writes to no
 * view and only clears the dirty flag.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint, 1);
        sViewsWithIds.put(R.id.flayout, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.imgGender, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.tvUsername, 6);
        sViewsWithIds.put(R.id.tv_like_count, 7);
        sViewsWithIds.put(R.id.llQRode, 8);
        sViewsWithIds.put(R.id.llHome, 9);
        sViewsWithIds.put(R.id.llMsg, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.tvPoint, 12);
        sViewsWithIds.put(R.id.llIntegral, 13);
        sViewsWithIds.put(R.id.llFocus, 14);
        sViewsWithIds.put(R.id.llNoSubscribe, 15);
        sViewsWithIds.put(R.id.tv, 16);
        sViewsWithIds.put(R.id.tvPromptLogin, 17);
        sViewsWithIds.put(R.id.liveRecyclerView, 18);
        sViewsWithIds.put(R.id.llFondSet, 19);
        sViewsWithIds.put(R.id.llSystem, 20);
        sViewsWithIds.put(R.id.llBanner, 21);
        sViewsWithIds.put(R.id.llScore, 22);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus the 22 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of one argument: R.id.tv_like_count maps to slot 7, and bindings[7] is the
        // nineteenth view passed, which the superclass stores as both tvLabel and tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding sets 0x2 rather than 0x1. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets the flag to 0.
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
        // Only id 31 is accepted. The argument is cast to MyViewModel, so a non-null object of
        // another type under that id throws ClassCastException. Any other id returns false and
        // stores nothing.
        if (31 == variableId) {
            setViewModel((com.dalvovan.fansheng.viewmodel.user.MyViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvovan.fansheng.viewmodel.user.MyViewModel ViewModel) {
        // Only stores the reference; no view is updated in this method.
        this.mViewModel = ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
