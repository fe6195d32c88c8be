/*
 * Puts the root FrameLayout in slot 0 through mapBindings, and the refresh layout, RecyclerView
 * and floating button in slots 1 to 3. The private constructor reorders them into the base class's
 * argument order. It then clears the root's tag, registers the binding on the root and marks it
 * dirty; no variables are bound, so rebinding only clears the flag.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;

public class FragmentGoodiesLiveBindingImpl extends FragmentGoodiesLiveBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.floatBtn, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGoodiesLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGoodiesLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: floatBtn gets bindings[3], recyclerView gets bindings[2] and refreshLayout gets
    // bindings[1], matching the slots set in the static block.
    super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]);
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
