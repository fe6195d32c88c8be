/*
 * Declares the views and the fragment variable of the fra_home_page layout, plus static helpers to
 * inflate it or bind an existing view tree. Subclasses supply the views through the constructor
 * and implement setFragment; getFragment reads the @Bindable mFragment field those subclasses
 * write. Three views can be reached under two names each, because the constructor stores the same
 * argument in both fields.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.home.HomePageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraHomePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homepageRecyclerview;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final View skeletionV;

  /** The same view as skeletionV, under the name the code reads. */
  @NonNull
  public final View skeletonView;

  @NonNull
  public final StatusView stateV;

  /** The same view as stateV, under the name the code reads. */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final SmartRefreshLayout swipefreshlayout;

  /** The same view as swipefreshlayout, under the name the code reads. */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public HomePageFragment mFragment;

  /**
   * Each aliased pair gets the same argument. The fields are final, so both names point at the
   * same view for the binding's whole lifetime.
   */
  public FraHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homepageRecyclerview, LinearLayout layoutTwo, LinearLayout searchLl,
      View skeletionV, StatusView stateV, SmartRefreshLayout swipefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homepageRecyclerview = homepageRecyclerview;
    this.layoutTwo = layoutTwo;
    this.searchLl = searchLl;
    this.skeletionV = skeletionV;
    this.skeletonView = skeletionV;
    this.stateV = stateV;
    this.statusView = stateV;
    this.swipefreshlayout = swipefreshlayout;
    this.refreshLayout = swipefreshlayout;
  }

  public abstract void setFragment(@Nullable HomePageFragment Fragment);

  @Nullable
  public HomePageFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then goes through the overload that inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_home_page and returns its binding. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<FraHomePageBinding>inflateInternal(inflater, R.layout.fra_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraHomePageBinding>inflateInternal(inflater, R.layout.fra_home_page, null, false, component);
  }

  public static FraHomePageBinding bind(@NonNull View view) {
    // Builds a binding for a view tree already inflated from fra_home_page, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fra_home_page layout id and casts the result to this type.
    return (FraHomePageBinding)bind(component, view, R.layout.fra_home_page);
  }
}
