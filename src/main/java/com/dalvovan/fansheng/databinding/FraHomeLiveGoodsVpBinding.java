/*
 * Exposes the status view and the recycler view of the fra_home_live_goods_vp layout as typed
 * fields, with no bound variable. Each view is published under two field names that hold the same
 * reference, so either name reaches the same widget. The inflate and bind overloads create or look
 * up the binding, and the shorter ones forward to the longer ones with the default binding
 * component.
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

public abstract class FraHomeLiveGoodsVpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final StatusView statusView;

  /** The fragment reads these views under the names below. */
  @NonNull
  public final RecyclerViewAtViewPager2 goodsRecyclerView;

  @NonNull
  public final StatusView goodsStatusView;

  /**
   * Assigns each constructor argument to both of its final fields, so recyclerView and
   * goodsRecyclerView are always the same object, and so are statusView and goodsStatusView.
   */
  public FraHomeLiveGoodsVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.goodsRecyclerView = recyclerView;
    this.goodsStatusView = statusView;
  }

  @NonNull
  public static FraHomeLiveGoodsVpBinding inflate(@NonNull LayoutInflater inflater) {
    return FraHomeLiveGoodsVpBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraHomeLiveGoodsVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FraHomeLiveGoodsVpBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeLiveGoodsVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_home_live_goods_vp under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FraHomeLiveGoodsVpBinding>inflateInternal(inflater, R.layout.fra_home_live_goods_vp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraHomeLiveGoodsVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FraHomeLiveGoodsVpBinding>inflateInternal(inflater, R.layout.fra_home_live_goods_vp, null, false, component);
  }

  public static FraHomeLiveGoodsVpBinding bind(@NonNull View view) {
    // Supplies the default binding component; the overload below then looks up the binding for the
    // view and casts it.
    return FraHomeLiveGoodsVpBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomeLiveGoodsVpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraHomeLiveGoodsVpBinding)bind(component, view, R.layout.fra_home_live_goods_vp);
  }
}
