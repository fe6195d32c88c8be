/*
 * Gives typed access to the goods comment dialog layout: the comment list, the count text, the
 * avatar, and the input row with its emoji and send controls. Three extra fields alias views
 * already stored: etInput is etEditInput, and both avatarImage and ivAvatar are avatarCiv. The
 * overloads without a component pass DataBindingUtil's default component along. The deprecated
 * ones inflate or bind R.layout.goods_discuss_input_dialog_layout through ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GoodsDiscussInputDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final AppCompatEditText etEditInput;

  /**
   * Typed as a TextView, despite the iv prefix, so it has no ImageView methods.
   */
  @NonNull
  public final TextView ivSend;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  /** The same views under the names the screen reads. */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Nine views arrive in this order. The subclass casts its slots to match, so for example
   * avatarCiv comes from slot 5 and tvCommentCount from slot 1.
   */
  public GoodsDiscussInputDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarCiv, ImageView ivEmoji,
      RecyclerView commentRecyclerView, ImageView downImg, AppCompatEditText etEditInput,
      TextView ivSend, LinearLayout layoutContainer, LinearLayout searchLl,
      AppCompatTextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCiv = avatarCiv;
    this.ivEmoji = ivEmoji;
    this.commentRecyclerView = commentRecyclerView;
    this.downImg = downImg;
    this.etEditInput = etEditInput;
    this.ivSend = ivSend;
    this.layoutContainer = layoutContainer;
    this.searchLl = searchLl;
    this.tvCommentCount = tvCommentCount;
    // These three fields reuse references already stored above. Text set through etInput appears
    // in etEditInput, and an image set on avatarImage or ivAvatar changes avatarCiv.
    this.etInput = etEditInput;
    this.avatarImage = avatarCiv;
    this.ivAvatar = avatarCiv;
  }

  @NonNull
  public static GoodsDiscussInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDiscussInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the dialog root is not placed in any container.
    return ViewDataBinding.<GoodsDiscussInputDialogLayoutBinding>inflateInternal(inflater, R.layout.goods_discuss_input_dialog_layout, null, false, component);
  }

  @NonNull
  public static GoodsDiscussInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDiscussInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<GoodsDiscussInputDialogLayoutBinding>inflateInternal(inflater, R.layout.goods_discuss_input_dialog_layout, parent, attachToParent, component);
  }

  public static GoodsDiscussInputDialogLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from the dialog layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDiscussInputDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create; the result is cast to this type.
    return (GoodsDiscussInputDialogLayoutBinding)bind(component, view, R.layout.goods_discuss_input_dialog_layout);
  }
}
