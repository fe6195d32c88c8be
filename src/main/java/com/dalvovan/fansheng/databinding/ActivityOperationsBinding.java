/*
 * Typed holder for activity_operations, giving three images, two text labels, a content container
 * and a list. A subclass passes the seven views to the constructor, which stores them in final
 * fields for callers to use directly. The static bind and inflate methods pass the layout id and
 * the default DataBindingComponent to the library and cast the result to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

/**
 * Binding of R.layout.activity_operations: the campaign page's header, background area and list.
 */
public abstract class ActivityOperationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView hardImage;

  @NonNull
  public final RecyclerView operationsRecyclerView;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is the fields' alphabetical order; a subclass must pass its mapped views
   * in this exact sequence, or views end up in the wrong fields or a cast fails.
   */
  public ActivityOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout contentLayout, ImageView hardImage, RecyclerView operationsRecyclerView, TextView selectText, ImageView shareImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.hardImage = hardImage;
    this.operationsRecyclerView = operationsRecyclerView;
    this.selectText = selectText;
    this.shareImage = shareImage;
    this.titleText = titleText;
  }

  public static ActivityOperationsBinding bind(@NonNull View view) {
    // The layout id lets the library match the view to activity_operations before the result is
    // cast.
    return (ActivityOperationsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_operations);
  }

  @NonNull
  public static ActivityOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root may be null or
    // supplies only layout parameters.
    return (ActivityOperationsBinding)inflateInternal(inflater, R.layout.activity_operations, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
