/*
 * Holds typed references to the seven views of the ranking goods item: cover text, divider line,
 * picture, price, prize icon, tagged goods name and sales. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_home_ranking_goods. The shorter
 * forms fill in the default binding component, and the forms that take a component explicitly are
 * deprecated.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

/**
 * Binding for R.layout.item_home_ranking_goods. The layout has no bindable variables, so it only
 * holds view references.
 */
public abstract class ItemHomeRankingGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverOWImg;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView pictureImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView prizeIv;

  @NonNull
  public final TagTextView tvGoodsName;

  @NonNull
  public final TextView tvSales;

  public ItemHomeRankingGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coverOWImg, View lineV, ImageView pictureImg, TextView priceTv, ImageView prizeIv,
      TagTextView tvGoodsName, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverOWImg = coverOWImg;
    this.lineV = lineV;
    this.pictureImg = pictureImg;
    this.priceTv = priceTv;
    this.prizeIv = prizeIv;
    this.tvGoodsName = tvGoodsName;
    this.tvSales = tvSales;
  }

  @NonNull
  public static ItemHomeRankingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRankingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRankingGoodsBinding>inflateInternal(inflater, R.layout.item_home_ranking_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRankingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRankingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag here are what the one- and two-argument forms mean by having
    // no parent.
    return ViewDataBinding.<ItemHomeRankingGoodsBinding>inflateInternal(inflater, R.layout.item_home_ranking_goods, null, false, component);
  }

  public static ItemHomeRankingGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRankingGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, so this cast holds only for a view
    // inflated from item_home_ranking_goods.
    return (ItemHomeRankingGoodsBinding)bind(component, view, R.layout.item_home_ranking_goods);
  }
}
