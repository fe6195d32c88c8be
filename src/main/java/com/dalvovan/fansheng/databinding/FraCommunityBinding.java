/*
 * Gives a typed handle for the fra_community layout, which exposes no views or variables to
 * callers. Inflating through inflateView and wrapping an existing view through bindView both hand
 * R.layout.fra_community to ViewDataBinding, which creates the concrete subclass. The short
 * overloads supply DataBindingUtil's default component and fall through to the deprecated forms.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class FraCommunityBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here because the layout observes no fields.
   */
  public FraCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraCommunityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraCommunityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCommunityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraCommunityBinding>inflateInternal(inflater, R.layout.fra_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraCommunityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached and without
    // parent layout params.
    return ViewDataBinding.<FraCommunityBinding>inflateInternal(inflater, R.layout.fra_community, null, false, component);
  }

  public static FraCommunityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraCommunityBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_community, the layout id given to bind.
    return (FraCommunityBinding)bind(component, view, R.layout.fra_community);
  }
}
