/*
 * Abstract binding for the item_home_itemize_goods layout, exposing eight of its views as public
 * final fields and no bindable variables. The root view has no field here; the subclass keeps it
 * privately. The static inflate and bind overloads pass R.layout.item_home_itemize_goods to
 * ViewDataBinding, and supply DataBindingUtil's default component when the caller gives none.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeItemizeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final ImageView liveAnimImage;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CircleImageView shopAvatar;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView liveText;

  /**
   * The subclass fills these parameters by position from its mapped bindings array, so their order
   * must stay in step with that call.
   */
  public ItemHomeItemizeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodImage, ImageView liveAnimImage, LinearLayout liveLayout, TextView priceText,
      CircleImageView shopAvatar, LinearLayout shopLayout, TextView shopNameText, TextView liveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodImage = goodImage;
    this.liveAnimImage = liveAnimImage;
    this.liveLayout = liveLayout;
    this.priceText = priceText;
    this.shopAvatar = shopAvatar;
    this.shopLayout = shopLayout;
    this.shopNameText = shopNameText;
    this.liveText = liveText;
  }

  @NonNull
  public static ItemHomeItemizeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the resulting view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeItemizeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeItemizeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeItemizeGoodsBinding>inflateInternal(inflater, R.layout.item_home_itemize_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeItemizeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null root, so the view is left unattached.
    return ViewDataBinding.<ItemHomeItemizeGoodsBinding>inflateInternal(inflater, R.layout.item_home_itemize_goods, null, false, component);
  }

  public static ItemHomeItemizeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeItemizeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from item_home_itemize_goods.
    return (ItemHomeItemizeGoodsBinding)bind(component, view, R.layout.item_home_itemize_goods);
  }
}
