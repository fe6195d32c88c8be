/*
 * Declares the views of the fra_invite layout and its three bindable variables (invite info,
 * fragment and invite code), with static helpers to inflate the layout or bind an existing view
 * tree. The subclass passes every located view into the constructor and implements the three
 * setters. The getters read back the @Bindable fields that those setters write.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRsp;
import com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView;
import com.dalvovan.fansheng.ui.activepage.invite.InviteFragment;

public abstract class FraInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final LinearLayout copyCodeLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final CustomHead headView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView idText;

  @NonNull
  public final HorizontalRecyclerView inviteAvatarRecyclerView;

  @NonNull
  public final LinearLayout inviteEmptyLayout;

  @NonNull
  public final TextView inviteGoldText;

  @NonNull
  public final TextView inviteNumText;

  @NonNull
  public final TextView invitePlanText;

  @NonNull
  public final RecyclerView inviteRecyclerView;

  @NonNull
  public final StatusView inviteStatusView;

  @NonNull
  public final TabLayout inviteTabLayout;

  @NonNull
  public final TextView recordTabText;

  @NonNull
  public final TextView rewardTabText;

  @NonNull
  public final TextView ruleTabText;

  @NonNull
  public final TextView sharkTabText;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final CardView tabLayout;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView userText;

  /**
   * The pulsing invite button card; the same view as tabLayout, under the name InviteFragment reads.
   */
  @NonNull
  public final CardView topBtnCv;

  @Bindable
  public InviteRsp mInviteInfo;

  @Bindable
  public InviteFragment mFragment;

  @Bindable
  public String mInviteCode;

  /**
   * Each parameter is stored in the field of the same name. The subclass decides which located
   * view goes to which parameter, so its argument list has to follow this parameter order exactly
   * whenever views are added or removed.
   */
  public FraInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyButton, LinearLayout copyCodeLayout, TextView copyText, CustomHead headView,
      LinearLayout headerLayout, TextView idText, HorizontalRecyclerView inviteAvatarRecyclerView,
      LinearLayout inviteEmptyLayout, TextView inviteGoldText, TextView inviteNumText,
      TextView invitePlanText, RecyclerView inviteRecyclerView, StatusView inviteStatusView,
      TabLayout inviteTabLayout, TextView recordTabText, TextView rewardTabText,
      TextView ruleTabText, TextView sharkTabText, StatusView statusView, CardView tabLayout,
      TextView tabText, ImageView topImageView, TextView userText, CardView topBtnCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.copyCodeLayout = copyCodeLayout;
    this.copyText = copyText;
    this.headView = headView;
    this.headerLayout = headerLayout;
    this.idText = idText;
    this.inviteAvatarRecyclerView = inviteAvatarRecyclerView;
    this.inviteEmptyLayout = inviteEmptyLayout;
    this.inviteGoldText = inviteGoldText;
    this.inviteNumText = inviteNumText;
    this.invitePlanText = invitePlanText;
    this.inviteRecyclerView = inviteRecyclerView;
    this.inviteStatusView = inviteStatusView;
    this.inviteTabLayout = inviteTabLayout;
    this.recordTabText = recordTabText;
    this.rewardTabText = rewardTabText;
    this.ruleTabText = ruleTabText;
    this.sharkTabText = sharkTabText;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabText = tabText;
    this.topImageView = topImageView;
    this.userText = userText;
    this.topBtnCv = topBtnCv;
  }

  /**
   * Implemented by the subclass, which also marks the affected views for rebinding.
   */
  public abstract void setInviteInfo(@Nullable InviteRsp InviteInfo);

  @Nullable
  public InviteRsp getInviteInfo() {
    return mInviteInfo;
  }

  public abstract void setFragment(@Nullable InviteFragment Fragment);

  @Nullable
  public InviteFragment getFragment() {
    return mFragment;
  }

  public abstract void setInviteCode(@Nullable String InviteCode);

  @Nullable
  public String getInviteCode() {
    return mInviteCode;
  }

  @NonNull
  public static FraInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_invite and returns its binding. When attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<FraInviteBinding>inflateInternal(inflater, R.layout.fra_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraInviteBinding>inflateInternal(inflater, R.layout.fra_invite, null, false, component);
  }

  public static FraInviteBinding bind(@NonNull View view) {
    // Wraps an already inflated fra_invite view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fra_invite layout id and casts the result to this type.
    return (FraInviteBinding)bind(component, view, R.layout.fra_invite);
  }
}
