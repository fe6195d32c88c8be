/*
 * Fills a six-slot array through mapBindings, with the root CoordinatorLayout at slot 0 and the
 * five views with ids at slots 1 to 5. The private constructor passes those five to the base class
 * in the same order. It then clears the root's tag, registers the binding on the root and calls
 * invalidateAll. Nothing is bound, so the rebind only resets the dirty flag.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;

public class FragmentGoodesLiveBindingImpl extends FragmentGoodesLiveBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.searchBar, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.tvScreening, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGoodesLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus five mapped ids, and it must stay one above the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentGoodesLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[3], (android.widget.TextView) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[5]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Schedules executeBindings instead of running it here; hasPendingBindings stays true until
    // that pass clears the flag.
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
