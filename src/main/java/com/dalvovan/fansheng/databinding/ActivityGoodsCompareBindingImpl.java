/*
 * Locates the ten views of the goods compare layout under a NestedScrollView root and hands them
 * to the base class. Views are looked up by id into slots 1 to 10 of the mapped array, with slot 0
 * being the root. They are then cast and passed in the base constructor's parameter order. The
 * dirty flag marks a rebind as pending; since nothing is bound, running it only clears the flag.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

public class ActivityGoodsCompareBindingImpl extends ActivityGoodsCompareBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // These slot numbers decide which bindings index each view lands in; together with the root
    // they give the 11 slots requested below.
    sViewsWithIds.put(R.id.goodsImage, 1);
    sViewsWithIds.put(R.id.tvGoodsName, 2);
    sViewsWithIds.put(R.id.tvPrice, 3);
    sViewsWithIds.put(R.id.tvShare, 4);
    sViewsWithIds.put(R.id.llPreviousPage, 5);
    sViewsWithIds.put(R.id.llNextPage, 6);
    sViewsWithIds.put(R.id.firstLabel, 7);
    sViewsWithIds.put(R.id.liveRecyclerView, 8);
    sViewsWithIds.put(R.id.secondLabel, 9);
    sViewsWithIds.put(R.id.historyRecyclerView, 10);
  }

  public ActivityGoodsCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityGoodsCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order must match the parameter order, which differs from slot order. For example,
    // R.id.firstLabel maps to slot 7, and bindings[7] is the first view argument, stored as
    // firstLabel.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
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
    // Returns true for any id, though nothing is stored.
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
