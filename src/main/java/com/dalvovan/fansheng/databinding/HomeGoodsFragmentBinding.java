/*
 * Holds typed references to four views of the home_goods_fragment layout: a refresh layout, a
 * label list, a goods list and a header LinearLayout. The inflate overloads fill in
 * DataBindingUtil's default component and reach ViewDataBinding.inflateInternal with
 * R.layout.home_goods_fragment, and the bind overloads reach ViewDataBinding.bind with the same
 * id. The class declares no variable, so a subclass only supplies the views.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeGoodsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final SmartRefreshLayout goodsRefresh;

  @NonNull
  public final RecyclerView labelRecyclerView;

  /**
   * The LinearLayout with id rlySearch.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * goodsRecyclerView and labelRecyclerView share a type, so swapping them in a call compiles but
   * gives each name the other list.
   */
  public HomeGoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goodsRecyclerView, SmartRefreshLayout goodsRefresh,
      RecyclerView labelRecyclerView, LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecyclerView = goodsRecyclerView;
    this.goodsRefresh = goodsRefresh;
    this.labelRecyclerView = labelRecyclerView;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static HomeGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the view is only added to root when root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML; the type argument casts the result to this class.
    return ViewDataBinding.<HomeGoodsFragmentBinding>inflateInternal(inflater, R.layout.home_goods_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<HomeGoodsFragmentBinding>inflateInternal(inflater, R.layout.home_goods_fragment, null, false, component);
  }

  public static HomeGoodsFragmentBinding bind(@NonNull View view) {
    // For a view that was already inflated from home_goods_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGoodsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout id.
    return (HomeGoodsFragmentBinding)bind(component, view, R.layout.home_goods_fragment);
  }
}
