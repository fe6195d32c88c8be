/*
 * Collects the active page's root LinearLayout and three views with ids into a slot array in the
 * public constructor. The private constructor passes them to the base class, clears the root's
 * tag, registers the binding on the root and marks it dirty. executeBindings only resets the dirty
 * flag.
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
import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;

public class FraActivePageBindingImpl extends FraActivePageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // The slot order differs from the base constructor's argument order. The constructor below
    // therefore gives slot 3 to goodsRecyclerView and slot 2 to statusView; swapping the indices
    // would hand each field the other's view.
    sViewsWithIds.put(R.id.customHead, 1);
    sViewsWithIds.put(R.id.statusView, 2);
    sViewsWithIds.put(R.id.goodsRecyclerView, 3);
  }

  public FraActivePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FraActivePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomHead) bindings[1]
        , (RecyclerView) bindings[3]
        , (StatusView) bindings[2]
        );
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
