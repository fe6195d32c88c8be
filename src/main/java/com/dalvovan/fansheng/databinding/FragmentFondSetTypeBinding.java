/*
 * Exposes the type page's submit button, count text and type RecyclerView as final fields, and
 * creates instances for R.layout.fragment_fond_set_type. bind wraps views already inflated from
 * that layout, while inflate creates them. Both go through the default DataBindingComponent and
 * cast the library's result to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

public abstract class FragmentFondSetTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * The argument order decides which field each view lands in; the Impl passes slots 1, 2 and 3 in
   * this order.
   */
  public FragmentFondSetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitButton, TextView tvCount, RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.tvCount = tvCount;
    this.typeRecyclerView = typeRecyclerView;
  }

  public static FragmentFondSetTypeBinding bind(@NonNull View view) {
    return (FragmentFondSetTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fond_set_type);
  }

  @NonNull
  public static FragmentFondSetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentFondSetTypeBinding)inflateInternal(inflater, R.layout.fragment_fond_set_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
