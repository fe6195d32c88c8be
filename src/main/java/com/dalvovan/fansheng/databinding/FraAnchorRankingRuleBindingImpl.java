/*
 * Concrete binding for fra_anchor_ranking_rule that forwards clicks on the close image to the
 * bound AnchorRankingRuleFragment. The constructor collects four view slots, keeps the root
 * RelativeLayout privately and schedules a first pass. setFragment sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and installs a shared
 * ClickHandler, or null, on closeImage.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.ranking.AnchorRankingRuleFragment;

public class FraAnchorRankingRuleBindingImpl extends FraAnchorRankingRuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 and 3 come from ids. Slot 0, the root, and slot 1, closeImage, come from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_ll, 2);
        sViewsWithIds.put(R.id.rule_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private com.dalvovan.fansheng.databinding.FraAnchorRankingRuleBindingImpl.ClickHandler mFragmentClickHandler;

    public FraAnchorRankingRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FraAnchorRankingRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.closeImage.setTag(null);
        // The root is slot 0 and has no public field in the base class, so it is held here. Its
        // binding tag is cleared like closeImage's.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first pass, so closeImage's listener state is set even
        // before a fragment is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the only variable; other ids return false.
        if (6 == variableId) {
            setFragment((AnchorRankingRuleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AnchorRankingRuleFragment Fragment) {
        // Written before the dirty bit so that the coming pass reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and reset under the lock: a setFragment during this pass sets a new bit,
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.databinding.FraAnchorRankingRuleBindingImpl.ClickHandler fragmentClickHandler = null;
        AnchorRankingRuleFragment fragment = mFragment;

        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // Example: setFragment(f) leaves the flags at 0x1, so the cached handler takes
                    // f. With a null fragment nothing is created, and the listener below is
                    // cleared.
                    fragmentClickHandler = (((mFragmentClickHandler == null) ? (mFragmentClickHandler = new com.dalvovan.fansheng.databinding.FraAnchorRankingRuleBindingImpl.ClickHandler()) : mFragmentClickHandler).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeImage.setOnClickListener(fragmentClickHandler);
        }
    }
    // dirty flag: bit 0 = fragment changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class ClickHandler implements android.view.View.OnClickListener{
        private AnchorRankingRuleFragment value;

        public ClickHandler setValue(AnchorRankingRuleFragment value) {
            this.value = value;
            // Null in, null out, so the result can be handed straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through closeImage, after executeBindings has attached this handler
            // with a non-null fragment.
            this.value.onClick(arg0);
        }
    }
}
