/*
 * Declares typed fields for the home_nominste_fragment layout (a banner, a collapsing app bar, a
 * floating button, a card, four recycler views, a refresh layout and two text views) and static
 * factories to create the binding. Every inflate overload reaches inflateInternal with that layout
 * id and supplies the default component when none is given, and bind wraps an existing root view.
 * The constructor stores each view once and then also stores three of the recycler views under
 * second names, so callers can use either name for the same view.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvovan.fansheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeNominsteFragmentBinding extends ViewDataBinding {
  /**
   * This is the banner widget from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /** The fragment reads these views under the names below. */
  @NonNull
  public final RecyclerView iconRecyclerView;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * Subclasses must pass the twelve views in this order; the aliases are derived from them and
   * have no parameters of their own.
   */
  public HomeNominsteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CollapsingToolbarLayout collapsingToolbar, AppBarLayout appBar,
      FloatingActionButton floatingButton, CardView cardView, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView fourthRecyclerView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.appBar = appBar;
    this.floatingButton = floatingButton;
    this.cardView = cardView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.refreshLayout = refreshLayout;
    this.fourthRecyclerView = fourthRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Each alias refers to the same view: icon is firstRecyclerView, live is secondRecyclerView
    // and tab is fourthRecyclerView, while thirdRecyclerView has no second name.
    this.iconRecyclerView = firstRecyclerView;
    this.liveRecyclerView = secondRecyclerView;
    this.tabRecyclerView = fourthRecyclerView;
  }

  @NonNull
  public static HomeNominsteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNominsteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNominsteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // container.
    return ViewDataBinding.<HomeNominsteFragmentBinding>inflateInternal(inflater, R.layout.home_nominste_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeNominsteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated tree to be added to it.
    return ViewDataBinding.<HomeNominsteFragmentBinding>inflateInternal(inflater, R.layout.home_nominste_fragment, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated home_nominste_fragment layout, because that layout id
   * is fixed below.
   */
  public static HomeNominsteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNominsteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout.
    return (HomeNominsteFragmentBinding)bind(component, view, R.layout.home_nominste_fragment);
  }
}
