/*
 * Binds a layout whose root is a FrameLayout holding seven id'd views, with no bound variables or
 * observed fields. The constructor collects the views through mapBindings, hands them to the base
 * class and marks the binding dirty; executeBindings only clears that flag, so a rebind changes no
 * view.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;

public class ActivityOperationsBindingImpl extends ActivityOperationsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, so the ids
    // take slots 1 to 7.
    sViewsWithIds.put(R.id.backImage, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.shareImage, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.hardImage, 5);
    sViewsWithIds.put(R.id.selectText, 6);
    sViewsWithIds.put(R.id.operationsRecyclerView, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts at -1, and invalidateAll sets it to 1 in the constructor; nonzero means a rebind is
   * pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityOperationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the array size: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOperationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each bindings index here must match the slot its id got in the static block, e.g.
    // bindings[4] is contentLayout, cast to LinearLayout.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
      return (mDirtyFlags != 0);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
