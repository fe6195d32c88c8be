/*
 * Exposes the views of the fra_home layout as typed fields, namely a tab layout, a view pager and
 * a linear layout, and holds the HomeFragment variable. The inflate and bind overloads build or
 * look up the binding; the shorter ones forward to the longer ones with the default binding
 * component. The view pager is published under two field names that refer to the same object, so
 * code may use either one.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.home.HomeFragment;

public abstract class FraHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /** The same view as viewPager, under the name the code reads. */
  @NonNull
  public final ViewPager homeViewPager;

  @Bindable
  public HomeFragment mFragment;

  /**
   * homeViewPager receives the same reference as viewPager, and both fields are final, so the two
   * can never diverge.
   */
  public FraHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.homeViewPager = viewPager;
    this.container = container;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return FraHomeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return FraHomeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_home under root, attaching it only when attachToRoot is true, and returns its
    // binding. The component argument is passed through to the binding.
    return ViewDataBinding.<FraHomeBinding>inflateInternal(inflater, R.layout.fra_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FraHomeBinding>inflateInternal(inflater, R.layout.fra_home, null, false, component);
  }

  public static FraHomeBinding bind(@NonNull View view) {
    return FraHomeBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is the root of fra_home and casts it to this
    // type.
    return (FraHomeBinding)bind(component, view, R.layout.fra_home);
  }
}
