/*
 * Exposes the gender page's RecyclerView and modify TextView as final fields, and builds instances
 * for R.layout.fragment_fond_set_gender. bind wraps a view that is already inflated, and inflate
 * creates the views from the layout. Both paths use the default DataBindingComponent and cast the
 * library's result to this type, which FragmentFondSetGenderBindingImpl extends.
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

public abstract class FragmentFondSetGenderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView tvModify;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  public FragmentFondSetGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView myRecyclerView, TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.tvModify = tvModify;
  }

  public static FragmentFondSetGenderBinding bind(@NonNull View view) {
    return (FragmentFondSetGenderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fond_set_gender);
  }

  @NonNull
  public static FragmentFondSetGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentFondSetGenderBinding)inflateInternal(inflater, R.layout.fragment_fond_set_gender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
