/*
 * Declares the binding type for R.layout.fra_personal_centre, whose only captured view is a
 * RecyclerView. Static inflate and bind helpers return this type. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * inflation or binding through ViewDataBinding.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

/**
 * No bindable variables are declared, so the view reference is the type's entire surface.
 */
public abstract class FraPersonalCentreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes one view after the base arguments. The implementation passes the root itself, since it
     * is the only view.
     */
    public FraPersonalCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FraPersonalCentreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The result is inflated without a parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraPersonalCentreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraPersonalCentreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflating fra_personal_centre this way yields this binding type.
        return (FraPersonalCentreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_personal_centre, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FraPersonalCentreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses a null parent, so the caller must attach binding.getRoot() itself.
        return (FraPersonalCentreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_personal_centre, null, false, bindingComponent);
    }

    public static FraPersonalCentreBinding bind(@NonNull View view) {
        // Binds a view that already exists rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraPersonalCentreBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view came from fra_personal_centre.
        return (FraPersonalCentreBinding)bind(bindingComponent, view, R.layout.fra_personal_centre);
    }
}
