/*
 * Typed handle over the active page head item layout, whose only exposed view is the head image.
 * The static inflate overloads all reach ViewDataBinding.inflateInternal for this layout id and
 * fill in DataBindingUtil's default component when none is given. bind wraps a view already
 * inflated from this layout, and the Impl class supplies headImage through the constructor.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class ItemDbActivePageHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headImage;

  public ItemDbActivePageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
  }

  @NonNull
  public static ItemDbActivePageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbActivePageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the item's layout params resolve against that
    // parent without adding the view to it, which is the usual way to inflate list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDbActivePageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDbActivePageHeadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_db_active_page_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDbActivePageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the view is returned detached and its root layout params are not
    // resolved.
    return (ItemDbActivePageHeadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_db_active_page_head, null, false, component);
  }

  public static ItemDbActivePageHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDbActivePageHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDbActivePageHeadBinding) ViewDataBinding.bind(component, view,
        R.layout.item_db_active_page_head);
  }
}
