/*
 * Base binding for activity_remind_record, holding the record RecyclerView that a subclass passes
 * in. bind and inflate use the default DataBindingComponent and cast the library's result to this
 * type.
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
 * The on-sale reminder records.
 */
public abstract class ActivityRemindRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRecyclerView;

  public ActivityRemindRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRecyclerView = recordRecyclerView;
  }

  public static ActivityRemindRecordBinding bind(@NonNull View view) {
    // The view must be the root of an activity_remind_record inflation; the layout id tells the
    // library which binding to build.
    return (ActivityRemindRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remind_record);
  }

  @NonNull
  public static ActivityRemindRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false with a non-null root gives layout parameters without adding the view.
    return (ActivityRemindRecordBinding)inflateInternal(inflater, R.layout.activity_remind_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
