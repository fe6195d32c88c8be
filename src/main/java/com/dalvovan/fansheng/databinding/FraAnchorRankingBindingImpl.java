/*
 * Concrete binding for fra_anchor_ranking: it collects the layout's views and routes clicks on
 * four of them to the bound AnchorRankingFragment. The constructor fills 13 view slots, passes
 * them to the base class and schedules a first binding pass. setFragment and invalidateAll record
 * changes in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock, then gives each clickable view one shared ClickHandler, or null.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.ranking.AnchorRankingFragment;

public class FraAnchorRankingBindingImpl extends FraAnchorRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 12 are found by view id. Slots 0 to 4 do not appear here and are filled from
        // the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_back_rl, 5);
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.switch_ll, 7);
        sViewsWithIds.put(R.id.hot_text, 8);
        sViewsWithIds.put(R.id.sort_title, 9);
        sViewsWithIds.put(R.id.wish_text, 10);
        sViewsWithIds.put(R.id.tabLine, 11);
        sViewsWithIds.put(R.id.goods_vp, 12);
    }
    /**
     * Created on the first pass that has a non-null fragment and reused after that, so later
     * rebinds allocate no new listener.
     */
    private com.dalvovan.fansheng.databinding.FraAnchorRankingBindingImpl.ClickHandler mFragmentClickHandler;

    public FraAnchorRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraAnchorRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must agree with sViewsWithIds or with the layout tags. For example,
        // goodsPager takes slot 12, which the table gives to R.id.goods_vp.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags of the tagged views, slots 0 to 4, now that they are captured;
        // setRootTag then links this binding to the root view.
        this.headerLayout.setTag(null);
        this.backImage.setTag(null);
        this.sortLayoutOne.setTag(null);
        this.tabTextOne.setTag(null);
        this.tabLayoutOne.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit. invalidateAll replaces them with bit 1 and
        // schedules the first pass, so the listeners are wired even if setFragment is never
        // called.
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
        // Only id 6 is handled, the same id that setFragment reports to observers; any other id
        // returns false.
        if (6 == variableId) {
            setFragment((AnchorRankingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AnchorRankingFragment Fragment) {
        // The field is written before the dirty bit so that the pass which follows reads the new
        // fragment.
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
            // Reading and resetting in one locked step means a setFragment that arrives during
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.databinding.FraAnchorRankingBindingImpl.ClickHandler fragmentClickHandler = null;
        AnchorRankingFragment fragment = mFragment;

        // Example: after setFragment(f) the flags are 0x1, 0x1 & 0x3 is non-zero, and the cached
        // handler takes f. After setFragment(null) the local handler stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    fragmentClickHandler = (((mFragmentClickHandler == null) ? (mFragmentClickHandler = new com.dalvovan.fansheng.databinding.FraAnchorRankingBindingImpl.ClickHandler()) : mFragmentClickHandler).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener replaces any earlier one, so with no fragment these views no longer
            // forward clicks.
            this.backImage.setOnClickListener(fragmentClickHandler);
            this.sortLayoutOne.setOnClickListener(fragmentClickHandler);
            this.tabTextOne.setOnClickListener(fragmentClickHandler);
            this.tabLayoutOne.setOnClickListener(fragmentClickHandler);
        }
    }
    // dirty flag: bit 0 = fragment changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class ClickHandler implements android.view.View.OnClickListener{
        private AnchorRankingFragment value;

        public ClickHandler setValue(AnchorRankingFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The fragment receives the clicked view and must tell backImage, sortLayoutOne,
            // tabTextOne and tabLayoutOne apart itself.
            this.value.onClick(arg0);
        }
    }
}
