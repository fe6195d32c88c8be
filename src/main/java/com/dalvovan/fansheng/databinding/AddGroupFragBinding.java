/*
 * Gives typed access to the six views of the add_group_frag layout, plus a bindable fragment
 * variable. Callers get an instance from an inflate overload, which builds the layout, or from
 * bind, which wraps a view already built from it. The overloads without a component argument
 * forward to their longer form with the default component. The view fields are fixed once the
 * constructor runs. The fragment reference is written by the concrete subclass's setFragment and
 * read back through getFragment.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.scrollview.LockableNestedScrollView;
import com.dalvovan.fansheng.ui.personal.AddGroupFragment;

public abstract class AddGroupFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final RelativeLayout rLayout;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final ImageView wxImg;

  @NonNull
  public final LinearLayout wxLayout;

  /**
   * Kept here so getFragment can return it. Only the subclass's setFragment writes it, so it stays
   * null until that is called.
   */
  @Bindable
  public AddGroupFragment mFragment;

  /**
   * Each view argument must be the matching view from the inflated layout. The subclass takes them
   * from fixed slots of its bindings array and casts each to the parameter type, so the argument
   * order matters.
   */
  public AddGroupFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, Button joinBtn, RelativeLayout rLayout, LockableNestedScrollView scrollView,
      ImageView wxImg, LinearLayout wxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.joinBtn = joinBtn;
    this.rLayout = rLayout;
    this.scrollView = scrollView;
    this.wxImg = wxImg;
    this.wxLayout = wxLayout;
  }

  public abstract void setFragment(@Nullable AddGroupFragment fragment);

  @Nullable
  public AddGroupFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static AddGroupFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AddGroupFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached root view, and no parent supplies
    // its layout params.
    return ViewDataBinding.<AddGroupFragBinding>inflateInternal(inflater, R.layout.add_group_frag, null, false, component);
  }

  @NonNull
  public static AddGroupFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AddGroupFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<AddGroupFragBinding>inflateInternal(inflater, com.dalvovan.fansheng.R.layout.add_group_frag, root, attachToRoot, component);
  }

  public static AddGroupFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AddGroupFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (AddGroupFragBinding)bind(component, view, com.dalvovan.fansheng.R.layout.add_group_frag);
  }
}
