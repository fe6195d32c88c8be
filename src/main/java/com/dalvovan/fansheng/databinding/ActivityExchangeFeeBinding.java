/*
 * Holds typed references to the views of the activity_exchange_fee layout: two lists, a phone
 * input, a button, a header container and two text views. It also provides the bind and inflate
 * entry points that create the binding. Overloads without a component use DataBindingUtil's
 * default component and end in bind or inflateInternal with R.layout.activity_exchange_fee.
 * ActivityExchangeFeeBindingImpl supplies the views through the constructor.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

public abstract class ActivityExchangeFeeBinding extends ViewDataBinding {
  /**
   * The binding only exposes the two RecyclerViews; nothing here gives them an adapter or a layout
   * manager, so the code that uses the binding must set both.
   */
  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView exchangeRecyclerView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  /**
   * Stores the views as given; the order of parameters, not the order of layout ids, decides which
   * view each field gets.
   */
  public ActivityExchangeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amountRecyclerView, Button btnRecharge, EditText etPhone,
      RecyclerView exchangeRecyclerView, LinearLayout llHead, TextView tv, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountRecyclerView = amountRecyclerView;
    this.btnRecharge = btnRecharge;
    this.etPhone = etPhone;
    this.exchangeRecyclerView = exchangeRecyclerView;
    this.llHead = llHead;
    this.tv = tv;
    this.tvAmount = tvAmount;
  }

  public static ActivityExchangeFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.activity_exchange_fee to this type; component may be
    // null.
    return (ActivityExchangeFeeBinding)bind(component, view, R.layout.activity_exchange_fee);
  }

  @NonNull
  public static ActivityExchangeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityExchangeFeeBinding)inflateInternal(inflater, R.layout.activity_exchange_fee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return (ActivityExchangeFeeBinding)inflateInternal(inflater, R.layout.activity_exchange_fee, null, false, component);
  }
}
