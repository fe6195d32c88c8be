/*
 * Exposes the goods grid screen's floating button, RecyclerView and SmartRefreshLayout as final
 * fields, and creates instances for R.layout.fragment_goodies_live. It can bind views that are
 * already inflated or inflate the layout. Both factory methods use the default
 * DataBindingComponent and cast the library's result to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

/**
 * Binding of R.layout.fragment_goodies_live: a refreshable goods grid with a back-to-top button.
 */
public abstract class FragmentGoodiesLiveBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fields follow this argument order, not the slot order; the Impl passes slot 3, then 2, then 1.
   */
  public FragmentGoodiesLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatBtn, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentGoodiesLiveBinding bind(@NonNull View view) {
    return (FragmentGoodiesLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goodies_live);
  }

  @NonNull
  public static FragmentGoodiesLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentGoodiesLiveBinding)inflateInternal(inflater, R.layout.fragment_goodies_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
