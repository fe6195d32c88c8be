/*
 * Base binding for common_host_details_fragment_layout, exposing a LinearLayout, a RecyclerView
 * and the TextView tvAllView. A subclass passes the three views in field order; bind and inflate
 * use the default DataBindingComponent and cast the library's result to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of an anchor's detail tab, with its empty state and a link to all goods.
 */
public abstract class CommonHostDetailsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final TextView tvAllView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views follow in field order.
   */
  public CommonHostDetailsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView liveRecyclerView, TextView tvAllView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.liveRecyclerView = liveRecyclerView;
    this.tvAllView = tvAllView;
  }

  public static CommonHostDetailsFragmentLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from common_host_details_fragment_layout, since that id
    // picks the binding class cast to here.
    return (CommonHostDetailsFragmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_host_details_fragment_layout);
  }

  @NonNull
  public static CommonHostDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (CommonHostDetailsFragmentLayoutBinding)inflateInternal(inflater, R.layout.common_host_details_fragment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
