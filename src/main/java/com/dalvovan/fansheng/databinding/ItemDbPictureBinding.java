/*
 * Declares the binding for the item_db_picture layout: two ImageView fields plus four bindable
 * variables for position, text, an item click listener and visibility. The setters are abstract
 * and the getters return the stored fields. Every static inflate and bind overload reaches
 * inflateInternal or bind with R.layout.item_db_picture, using the default binding component when
 * none is given.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.dalvovan.fansheng.R;

public abstract class ItemDbPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView thumbnail;

  /**
   * These variable fields are public, but a direct write sets no dirty bit in the concrete
   * binding, so the views only pick it up when some setter or invalidateAll triggers the next
   * rebind.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public String mText;

  @Bindable
  public OnItemClickListener mItemClick;

  @Bindable
  public Boolean mVisible;

  public ItemDbPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picture, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.thumbnail = thumbnail;
  }

  /**
   * The concrete binding implements each setter by storing the value, setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * Goes through the chain to inflateInternal with a null parent and attachToRoot false, so the
   * returned root is not attached to anything.
   */
  @NonNull
  public static ItemDbPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDbPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbPictureBinding>inflateInternal(inflater, R.layout.item_db_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDbPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDbPictureBinding>inflateInternal(inflater, R.layout.item_db_picture, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * R.layout.item_db_picture.
   */
  public static ItemDbPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDbPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDbPictureBinding)bind(component, view, R.layout.item_db_picture);
  }
}
