/*
 * Describes the nav_header_main layout as twenty-two final view fields, one alias and a bindable
 * MyViewModel reference. The constructor stores the views it is given. The view model arrives
 * later through the abstract setViewModel, and getViewModel returns whatever was last stored in
 * mViewModel. Static inflate and bind overloads create or attach a binding for nav_header_main;
 * the shorter forms fill in DataBindingUtil's default component before reaching ViewDataBinding.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.viewmodel.user.MyViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @Bindable
  public MyViewModel mViewModel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final LinearLayout fondSetLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final LinearLayout noSubscribeLayout;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final ImageView scoreImg;

  @NonNull
  public final LinearLayout systemLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLabel;

  /** The same view as tvLabel, under the name the code reads. */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPromptLogin;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes the twenty-two views in field order. NavHeaderMainBindingImpl passes the slots out of
   * numeric order, for example imgTop from slot 11 and tvUsername from slot 6, so a new parameter
   * must be added at the matching position in both places.
   */
  public NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imgTop,
      CircleImageView avatarImg, ImageView genderImg, RecyclerView liveRecyclerView,
      ImageView bannerImg, LinearLayout focusLayout, LinearLayout fondSetLayout,
      LinearLayout homeLayout, LinearLayout infoLayout, LinearLayout integralLayout,
      LinearLayout msgLayout, LinearLayout noSubscribeLayout, LinearLayout qrCodeLayout,
      ImageView scoreImg, LinearLayout systemLayout, TextView tv, TextView tvLabel, TextView tvPoint,
      TextView tvPromptLogin, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.imgTop = imgTop;
    this.avatarImg = avatarImg;
    this.genderImg = genderImg;
    this.liveRecyclerView = liveRecyclerView;
    this.bannerImg = bannerImg;
    this.focusLayout = focusLayout;
    this.fondSetLayout = fondSetLayout;
    this.homeLayout = homeLayout;
    this.infoLayout = infoLayout;
    this.integralLayout = integralLayout;
    this.msgLayout = msgLayout;
    this.noSubscribeLayout = noSubscribeLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.scoreImg = scoreImg;
    this.systemLayout = systemLayout;
    this.tv = tv;
    this.tvLabel = tvLabel;
    // tvTitle and tvLabel hold one reference, so text set through either appears on the same
    // TextView.
    this.tvTitle = tvLabel;
    this.tvPoint = tvPoint;
    this.tvPromptLogin = tvPromptLogin;
    this.tvUsername = tvUsername;
  }

  /**
   * NavHeaderMainBindingImpl implements this by storing the argument in mViewModel; passing null
   * clears it.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    // Returns the stored reference, which is null until setViewModel is called with a value.
    return mViewModel;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The header is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the header tree is returned unattached.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding for view, and the cast assumes it is a
    // NavHeaderMainBinding.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
