/*
 * Declares the views of the fra_search_home layout, a SearchHomeFragment variable, and factories
 * that inflate or bind that layout. The constructor receives seven views in a fixed order and
 * stores each in a final field. The fragment sits in mFragment, read by getFragment and written by
 * a subclass through setFragment. Every factory method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fra_search_home, using the default binding component when none is given.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.search.SearchHomeFragment;

public abstract class FraSearchHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editSearch;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.ImageView imgSearch;
    @NonNull
    public final com.google.android.material.tabs.TabLayout navigationTabs;
    @NonNull
    public final android.widget.LinearLayout searchHomeLayout;
    @NonNull
    public final android.widget.FrameLayout searchHomeRoot;
    @NonNull
    public final android.widget.TextView tvTipSearch;
  /**
   * Holds the fragment passed to setFragment in a subclass; getFragment returns it, and it may be
   * null.
   */
  @Bindable
  public SearchHomeFragment mFragment;

    /**
     * Views are matched by position; imgClose and imgSearch share a type, so swapping them would
     * compile and bind the wrong image.
     */
    public FraSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText editSearch
        , android.widget.ImageView imgClose
        , android.widget.ImageView imgSearch
        , com.google.android.material.tabs.TabLayout navigationTabs
        , android.widget.LinearLayout searchHomeLayout
        , android.widget.FrameLayout searchHomeRoot
        , android.widget.TextView tvTipSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.imgClose = imgClose;
        this.imgSearch = imgSearch;
        this.navigationTabs = navigationTabs;
        this.searchHomeLayout = searchHomeLayout;
        this.searchHomeRoot = searchHomeRoot;
        this.tvTipSearch = tvTipSearch;
    }
  /**
   * Abstract, so the subclass chooses what else happens when the fragment changes.
   */
  public abstract void setFragment(@Nullable SearchHomeFragment fragment);
  @Nullable
  public SearchHomeFragment getFragment() {
    return mFragment;
  }

    @NonNull
    public static FraSearchHomeBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root.
        return FraSearchHomeBinding.inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraSearchHomeBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // parameters.
        return FraSearchHomeBinding.inflateViewWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraSearchHomeBinding inflateViewDetached(@NonNull LayoutInflater inflater
                                              , @Nullable Object bindingComponent) {
        return (FraSearchHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_search_home, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FraSearchHomeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        // inflateInternal returns the base type; the cast expects fra_search_home to be bound by a
        // FraSearchHomeBinding subclass.
        return (FraSearchHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_search_home, root, attachToRoot, bindingComponent);
    }
    public static FraSearchHomeBinding bindView(@NonNull View view) {
        return FraSearchHomeBinding.bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraSearchHomeBinding bindViewWithComponent(@NonNull View view
                                              , @Nullable Object bindingComponent
        ) {
        // The cast assumes the view was inflated from fra_search_home.
        return (FraSearchHomeBinding)bind(bindingComponent, view, R.layout.fra_search_home);
    }
}
