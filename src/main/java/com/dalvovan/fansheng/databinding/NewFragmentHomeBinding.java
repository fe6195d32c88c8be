/*
 * Gives the new_fragment_home layout typed access to eleven views: a Banner, the collapsing
 * toolbar and app bar, a RecyclerView, header, search and category LinearLayouts, a TabLayout, two
 * TextViews and a ViewPager. Six of them can also be reached under a second field name, and the
 * constructor assigns each alias the same reference as its source. The static inflate and bind
 * overloads create or attach the binding through ViewDataBinding with the new_fragment_home id;
 * the shorter ones supply DataBindingUtil's default component.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.youth.banner.Banner;

public abstract class NewFragmentHomeBinding extends ViewDataBinding {
  /**
   * Banner comes from the com.youth.banner library; this class only stores the reference.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout appBar;

  /** The same view as appBar, under the name the code reads. */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as recyclerView, under the name the code reads. */
  @NonNull
  public final RecyclerView rvLiveIn;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /** The same view as searchLayout, under the name the code reads. */
  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout categoryLayout;

  /** The same view as categoryLayout, under the name the code reads. */
  @NonNull
  public final LinearLayout liveInLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /** The same view as titleText, under the name the code reads. */
  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView subtitleText;

  /** The same view as subtitleText, under the name the code reads. */
  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the eleven views in field order. Each alias field is filled from the parameter it
   * mirrors, not from a separate argument, so a subclass passes only eleven views.
   */
  public NewFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CollapsingToolbarLayout collapsingToolbar, AppBarLayout appBar,
      RecyclerView recyclerView, LinearLayout headerLayout, LinearLayout searchLayout,
      LinearLayout categoryLayout, TabLayout tabLayout, TextView titleText, TextView subtitleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.appBar = appBar;
    // Once these pairs are assigned, appBar == appBarLayout, recyclerView == rvLiveIn,
    // searchLayout == searchBar, categoryLayout == liveInLayout, titleText == moreButton and
    // subtitleText == tvScreening all hold. Listeners set or cleared through either name of a pair
    // therefore act on one view.
    this.appBarLayout = appBar;
    this.recyclerView = recyclerView;
    this.rvLiveIn = recyclerView;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.searchBar = searchLayout;
    this.categoryLayout = categoryLayout;
    this.liveInLayout = categoryLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.moreButton = titleText;
    this.subtitleText = subtitleText;
    this.tvScreening = subtitleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root receives the inflated tree only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed by its type argument, here NewFragmentHomeBinding,
    // for the new_fragment_home layout.
    return ViewDataBinding.<NewFragmentHomeBinding>inflateInternal(inflater, R.layout.new_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFragmentHomeBinding>inflateInternal(inflater, R.layout.new_fragment_home, null, false, component);
  }

  public static NewFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from new_fragment_home. The layout id picks the binding,
    // and the result is cast to this type.
    return (NewFragmentHomeBinding)bind(component, view, R.layout.new_fragment_home);
  }
}
