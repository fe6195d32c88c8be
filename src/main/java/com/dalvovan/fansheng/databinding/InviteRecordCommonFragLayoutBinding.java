/*
 * Gives typed access to the two views of the invite_record_common_frag_layout layout: a list and a
 * status view. The public inflate and bind methods pass DataBindingUtil's default component to
 * deprecated variants, which call inflateInternal or bind with this layout's id. A concrete
 * subclass supplies both views through the constructor.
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

public abstract class InviteRecordCommonFragLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Stores both views as given, with no checks; _localFieldCount goes straight to ViewDataBinding.
   */
  public InviteRecordCommonFragLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static InviteRecordCommonFragLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Same as inflateInternal(inflater, invite_record_common_frag_layout, null, false,
    // defaultComponent): the root comes back with no parent, so the caller adds it to a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteRecordCommonFragLayoutBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent as well as returned.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static InviteRecordCommonFragLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteRecordCommonFragLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InviteRecordCommonFragLayoutBinding>inflateInternal(inflater, R.layout.invite_record_common_frag_layout, null, false, component);  }

  @Deprecated
  @NonNull
  public static InviteRecordCommonFragLayoutBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<InviteRecordCommonFragLayoutBinding>inflateInternal(inflater, R.layout.invite_record_common_frag_layout, parent, attachToParent, component);  }

  @Deprecated
  public static InviteRecordCommonFragLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding, which is cast here on the assumption that the view comes
    // from this layout.
    return (InviteRecordCommonFragLayoutBinding)bind(component, view, R.layout.invite_record_common_frag_layout);
  }
}
