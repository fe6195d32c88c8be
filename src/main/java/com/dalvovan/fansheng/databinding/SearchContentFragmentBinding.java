/*
 * Declares the view references for the search content layout and the static factories that create
 * a binding for it. Every field is a final reference assigned once by the constructor, which a
 * generated subclass calls with views it found in the inflated tree, so the references stay fixed
 * for the binding's life. The inflate overloads without a component fall through to the ones
 * taking DataBindingUtil's default component, and all of them reach ViewDataBinding with
 * R.layout.search_content_fragment. The layout has no data variables, so the class exposes only
 * views and factories.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvovan.fansheng.R;

public abstract class SearchContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allConstraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout emptyLL;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView emptyRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from the view with id hot_rv, not from an id named after the field.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final ImageView imgPackUp;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final ImageView imgScreening;

  @NonNull
  public final LinearLayout llPackUp;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final View viewLine;

  /**
   * Parameters arrive in a fixed order that the subclass must match exactly; _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  public SearchContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allConstraintLayout, ConstraintLayout constraintLayout,
      RecyclerView contentRecyclerView, LinearLayout emptyLL, ConstraintLayout emptyLayout,
      RecyclerView emptyRecyclerView, AppBarLayout appBarLayout, RecyclerView listRecyclerView,
      AppCompatImageView imgEmpty, ImageView imgPackUp, ImageView imgPrice, ImageView imgProgress,
      ImageView imgScreening, LinearLayout llPackUp, LinearLayout llPrice,
      LinearLayout llScreening, TextView tvAll, TextView tvNotData, TextView tvPackUp,
      TextView tvPrice, TextView tvScreening, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allConstraintLayout = allConstraintLayout;
    this.constraintLayout = constraintLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.emptyLL = emptyLL;
    this.emptyLayout = emptyLayout;
    this.emptyRecyclerView = emptyRecyclerView;
    this.appBarLayout = appBarLayout;
    this.listRecyclerView = listRecyclerView;
    this.imgEmpty = imgEmpty;
    this.imgPackUp = imgPackUp;
    this.imgPrice = imgPrice;
    this.imgProgress = imgProgress;
    this.imgScreening = imgScreening;
    this.llPackUp = llPackUp;
    this.llPrice = llPrice;
    this.llScreening = llScreening;
    this.tvAll = tvAll;
    this.tvNotData = tvNotData;
    this.tvPackUp = tvPackUp;
    this.tvPrice = tvPrice;
    this.tvScreening = tvScreening;
    this.viewLine = viewLine;
  }

  @NonNull
  public static SearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses the default component so the binding works when none was set, and passes through the
      // Object overload with no parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with a parent and attachToRoot
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<SearchContentFragmentBinding>inflateInternal(inflater, R.layout.search_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout attributes on the root element in the XML are ignored by the
    // inflater.
    return ViewDataBinding.<SearchContentFragmentBinding>inflateInternal(inflater, R.layout.search_content_fragment, null, false, component);
  }

  public static SearchContentFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated search_content_fragment layout for the cast to
    // hold.
    return (SearchContentFragmentBinding)bind(component, view, R.layout.search_content_fragment);
  }
}
