/*
 * Builds ActivityExchangeFeeBinding by mapping seven ids to array slots and casting each one into
 * the parent's fields. The root of the layout is a NestedScrollView that is kept privately. Since
 * the layout binds no variables, the binding tracks only a dirty flag. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

public class ActivityExchangeFeeBindingImpl extends ActivityExchangeFeeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  private final NestedScrollView root;
  
  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings; invalidateAll and
   * executeBindings then switch it between 1 and 0.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the NestedScrollView root and these seven ids take slots 1 to 7, hence the size of
    // 8; for example, R.id.amountRecyclerView lands in bindings[4].
    sViewsWithIds.put(R.id.llHead, 1);
    sViewsWithIds.put(R.id.tvAmount, 2);
    sViewsWithIds.put(R.id.etPhone, 3);
    sViewsWithIds.put(R.id.amountRecyclerView, 4);
    sViewsWithIds.put(R.id.btnRecharge, 5);
    sViewsWithIds.put(R.id.tv, 6);
    sViewsWithIds.put(R.id.exchangeRecyclerView, 7);
  }
  
  public ActivityExchangeFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ActivityExchangeFeeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters: bindings[4] becomes amountRecyclerView, while
    // bindings[7] becomes exchangeRecyclerView.
    super(bindingComponent, root, 0, (RecyclerView) bindings[4]
        , (Button) bindings[5]
        , (EditText) bindings[3]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.root = (NestedScrollView) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.root.setTag(null);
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
    // Returns true for any id without storing a value, because the layout has no variables.
    return true;
  }
  
  @Override
  public void executeBindings() {
    // Only clears the dirty flag; no view depends on a bound expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so false signals that no rebind is needed.
    return false;
  }
}
