/*
 * Exposes the fra_remind_good layout through a binding whose one named view is a refresh layout.
 * Every inflate method ends in ViewDataBinding.inflateInternal with that layout id, differing only
 * in parent, attach flag and binding component. The bind methods wrap a view that is already
 * inflated, and methods without a component argument use the default component from
 * DataBindingUtil.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class FraRemindGoodBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Called by a subclass with the view it found; _localFieldCount is passed on to the superclass
     * as the number of observed fields.
     */
    public FraRemindGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FraRemindGoodBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the returned root to a
        // view group itself.
        return FraRemindGoodBinding.inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraRemindGoodBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FraRemindGoodBinding.inflateViewWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraRemindGoodBinding inflateViewDetached(@NonNull LayoutInflater inflater
                                              , @Nullable Object bindingComponent) {
        return (FraRemindGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_remind_good, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FraRemindGoodBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        return (FraRemindGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_remind_good, root, attachToRoot, bindingComponent);
    }
    public static FraRemindGoodBinding bindView(@NonNull View view) {
        return FraRemindGoodBinding.bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraRemindGoodBinding bindViewWithComponent(@NonNull View view
                                              , @Nullable Object bindingComponent
        ) {
        // The cast assumes the view came from fra_remind_good.
        return (FraRemindGoodBinding)bind(bindingComponent, view, R.layout.fra_remind_good);
    }
}
