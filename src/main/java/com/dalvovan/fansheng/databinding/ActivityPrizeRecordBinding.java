/*
 * Base binding for activity_prize_record, exposing the prize RecyclerView. bind(View) forwards to
 * the deprecated two-argument bind with the default component, which does the cast; inflate uses
 * the default component directly.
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

public abstract class ActivityPrizeRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView prizeRecyclerView;

  public ActivityPrizeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView prizeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeRecyclerView = prizeRecyclerView;
  }

  public static ActivityPrizeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrizeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // component arrives as an Object and is used as the DataBindingComponent for the bound views;
    // the annotation allows null.
    return (ActivityPrizeRecordBinding)bind(component, view, R.layout.activity_prize_record);
  }

  @NonNull
  public static ActivityPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_prize_record and returns its binding; with attachToRoot true the new views
    // are added to root.
    return (ActivityPrizeRecordBinding)inflateInternal(inflater, R.layout.activity_prize_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
