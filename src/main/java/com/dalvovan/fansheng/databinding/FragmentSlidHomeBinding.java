/*
 * Gives typed access to the three views of the slid-home layout, plus the usual inflate and bind
 * factory methods. The constructor stores the floating action button twice, in floatbtn and
 * floatBtn, so both names refer to one view. The overloads without a component use
 * DataBindingUtil's default component. They delegate to ViewDataBinding.inflateInternal, or to
 * bind, with R.layout.fragment_slid_home.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvovan.fansheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSlidHomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatbtn;

  /** The same view as floatbtn, under the name the code reads. */
  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Takes three views; the floating action button parameter feeds two fields.
   */
  public FragmentSlidHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatbtn, RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
    // The two fields differ only in the case of one letter. Both hold the same button, so
    // listeners or visibility set through one show on the other.
    this.floatBtn = floatbtn;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentSlidHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlidHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned free-standing without container layout
    // params.
    return ViewDataBinding.<FragmentSlidHomeBinding>inflateInternal(inflater, R.layout.fragment_slid_home, null, false, component);
  }

  @NonNull
  public static FragmentSlidHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlidHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<FragmentSlidHomeBinding>inflateInternal(inflater, R.layout.fragment_slid_home, parent, attachToParent, component);
  }

  public static FragmentSlidHomeBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_slid_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlidHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the result is cast to this type.
    return (FragmentSlidHomeBinding)bind(component, view, R.layout.fragment_slid_home);
  }
}
