/*
 * Holds typed references to the views of the fra_mine layout: two AppCompatButtons, a
 * CircleImageView, a CustomHead, several ImageViews, LinearLayouts and TextViews. Unlike the other
 * bindings in this package it declares no bindable variable and no alias fields, so it only
 * exposes views and sets nothing on them. The inflate overloads without a component supply
 * DataBindingUtil's default component and delegate to inflateInternal with R.layout.fra_mine, and
 * bind wraps an existing view the same way and casts the result.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.customhead.CustomHead;
import com.dalvovan.fansheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The LinearLayout fields share one type, so only their position in the constructor decides
   * which widget each field holds.
   */
  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llHelp;

  /**
   * This class sets no text or listener on any of these views; that is left to code holding the
   * binding.
   */
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvWalletCount;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvAddressCount;

  @NonNull
  public final TextView tvServiceCount;

  /**
   * Parameters are stored one to one in declared order; a subclass passing two same-typed views in
   * swapped order, such as two LinearLayouts or two TextViews, would compile but point each field
   * at the wrong widget.
   */
  public FraMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnEditProfile, CircleImageView ivAvatar,
      CustomHead customHead, ImageView ivVip, ImageView ivSetting, ImageView ivMessage, ImageView ivQrCode,
      LinearLayout llFans, LinearLayout llFollow, LinearLayout llLike, LinearLayout llWallet,
      LinearLayout llOrder, LinearLayout llAddress, LinearLayout llService, LinearLayout llHelp,
      TextView tvNickname, TextView tvFansCount, TextView tvFollowCount, TextView tvLikeCount,
      TextView tvWalletCount, TextView tvOrderCount, TextView tvAddressCount,
      TextView tvServiceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnEditProfile = btnEditProfile;
    this.ivAvatar = ivAvatar;
    this.customHead = customHead;
    this.ivVip = ivVip;
    this.ivSetting = ivSetting;
    this.ivMessage = ivMessage;
    this.ivQrCode = ivQrCode;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llWallet = llWallet;
    this.llOrder = llOrder;
    this.llAddress = llAddress;
    this.llService = llService;
    this.llHelp = llHelp;
    this.tvNickname = tvNickname;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvLikeCount = tvLikeCount;
    this.tvWalletCount = tvWalletCount;
    this.tvOrderCount = tvOrderCount;
    this.tvAddressCount = tvAddressCount;
    this.tvServiceCount = tvServiceCount;
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached for the caller to add to a
    // parent.
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, null, false, component);
  }

  public static FraMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fra_mine layout id and casts it to this type.
    return (FraMineBinding)bind(component, view, R.layout.fra_mine);
  }
}
