/*
 * Binds activity_subscribe_focus: a LinearLayout root holding a custom head, a status view and the
 * focus RecyclerView, with no variables. The constructor maps the three ids into slots 1 to 3,
 * reorders them into the base constructor's parameters, tags the root and requests a first rebind,
 * which only clears the dirty flag.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.rallavel.lib.customhead.CustomHead;
import com.rallavel.lib.StatusView;

public class ActivitySubscribeFocusBindingImpl extends ActivitySubscribeFocusBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow this order; the size 4 passed to mapBindings is these three plus the root.
    sViewsWithIds.put(R.id.custom_head, 1);
    sViewsWithIds.put(R.id.status_view, 2);
    sViewsWithIds.put(R.id.focusRecyclerView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySubscribeFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySubscribeFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 comes before slot 2 because the base takes the RecyclerView before the StatusView;
    // swapping the indices would hand each cast the wrong view.
    super(bindingComponent, root, 0, (CustomHead) bindings[1], (RecyclerView) bindings[3],
        (StatusView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
