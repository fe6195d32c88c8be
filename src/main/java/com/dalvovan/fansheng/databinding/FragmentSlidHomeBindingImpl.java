/*
 * Links the slid-home layout's three views to their fields. Static ids map the refresh layout, the
 * list and the button to slots 1 to 3. mapBindings fills a four-slot array with the
 * CoordinatorLayout root in slot 0, and the constructor passes the cast views to the superclass.
 * Nothing is bound, so the synchronized dirty flag only records whether a rebind is pending.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class FragmentSlidHomeBindingImpl extends FragmentSlidHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    // Slots must be unique and below 4; slot 0 is the root.
    sViewsWithIds.put(R.id.floatbtn, 3);
  }

  // views
  @NonNull
  private final CoordinatorLayout rootLayout;

  public FragmentSlidHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 equals the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSlidHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in superclass order, button, list, then refresh layout, which is the reverse of the
    // slot numbering.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    // The layout's top view must be a CoordinatorLayout, or this cast throws.
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks work as pending, so the first executeBindings just clears the flag.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // nothing is bound, only the dirty flag is cleared
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with 1. requestRebind runs after the lock is
        // released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
