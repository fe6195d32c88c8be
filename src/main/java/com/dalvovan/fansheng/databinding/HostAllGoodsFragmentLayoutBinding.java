/*
 * Gives typed access to the views of the host_all_goods_fragment_layout layout and the entry
 * points that inflate or bind it. Each public inflate or bind method supplies DataBindingUtil's
 * default component and delegates to its deprecated variant. That variant calls
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the concrete
 * subclass fills the final view fields through the constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

/**
 * Each field is final and assigned once in the constructor, so the views a caller reads stay the
 * same for the life of the binding.
 */
public abstract class HostAllGoodsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allRecyclerView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView screeningText;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the view arguments are stored in
   * the order they arrive, with no null check.
   */
  public HostAllGoodsFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allRecyclerView, AppCompatEditText searchEditText,
      ImageView iconImageView, LinearLayout llHeadLayout, LinearLayout headLayout,
      TextView screeningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRecyclerView = allRecyclerView;
    this.searchEditText = searchEditText;
    this.iconImageView = iconImageView;
    this.llHeadLayout = llHeadLayout;
    this.headLayout = headLayout;
    this.screeningText = screeningText;
  }

  @NonNull
  public static HostAllGoodsFragmentLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Same as inflateInternal(inflater, host_all_goods_fragment_layout, null, false,
    // defaultComponent): no parent is given, so the caller must attach the returned root itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostAllGoodsFragmentLayoutBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static HostAllGoodsFragmentLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HostAllGoodsFragmentLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HostAllGoodsFragmentLayoutBinding>inflateInternal(inflater, R.layout.host_all_goods_fragment_layout, null, false, component);  }

  @Deprecated
  @NonNull
  public static HostAllGoodsFragmentLayoutBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<HostAllGoodsFragmentLayoutBinding>inflateInternal(inflater, R.layout.host_all_goods_fragment_layout, parent, attachToParent, component);  }

  @Deprecated
  public static HostAllGoodsFragmentLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding, and the cast here assumes the view was inflated from this
    // layout.
    return (HostAllGoodsFragmentLayoutBinding)bind(component, view, R.layout.host_all_goods_fragment_layout);
  }
}
