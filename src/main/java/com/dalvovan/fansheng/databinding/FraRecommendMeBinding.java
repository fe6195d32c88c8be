/*
 * Declares the binding type for R.layout.fra_recommend_me. It exposes six final view references,
 * among them an app bar, a collapsing toolbar, a horizontal list and a ViewPager2, plus one
 * bindable String title whose setter the subclass implements. The static inflate and bind helpers
 * mirror the other binding types: the default-component overloads fall through to the deprecated
 * overloads, which call ViewDataBinding.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView;

/**
 * These view references are fixed at construction. The title is the only value that can change
 * after inflation.
 */
public abstract class FraRecommendMeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CustomHead headView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final HorizontalRecyclerView horizontalList;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Written by the subclass setter, which also marks the binding dirty. A direct assignment
     * would not trigger the rebind.
     */
    @Bindable
    public String mTitle;

    /**
     * Parameter order must match the order the implementation casts its bindings array entries in.
     */
    public FraRecommendMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CustomHead headView, ViewPager2 viewPager, StatusView statusView,
        HorizontalRecyclerView horizontalList, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headView = headView;
        this.viewPager = viewPager;
        this.statusView = statusView;
        this.horizontalList = horizontalList;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implementations store the value and request a rebind. The view change therefore appears on
     * the next executeBindings.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static FraRecommendMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The result is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraRecommendMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraRecommendMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fra_recommend_me inflated through ViewDataBinding yields this
        // type.
        return (FraRecommendMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_recommend_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FraRecommendMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent means the caller must attach the returned root.
        return (FraRecommendMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_recommend_me, null, false, bindingComponent);
    }

    public static FraRecommendMeBinding bind(@NonNull View view) {
        // Binds a view that already exists rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraRecommendMeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fra_recommend_me.
        return (FraRecommendMeBinding)bind(bindingComponent, view, R.layout.fra_recommend_me);
    }
}
