/*
 * Typed handle over the feedback picture item layout. It exposes the picture ImageView and three
 * bindable values (the picture path, the item click listener and the item position), which the
 * Impl class hands to the listener when the picture is clicked. Getters return the stored fields,
 * while the abstract setters are left to the subclass, which records each change and asks for a
 * rebind. The inflate and bind overloads work as in the other bindings, all keyed to this layout
 * id.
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

public abstract class ItemDbAddFeedbackPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pictureView;

  @Bindable
  public String picturePath;

  @Bindable
  public OnItemClickListener itemClick;

  /**
   * Boxed so that it can be null; the click handler passes it through unchanged, null included.
   */
  @Bindable
  public Integer position;

  public ItemDbAddFeedbackPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pictureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
  }

  /**
   * Implemented by the subclass, which sets the field, marks it dirty, notifies observers of the
   * property and requests a rebind.
   */
  public abstract void setPicturePath(@Nullable String picturePath);

  @Nullable
  public String getPicturePath() {
    return picturePath;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return itemClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static ItemDbAddFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbAddFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDbAddFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDbAddFeedbackPictureBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_db_add_feedback_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDbAddFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDbAddFeedbackPictureBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_db_add_feedback_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static ItemDbAddFeedbackPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDbAddFeedbackPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDbAddFeedbackPictureBinding) ViewDataBinding.bind(component, view,
        R.layout.item_db_add_feedback_picture);
  }
}
