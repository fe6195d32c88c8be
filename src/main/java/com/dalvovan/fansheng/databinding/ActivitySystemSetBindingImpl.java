/*
 * Binds activity_system_set: a LinearLayout root and six id'd views, with no variables or observed
 * fields. The constructor collects the views into a seven-slot array, passes slots 1 to 6 in order
 * to the base constructor, tags the root and requests a first rebind, after which executeBindings
 * only clears the dirty flag.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;

public class ActivitySystemSetBindingImpl extends ActivitySystemSetBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Ids get slots 1 to 6 in this order; slot 0 is reserved for the root, which is why
    // mapBindings is given 7.
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.btn_secondary, 2);
    sViewsWithIds.put(R.id.imgQRCode, 3);
    sViewsWithIds.put(R.id.ll_secondary, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tvVersion, 6);
  }

  public ActivitySystemSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySystemSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order equals parameter order, e.g. slot 3, imgQRCode, is cast to ImageView and
    // passed third.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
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
    // Any variable is accepted and discarded.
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
    // Nothing is observed; false means there is nothing to rebind.
    return false;
  }
}
