/*
 * Declares the view fields, bindable variables and static factory methods for the invite-record
 * list item layout; a subclass supplies the setters. The inflate and bind overloads without a
 * component pass the default data-binding component to the deprecated overloads. Those overloads
 * inflate or bind R.layout.item_db_invite_record through ViewDataBinding.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord;

public abstract class ItemDbInviteRecordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View lineView;
  @NonNull
  public final TextView statusText;
  /** The same views as lineView and statusText, under the names InviteFragment reads. */
  @NonNull
  public final android.view.View lineV;
  @NonNull
  public final TextView statusTv;
  // variables
  @Bindable
  public android.view.View.OnClickListener clickListener;

  @Bindable
  public InviteRecord inviteRecord;

  @Bindable
  public java.lang.Integer position;

  /**
   * The four views are stored as given; the generated subclass passes the same line view and the
   * same status view for both name pairs.
   */
  public ItemDbInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView statusText, View lineV, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.statusText = statusText;
    this.lineV = lineV;
    this.statusTv = statusTv;
  }
  /**
   * The setters are abstract, and the subclass's versions decide whether a change schedules a
   * rebind; the getters only return the public fields.
   */
  public abstract void setInviteRecord(@Nullable InviteRecord inviteRecord);
  @Nullable
  public InviteRecord getInviteRecord() {
    return inviteRecord;
  }
  public abstract void setPosition(@Nullable java.lang.Integer position);
  @Nullable
  public java.lang.Integer getPosition() {
    return position;
  }
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ItemDbInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static com.dalvovan.fansheng.databinding.ItemDbInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static com.dalvovan.fansheng.databinding.ItemDbInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDbInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and it attaches the layout to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemDbInviteRecordBinding>inflateInternal(inflater, R.layout.item_db_invite_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDbInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached layout, so no parent layout
    // parameters are applied and the caller must add the root view itself.
    return ViewDataBinding.<ItemDbInviteRecordBinding>inflateInternal(inflater, R.layout.item_db_invite_record, null, false, component);
  }

  @Deprecated
  public static ItemDbInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the invite-record layout.
    return (ItemDbInviteRecordBinding)bind(component, view, R.layout.item_db_invite_record);
  }
}
