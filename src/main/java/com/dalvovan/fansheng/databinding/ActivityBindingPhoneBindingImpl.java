/*
 * Builds ActivityBindingPhoneBinding from the inflated tree by mapping eight ids to fixed slots
 * and passing those slots to the parent constructor. Three of the slots are passed twice to give
 * the alias fields. The layout has no variables, so the dirty flag only records whether
 * executeBindings has run since the last invalidateAll. The constructor must finish by calling
 * invalidateAll, after the fields and the root tag are set.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout root;

  /**
   * Starts at -1, so the binding counts as pending until the first executeBindings; invalidateAll
   * then sets it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    // Eight ids take slots 1 to 8 and slot 0 is the ConstraintLayout root, giving the size of 9;
    // for example, R.id.tvUser lands in bindings[3].
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.ll_wallet, 2);
    sViewsWithIds.put(R.id.tvUser, 3);
    sViewsWithIds.put(R.id.viewLine, 4);
    sViewsWithIds.put(R.id.llCode, 5);
    sViewsWithIds.put(R.id.tvCode, 6);
    sViewsWithIds.put(R.id.btnCode, 7);
    sViewsWithIds.put(R.id.btnBind, 8);
  }

  public ActivityBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3, 6 and 7 are each passed twice, so userEdit and etPhone, codeEdit and etCode, and
    // btnCode and tvGetCode share one view instance each.
    super(bindingComponent, root, 0, (Button) bindings[8]
        , (Button) bindings[7]
        , (View) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (EditText) bindings[6]
        , (EditText) bindings[3]
        , (View) bindings[4]
        , (EditText) bindings[3]
        , (EditText) bindings[6]
        , (Button) bindings[7]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the view that was passed in.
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
    // Accepts any variable id without storing a value, because this layout binds no variables.
    return true;
  }
  
  @Override
  public void executeBindings() {
    // Only clears the dirty flag, because no view here depends on a variable expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered (local field count 0), so false means nothing needs
    // rebinding.
    return false;
  }
}
