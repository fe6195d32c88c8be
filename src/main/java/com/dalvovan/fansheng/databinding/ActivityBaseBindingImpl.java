/*
 * Fills ActivityBaseBinding's fields from the inflated view tree and keeps a dirty flag that
 * drives rebinding. A static table gives each view that has an id a fixed slot in the array that
 * mapBindings returns, and the private constructor casts those slots into the parent's fields.
 * Construction marks the binding dirty and requests a rebind. executeBindings clears the flag and
 * runs the pending bindings of any stub that has been inflated, because the layout itself has no
 * variables or observed fields.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalvovan.fansheng.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 (all bits set), so the binding counts as pending before invalidateAll runs; after
   * that this class only ever stores 1 (dirty) or 0 (bound).
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 belongs to the root view, so the three ids here take slots 1 to 3, which makes the
    // array size 4 that is passed to mapBindings.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.vs_error_refresh, 2);
    sViewsWithIds.put(R.id.vs_loading, 3);
  }
  
  public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, the view with R.id.container lands in bindings[1] and is passed as container,
    // while bindings[0], the root, becomes rootLayout.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[3])
        );
    this.rootLayout.setTag(null);
    // Links each stub to this binding, so that a binding created when the stub inflates becomes
    // reachable through getBinding.
    this.errorRefreshStub
        .setContainingBinding(this);
    this.loadingStub
        .setContainingBinding(this);
    setRootTag(root);
    // Runs only after every field is assigned, because the requested rebind ends in
    // executeBindings, which reads both stub proxies.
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
    // Returns true for any variable id and stores nothing, since no field here holds a variable.
    return true;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // A stub has a binding only after it has been inflated, so each one is checked for null before
    // its pending bindings are run.
    if (this.errorRefreshStub.getBinding() != null)
      ViewDataBinding.executeBindingsOn(this.errorRefreshStub.getBinding()); 
    if (this.loadingStub.getBinding() != null)
      ViewDataBinding.executeBindingsOn(this.loadingStub.getBinding()); 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observed field is tracked; false reports that no
    // rebind is needed.
    return false;
  }
}
