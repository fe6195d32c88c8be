/*
 * Base binding for the activity_premiere_notice layout, exposing its single RecyclerView, which
 * the Impl class supplies from the mapped views. Both static factories go through the library with
 * the default DataBindingComponent and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * The anchor-online notice list.
 */
public abstract class ActivityPremiereNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityPremiereNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityPremiereNoticeBinding bind(@NonNull View view) {
    return (ActivityPremiereNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_premiere_notice);
  }

  @NonNull
  public static ActivityPremiereNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return (ActivityPremiereNoticeBinding)inflateInternal(inflater, R.layout.activity_premiere_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
