/*
 * Holds typed references to the views of the home_focus_fragment layout: two refresh layouts, two
 * consecutive-scroll containers, several RecyclerViews, two ConstraintLayouts and header text
 * views. The static inflate and bind methods reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.home_focus_fragment, filling in DataBindingUtil's default
 * component when none is given. Unlike the ranking binding, it declares no variable and no
 * abstract setter, so a subclass only has to pass the views to the constructor.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dalvovan.fansheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFocusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandRecyclerView;

  /**
   * ohRfl and ohRpl are different views from ohRfl2 and
   * ohRpl2. The suffix is part of each view's layout id.
   */
  @NonNull
  public final ConsecutiveScrollerLayout ohRfl;

  /**
   * Holds the view with id consecutiveScroller1, while ohRfl holds the one with id
   * consecutiveScroller. The subclass's constructor call, not the names, decides which is which.
   */
  @NonNull
  public final ConsecutiveScrollerLayout ohRfl2;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  /**
   * The view with id hot_rv.
   */
  @NonNull
  public final RecyclerView hostRecyclerView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout ohRpl;

  /**
   * The view with id refreshLayout1, while ohRpl is the one with id refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout ohRpl2;

  @NonNull
  public final RecyclerView sentimentRecyclerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The view with id tvScreening.
   */
  @NonNull
  public final TextView ohTvScreenin;

  /**
   * Arguments are stored in the same-named fields. With seven RecyclerViews and five TextViews
   * among them, a reordered call still compiles but attaches views to the wrong fields.
   */
  public HomeFocusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandRecyclerView, ConsecutiveScrollerLayout ohRfl,
      ConsecutiveScrollerLayout ohRfl2, ConstraintLayout constraint1,
      ConstraintLayout constraint2, RecyclerView hostRecyclerView,
      RecyclerView recommendRecyclerView, RecyclerView recyclerView, SmartRefreshLayout ohRpl,
      SmartRefreshLayout ohRpl2, RecyclerView sentimentRecyclerView,
      RecyclerView tabRecyclerView, TextView tv, TextView tv1, TextView tv2, TextView tv3,
      TextView ohTvScreenin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRecyclerView = brandRecyclerView;
    this.ohRfl = ohRfl;
    this.ohRfl2 = ohRfl2;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.hostRecyclerView = hostRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recyclerView = recyclerView;
    this.ohRpl = ohRpl;
    this.ohRpl2 = ohRpl2;
    this.sentimentRecyclerView = sentimentRecyclerView;
    this.tabRecyclerView = tabRecyclerView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.ohTvScreenin = ohTvScreenin;
  }

  @NonNull
  public static HomeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot only adds the view when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.home_focus_fragment selects the XML; the type argument casts the result to this
    // class.
    return ViewDataBinding.<HomeFocusFragmentBinding>inflateInternal(inflater, R.layout.home_focus_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must place the returned root view in a
    // parent.
    return ViewDataBinding.<HomeFocusFragmentBinding>inflateInternal(inflater, R.layout.home_focus_fragment, null, false, component);
  }

  public static HomeFocusFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from home_focus_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFocusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for the layout id passed here.
    return (HomeFocusFragmentBinding)bind(component, view, R.layout.home_focus_fragment);
  }
}
