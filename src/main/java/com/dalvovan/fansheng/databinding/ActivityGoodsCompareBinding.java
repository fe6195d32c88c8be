/*
 * Holds typed references to the ten id-bearing views of the goods compare layout, from the goods
 * picture and texts to the paging controls and two labelled lists. The constructor stores the
 * views in the order its parameters arrive, and the implementation subclass must match that order
 * when it casts its mapped slots. Static bind and inflate route through the default component and
 * cast the result.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

public abstract class ActivityGoodsCompareBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayout llNextPage;

  @NonNull
  public final LinearLayout llPreviousPage;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters are in alphabetical name order, not slot order, so the subclass passes bindings[7]
   * first, for firstLabel.
   */
  public ActivityGoodsCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, ImageView goodsImage, RecyclerView historyRecyclerView,
      RecyclerView liveRecyclerView, LinearLayout llNextPage, LinearLayout llPreviousPage,
      TextView secondLabel, TextView tvGoodsName, TextView tvPrice, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.goodsImage = goodsImage;
    this.historyRecyclerView = historyRecyclerView;
    this.liveRecyclerView = liveRecyclerView;
    this.llNextPage = llNextPage;
    this.llPreviousPage = llPreviousPage;
    this.secondLabel = secondLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
  }

  public static ActivityGoodsCompareBinding bind(@NonNull View view) {
    // Same as the deprecated overload, called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsCompareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsCompareBinding)bind(component, view, R.layout.activity_goods_compare);
  }

  @NonNull
  public static ActivityGoodsCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityGoodsCompareBinding)inflateInternal(inflater, R.layout.activity_goods_compare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
