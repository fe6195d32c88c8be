/*
 * Binds the search history layout and turns two of its variables into view state. Setting tipText
 * or historyFragment stores the value, sets that variable's dirty bit, notifies property observers
 * and schedules a rebind; the other three setters only store. executeBindings takes and clears the
 * dirty bits under the lock, installs on clearLayout a reusable listener that forwards clicks to
 * the fragment's onClick, and loads an image into imgHeader from tipText. Only those two views
 * change, and only when their masks match.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

import unnamed.ImageBinder;

public class SearchHistoryFragmentBindingImpl extends SearchHistoryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 3 because 0 to 2 hold the root, clearLayout and imgHeader, which
        // mapBindings finds by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_nsl, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.ranking_time_ll, 5);
        sViewsWithIds.put(R.id.hour, 6);
        sViewsWithIds.put(R.id.min, 7);
        sViewsWithIds.put(R.id.second, 8);
        sViewsWithIds.put(R.id.llHistory, 9);
        sViewsWithIds.put(R.id.history_tip_tv, 10);
        sViewsWithIds.put(R.id.imgDelete, 11);
        sViewsWithIds.put(R.id.tagRecyclerView, 12);
        sViewsWithIds.put(R.id.sRecyclerView, 13);
        sViewsWithIds.put(R.id.contentRecyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private HistoryClickListener mHistoryFragmentOnClickAndroidViewView0;

    public SearchHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the three tagged slots plus the twelve id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.dalvovan.fansheng.common.widgets.textview.HollowTextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalvovan.fansheng.common.widgets.textview.HollowTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dalvovan.fansheng.common.widgets.textview.HollowTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tagged views lose their marker tags once mapped, like the root above.
        this.clearLayout.setTag(null);
        this.imgHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet both masks in executeBindings include it, so a full
                // invalidation runs both the listener step and the image step.
                mDirtyFlags = 0x20L;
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
        // Each id selects one setter and casts the value to its type; any other id leaves
        // variableSet false, and a value of the wrong type fails at the cast.
        if (21 == variableId) {
            setEmptyText((String) variable);
        }
        else if (26 == variableId) {
            setTipText((String) variable);
        }
        else if (28 == variableId) {
            setSearchKeyword((String) variable);
        }
        else if (6 == variableId) {
            setHistoryFragment((com.dalvovan.fansheng.ui.search.SearchHistoryFragment) variable);
        }
        else if (14 == variableId) {
            setHintText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyText(@Nullable String EmptyText) {
        // Stores the value only: no dirty bit, notification or rebind follows.
        this.mEmptyText = EmptyText;
    }
    @Override
    public void setTipText(@Nullable String TipText) {
        this.mTipText = TipText;
        synchronized(this) {
            // Bit 0x2 marks tipText and is matched by the 0x22 mask that drives the image load.
            mDirtyFlags |= 0x2L;
        }
        // 26 is the same id setVariable routes to setTipText.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
    }
    @Override
    public void setSearchKeyword(@Nullable String SearchKeyword) {
        this.mSearchKeyword = SearchKeyword;
    }
    @Override
    public void setHistoryFragment(@Nullable com.dalvovan.fansheng.ui.search.SearchHistoryFragment HistoryFragment) {
        this.mHistoryFragment = HistoryFragment;
        synchronized(this) {
            // Bit 0x8 marks historyFragment and is matched by the 0x28 mask for the click
            // listener.
            mDirtyFlags |= 0x8L;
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
        // Taking and zeroing the flags inside one lock means a setter running during this pass
        // sets bits for the next pass instead of having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryClickListener historyFragmentOnClickAndroidViewView0 = null;
        java.lang.String tipText = mTipText;
        com.dalvovan.fansheng.ui.search.SearchHistoryFragment historyFragment = mHistoryFragment;

        // After only setHistoryFragment, dirtyFlags is 0x8: 0x8 & 0x28 is nonzero so the listener
        // is rebuilt, while 0x8 & 0x22 is zero so the image is not reloaded.
        if ((dirtyFlags & 0x28L) != 0) {
                // A null fragment keeps the local listener null; otherwise the cached listener is
                // created once and repointed with setValue.
                if (historyFragment != null) {
                    // read historyFragment::onClick
                    historyFragmentOnClickAndroidViewView0 = ((mHistoryFragmentOnClickAndroidViewView0 == null) ? (mHistoryFragmentOnClickAndroidViewView0 = new HistoryClickListener()) : mHistoryFragmentOnClickAndroidViewView0).setValue(historyFragment);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passing null removes any earlier listener from clearLayout.
            this.clearLayout.setOnClickListener(historyFragmentOnClickAndroidViewView0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // tipText is the image source here; the remaining arguments are fixed constants passed
            // through to ImageBinder.
            ImageBinder.loadImage(this.imgHeader, tipText, null, 5, 1, 0, 0, 0);
        }
    }
    // Listener Stub Implementations
    public static class HistoryClickListener implements android.view.View.OnClickListener{
        /**
         * Target fragment, replaced on each pass through setValue.
         */
        private com.dalvovan.fansheng.ui.search.SearchHistoryFragment value;
        /**
         * Returns null for a null target so the caller installs no listener at all.
         */
        public HistoryClickListener setValue(com.dalvovan.fansheng.ui.search.SearchHistoryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here in the flow above, because setValue hands this instance back
            // only for a non-null fragment.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): tipText
        flag 3 (0x8L): historyFragment
        flag 5 (0x20L): null
    flag mapping end*/
}
