/*
 * Declares the view holder for the home-category layout: thirteen final view references set once
 * in the constructor, plus static factories. The inflate overloads go through inflateInternal with
 * R.layout.frag_home_category, optionally under a parent. The bind overloads wrap a tree that is
 * already inflated. Overloads without a component argument pass the default component from
 * DataBindingUtil. No bindable variable is declared, so callers work with the view fields
 * directly.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;

/**
 * Abstract, with the concrete subclass supplying the binding logic; the subclass must pass the
 * views in exactly this constructor's parameter order.
 */
public abstract class FragHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgImg;

  /**
   * The concrete subclass fills this from slot 5, the view with id etSearch.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Filled from slot 13, the view with id goodsCategoryVP.
   */
  @NonNull
  public final ViewPager goodsCategoryPager;

  @NonNull
  public final CustomHead homeHead;

  @NonNull
  public final TabLayout hostGoodsTab;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final LinearLayout llOptionOne;

  @NonNull
  public final LinearLayout llOptionTwo;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvScreening;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already located and typed, and are stored as given.
   */
  public FragHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView bgImg, AppCompatTextView titleText,
      ViewPager goodsCategoryPager, CustomHead homeHead, TabLayout hostGoodsTab,
      LinearLayout llHead, LinearLayout llScreening, LinearLayout llOptionOne,
      LinearLayout llOptionTwo, StatusView statusView, CollapsingToolbarLayout toolbarLayout,
      TextView tvScreening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgImg = bgImg;
    this.titleText = titleText;
    this.goodsCategoryPager = goodsCategoryPager;
    this.homeHead = homeHead;
    this.hostGoodsTab = hostGoodsTab;
    this.llHead = llHead;
    this.llScreening = llScreening;
    this.llOptionOne = llOptionOne;
    this.llOptionTwo = llOptionTwo;
    this.statusView = statusView;
    this.toolbarLayout = toolbarLayout;
    this.tvScreening = tvScreening;
  }

  @NonNull
  public static FragHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new tree is not added to any view
    // group.
    return ViewDataBinding.<FragHomeCategoryBinding>inflateInternal(inflater, R.layout.frag_home_category, null, false, component);
  }

  @NonNull
  public static FragHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as bound.
    return ViewDataBinding.<FragHomeCategoryBinding>inflateInternal(inflater, R.layout.frag_home_category, root, attachToRoot, component);
  }

  public static FragHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by this layout id; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (FragHomeCategoryBinding)bind(component, view, R.layout.frag_home_category);
  }
}
