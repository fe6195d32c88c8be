/*
 * Holds typed references to the views of the personal-center layout and provides the inflate and
 * bind entry points that return them. The constructor stores each of its twenty views. It also
 * stores six of them a second time under another field name, so pairs such as portraitImg and
 * ivAvatar, or llMsg and userInfoEntry, point at one view object. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads ask ViewDataBinding to inflate R.layout.fragment_personal_center, or to attach to a
 * view already inflated from it.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar commonTitle;

  @NonNull
  public final FrameLayout fLayout;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Typed as a ShadowLayout, not a LinearLayout, in spite of the ll prefix. Code reading it gets
   * ShadowLayout methods only.
   */
  @NonNull
  public final ShadowLayout llNavExit;

  @NonNull
  public final LinearLayout llNoSubscribe;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final CircleImageView portraitImg;

  @NonNull
  public final RelativeLayout rrSubscribe;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AppCompatTextView tvExtra;

  @NonNull
  public final AppCompatTextView tvName;

  /** The fragment reads these views under the names below. */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Holds the same object as genderImg; setting an image through either field changes one view.
   */
  @NonNull
  public final ImageView ivGender;

  /**
   * Holds the same object as tvName.
   */
  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Holds the same object as tvExtra, so user-id text and tvExtra text share one view.
   */
  @NonNull
  public final AppCompatTextView tvUserId;

  /**
   * Holds the same object as llExtra. Click listeners set on either field replace each other.
   */
  @NonNull
  public final LinearLayout fanshEntry;

  /**
   * Holds the same object as llMsg.
   */
  @NonNull
  public final LinearLayout userInfoEntry;

  @NonNull
  public final Banner bannerLayout;

  /**
   * The twenty view parameters must arrive in exactly this order; the subclass casts its slots to
   * match it. For example, portraitImg is the fourteenth view and bannerLayout is the last.
   */
  public FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar commonTitle, FrameLayout fLayout, ImageView genderImg, View line,
      RecyclerView liveRecyclerView, LinearLayout llBanner, LinearLayout llMsg,
      ShadowLayout llNavExit, LinearLayout llNoSubscribe, LinearLayout llRecord,
      LinearLayout llScore, LinearLayout llExtra, LinearLayout llSystem,
      CircleImageView portraitImg, RelativeLayout rrSubscribe, ShadowLayout shadowLayout,
      TextView tv, AppCompatTextView tvExtra, AppCompatTextView tvName, Banner bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.fLayout = fLayout;
    this.genderImg = genderImg;
    this.line = line;
    this.liveRecyclerView = liveRecyclerView;
    this.llBanner = llBanner;
    this.llMsg = llMsg;
    this.llNavExit = llNavExit;
    this.llNoSubscribe = llNoSubscribe;
    this.llRecord = llRecord;
    this.llScore = llScore;
    this.llExtra = llExtra;
    this.llSystem = llSystem;
    this.portraitImg = portraitImg;
    this.rrSubscribe = rrSubscribe;
    this.shadowLayout = shadowLayout;
    this.tv = tv;
    this.tvExtra = tvExtra;
    this.tvName = tvName;
    // These six lines copy references from the parameters, not views, so no extra views are
    // created. Each alias is exactly as non-null as the field it mirrors.
    this.ivAvatar = portraitImg;
    this.ivGender = genderImg;
    this.tvNickname = tvName;
    this.tvUserId = tvExtra;
    this.fanshEntry = llExtra;
    this.userInfoEntry = llMsg;
    this.bannerLayout = bannerLayout;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and is not added to one.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent as part of this call.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, parent, attachToParent, component);
  }

  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_personal_center; the default component is passed
    // along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this type.
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }
}
