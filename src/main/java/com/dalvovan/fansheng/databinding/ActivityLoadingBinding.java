/*
 * Typed holder for the views of activity_loading: a ViewPager, a LinearLayout row of guide dots,
 * and a guide button. A subclass constructor supplies the views, and the static bind and inflate
 * methods return them cast to this type, using the default DataBindingComponent.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvovan.fansheng.R;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGuide;

  @NonNull
  public final LinearLayout lyGuideDots;

  @NonNull
  public final ViewPager viewPager;

  public ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGuide, LinearLayout lyGuideDots, ViewPager viewPager) {
    // Passes the local field count through to ViewDataBinding, which uses it to track observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuide = btnGuide;
    this.lyGuideDots = lyGuideDots;
    this.viewPager = viewPager;
  }

  public static ActivityLoadingBinding bind(@NonNull View view) {
    // Fills in the process-wide default component and passes the work to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Giving the layout id lets the library match the view to activity_loading before the result
    // is cast here.
    return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root may be null or
    // is used only for layout parameters.
    return (ActivityLoadingBinding)inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
