/*
 * Declares the binding contract for the item_db_goods_view_log layout, a list item with a picture,
 * a tag-capable title, an optional subtitle, a price block, an avatar row with nickname, like and
 * comment counters and a like button. Each view is a final public field filled once by the
 * constructor. Three bindable variables hold the goods detail, a position and a shared click
 * listener. The concrete subclass turns those variables into view state. This type only exposes
 * the views and getters, plus inflate and bind factories that load the layout resource and fall
 * back to the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.view.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDbGoodsViewLogBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout avatarFlow;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final ImageView picture;

  /**
   * Root of the item; the implementation attaches the click listener both here and on likeButton.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeButton;

  /**
   * Found through the line_v id; the implementation never sets any state on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final TextView price;

  /**
   * Becomes visible only together with label and the avatar row, and its text is derived from both
   * the price and the mark price.
   */
  @NonNull
  public final TextView markPrice;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout subTitleContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  /**
   * Filled through TagTextHelper.setTagTitle, which also receives the live platform value.
   */
  @NonNull
  public final TagTextView title;

  @Bindable
  public GoodsDetailMsg mGoodsDetail;

  @Bindable
  public Integer mPosition;

  /**
   * One listener serves both the container and the like button; a listener that needs to tell them
   * apart can check the view passed to onClick.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Argument order must match the cast order in the implementation's super call; several views
   * share TextView or LinearLayout types, so a swap would still compile but bind the wrong
   * widgets.
   */
  public ItemDbGoodsViewLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout avatarFlow, TextView commentsCount, TextView likesCount,
      ImageView picture, ConstraintLayout container, ImageView likeIcon, LinearLayout likeButton,
      View divider, TextView label, RelativeLayout priceContainer, TextView price, TextView markPrice,
      CircleImageView avatar, LinearLayout avatarContainer, TextView nickname,
      LinearLayout subTitleContainer, androidx.appcompat.widget.AppCompatTextView subTitle,
      TagTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFlow = avatarFlow;
    this.commentsCount = commentsCount;
    this.likesCount = likesCount;
    this.picture = picture;
    this.container = container;
    this.likeIcon = likeIcon;
    this.likeButton = likeButton;
    this.divider = divider;
    this.label = label;
    this.priceContainer = priceContainer;
    this.price = price;
    this.markPrice = markPrice;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.nickname = nickname;
    this.subTitleContainer = subTitleContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setGoodsDetail(@Nullable GoodsDetailMsg goodsDetail);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public GoodsDetailMsg getGoodsDetail() {
    return mGoodsDetail;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDbGoodsViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbGoodsViewLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDbGoodsViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_db_goods_view_log and returns it typed as this binding; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemDbGoodsViewLogBinding>inflateInternal(inflater, R.layout.item_db_goods_view_log, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDbGoodsViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return ViewDataBinding.<ItemDbGoodsViewLogBinding>inflateInternal(inflater, R.layout.item_db_goods_view_log, null, false, component);
  }

  public static ItemDbGoodsViewLogBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDbGoodsViewLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_db_goods_view_log.
    return (ItemDbGoodsViewLogBinding)bind(component, view, R.layout.item_db_goods_view_log);
  }
}
