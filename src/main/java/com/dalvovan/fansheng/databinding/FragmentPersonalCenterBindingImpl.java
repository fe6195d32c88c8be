/*
 * Maps the personal-center layout's twenty view ids to slots 1 to 20. The library collects those
 * views, plus the ConstraintLayout root in slot 0, into a 21-element array. The constructor passes
 * them, each cast to its type, to the superclass in that class's parameter order. No variables or
 * fields are bound. A long dirty flag, guarded by synchronizing on the binding, only records
 * whether a rebind is pending: invalidateAll sets it, and executeBindings clears it.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonTitle, 1);
        sViewsWithIds.put(R.id.shadowLayout, 2);
        sViewsWithIds.put(R.id.fLayout, 3);
        sViewsWithIds.put(R.id.portraitImg, 4);
        sViewsWithIds.put(R.id.genderImg, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvExtra, 7);
        sViewsWithIds.put(R.id.rrSubscribe, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.llNoSubscribe, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.liveRecyclerView, 12);
        // This id is spelled ll_nav_exit, but the field it fills is llNavExit.
        sViewsWithIds.put(R.id.ll_nav_exit, 13);
        // Slot 14 fills the llMsg field from R.id.llMSG. The alias userInfoEntry then shares it.
        sViewsWithIds.put(R.id.llMSG, 14);
        sViewsWithIds.put(R.id.llExtra, 15);
        sViewsWithIds.put(R.id.llRecord, 16);
        sViewsWithIds.put(R.id.llSystem, 17);
        sViewsWithIds.put(R.id.llBanner, 18);
        sViewsWithIds.put(R.id.llScore, 19);
        sViewsWithIds.put(R.id.bannerLayout, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty ids above. An id given slot 21 or higher would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, bindings[5],
        // filled from R.id.genderImg, goes third to match genderImg, and bindings[20], the banner,
        // goes last.
        super(bindingComponent, root, 0
            , (com.dalvovan.fansheng.view.CommonTitleBar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.youth.banner.Banner) bindings[20]
            );
        // Slot 0 is the root, so the layout's top view must be a ConstraintLayout or this cast
        // fails.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the binding reports pending work until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the dirty flag is cleared
        synchronized(this) {
            // After this runs, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 0, replacing the all-ones starting value. requestRebind runs
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Tests for any set bit, so both the all-ones start value and 1 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can make this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
