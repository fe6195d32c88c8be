/*
 * Maps the notice layout's views into a two-slot array, with the root LinearLayout in slot 0 and
 * the list in slot 1, and passes the list to the base class. The constructor then clears the
 * root's layout tag, attaches the binding to the root and requests a first rebind. That rebind
 * does nothing but clear the dirty flag.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityGoodiesNoticeBindingImpl extends ActivityGoodiesNoticeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lock_recycler_view, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll overwrites it with 1, and
   * executeBindings later drops it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityGoodiesNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityGoodiesNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so every call reports false.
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
