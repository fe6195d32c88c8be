/*
 * Holds typed references to the views of the fra_live_cart layout and a bindable LiveCartFragment
 * variable, and offers static inflate and bind entry points for that layout. The inflate overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which call inflateInternal with R.layout.fra_live_cart; bind does the same for an already
 * inflated view and casts the result. A concrete subclass passes the views to the constructor and
 * implements setFragment, which stores the value that getFragment reads back.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.hotlive.LiveCartFragment;

public abstract class FraLiveCartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvMoreGoods;

  /** The same views under the names the screen reads. */
  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final StatusView stateLayout;

  /**
   * Holds the same TextView object as tvMoreGoods, so a change made through either field reaches
   * one widget.
   */
  @NonNull
  public final TextView anchorLayout;

  /**
   * Null until setFragment is called; the subclass reads it when it wires the root's click
   * listener.
   */
  @Bindable
  public LiveCartFragment mFragment;

  public FraLiveCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RecyclerView goodsRv, StatusView statusView,
      TextView tvMoreGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goodsRv = goodsRv;
    this.statusView = statusView;
    // Each alias takes the constructor parameter rather than the field assigned above it, so the
    // order of these assignments does not matter and each alias and its original always refer to
    // one view.
    this.goodsRecycler = goodsRv;
    this.stateLayout = statusView;
    this.anchorLayout = tvMoreGoods;
    this.tvMoreGoods = tvMoreGoods;
  }

  public abstract void setFragment(@Nullable LiveCartFragment fragment);

  @Nullable
  public LiveCartFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraLiveCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraLiveCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLiveCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraLiveCartBinding>inflateInternal(inflater, R.layout.fra_live_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraLiveCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, leaving the caller
    // to add it to a parent.
    return ViewDataBinding.<FraLiveCartBinding>inflateInternal(inflater, R.layout.fra_live_cart, null, false, component);
  }

  public static FraLiveCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLiveCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fra_live_cart layout id and casts it to this type.
    return (FraLiveCartBinding)bind(component, view, R.layout.fra_live_cart);
  }
}
