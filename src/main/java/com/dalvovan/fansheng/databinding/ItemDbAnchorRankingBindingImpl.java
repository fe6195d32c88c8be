/*
 * Concrete binding for the anchor ranking item, where the only bound behaviour is the root click.
 * setClickListener sets dirty bit 0x1 and requests a rebind. executeBindings then wraps the
 * listener in a ClickListenerWrapper, kept for the life of the binding, and installs it on
 * rootLayout. setRanking and setPosition only store their values. The id map routes the five inner
 * views to slots 1 to 5 of the bindings array, with the root at slot 0.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.ranking.AnchorRanking;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemDbAnchorRankingBindingImpl extends ItemDbAnchorRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position_tv, 1);
        sViewsWithIds.put(R.id.anchor_img, 2);
        sViewsWithIds.put(R.id.live_in, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.ranking_hot_tv, 5);
    }
    private ClickListenerWrapper clickListenerHolder;

    public ItemDbAnchorRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDbAnchorRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TagTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Example: setVariable(4, l) calls setClickListener(l) and returns true, ids 17 and 27
        // store ranking and position without a rebind, and any other id returns false.
        if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setRanking((AnchorRanking) variable);
        }
        else if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setRanking(@Nullable AnchorRanking ranking) {
        this.ranking = ranking;
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ClickListenerWrapper wrappedListener = null;
        // Mask 0x9 covers bit 0 (listener set) and bit 3 (invalidateAll). Right after construction
        // the flags are 0x8, so changed is 0x8 and the root's listener is set even if no listener
        // was given.
        long changed = dirtyFlags & 0x9L;
        // A null listener skips the wrapper and leaves wrappedListener null, so the root's click
        // listener is cleared rather than pointed at an empty forwarder.
        if (changed != 0 && clickListener != null) {
            ClickListenerWrapper holder = this.clickListenerHolder;
            // The wrapper is made once and reused, so rebinding with a new listener only swaps its
            // target instead of allocating.
            if (holder == null) {
                holder = new ClickListenerWrapper();
                this.clickListenerHolder = holder;
            }
            wrappedListener = holder.withListener(clickListener);
        }
        // Example: setClickListener(a) followed by setClickListener(null) before the rebind leaves
        // bit 0x1 set and clickListener null, so the root ends up with no click listener.
        if (changed != 0) {
            this.rootLayout.setOnClickListener(wrappedListener);
        }
    }
    // Reused wrapper that forwards clicks to the bound listener
    public static class ClickListenerWrapper implements View.OnClickListener{
        private View.OnClickListener listener;
        /**
         * Returns itself for a non-null listener and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public ClickListenerWrapper withListener(View.OnClickListener listener){
            this.listener = listener;
            return (listener== null)?null:this;
        }
        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 3 (0x8L): set by invalidateAll()
    flag mapping end*/
}
