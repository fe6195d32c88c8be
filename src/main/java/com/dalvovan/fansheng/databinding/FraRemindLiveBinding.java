/*
 * Exposes the fra_remind_live layout through a binding holding a single view field, its refresh
 * layout. Inflation goes through ViewDataBinding.inflateInternal with that layout id, either
 * detached, attached to a given parent or with an explicit binding component. bindView wraps a
 * view that already exists, and overloads without a component argument use the default component
 * from DataBindingUtil.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class FraRemindLiveBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The subclass supplies the refresh layout it pulled from the view tree; _localFieldCount goes
     * to the superclass unchanged.
     */
    public FraRemindLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FraRemindLiveBinding inflateView(@NonNull LayoutInflater inflater) {
        return FraRemindLiveBinding.inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraRemindLiveBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return FraRemindLiveBinding.inflateViewWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraRemindLiveBinding inflateViewDetached(@NonNull LayoutInflater inflater
                                              , @Nullable Object bindingComponent) {
        return (FraRemindLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_remind_live, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FraRemindLiveBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        return (FraRemindLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_remind_live, root, attachToRoot, bindingComponent);
    }
    public static FraRemindLiveBinding bindView(@NonNull View view) {
        return FraRemindLiveBinding.bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraRemindLiveBinding bindViewWithComponent(@NonNull View view
                                              , @Nullable Object bindingComponent
        ) {
        // The cast holds only for a view inflated from fra_remind_live.
        return (FraRemindLiveBinding)bind(bindingComponent, view, R.layout.fra_remind_live);
    }
}
