/*
 * Holds typed references to the views of the fra_live_player_main layout, among them a
 * SurfaceView, several ImageViews and TextViews, a progress bar and a FloatHeartView, plus a
 * bindable LivePlayerMainFragment variable. A second set of final fields points at the same view
 * objects under other names, so code may use either name for one widget. Static inflate and bind
 * entry points fill in DataBindingUtil's default component where none is given and call
 * inflateInternal or bind with R.layout.fra_live_player_main; a concrete subclass implements
 * setFragment and supplies the views to the constructor.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment;
import com.trc.floatheart.FloatHeartView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraLivePlayerMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView cartTv;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FloatHeartView fhv;

  @NonNull
  public final ImageView imgFocus;

  @NonNull
  public final ImageView liveCoverImg;

  @NonNull
  public final ImageView livePlatform;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final TextView supportTv;

  /**
   * The subclass gives this view the fragment's click listener along with the other tappable
   * controls.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvSubscribe;

  /** The same views under the names the screen reads. */
  @NonNull
  public final CircleImageView avatarCiv;

  /**
   * Same ImageView object as liveCoverImg.
   */
  @NonNull
  public final ImageView coverIv;

  /**
   * Same TextView object as tvFansNumber.
   */
  @NonNull
  public final TextView fansCountTv;

  /**
   * Same ImageView object as imgFocus.
   */
  @NonNull
  public final ImageView focusAddIv;

  /**
   * Same TextView object as tvSubscribe.
   */
  @NonNull
  public final TextView focusTv;

  /**
   * Same TextView object as cartTv.
   */
  @NonNull
  public final TextView goodsCountTv;

  /**
   * Same FloatHeartView object as fhv.
   */
  @NonNull
  public final FloatHeartView heartLayout;

  /**
   * Same LinearLayout object as progressLl.
   */
  @NonNull
  public final LinearLayout loadingView;

  /**
   * Same TextView object as tvFailure.
   */
  @NonNull
  public final TextView offlineTipView;

  /**
   * Same ImageView object as livePlatform.
   */
  @NonNull
  public final ImageView platformIv;

  /**
   * Same ImageView object as ivGift, which the subclass wires to the fragment's click handler.
   */
  @NonNull
  public final ImageView playImg;

  /**
   * Same TextView object as supportTv.
   */
  @NonNull
  public final TextView supportCountTv;

  /**
   * Same ImageView object as tagIv.
   */
  @NonNull
  public final ImageView supportIv;

  /**
   * Null until setFragment is called; while null the subclass installs no click listeners.
   */
  @Bindable
  public LivePlayerMainFragment mFragment;

  public FraLivePlayerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImg, ImageView ivBack, TextView cartTv, ProgressBar chatItemProgress,
      ImageView ivMore, FloatHeartView fhv, ImageView imgFocus, ImageView liveCoverImg,
      ImageView livePlatform, LinearLayout llFollow, TextView nicknameTv, ImageView ivGift,
      LinearLayout progressLl, RelativeLayout rlPlayer, TextView supportTv,
      SurfaceView surfaceView, ImageView tagIv, TextView tvFailure, TextView tvFansNumber,
      TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.ivBack = ivBack;
    this.cartTv = cartTv;
    this.chatItemProgress = chatItemProgress;
    this.ivMore = ivMore;
    this.fhv = fhv;
    this.imgFocus = imgFocus;
    this.liveCoverImg = liveCoverImg;
    this.livePlatform = livePlatform;
    this.llFollow = llFollow;
    this.nicknameTv = nicknameTv;
    this.ivGift = ivGift;
    this.progressLl = progressLl;
    this.rlPlayer = rlPlayer;
    this.supportTv = supportTv;
    this.surfaceView = surfaceView;
    this.tagIv = tagIv;
    this.tvFailure = tvFailure;
    this.tvFansNumber = tvFansNumber;
    this.avatarCiv = headImg;
    this.coverIv = liveCoverImg;
    this.fansCountTv = tvFansNumber;
    this.focusAddIv = imgFocus;
    this.focusTv = tvSubscribe;
    this.goodsCountTv = cartTv;
    this.heartLayout = fhv;
    this.loadingView = progressLl;
    this.offlineTipView = tvFailure;
    this.platformIv = livePlatform;
    this.playImg = ivGift;
    this.supportCountTv = supportTv;
    this.supportIv = tagIv;
    // tvSubscribe is assigned last, but focusTv already took the parameter above, so both fields
    // hold one view.
    this.tvSubscribe = tvSubscribe;
  }

  public abstract void setFragment(@Nullable LivePlayerMainFragment fragment);

  @Nullable
  public LivePlayerMainFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraLivePlayerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraLivePlayerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLivePlayerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraLivePlayerMainBinding>inflateInternal(inflater, R.layout.fra_live_player_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraLivePlayerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached for the caller to add to a
    // parent.
    return ViewDataBinding.<FraLivePlayerMainBinding>inflateInternal(inflater, R.layout.fra_live_player_main, null, false, component);
  }

  public static FraLivePlayerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLivePlayerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fra_live_player_main layout id and casts it to this type.
    return (FraLivePlayerMainBinding)bind(component, view, R.layout.fra_live_player_main);
  }
}
