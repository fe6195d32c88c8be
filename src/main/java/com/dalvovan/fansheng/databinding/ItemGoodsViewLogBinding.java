/*
 * Abstract binding for the item_goods_view_log layout that holds twenty views as public final
 * fields and declares no bindable variables, so callers fill the views in code. The subclass
 * passes the views into the constructor in its parameter order. The static inflate and bind
 * overloads route through ViewDataBinding with R.layout.item_goods_view_log, and use
 * DataBindingUtil's default component when none is given.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.view.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGoodsViewLogBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout avatarFlow;

  @NonNull
  public final TextView discussText;

  @NonNull
  public final TextView fabulousText;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView liveAnimImage;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final RelativeLayout noLiveMsgLayout;

  @NonNull
  public final TextView noLivePriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CircleImageView shopAvatar;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final LinearLayout subTitleLayout;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final TagTextView titleText;

  @NonNull
  public final TextView liveText;

  /**
   * The row's root ConstraintLayout, which the subclass takes from slot 0 of its mapped bindings.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order differs from field order: rootLayout comes fifth, after goodImage, and
   * liveText comes last. The subclass passes casts by position, so moving a parameter without
   * changing that call hands a view to the wrong field or fails a cast.
   */
  public ItemGoodsViewLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout avatarFlow, TextView discussText, TextView fabulousText, ImageView goodImage,
      ConstraintLayout rootLayout, ImageView likeImage, LinearLayout likeLayout, View lineView,
      ImageView liveAnimImage, LinearLayout liveLayout, RelativeLayout noLiveMsgLayout,
      TextView noLivePriceText, TextView priceText, CircleImageView shopAvatar,
      LinearLayout shopLayout, TextView shopNameText, LinearLayout subTitleLayout,
      AppCompatTextView subTitleText, TagTextView titleText, TextView liveText) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFlow = avatarFlow;
    this.discussText = discussText;
    this.fabulousText = fabulousText;
    this.goodImage = goodImage;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.lineView = lineView;
    this.liveAnimImage = liveAnimImage;
    this.liveLayout = liveLayout;
    this.noLiveMsgLayout = noLiveMsgLayout;
    this.noLivePriceText = noLivePriceText;
    this.priceText = priceText;
    this.shopAvatar = shopAvatar;
    this.shopLayout = shopLayout;
    this.shopNameText = shopNameText;
    this.subTitleLayout = subTitleLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.liveText = liveText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemGoodsViewLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that builds an unattached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result be returned without a cast.
    return ViewDataBinding.<ItemGoodsViewLogBinding>inflateInternal(inflater, R.layout.item_goods_view_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodsViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsViewLogBinding>inflateInternal(inflater, R.layout.item_goods_view_log, null, false, component);
  }

  public static ItemGoodsViewLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsViewLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_goods_view_log inflation, and the result is cast to
    // this type.
    return (ItemGoodsViewLogBinding)bind(component, view, R.layout.item_goods_view_log);
  }
}
