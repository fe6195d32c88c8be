/*
 * Declares the view handles and bindable variables for one comment row, with the setters left
 * abstract for a concrete subclass. Besides the comment, a row carries a checked flag, a plain
 * click listener, a position and an item-click listener from the rvhelper library. Getters exist
 * for all of these except the item-click listener. Instances come from the static inflate and bind
 * factories, which use R.layout.item_db_goods_detail_comment and default to DataBindingUtil's
 * default component.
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

import com.rallavel.rvhelper.interfaces.OnItemClickListener;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.CommentItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDbGoodsDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final TextView dislikeCount;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCount;

  @Bindable
  public CommentItem mComment;

  @Bindable
  public Boolean mChecked;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Integer mPosition;

  @Bindable
  public OnItemClickListener mItemClick;

  /**
   * Receives seven of the layout's views; the root, nickname and content views are held privately
   * by the concrete subclass instead.
   */
  public ItemDbGoodsDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView commentIcon, ImageView dislikeIcon, TextView dislikeCount,
      TextView timeView, ImageView likeIcon, TextView likeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.commentIcon = commentIcon;
    this.dislikeIcon = dislikeIcon;
    this.dislikeCount = dislikeCount;
    this.timeView = timeView;
    this.likeIcon = likeIcon;
    this.likeCount = likeCount;
  }

  public abstract void setComment(@Nullable CommentItem comment);

  @Nullable
  public CommentItem getComment() {
    return mComment;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Has no matching getter, so the current value is reachable only through the mItemClick field.
   */
  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDbGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDbGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass a caller-chosen component straight to inflateInternal along
    // with the layout id.
    return ViewDataBinding.<ItemDbGoodsDetailCommentBinding>inflateInternal(inflater, R.layout.item_db_goods_detail_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDbGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDbGoodsDetailCommentBinding>inflateInternal(inflater, R.layout.item_db_goods_detail_comment, null, false, component);
  }

  @NonNull
  public static ItemDbGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout attributes resolve against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbGoodsDetailCommentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDbGoodsDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.item_db_goods_detail_comment, since
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (ItemDbGoodsDetailCommentBinding)bind(component, view, R.layout.item_db_goods_detail_comment);
  }
}
