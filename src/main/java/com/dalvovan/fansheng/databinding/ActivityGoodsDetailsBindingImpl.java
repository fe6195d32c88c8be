/*
 * Binds the goods details layout, whose FrameLayout root includes the floating player layout as a
 * child binding. mapBindings places the list in slot 1 and builds the included binding in slot 2,
 * and the constructor then makes this binding that child's container. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to the child, so the two rebind
 * together.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include sits inside the view in slot 0, and its binding goes to slot 2, one past the
    // list in slot 1. IncludedLayouts(3) matches the 3 slots mapped below.
    sIncludes.setIncludes(0, new String[] {"live_flow_layout"}, new int[] {2}, new int[] {R.layout.live_flow_layout});
    sViewsWithIds.put(R.id.r_recycler_view, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[1], (LiveFlowLayoutBinding) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties the child to this binding, so the child's rebind requests pass through this one.
    setContainedBinding(this.liveFlowLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    liveFlowLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding counts as pending while its own flag is set or while the included binding still
    // has work.
    if (liveFlowLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    liveFlowLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's pending bindings as part of this pass, after this binding's own flag has
    // been cleared.
    executeBindingsOn(liveFlowLayout);
  }
}
