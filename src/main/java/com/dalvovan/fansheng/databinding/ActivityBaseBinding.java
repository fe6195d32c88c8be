/*
 * Holds typed references to the views of the activity_base layout, plus static entry points that
 * build the binding either from a view that is already inflated or by inflating the layout. Every
 * bind and inflate overload without a component argument supplies DataBindingUtil's default
 * component. All of them end in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_base. A concrete subclass, ActivityBaseBindingImpl, fills the four final
 * fields through the constructor.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalvovan.fansheng.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both stub fields are ViewStubProxy wrappers, not views, because their content exists only
   * after the stub is inflated; until then their getBinding can return null, which
   * ActivityBaseBindingImpl.executeBindings checks.
   */
  @NonNull
  public final ViewStubProxy errorRefreshStub;

  @NonNull
  public final ViewStubProxy loadingStub;

  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout rootLayout, ViewStubProxy errorRefreshStub,
      ViewStubProxy loadingStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
    this.errorRefreshStub = errorRefreshStub;
    this.loadingStub = loadingStub;
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for R.layout.activity_base to this type;
    // component may be null.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return (ActivityBaseBinding)inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not yet part of any
    // hierarchy until the caller adds it.
    return (ActivityBaseBinding)inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }
}
