/*
 * Declares the views of the personal-centre header layout, two bindable variables (the
 * PersonalFragment and a LoginBean), and static factories for R.layout.item_db_person_head. The
 * constructor stores every view passed in, then points commentText and rankText at the ninth and
 * twelfth text views, so each alias reads the same widget as its numbered field. The setters are
 * abstract for a subclass to implement. The inflate and bind overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.ui.personal.PersonalFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDbPersonHeadBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView coverText;
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final TextView countText;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final LinearLayout secondLinearLayout;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView fourthTextView;
  @NonNull
  public final TextView fifthTextView;
  @NonNull
  public final LinearLayout thirdLinearLayout;
  @NonNull
  public final TextView sixthTextView;
  @NonNull
  public final TextView seventhTextView;
  @NonNull
  public final TextView eighthTextView;
  @NonNull
  public final TextView ninthTextView;
  @NonNull
  public final RelativeLayout coverLayout;
  @NonNull
  public final TextView tenthTextView;
  @NonNull
  public final TextView eleventhTextView;
  @NonNull
  public final LinearLayout fourthLinearLayout;
  @NonNull
  public final RelativeLayout secondRelativeLayout;
  @NonNull
  public final TextView twelfthTextView;
  @NonNull
  public final RelativeLayout thirdRelativeLayout;
  @NonNull
  public final TextView thirteenthTextView;
  @NonNull
  public final TextView fourteenthTextView;
  @NonNull
  public final TextView fifteenthTextView;
  @NonNull
  public final LinearLayout fifthLinearLayout;
  /** The same views under the names the personal centre reads: the reminder-message badge and the browse-history title. */
  @NonNull
  public final TextView commentText;
  @NonNull
  public final TextView rankText;
  // variables
  @Bindable
  public PersonalFragment fragment;

  @Bindable
  public LoginBean loginInfo;

  /**
   * The arguments are matched by position, so a caller must pass the 25 views in this order;
   * swapping two views of the same type still compiles but binds the wrong widgets.
   */
  public ItemDbPersonHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coverText, CircleImageView avatarImage, TextView countText, LinearLayout bottomLayout,
      LinearLayout secondLinearLayout, TextView dateText, ImageView imageView, TextView fourthTextView,
      TextView fifthTextView, LinearLayout thirdLinearLayout, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView, TextView ninthTextView,
      RelativeLayout coverLayout, TextView tenthTextView, TextView eleventhTextView,
      LinearLayout fourthLinearLayout, RelativeLayout secondRelativeLayout, TextView twelfthTextView,
      RelativeLayout thirdRelativeLayout, TextView thirteenthTextView, TextView fourteenthTextView,
      TextView fifteenthTextView, LinearLayout fifthLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverText = coverText;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.dateText = dateText;
    this.imageView = imageView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.coverLayout = coverLayout;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.fourthLinearLayout = fourthLinearLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.twelfthTextView = twelfthTextView;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.fifthLinearLayout = fifthLinearLayout;
    // These aliases are assigned from the parameters, and because every field is final, each pair
    // stays identical for the life of the binding.
    this.commentText = ninthTextView;
    this.rankText = twelfthTextView;
  }
  /**
   * The fragment and login variables are public fields that the getters return directly; the
   * subclass setters decide when the header is rebound.
   */
  public abstract void setFragment(@Nullable PersonalFragment fragment);
  @Nullable
  public PersonalFragment getFragment() {
    return fragment;
  }
  public abstract void setLoginInfo(@Nullable LoginBean loginInfo);
  @Nullable
  public LoginBean getLoginInfo() {
    return loginInfo;
  }

  @NonNull
  public static ItemDbPersonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which inflates the header
    // layout and attaches it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static com.dalvovan.fansheng.databinding.ItemDbPersonHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static com.dalvovan.fansheng.databinding.ItemDbPersonHeadBinding bind(
      @NonNull View view) {
    // Binds an already inflated header view; the cast in the overload it calls succeeds only for a
    // view from the person-head layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDbPersonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbPersonHeadBinding>inflateInternal(inflater, R.layout.item_db_person_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDbPersonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDbPersonHeadBinding>inflateInternal(inflater, R.layout.item_db_person_head, null, false, component);
  }

  @Deprecated
  public static ItemDbPersonHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDbPersonHeadBinding)bind(component, view, R.layout.item_db_person_head);
  }
}
