/*
 * Holds typed references to the views of the home_goods_fragment_plus layout: an app bar with a
 * collapsing toolbar and header image, a refresh layout, a ViewPager2, two StatusViews, a
 * RecyclerView, a label LinearLayout and a floating image. Two fields, labelRecyclerView and
 * goodsVp, are filled from the recyclerView and viewPager arguments, so each of those views can be
 * reached under two names. The inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.home_goods_fragment_plus, supplying DataBindingUtil's default
 * component when none is given.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavel.lib.StatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvovan.fansheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeGoodsFragmentPlusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout labelLayout;

  /**
   * A separate StatusView from statusView; both arrive as constructor arguments of the same type.
   */
  @NonNull
  public final StatusView statusViewSecondary;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /** The fragment reads these views under the names below. */
  @NonNull
  public final RecyclerView labelRecyclerView;

  /**
   * Has no constructor argument of its own; it is filled from viewPager.
   */
  @NonNull
  public final ViewPager2 goodsVp;

  @NonNull
  public final ImageView floatBtn;

  /**
   * Takes ten views for twelve fields. The order must match the subclass's call, since the two
   * ImageViews or the two StatusViews could be swapped without a compile error.
   */
  public HomeGoodsFragmentPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView headerImage, SmartRefreshLayout refreshLayout,
      ViewPager2 viewPager, StatusView statusView, RecyclerView recyclerView,
      LinearLayout labelLayout, StatusView statusViewSecondary,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView floatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerImage = headerImage;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.labelLayout = labelLayout;
    this.statusViewSecondary = statusViewSecondary;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    // The same object as recyclerView, so setting an adapter through either name affects one list.
    this.labelRecyclerView = recyclerView;
    // The same object as viewPager, so paging through either name moves one pager.
    this.goodsVp = viewPager;
    this.floatBtn = floatBtn;
  }

  @NonNull
  public static HomeGoodsFragmentPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGoodsFragmentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is added to it only when root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGoodsFragmentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML; the type argument casts the result to this class.
    return ViewDataBinding.<HomeGoodsFragmentPlusBinding>inflateInternal(inflater, R.layout.home_goods_fragment_plus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeGoodsFragmentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent.
    return ViewDataBinding.<HomeGoodsFragmentPlusBinding>inflateInternal(inflater, R.layout.home_goods_fragment_plus, null, false, component);
  }

  public static HomeGoodsFragmentPlusBinding bind(@NonNull View view) {
    // For a view that was already inflated from home_goods_fragment_plus, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGoodsFragmentPlusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout id.
    return (HomeGoodsFragmentPlusBinding)bind(component, view, R.layout.home_goods_fragment_plus);
  }
}
