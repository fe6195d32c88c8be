/*
 * Gives typed access to the ten views of the app_home_layout layout, which include a title bar, a
 * tab layout, a pager, a message area and a Lottie animation. Two of the views can also be reached
 * under a second field name. Instances come from the inflate overloads, which build the layout, or
 * from bind, which wraps an existing view tree. Overloads without a component argument forward to
 * their longer form with the default component.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.NoViewPager;

public abstract class AppHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final TabLayout headTabLayout;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView logImg;

  /** The same view as logImg, under the name the code reads. */
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /** The same view as lottieAnimationView, under the name the code reads. */
  @NonNull
  public final LottieAnimationView imgOnSaleRemind;

  @NonNull
  public final NoViewPager noViewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvMsgPoint;

  /**
   * The subclass passes ten views in this exact order, cast from non-sequential slots of its
   * bindings array. Any change to the parameter list must be matched there.
   */
  public AppHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout flMsg, TabLayout headTabLayout, ImageView imgSearch,
      ImageView logImg, LottieAnimationView lottieAnimationView, NoViewPager noViewPager,
      RelativeLayout rlTitle, TextView tvMsgCount, TextView tvMsgPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flMsg = flMsg;
    this.headTabLayout = headTabLayout;
    this.imgSearch = imgSearch;
    this.logImg = logImg;
    // imgMenu and logImg refer to one ImageView, so an image or listener set through one name
    // replaces what was set through the other.
    this.imgMenu = logImg;
    this.lottieAnimationView = lottieAnimationView;
    // Both animation fields share one LottieAnimationView, so playback started through either name
    // is the same animation.
    this.imgOnSaleRemind = lottieAnimationView;
    this.noViewPager = noViewPager;
    this.rlTitle = rlTitle;
    this.tvMsgCount = tvMsgCount;
    this.tvMsgPoint = tvMsgPoint;
  }

  @NonNull
  public static AppHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AppHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and has no
    // parent layout params.
    return ViewDataBinding.<AppHomeLayoutBinding>inflateInternal(inflater, R.layout.app_home_layout, null, false, component);
  }

  @NonNull
  public static AppHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AppHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<AppHomeLayoutBinding>inflateInternal(inflater, com.dalvovan.fansheng.R.layout.app_home_layout, root, attachToRoot, component);
  }

  public static AppHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AppHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (AppHomeLayoutBinding)bind(component, view, com.dalvovan.fansheng.R.layout.app_home_layout);
  }
}
