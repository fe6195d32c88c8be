/*
 * Abstract binding for the item_db_remind_live layout, whose only view is one TextView that the
 * constructor stores in two fields. Four @Bindable fields hold a bean, a selected id, a current id
 * and a click listener. The getters read those fields directly, while the setters are left to the
 * subclass, which decides when a change reaches the view. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.item_db_remind_live, and uses DataBindingUtil's default
 * component when the caller gives none.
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
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;

public abstract class ItemDbRemindLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView remindText;

  /** The fragment's decorator reads the row's text view under this name. */
  @NonNull
  public final TextView itemCl;

  @Bindable
  public FondSetBean mFondSet;

  /**
   * The implementation compares this with mCurrentId to choose the row's background and text
   * colour.
   */
  @Bindable
  public Integer mSelectedId;

  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public Integer mCurrentId;

  public ItemDbRemindLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remindText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindText = remindText;
    // Both names point at the same TextView, so anything set through itemCl also changes
    // remindText.
    this.itemCl = remindText;
  }

  /**
   * The setters are abstract so the subclass can mark its dirty bits and schedule a rebind as well
   * as storing the value.
   */
  public abstract void setFondSet(@Nullable FondSetBean fondSet);

  public abstract void setSelectedId(@Nullable Integer selectedId);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setCurrentId(@Nullable Integer currentId);

  @Nullable
  public FondSetBean getFondSet() {
    return mFondSet;
  }

  @Nullable
  public Integer getSelectedId() {
    return mSelectedId;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mListener;
  }

  @Nullable
  public Integer getCurrentId() {
    return mCurrentId;
  }

  @NonNull
  public static ItemDbRemindLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbRemindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDbRemindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_db_remind_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDbRemindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view with no parent, and the caller
    // adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_db_remind_live, null, false, component);
  }

  public static ItemDbRemindLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDbRemindLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDbRemindLiveBinding)bind(component, view, R.layout.item_db_remind_live);
  }
}
