/*
 * Builds the activity_on_sale_remind binding from a LinearLayout root with no includes.
 * mapBindings fills six slots: the root in slot 0 and the five id'd views in slots 1 to 5. Because
 * the slot order already matches the superclass parameters, they are passed through in sequence.
 * There is nothing to bind, so a bind pass only clears the dirty flag.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

public class ActivityOnSaleRemindBindingImpl extends ActivityOnSaleRemindBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.goodsRecyclerView, 1);
    sViewsWithIds.put(R.id.hostRecyclerView, 2);
    // The id here is image_view, which fills the superclass field imageView through slot 3.
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.manualAddText, 4);
    sViewsWithIds.put(R.id.searchEditText, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityOnSaleRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots, which is the root plus five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityOnSaleRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 5 line up one to one with the superclass parameters, so changing a slot number
    // here also means changing its cast.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (AppCompatEditText) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on it.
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
