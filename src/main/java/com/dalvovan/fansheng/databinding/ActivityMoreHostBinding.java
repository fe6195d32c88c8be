/*
 * Typed holder for activity_more_host, giving the confirm button, the count label and the list. A
 * subclass passes the three views to the constructor, which stores them in final fields. The
 * static bind and inflate methods cast the library's result to this type, using the default
 * DataBindingComponent.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

/**
 * The "more anchors" picker: the picked count, the anchor grid and the confirm button.
 */
public abstract class ActivityMoreHostBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order is button, label, list, and the subclass must pass the slots to match.
   */
  public ActivityMoreHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCreate, TextView countText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreate = buttonCreate;
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  public static ActivityMoreHostBinding bind(@NonNull View view) {
    // The layout id lets the library match the view to activity_more_host before the result is
    // cast.
    return (ActivityMoreHostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_host);
  }

  @NonNull
  public static ActivityMoreHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; otherwise root may be null or
    // supplies only layout parameters.
    return (ActivityMoreHostBinding)inflateInternal(inflater, R.layout.activity_more_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
