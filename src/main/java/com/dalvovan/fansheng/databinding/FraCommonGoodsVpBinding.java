/*
 * Gives typed access to the views of the fra_common_goods_vp layout: a RecyclerViewAtViewPager2
 * list and a StatusView. Callers either inflate the layout through inflateView or wrap an already
 * inflated view through bindView. Both routes hand R.layout.fra_common_goods_vp to
 * ViewDataBinding, which creates the concrete subclass. The one- and three-argument inflateView
 * forms and the one-argument bindView fill in DataBindingUtil's default component and fall through
 * to the deprecated forms.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.recyclerview.RecyclerViewAtViewPager2;

public abstract class FraCommonGoodsVpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 goodsList;

  @NonNull
  public final StatusView statusView;

  /**
   * Each view reference is fixed once here, and the subclass decides which mapped view fills each
   * parameter.
   */
  public FraCommonGoodsVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 goodsList, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.statusView = statusView;
  }

  @NonNull
  public static FraCommonGoodsVpBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraCommonGoodsVpBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCommonGoodsVpBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraCommonGoodsVpBinding>inflateInternal(inflater, R.layout.fra_common_goods_vp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraCommonGoodsVpBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached and without
    // parent layout params.
    return ViewDataBinding.<FraCommonGoodsVpBinding>inflateInternal(inflater, R.layout.fra_common_goods_vp, null, false, component);
  }

  public static FraCommonGoodsVpBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraCommonGoodsVpBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_common_goods_vp, which is the layout id
    // passed to bind.
    return (FraCommonGoodsVpBinding)bind(component, view, R.layout.fra_common_goods_vp);
  }
}
