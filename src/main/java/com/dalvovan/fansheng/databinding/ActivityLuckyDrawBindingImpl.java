/*
 * Builds the activity_lucky_draw binding from an inflated NestedScrollView root with no includes.
 * mapBindings fills 13 slots: slot 0 is the root and slots 1 to 12 come from the view ids. The
 * constructor rearranges those slots to fit the superclass's parameter order. There are no
 * variables or expressions, so a bind pass only clears the dirty flag.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.lucky.WheelSurfView;

public class ActivityLuckyDrawBindingImpl extends ActivityLuckyDrawBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Slots follow this list, and the constructor picks them out of order to match the
    // superclass's alphabetical parameters; for example tvDate (slot 2) is passed seventh and
    // wheelSurfView (slot 4) last.
    sViewsWithIds.put(R.id.clHead, 1);
    sViewsWithIds.put(R.id.tvDate, 2);
    sViewsWithIds.put(R.id.kufuImg, 3);
    sViewsWithIds.put(R.id.wheelSurfView, 4);
    sViewsWithIds.put(R.id.clTail, 5);
    sViewsWithIds.put(R.id.tvCoin, 6);
    sViewsWithIds.put(R.id.tvFee, 7);
    sViewsWithIds.put(R.id.tvExchange, 8);
    sViewsWithIds.put(R.id.tvGetCount, 9);
    sViewsWithIds.put(R.id.tvShareCount, 10);
    sViewsWithIds.put(R.id.coinRecyclerView, 11);
    sViewsWithIds.put(R.id.rulesRecyclerView, 12);
  }

  public ActivityLuckyDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots, which is the root plus twelve id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the slot number in sViewsWithIds; swapping two indices would pass
    // the wrong view or throw ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (RecyclerView) bindings[11]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (TextView) bindings[10]
        , (WheelSurfView) bindings[4]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A value of 1 is enough to make hasPendingBindings true until executeBindings clears it.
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
