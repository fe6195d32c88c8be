/*
 * Declares the binding for the search-goods layout: fifteen final view references, among them two
 * RecyclerViews, a NestedScrollView and a StatusView, plus a bindable SearchGoodsFragment
 * variable. The views are set once in the constructor, in the order the subclass passes them. The
 * inflate overloads build the tree from R.layout.frag_search_goods with or without a parent, and
 * bind wraps a tree that already exists. Overloads without a component argument pass the default
 * component from DataBindingUtil.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.search.SearchGoodsFragment;

public abstract class FragSearchGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allCL;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final RecyclerView emptyRecyclerView;

  @NonNull
  public final NestedScrollView emptyScroll;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgScreening;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScreening;

  @Bindable
  public SearchGoodsFragment fragment;

  /**
   * Parameters here follow the alphabetical order of the field names, and the subclass's
   * positional arguments must follow that same order. _localFieldCount is the number of observable
   * fields watched.
   */
  public FragSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allCL, RecyclerView contentRecyclerView, RecyclerView emptyRecyclerView,
      NestedScrollView emptyScroll, AppCompatImageView imgEmpty, ImageView imgPrice,
      ImageView imgScreening, LinearLayout llPrice, LinearLayout llScreening, StatusView statusView,
      TextView tvAll, TextView tvHottest, TextView tvNotData, TextView tvPrice,
      TextView tvScreening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCL = allCL;
    this.contentRecyclerView = contentRecyclerView;
    this.emptyRecyclerView = emptyRecyclerView;
    this.emptyScroll = emptyScroll;
    this.imgEmpty = imgEmpty;
    this.imgPrice = imgPrice;
    this.imgScreening = imgScreening;
    this.llPrice = llPrice;
    this.llScreening = llScreening;
    this.statusView = statusView;
    this.tvAll = tvAll;
    this.tvHottest = tvHottest;
    this.tvNotData = tvNotData;
    this.tvPrice = tvPrice;
    this.tvScreening = tvScreening;
  }

  /**
   * Abstract, so the concrete binding decides what else happens when a fragment is assigned.
   */
  public abstract void setFragment(@Nullable SearchGoodsFragment fragment);

  @Nullable
  public SearchGoodsFragment getFragment() {
    // Returns null until a fragment has been set.
    return fragment;
  }

  @NonNull
  public static FragSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new tree stands alone.
    return ViewDataBinding.<FragSearchGoodsBinding>inflateInternal(inflater, R.layout.frag_search_goods, null, false, component);
  }

  @NonNull
  public static FragSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<FragSearchGoodsBinding>inflateInternal(inflater, R.layout.frag_search_goods, root, attachToRoot, component);
  }

  public static FragSearchGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from frag_search_goods; the cast narrows the library's result
    // to this type.
    return (FragSearchGoodsBinding)bind(component, view, R.layout.frag_search_goods);
  }
}
