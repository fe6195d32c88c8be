/*
 * Declares the typed fields for the home_head_fragment_new layout (a drawer, its navigation view
 * and the binding of the included app home layout) and static factories that create them. Each
 * inflate overload ends in inflateInternal with that layout id and uses the default component when
 * none is passed. bind instead wraps a view that is already inflated. Subclasses supply the views
 * through the constructor, which stores each one once.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dalvovan.fansheng.R;

public abstract class HomeHeadFragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Holds the included layout's binding rather than a view, and the included views are reached
   * through its own fields.
   */
  @NonNull
  public final AppHomeLayoutBinding appHomeLayout;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the Impl passes 1 for
   * the included binding.
   */
  public HomeHeadFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationView navigationView, AppHomeLayoutBinding appHomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.appHomeLayout = appHomeLayout;
  }

  @NonNull
  public static HomeHeadFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeadFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return ViewDataBinding.<HomeHeadFragmentNewBinding>inflateInternal(inflater, R.layout.home_head_fragment_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeHeadFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeadFragmentNewBinding>inflateInternal(inflater, R.layout.home_head_fragment_new, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated home_head_fragment_new layout, because the layout id
   * passed below is fixed.
   */
  public static HomeHeadFragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeadFragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeadFragmentNewBinding)bind(component, view, R.layout.home_head_fragment_new);
  }
}
