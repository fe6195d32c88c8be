/*
 * Connects the ten tagged views of the recommended goods item to the fields of
 * ItemRecommendMeBinding, including the root itself. The constructor gathers the views through
 * mapBindings and passes them to the base constructor, then marks the binding dirty. No variables
 * or observed fields exist, so a rebind only clears the dirty flag that hasPendingBindings checks.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class ItemRecommendMeBindingImpl extends ItemRecommendMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.good_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.sub_title_ll, 3);
        sViewsWithIds.put(R.id.sub_title_tv, 4);
        sViewsWithIds.put(R.id.shop_ll, 5);
        sViewsWithIds.put(R.id.shop_civ, 6);
        sViewsWithIds.put(R.id.shop_tv, 7);
        sViewsWithIds.put(R.id.no_live_msg_ll, 8);
        sViewsWithIds.put(R.id.no_live_price_tv, 9);
        sViewsWithIds.put(R.id.action_tv, 10);
    }
    /**
     * Starts at -1, so every bit counts as pending until invalidateAll sets 0x1. executeBindings
     * then resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten mapped ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRecommendMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes into the base's rootLayout field, so this class keeps no root field of
        // its own. Each other index matches the id mapped above; for example, slot 10 is action_tv
        // and becomes extraText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView) bindings[2]
            );
        // Reaches the root through the base field and clears the layout tag mapBindings used,
        // before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so scheduling it does not hold this binding's
        // monitor.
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
            // Nothing is stored, and every id reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No view takes a bound value, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
