/*
 * Declares the message screen's title bar, RecyclerView and SmartRefreshLayout as final fields. It
 * provides bind for views already inflated from R.layout.fragment_message, and inflate, which
 * creates them from that layout. Both use the default DataBindingComponent and cast the library's
 * result to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.rallavel.lib.customhead.CustomHead;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The message list: title bar, pull-to-refresh and the list of message types.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead msgCustom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The Impl passes slot 1 for msgCustom, slot 3 for recyclerView and slot 2 for refreshLayout,
   * because the refresh layout has the lower slot.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead msgCustom, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgCustom = msgCustom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return (FragmentMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentMessageBinding)inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
