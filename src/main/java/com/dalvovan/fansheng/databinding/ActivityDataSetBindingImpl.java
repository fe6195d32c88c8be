/*
 * Builds ActivityDataSetBinding by mapping ten ids to array slots and casting each slot to the
 * type of its parameter. The layout declares no variables, so the binding's only state is a dirty
 * flag. invalidateAll sets that flag and requests a rebind, and executeBindings clears it without
 * touching any view. The root ConstraintLayout is kept privately, while the public fields come
 * from the parent class.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDataSetBindingImpl extends ActivityDataSetBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  private final ConstraintLayout root;
  
  /**
   * Starts at -1 so the binding counts as pending before the constructor's invalidateAll;
   * afterwards it holds 1 or 0.
   */
  private long mDirtyFlags = -1L;

  static {
    // Ten ids take slots 1 to 10 and slot 0 is the root, so mapBindings receives 11; for example,
    // R.id.ll goes to bindings[4].
    sViewsWithIds.put(R.id.commonTitle, 1);
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.photoImg, 3);
    sViewsWithIds.put(R.id.ll, 4);
    sViewsWithIds.put(R.id.etContent, 5);
    sViewsWithIds.put(R.id.llBoy, 6);
    sViewsWithIds.put(R.id.boyImg, 7);
    sViewsWithIds.put(R.id.llGirl, 8);
    sViewsWithIds.put(R.id.girlImg, 9);
    sViewsWithIds.put(R.id.btnComplete, 10);
  }
  
  public ActivityDataSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  private ActivityDataSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: boyImg is slot 7,
    // btnComplete slot 10, commonTitle slot 1, and bindings[4] becomes llContent.
    super(bindingComponent, root, 0, (ImageView) bindings[7]
        , (Button) bindings[10]
        , (CommonTitleBar) bindings[1]
        , (EditText) bindings[5]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (CircleImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    // Called last, once every field is set, so the rebind it requests sees a fully built binding.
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
    // Returns true for any id and keeps no value, because there are no variables to hold.
    return true;
  }
  
  @Override
  public void executeBindings() {
    // There are no binding expressions, so a rebind only resets the flag that hasPendingBindings
    // reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed (count 0), so a change never triggers a rebind.
    return false;
  }
}
