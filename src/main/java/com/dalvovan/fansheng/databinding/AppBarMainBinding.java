/*
 * Gives typed access to the tab bar, title bar and pager of the app_bar_main layout. Instances
 * come from the inflate overloads, which build the layout, or from bind, which wraps views already
 * built from it. Each overload without a component argument forwards to its longer form with the
 * default component, and those longer forms are marked deprecated in favor of the short ones.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.CommonTitleBar;
import com.dalvovan.fansheng.view.NoViewPager;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final NoViewPager viewPager;

  /**
   * The arguments come in the order tabs, title bar, pager. The subclass follows this order when
   * it casts slots 3, 1 and 2.
   */
  public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout commonTabLayout, CommonTitleBar commonTitleBar, NoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.commonTitleBar = commonTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With both set, the inflater adds the
    // layout to root.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, com.dalvovan.fansheng.R.layout.app_bar_main, root, attachToRoot, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (AppBarMainBinding)bind(component, view, com.dalvovan.fansheng.R.layout.app_bar_main);
  }
}
