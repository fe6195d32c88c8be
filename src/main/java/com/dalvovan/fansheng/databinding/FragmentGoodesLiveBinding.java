/*
 * Holds the live goods screen's app bar, search bar, tab strip, screening text and ViewPager as
 * final fields, and creates instances for R.layout.fragment_goodes_live. It can bind views already
 * inflated from that layout or inflate the layout itself. Both factory methods go through the
 * default DataBindingComponent and cast the library's result to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

/**
 * Binding of R.layout.fragment_goodes_live: search bar and tabs over the goods pager.
 */
public abstract class FragmentGoodesLiveBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The five views arrive in the order the Impl passes slots 1 to 5. The Impl keeps the root
   * CoordinatorLayout itself, and this class does not expose it.
   */
  public FragmentGoodesLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout searchBar, TabLayout tabLayout, TextView tvScreening, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.tvScreening = tvScreening;
    this.viewPager = viewPager;
  }

  public static FragmentGoodesLiveBinding bind(@NonNull View view) {
    return (FragmentGoodesLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goodes_live);
  }

  @NonNull
  public static FragmentGoodesLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentGoodesLiveBinding)inflateInternal(inflater, R.layout.fragment_goodes_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
