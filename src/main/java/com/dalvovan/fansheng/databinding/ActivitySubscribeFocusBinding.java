/*
 * Base binding for activity_subscribe_focus, exposing three views: a CustomHead, a StatusView and
 * a RecyclerView. The constructor takes them in field order, not in the order the subclass maps
 * their ids, and the static factories build the binding through the library with the default
 * component.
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
import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;

/**
 * The followed anchors: title bar and the anchor grid inside its status view.
 */
public abstract class ActivitySubscribeFocusBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final RecyclerView focusRecyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Argument order matters: the Impl passes slot 1, slot 3, slot 2 to match customHead,
   * focusRecyclerView, statusView.
   */
  public ActivitySubscribeFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead customHead, RecyclerView focusRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customHead = customHead;
    this.focusRecyclerView = focusRecyclerView;
    this.statusView = statusView;
  }

  public static ActivitySubscribeFocusBinding bind(@NonNull View view) {
    return (ActivitySubscribeFocusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subscribe_focus);
  }

  @NonNull
  public static ActivitySubscribeFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; root may be null when attachToRoot is false.
    return (ActivitySubscribeFocusBinding)inflateInternal(inflater, R.layout.activity_subscribe_focus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
