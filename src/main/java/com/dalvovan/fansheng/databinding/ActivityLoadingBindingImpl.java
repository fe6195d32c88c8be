/*
 * Builds the activity_loading binding from an inflated FrameLayout root with no includes.
 * mapBindings fills four slots: slot 0 is the root, and the pager, dot row and button take slots 1
 * to 3. Those are handed to the superclass in its parameter order. The dirty flag is only set and
 * cleared, because the layout has no expressions.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dalvovan.fansheng.R;

public class ActivityLoadingBindingImpl extends ActivityLoadingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // The pager, dot row and button go to slots 1, 2 and 3; the constructor passes them in reverse
    // (3, 2, 1) to match the superclass's btnGuide, lyGuideDots, viewPager order.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.lyGuideDots, 2);
    sViewsWithIds.put(R.id.btnGuide, 3);
  }

  public ActivityLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots are the root and three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (LinearLayout) bindings[2]
        , (ViewPager) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means pending; invalidateAll uses 1.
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
    // Reports the variable as handled even though nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
