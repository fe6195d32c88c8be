/*
 * Gives typed access to the views of the hot_style_goods_fargment layout, including a custom head,
 * a status view, a refresh layout and a list. The static inflate and bind methods pass
 * DataBindingUtil's default component to deprecated variants, which call inflateInternal or bind
 * with this layout's id. The concrete subclass supplies the views through the constructor. That
 * constructor takes swipeLayout and floatBtn as separate parameters, so keeping them equal to
 * smartRefreshLayout and floatButton is up to the caller.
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

import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;
import com.dalvovan.fansheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once, so the views stay fixed for the binding's lifetime.
 */
public abstract class HotStyleGoodsFargmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView headTitleText;

  @NonNull
  public final ImageView floatButton;

  @NonNull
  public final CustomHead goodsCustomHead;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayout hostHeadLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView screeningText;

  /** The same views as smartRefreshLayout and floatButton, under the names HotStyleGoodsFragment reads. */
  @NonNull
  public final SmartRefreshLayout swipeLayout;
  @NonNull
  public final ImageView floatBtn;

  /**
   * Parameters are stored in declaration order with no checks; the pairs
   * smartRefreshLayout/swipeLayout and floatButton/floatBtn are the same views only if the caller
   * passes the same objects, and nothing here enforces that.
   */
  public HotStyleGoodsFargmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headTitleText, ImageView floatButton,
      CustomHead goodsCustomHead, RecyclerView liveRecyclerView, LinearLayout hostHeadLayout,
      LinearLayout filterLayout, StatusView statusView, SmartRefreshLayout smartRefreshLayout,
      TextView screeningText, SmartRefreshLayout swipeLayout, ImageView floatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitleText = headTitleText;
    this.floatButton = floatButton;
    this.goodsCustomHead = goodsCustomHead;
    this.liveRecyclerView = liveRecyclerView;
    this.hostHeadLayout = hostHeadLayout;
    this.filterLayout = filterLayout;
    this.statusView = statusView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.screeningText = screeningText;
    this.swipeLayout = swipeLayout;
    this.floatBtn = floatBtn;
  }

  @NonNull
  public static HotStyleGoodsFargmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflateInternal(inflater, hot_style_goods_fargment, null, false, defaultComponent):
    // the root is inflated without a parent and left unattached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotStyleGoodsFargmentBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent as well as returned; with a null
    // parent there is nothing to attach it to.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static HotStyleGoodsFargmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotStyleGoodsFargmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HotStyleGoodsFargmentBinding>inflateInternal(inflater, R.layout.hot_style_goods_fargment, null, false, component);  }

  @Deprecated
  @NonNull
  public static HotStyleGoodsFargmentBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<HotStyleGoodsFargmentBinding>inflateInternal(inflater, R.layout.hot_style_goods_fargment, parent, attachToParent, component);  }

  @Deprecated
  public static HotStyleGoodsFargmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (HotStyleGoodsFargmentBinding)bind(component, view, R.layout.hot_style_goods_fargment);
  }
}
