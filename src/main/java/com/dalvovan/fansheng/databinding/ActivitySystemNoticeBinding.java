/*
 * Base binding for activity_system_notice, exposing a RecyclerView and the SmartRefreshLayout
 * named refreshChat. bind(View) forwards to the deprecated overload with the default component;
 * inflate calls the library directly with the same default.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovan.fansheng.R;

public abstract class ActivitySystemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshChat;

  /**
   * Parameter order is recyclerView then refreshChat; the Impl passes slots 1 and 2 in that order.
   */
  public ActivitySystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshChat = refreshChat;
  }

  public static ActivitySystemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_system_notice, since that id selects the binding class the
    // result is cast to.
    return (ActivitySystemNoticeBinding)bind(component, view, R.layout.activity_system_notice);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return (ActivitySystemNoticeBinding)inflateInternal(inflater, R.layout.activity_system_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
