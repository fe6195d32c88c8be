/*
 * Data binding for the home-page header item. The static table gives each view id a slot, and
 * mapBindings fills an 11-slot array from the inflated tree. The private constructor passes slots
 * 1 to 10 to the superclass as typed views and keeps slot 0 as the root. Pending work is tracked
 * in mDirtyFlags under the instance lock: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

/**
 * Binding of R.layout.item_home_page_head. No view reads the title, subtitle or link text, so
 * setting them only stores the value.
 */
public class ItemHomePageHeadBindingImpl extends ItemHomePageHeadBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the private constructor, e.g. bannerView in slot 1
     * becomes the Banner and indicatorView in slot 8 the CircleIndicator2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerView, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.moreText, 3);
        sViewsWithIds.put(R.id.topRecyclerView, 4);
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.bottomRecyclerView, 7);
        sViewsWithIds.put(R.id.indicatorView, 8);
        sViewsWithIds.put(R.id.footerLayout, 9);
        sViewsWithIds.put(R.id.dividerView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomePageHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomePageHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (me.relex.circleindicator.CircleIndicator2) bindings[8]
            , (com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carries; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and that is all hasPendingBindings
                // checks.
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
        // No variable id is recognised, so setting any variable by id returns false and changes
        // nothing.
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only the field changes; mDirtyFlags stays as it is and no rebind is requested.
        this.mTitle = Title;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
    }

    @Override
    public void setLinkText(@Nullable String LinkText) {
        this.mLinkText = LinkText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flags, so hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
