/*
 * Offers several entry points that all end in one of two library calls: the inflate variants
 * create the layout's views, and the bind variants wrap views already inflated. The overloads
 * without a component pass the default one, and the overloads that take a component are
 * deprecated.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

/**
 * Binding for R.layout.activity_home, the older home screen: one container the home fragment is
 * added to. The layout has no bindable variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeContainer;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument takes the place of a cast on the returned binding.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false, so no parent layout
    // parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding already on the view is returned unchanged, and the cast assumes it belongs to
    // activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
