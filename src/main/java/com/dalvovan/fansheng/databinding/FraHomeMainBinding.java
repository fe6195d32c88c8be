/*
 * Exposes the fra_home_main layout's frame root and its three LottieTabView tabs as typed fields
 * and holds the HomeMainFragment variable. The inflate and bind overloads build or look up the
 * binding; the shorter ones forward to the longer ones with the default binding component. A
 * subclass implements setFragment, and getFragment returns what was last stored in mFragment, or
 * null before any fragment is set.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.lottie.LottieTabView;
import com.dalvovan.fansheng.ui.init.HomeMainFragment;

public abstract class FraHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LottieTabView tabFirst;

  @NonNull
  public final LottieTabView tabSecond;

  @NonNull
  public final LottieTabView tabThird;

  /**
   * Bindable so that changes can be reported to observers. It is returned by getFragment and stays
   * null until a fragment is stored.
   */
  @Bindable
  public HomeMainFragment mFragment;

  /**
   * Takes the root frame and the three tabs from the subclass after mapping, and passes
   * _localFieldCount to the base class unchanged.
   */
  public FraHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, LottieTabView tabFirst, LottieTabView tabSecond,
      LottieTabView tabThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
  }

  public abstract void setFragment(@Nullable HomeMainFragment fragment);

  @Nullable
  public HomeMainFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return FraHomeMainBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FraHomeMainBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_home_main under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FraHomeMainBinding>inflateInternal(inflater, R.layout.fra_home_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<FraHomeMainBinding>inflateInternal(inflater, R.layout.fra_home_main, null, false, component);
  }

  public static FraHomeMainBinding bind(@NonNull View view) {
    return FraHomeMainBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is the root of fra_home_main and casts it to this type.
    return (FraHomeMainBinding)bind(component, view, R.layout.fra_home_main);
  }
}
