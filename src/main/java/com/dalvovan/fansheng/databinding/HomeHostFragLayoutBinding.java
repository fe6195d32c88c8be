/*
 * Holds typed references to the views of the home_host_frag_layout layout and provides static ways
 * to inflate or bind it. Each inflate overload leads to inflateInternal with that layout id and
 * uses the default component where none is passed, while bind attaches to a view that is already
 * inflated. The constructor copies each view into a final field and stores one recycler view under
 * two names.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeHostFragLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as recyclerView, under the name the code reads. */
  @NonNull
  public final RecyclerView hostRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llHostHead;

  @NonNull
  public final LinearLayout llHostContent;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvScreening;

  /**
   * The Impl passes its slot array in this parameter order, so adding or moving a parameter means
   * changing the casts in every caller.
   */
  public HomeHostFragLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView imageView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout llHostHead, LinearLayout llHostContent,
      StatusView statusView, TextView tvScreening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    // Both fields refer to one view, so state set through either name is seen through the other.
    this.hostRecyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.llHostHead = llHostHead;
    this.llHostContent = llHostContent;
    this.statusView = statusView;
    this.tvScreening = tvScreening;
  }

  @NonNull
  public static HomeHostFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHostFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHostFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from a container are not applied and the view is
    // not attached.
    return ViewDataBinding.<HomeHostFragLayoutBinding>inflateInternal(inflater, R.layout.home_host_frag_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeHostFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, which must then be non-null.
    return ViewDataBinding.<HomeHostFragLayoutBinding>inflateInternal(inflater, R.layout.home_host_frag_layout, root, attachToRoot, component);
  }

  /**
   * Uses the default component and expects the view to be the root of an inflated
   * home_host_frag_layout.
   */
  public static HomeHostFragLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHostFragLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHostFragLayoutBinding)bind(component, view, R.layout.home_host_frag_layout);
  }
}
