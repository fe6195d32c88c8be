/*
 * Declares the view references and bindable data for the search history layout, plus static
 * factories that create its binding. Views are final fields set once by the constructor; the five
 * variables are public fields with getters here and abstract setters, so the subclass decides
 * which changes mark dirty bits and trigger a rebind. The inflate overloads without a component
 * fall through to those taking DataBindingUtil's default component and reach ViewDataBinding with
 * R.layout.search_history_fragment, while bind attaches to an already inflated root.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.textview.HollowTextView;
import com.dalvovan.fansheng.ui.search.SearchHistoryFragment;

public abstract class SearchHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView allNestedScrollView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView historyTipTv;

  @NonNull
  public final HollowTextView hourTextView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout llHistory;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final HollowTextView minTextView;

  @NonNull
  public final LinearLayout rankingTimeLayout;

  @NonNull
  public final RecyclerView sRecyclerView;

  @NonNull
  public final HollowTextView secondTextView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Public and assignable directly, but a direct write bypasses the setter and so schedules no
   * rebind.
   */
  @Bindable
  public String mEmptyText;

  /**
   * Read by the subclass's executeBindings as the image source for imgHeader.
   */
  @Bindable
  public String mTipText;

  /**
   * Receives the click listener built from mHistoryFragment during binding.
   */
  @NonNull
  public final RelativeLayout clearLayout;

  @Bindable
  public String mHintText;

  @Bindable
  public String mSearchKeyword;

  @NonNull
  public final ImageView imgHeader;

  /**
   * The click target for clearLayout; a null value leaves clearLayout with no listener after the
   * next pass.
   */
  @Bindable
  public SearchHistoryFragment mHistoryFragment;

  /**
   * The view parameters have a fixed order; the subclass passes its slots in exactly this order,
   * and _localFieldCount is the count of observed fields.
   */
  public SearchHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView allNestedScrollView, RecyclerView contentRecyclerView,
      TextView historyTipTv, HollowTextView hourTextView, ImageView imgDelete,
      RelativeLayout llHistory, LinearLayout headerLayout, HollowTextView minTextView,
      LinearLayout rankingTimeLayout, RecyclerView sRecyclerView, HollowTextView secondTextView,
      RecyclerView tagRecyclerView, RelativeLayout clearLayout, ImageView imgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNestedScrollView = allNestedScrollView;
    this.contentRecyclerView = contentRecyclerView;
    this.historyTipTv = historyTipTv;
    this.hourTextView = hourTextView;
    this.imgDelete = imgDelete;
    this.llHistory = llHistory;
    this.headerLayout = headerLayout;
    this.minTextView = minTextView;
    this.rankingTimeLayout = rankingTimeLayout;
    this.sRecyclerView = sRecyclerView;
    this.secondTextView = secondTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.clearLayout = clearLayout;
    this.imgHeader = imgHeader;
  }

  /**
   * Implementations choose whether setting this triggers a rebind.
   */
  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  public abstract void setTipText(@Nullable String tipText);

  @Nullable
  public String getTipText() {
    return mTipText;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setSearchKeyword(@Nullable String searchKeyword);

  @Nullable
  public String getSearchKeyword() {
    return mSearchKeyword;
  }

  @NonNull
  public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Falls back to the default component and no parent, so the new root is not attached
      // anywhere.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new root to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<SearchHistoryFragmentBinding>inflateInternal(inflater, R.layout.search_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHistoryFragmentBinding>inflateInternal(inflater, R.layout.search_history_fragment, null, false, component);
  }

  public static SearchHistoryFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated search_history_fragment layout for the cast to
    // succeed.
    return (SearchHistoryFragmentBinding)bind(component, view, R.layout.search_history_fragment);
  }

  @Nullable
  public SearchHistoryFragment getHistoryFragment() {
    return mHistoryFragment;
  }

  /**
   * Setting a new fragment changes where clearLayout's clicks go once bindings run.
   */
  public abstract void setHistoryFragment(@Nullable SearchHistoryFragment historyFragment);
}
