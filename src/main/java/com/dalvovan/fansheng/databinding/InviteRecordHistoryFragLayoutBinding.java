/*
 * Typed handle over the invite record history layout: the static inflate and bind methods create
 * or attach the view tree and return this type, whose final fields hold the list, the status view
 * and a second reference to the list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, passing DataBindingUtil's default
 * component when none is given, while bind wraps a view that is already inflated. The Impl class
 * fills the fields through the constructor.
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

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;

public abstract class InviteRecordHistoryFragLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /** The same list as recyclerView, under the name HistoryRecordFragment reads. */
  @NonNull
  public final RecyclerView mHRecyclerView;

  /**
   * Called by the Impl class with views mapped from the inflated tree; it passes 0 for
   * _localFieldCount, and its onFieldChange ignores every change.
   */
  public InviteRecordHistoryFragLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, StatusView statusView,
      RecyclerView mHRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.mHRecyclerView = mHRecyclerView;
  }

  @NonNull
  public static InviteRecordHistoryFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation passes a null root and attachToRoot false, so the layout's own
    // root layout params are not resolved against any parent and the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteRecordHistoryFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteRecordHistoryFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InviteRecordHistoryFragLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.invite_record_history_frag_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InviteRecordHistoryFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InviteRecordHistoryFragLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.invite_record_history_frag_layout, null, false, component);
  }

  public static InviteRecordHistoryFragLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteRecordHistoryFragLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes a view already inflated from this layout and binds to that tree instead of creating a
    // new one.
    return (InviteRecordHistoryFragLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.invite_record_history_frag_layout);
  }
}
