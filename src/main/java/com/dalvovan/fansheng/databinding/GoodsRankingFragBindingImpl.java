/*
 * Builds the concrete binding for goods_ranking_frag. A static table maps each view id to a slot
 * number, mapBindings fills an array with the inflated views by those numbers, and the private
 * constructor passes the slots to the parent constructor in its argument order. A dirty-flag field
 * tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, since it writes to no view. setFragment stores the fragment
 * without touching the flags, so changing the fragment never schedules a rebind.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class GoodsRankingFragBindingImpl extends GoodsRankingFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, and the ids take slots 1 to 19, the same numbers the
        // constructor reads. For example, R.id.cl is slot 3 and becomes constraintLayout, and
        // R.id.llllH is slot 14 and becomes llHeader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgImg, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.llTab, 4);
        sViewsWithIds.put(R.id.llHotBuy, 5);
        sViewsWithIds.put(R.id.tvHotBuy, 6);
        sViewsWithIds.put(R.id.lineBuy, 7);
        sViewsWithIds.put(R.id.llHotSearch, 8);
        sViewsWithIds.put(R.id.tvHotSearch, 9);
        sViewsWithIds.put(R.id.lineSearch, 10);
        sViewsWithIds.put(R.id.llTalent, 11);
        sViewsWithIds.put(R.id.tvTalent, 12);
        sViewsWithIds.put(R.id.lineTalent, 13);
        sViewsWithIds.put(R.id.llllH, 14);
        sViewsWithIds.put(R.id.rankGoodsTab, 15);
        sViewsWithIds.put(R.id.llComposite, 16);
        sViewsWithIds.put(R.id.tvComposite, 17);
        sViewsWithIds.put(R.id.statusViewVP, 18);
        sViewsWithIds.put(R.id.rankingBuyVP, 19);
    }

    public GoodsRankingFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the 19 ids listed above. It must cover
        // every slot number used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GoodsRankingFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is watched, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.rallavel.lib.StatusView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is both the root and the rootLayout field. Its tag is cleared before setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L replaces the all-ones initial value. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // 9 is the binding id of the fragment variable
        if (9 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id 9.
            setFragment((com.dalvovan.fansheng.ui.ranking.GoodsRankingFragment) variable);
        }
        else {
            // Any other id reports false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.ranking.GoodsRankingFragment Fragment) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
