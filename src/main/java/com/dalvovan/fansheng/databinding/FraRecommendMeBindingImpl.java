/*
 * Implements FraRecommendMeBinding. An id table places six views in slots 2–7 of an eight-slot
 * array, and the root and a background image fill slots 0 and 1. setTitle stores the string, sets
 * bit 0x1 and requests a rebind. executeBindings then passes the title to ImageBinder.loadImage
 * for the background image whenever the title bit or the invalidate bit is set.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class FraRecommendMeBindingImpl extends FraRecommendMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entries: the root is slot 0, and the background image in slot 1
        // carries a bound expression, so it is located without an id.
        sViewsWithIds.put(R.id.custom_head, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.title_rv, 6);
        sViewsWithIds.put(R.id.recommend_vp2, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Private because only this class binds to it. It is the single view touched by
     * executeBindings.
     */
    @NonNull
    private final ImageView backgroundImage;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraRecommendMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, background image, and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraRecommendMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.rallavel.lib.customhead.CustomHead) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.rallavel.lib.StatusView) bindings[3]
            , (com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        // Slot 1 must hold an ImageView, otherwise this cast throws during inflation.
        this.backgroundImage = (android.widget.ImageView) bindings[1]; 
        this.backgroundImage.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. It lies inside the 0x3 mask, so a full refresh
                // reloads the background.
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
        // Matches the id setTitle passes to notifyPropertyChanged. Any other id returns false.
        if (15 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is set before the bit, so a pass that sees the bit reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified right away, while the view itself updates on the scheduled pass.
        notifyPropertyChanged(15);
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
            // The bits are snapshotted and cleared under the lock, so a setTitle arriving mid-pass
            // sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: after setTitle, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so the image
        // reloads. After invalidateAll, 0x2 & 0x3 is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // The title, possibly null, is passed as the image argument with a null placeholder.
            // The trailing integers go through to ImageBinder unchanged.
            unnamed.ImageBinder.loadImage(this.backgroundImage, title, null, 0, 1, 0, 0, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
