/*
 * Declares the exposed view fields, the bindable fragment variable and the inflate and bind entry
 * points for the fra_goods_detail_operate layout, leaving setFragment to the implementing
 * subclass. The overloads without a component argument pass DataBindingUtil's default component.
 * Every inflate and bind path resolves the same layout resource and casts the result to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.detail.GoodsDetailOperateFragment;

public abstract class FraGoodsDetailOperateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView secondaryTextView;

  /**
   * Written only by the subclass's setFragment; getFragment returns it as is, possibly null.
   */
  @Bindable
  public GoodsDetailOperateFragment mFragment;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementing subclass
   * passes 0.
   */
  public FraGoodsDetailOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allLayout, TextView primaryTextView, LinearLayout containerLayout,
      View dividerView, TextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.primaryTextView = primaryTextView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.secondaryTextView = secondaryTextView;
  }

  public abstract void setFragment(@Nullable GoodsDetailOperateFragment fragment);

  @Nullable
  public GoodsDetailOperateFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraGoodsDetailOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraGoodsDetailOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the root view's layout params are not taken
    // from a container.
    return (FraGoodsDetailOperateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_goods_detail_operate, null, false, _bindingComponent);
  }

  @NonNull
  public static FraGoodsDetailOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraGoodsDetailOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root as it is inflated.
    return (FraGoodsDetailOperateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_goods_detail_operate, root, attachToRoot, _bindingComponent);
  }

  public static FraGoodsDetailOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGoodsDetailOperateBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return (FraGoodsDetailOperateBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fra_goods_detail_operate);
  }
}
