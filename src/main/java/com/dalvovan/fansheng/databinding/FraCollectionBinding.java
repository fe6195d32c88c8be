/*
 * Declares the typed view holder for the fra_collection layout. It has twelve final view fields
 * and two bindable variables, a CollectionFragment and a Boolean checked state, whose setters a
 * subclass supplies. These variables drive the views: the subclass uses the fragment for click and
 * text listeners, and the Boolean to choose the check icon. All inflate and bind factories route
 * R.layout.fra_collection through ViewDataBinding, which picks that subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.personal.CollectionFragment;

public abstract class FraCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView actionTv;

  /**
   * Shows the checked or unchecked icon that the subclass picks from mChecked, and also receives
   * the fragment's click listener.
   */
  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The subclass forwards text changes in this field to the fragment's keyChange.
   */
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final StatusView statusView;

  @Bindable
  public CollectionFragment mFragment;

  /**
   * Boxed, so it can be null. The subclass unboxes null as false, which shows the unchecked icon.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * The parameter order must match the subclass's super call. Several neighbours share a type,
   * such as the three ImageViews, so a swap would compile and bind the wrong views.
   */
  public FraCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView backImg, TextView actionTv, ImageView checkImg, ImageView moreImg,
       RecyclerView recyclerView, LinearLayout headerLayout, TextView deleteTv,
       LinearLayout containerLayout, AppCompatEditText searchEdit, LinearLayout searchLayout,
       TextView cancelTv, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.actionTv = actionTv;
    this.checkImg = checkImg;
    this.moreImg = moreImg;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.deleteTv = deleteTv;
    this.containerLayout = containerLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.cancelTv = cancelTv;
    this.statusView = statusView;
  }

  /**
   * The subclass's version marks the fragment bit dirty, notifies observers and schedules a
   * rebind, so the listeners follow the new fragment.
   */
  public abstract void setFragment(@Nullable CollectionFragment fragment);

  @Nullable
  public CollectionFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass's version marks the checked bit dirty and schedules a rebind, so the icon follows
   * the new value.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static FraCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<FraCollectionBinding>inflateInternal(inflater, R.layout.fra_collection, null, false, component);
  }

  @NonNull
  public static FraCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent; if false, parent only supplies
    // layout params.
    return ViewDataBinding.<FraCollectionBinding>inflateInternal(inflater, R.layout.fra_collection, parent, attachToParent, component);
  }

  public static FraCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fra_collection.
    return (FraCollectionBinding)bind(component, view, R.layout.fra_collection);
  }
}
