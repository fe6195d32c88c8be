/*
 * Declares the binding type for R.layout.fra_remind. It exposes thirteen final view references: a
 * header, a search field, two StatusViews, a horizontal list, left and right layouts, a
 * RecyclerView inside a SmartRefreshLayout, two text views and two images. It also declares one
 * bindable RemindFragment whose setter a subclass implements. The static inflate and bind helpers
 * follow the same pattern as the other binding types: default-component overloads delegate to
 * deprecated overloads that call ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView;
import com.dalvovan.fansheng.ui.remind.RemindFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views are reached through these public final fields, each assigned once in the constructor.
 */
public abstract class FraRemindBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead headView;
    @NonNull
    public final AppCompatEditText searchInput;
    /**
     * This field and emptyStatusView are separate StatusView instances, so code must pick the
     * right one when switching states.
     */
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final HorizontalRecyclerView horizontalList;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final StatusView emptyStatusView;
    /**
     * The refresh layout is exposed alongside messageList. Callers drive refresh and load-more
     * through this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView imgX;

    /**
     * Set only through the subclass setter, so that the change marks the binding dirty and
     * schedules a rebind.
     */
    @Bindable
    public RemindFragment mRemindFragment;

    /**
     * Thirteen views follow the base arguments. The implementation's casts must use the same
     * order, or a field receives the wrong view or a cast fails.
     */
    public FraRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomHead headView, AppCompatEditText searchInput, StatusView statusView,
        ImageView iconView, HorizontalRecyclerView horizontalList, LinearLayout leftLayout,
        LinearLayout rightLayout, RecyclerView messageList, StatusView emptyStatusView,
        SmartRefreshLayout refreshLayout, TextView titleText, TextView subtitleText, ImageView imgX) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.searchInput = searchInput;
        this.statusView = statusView;
        this.iconView = iconView;
        this.horizontalList = horizontalList;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.messageList = messageList;
        this.emptyStatusView = emptyStatusView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imgX = imgX;
    }

    /**
     * Implementations store the fragment and request a rebind, so its effect shows on the next
     * executeBindings.
     */
    public abstract void setRemindFragment(@Nullable RemindFragment remindFragment);

    @Nullable
    public RemindFragment getRemindFragment() {
        return mRemindFragment;
    }

    @NonNull
    public static FraRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The view is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fra_remind inflated through ViewDataBinding yields this type.
        return (FraRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_remind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FraRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent leaves attaching the returned root to the caller.
        return (FraRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_remind, null, false, bindingComponent);
    }

    public static FraRemindBinding bind(@NonNull View view) {
        // Binds a view that already exists rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraRemindBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fra_remind.
        return (FraRemindBinding)bind(bindingComponent, view, R.layout.fra_remind);
    }
}
