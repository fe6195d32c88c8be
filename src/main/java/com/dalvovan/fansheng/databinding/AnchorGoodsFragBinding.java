/*
 * Exposes the four views of the anchor_goods_frag layout as typed final fields, with the list also
 * reachable under a second name. The inflate overloads build that layout, and bind wraps a view
 * already built from it. Overloads without a component argument supply the default component to
 * their longer form. All fields are set once in the constructor and are not reassigned.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;
import com.dalvovan.fansheng.R;

public abstract class AnchorGoodsFragBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as recyclerView, under the name the code reads. */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final View skeletonView;

  @NonNull
  public final StatusView statusView;

  /**
   * The subclass passes views in this argument order, cast from fixed slots of its bindings array.
   * Putting a view in the wrong slot fails at the cast.
   */
  public AnchorGoodsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead customHead, RecyclerView recyclerView, View skeletonView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customHead = customHead;
    this.recyclerView = recyclerView;
    // Both fields point to one RecyclerView object, so an adapter or layout manager set through
    // either name is seen through the other.
    this.goodsRecyclerView = recyclerView;
    this.skeletonView = skeletonView;
    this.statusView = statusView;
  }

  @NonNull
  public static AnchorGoodsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AnchorGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return a detached root that has no parent layout
    // params.
    return ViewDataBinding.<AnchorGoodsFragBinding>inflateInternal(inflater, R.layout.anchor_goods_frag, null, false, component);
  }

  @NonNull
  public static AnchorGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AnchorGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<AnchorGoodsFragBinding>inflateInternal(inflater, com.dalvovan.fansheng.R.layout.anchor_goods_frag, root, attachToRoot, component);
  }

  public static AnchorGoodsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AnchorGoodsFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the given view.
    return (AnchorGoodsFragBinding)bind(component, view, com.dalvovan.fansheng.R.layout.anchor_goods_frag);
  }
}
