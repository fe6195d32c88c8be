/*
 * Fills the goods comment dialog binding. Static ids assign nine views to slots 1 to 9.
 * mapBindings gathers them with the ConstraintLayout root in slot 0, and the constructor passes
 * each cast view to the superclass in that class's order. No variables or fields are bound, so the
 * dirty flag, synchronized on the binding, only tracks whether a rebind is pending.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public class GoodsDiscussInputDialogLayoutBindingImpl extends GoodsDiscussInputDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCommentCount, 1);
    sViewsWithIds.put(R.id.downImg, 2);
    sViewsWithIds.put(R.id.commentRecyclerView, 3);
    sViewsWithIds.put(R.id.layoutContainer, 4);
    // Underscore ids fill camel-case fields: avatar_civ becomes avatarCiv through slot 5.
    sViewsWithIds.put(R.id.avatar_civ, 5);
    sViewsWithIds.put(R.id.search_ll, 6);
    // R.id.et_input fills etEditInput through slot 7. The superclass alias etInput then holds the
    // same view.
    sViewsWithIds.put(R.id.et_input, 7);
    sViewsWithIds.put(R.id.iv_emoji, 8);
    sViewsWithIds.put(R.id.iv_send, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public GoodsDiscussInputDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the root slot plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private GoodsDiscussInputDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order, not slot order: bindings[5], the avatar, goes first, and bindings[1], the
    // comment count, goes last.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The dialog layout's top view must be a ConstraintLayout, or this cast throws.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 until the first executeBindings clears it.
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
        // Replaces the all-ones starting value with 1. requestRebind runs outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never dirties this binding.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
