/*
 * Exposes the hot live screen's floating button, RecyclerView and SmartRefreshLayout as final
 * fields, and creates instances for R.layout.fragment_hot_live. It can wrap views already inflated
 * from that layout or inflate it. Both factory methods pass the default DataBindingComponent and
 * cast the library's result to this type.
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
 * Binding of R.layout.fragment_hot_live: a refreshable anchor grid with a back-to-top button.
 */
public abstract class FragmentHotLiveBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The argument order is floatButton, recyclerView, refreshLayout; the Impl maps slots 3, 2 and 1
   * onto it in that order.
   */
  public FragmentHotLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatButton = floatButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentHotLiveBinding bind(@NonNull View view) {
    return (FragmentHotLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hot_live);
  }

  @NonNull
  public static FragmentHotLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentHotLiveBinding)inflateInternal(inflater, R.layout.fragment_hot_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
