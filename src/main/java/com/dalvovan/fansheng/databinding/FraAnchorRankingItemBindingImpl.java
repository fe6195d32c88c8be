/*
 * Concrete binding for fra_anchor_ranking_item: it gathers 20 view slots from the inflated tree
 * and forwards clicks on the three click rows to the bound AnchorRankingItemFragment. Construction
 * passes the slots to the base class, which also derives the id-named aliases, and then schedules
 * a first pass. setFragment and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and installs one shared ClickHandler,
 * or null, on clickOne, clickTwo and clickThree.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.ranking.AnchorRankingItemFragment;

public class FraAnchorRankingItemBindingImpl extends FraAnchorRankingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 19 come from these ids. Slots 0 to 3 do not appear here and are filled from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.top_ll, 5);
        sViewsWithIds.put(R.id.anchor_img_two, 6);
        sViewsWithIds.put(R.id.live_in_two, 7);
        sViewsWithIds.put(R.id.name_tv_two, 8);
        sViewsWithIds.put(R.id.ranking_hot_tv_two, 9);
        sViewsWithIds.put(R.id.anchor_img_one, 10);
        sViewsWithIds.put(R.id.live_in_one, 11);
        sViewsWithIds.put(R.id.name_tv_one, 12);
        sViewsWithIds.put(R.id.ranking_hot_tv_one, 13);
        sViewsWithIds.put(R.id.anchor_img_three, 14);
        sViewsWithIds.put(R.id.live_in_three, 15);
        sViewsWithIds.put(R.id.name_tv_three, 16);
        sViewsWithIds.put(R.id.ranking_hot_tv_three, 17);
        sViewsWithIds.put(R.id.line_v, 18);
        sViewsWithIds.put(R.id.hot_rv, 19);
    }
    /**
     * Created lazily and then kept, so every pass that has a fragment reuses one listener
     * instance.
     */
    private com.dalvovan.fansheng.databinding.FraAnchorRankingItemBindingImpl.ClickHandler mFragmentClickHandler;

    public FraAnchorRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FraAnchorRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional fields take the id slots crosswise: avatarTwo gets slot 14
        // (R.id.anchor_img_three) and avatarThree gets slot 6 (R.id.anchor_img_two). Likewise,
        // clickOne, clickTwo and clickThree take tagged slots 2, 3 and 1, and the root scrollView
        // takes slot 0.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView) bindings[12]
            , (com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView) bindings[16]
            , (com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalvovan.fansheng.common.widgets.scrollview.WantBuyScrollView) bindings[0]
            , (com.rallavel.lib.StatusView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags of the four tagged views once they are captured; setRootTag then
        // ties this binding to the root.
        this.clickOne.setTag(null);
        this.clickTwo.setTag(null);
        this.clickThree.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first pass, so the three rows get their listener state even
        // before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops bit 0. Nothing changes as a result,
                // because executeBindings tests both bits together.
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
        // Id 6 is the only variable of this layout; for any other id the method returns false to
        // report that nothing was set.
        if (6 == variableId) {
            setFragment((AnchorRankingItemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AnchorRankingItemFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so nothing arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a concurrent setFragment from
            // being lost, because it sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.databinding.FraAnchorRankingItemBindingImpl.ClickHandler fragmentClickHandler = null;
        AnchorRankingItemFragment fragment = mFragment;

        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    fragmentClickHandler = (mFragmentClickHandler == null) ? (mFragmentClickHandler = new com.dalvovan.fansheng.databinding.FraAnchorRankingItemBindingImpl.ClickHandler()) : mFragmentClickHandler;
                    // setValue returns the handler for a non-null fragment. Example:
                    // setFragment(f) leaves the flags at 0x1, so this line runs and all three rows
                    // share the handler holding f.
                    fragmentClickHandler = fragmentClickHandler.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the local is still null here, and that removes the rows'
            // earlier listener.
            this.clickOne.setOnClickListener(fragmentClickHandler);
            this.clickTwo.setOnClickListener(fragmentClickHandler);
            this.clickThree.setOnClickListener(fragmentClickHandler);
        }
    }
    // dirty flag: bit 0 = fragment changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class ClickHandler implements android.view.View.OnClickListener{
        private AnchorRankingItemFragment value;

        public ClickHandler setValue(AnchorRankingItemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this handler, because only a
            // non-null setValue returns it.
            this.value.onClick(arg0);
        }
    }
}
