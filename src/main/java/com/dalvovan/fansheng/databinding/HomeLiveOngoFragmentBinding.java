/*
 * Gives typed access to the views of the home_live_ongo_fragment layout, namely a floating button,
 * two search rows, a list, its refresh container and a text view, together with static factories
 * to create the binding. The inflate overloads converge on inflateInternal with that layout id,
 * using the default component when none is supplied, and bind wraps a view that has already been
 * inflated. A subclass passes the views to the constructor, which stores each one in a final
 * field.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvovan.fansheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeLiveOngoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatButton;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llSearchHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvScreening;

  /**
   * The parameter order is fixed, and a subclass must cast its slot array in exactly this order.
   */
  public HomeLiveOngoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatButton, LinearLayout llSearchBar, LinearLayout llSearchHead,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout, TextView tvScreening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatButton = floatButton;
    this.llSearchBar = llSearchBar;
    this.llSearchHead = llSearchHead;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvScreening = tvScreening;
  }

  @NonNull
  public static HomeLiveOngoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLiveOngoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLiveOngoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root whose container layout
    // params are not applied.
    return ViewDataBinding.<HomeLiveOngoFragmentBinding>inflateInternal(inflater, R.layout.home_live_ongo_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeLiveOngoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null so the inflated tree can be added to it.
    return ViewDataBinding.<HomeLiveOngoFragmentBinding>inflateInternal(inflater, R.layout.home_live_ongo_fragment, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated home_live_ongo_fragment layout, since that layout id
   * is passed below.
   */
  public static HomeLiveOngoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLiveOngoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding class for this layout.
    return (HomeLiveOngoFragmentBinding)bind(component, view, R.layout.home_live_ongo_fragment);
  }
}
