/*
 * Declares the binding contract for the item_db_invite_goods layout: a title text, a picture and a
 * text exposed as exchangeTv, plus bindable position, invite-goods data and click listener.
 * Setters are abstract and left to the concrete subclass. Getters return the m-prefixed fields as
 * last stored. The static inflate and bind factories load or wrap the layout resource and supply
 * DataBindingUtil's default component when the caller gives none. The parentless inflate overloads
 * never attach the root.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.active.InviteGoods;

public abstract class ItemDbInviteGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView picture;

  /** The claim button: the same view as title, under the name InviteFragment reads. */
  @NonNull
  public final TextView exchangeTv;

  @Bindable
  public Integer mPosition;

  @Bindable
  public InviteGoods mInviteGoods;

  /**
   * Null until a subclass setter stores a listener; getClickListener returns it as is.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Keeps the views in the order title, picture, exchangeTv; the subclass must pass them in that
   * order, since title and exchangeTv share the TextView type and a swap would still compile.
   */
  public ItemDbInviteGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView picture, TextView exchangeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.picture = picture;
    this.exchangeTv = exchangeTv;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setInviteGoods(@Nullable InviteGoods inviteGoods);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public InviteGoods getInviteGoods() {
    return mInviteGoods;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemDbInviteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbInviteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDbInviteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_db_invite_goods and returns it typed as this binding; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemDbInviteGoodsBinding>inflateInternal(inflater, R.layout.item_db_invite_goods, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDbInviteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemDbInviteGoodsBinding>inflateInternal(inflater, R.layout.item_db_invite_goods, null, false, component);
  }

  public static ItemDbInviteGoodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_db_invite_goods, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDbInviteGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_db_invite_goods.
    return (ItemDbInviteGoodsBinding)bind(component, view, R.layout.item_db_invite_goods);
  }
}
