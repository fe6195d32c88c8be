/*
 * Exposes the two views of live_goods_item_layout_img, a ConstraintLayout root and a
 * ChangeHomeGoodsImageView, as final fields. It provides static inflate and bind methods that
 * route through ViewDataBinding with that layout id. The convenience overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView;

public abstract class LiveGoodsItemLayoutImgBinding extends ViewDataBinding {
  @NonNull
  public final ChangeHomeGoodsImageView goodsImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Receives the image before the root. LiveGoodsItemLayoutImgBindingImpl supplies slot 1 and then
   * slot 0, in that order.
   */
  public LiveGoodsItemLayoutImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChangeHomeGoodsImageView goodsImg, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LiveGoodsItemLayoutImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveGoodsItemLayoutImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the item is added to root;
    // otherwise root only provides layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGoodsItemLayoutImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveGoodsItemLayoutImgBinding>inflateInternal(inflater, R.layout.live_goods_item_layout_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveGoodsItemLayoutImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned item tree is not placed in
    // any container.
    return ViewDataBinding.<LiveGoodsItemLayoutImgBinding>inflateInternal(inflater, R.layout.live_goods_item_layout_img, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from live_goods_item_layout_img, since that
   * layout id selects the binding that is returned.
   */
  public static LiveGoodsItemLayoutImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGoodsItemLayoutImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveGoodsItemLayoutImgBinding)bind(component, view, R.layout.live_goods_item_layout_img);
  }
}
