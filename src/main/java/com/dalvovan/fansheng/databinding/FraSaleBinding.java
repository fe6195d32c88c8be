/*
 * Declares the views of the fra_sale layout and a SaleRemindFragment variable, and provides
 * factories that inflate or bind that layout. The constructor stores each view passed in, and
 * three of them under a second field as well. searchEdit, manualAddText and goodsRecyclerView
 * refer to the same objects as editText, tvManualAdd and emptyRecyclerView, so code may use either
 * name. Subclasses set the fragment through setFragment, and getFragment reads mFragment back.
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
import com.dalvovan.fansheng.ui.remind.SaleRemindFragment;

public abstract class FraSaleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.rallavel.lib.customhead.CustomHead customHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView emptyRecyclerView;
    /**
     * Status view paired with the goods list; the subclass fills it from the goods_status_view id.
     */
    @NonNull
    public final com.rallavel.lib.StatusView emptyStatusView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView searchImage;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final com.rallavel.lib.StatusView statusView;
    @NonNull
    public final android.widget.TextView tvManualAdd;
    /**
     * Typed as plain View, so only View members are available on it.
     */
    @NonNull
    public final android.view.View view1;
    /** The fragment reads these views under the names below. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEdit;
    @NonNull
    public final android.widget.TextView manualAddText;
    /**
     * Same object as emptyRecyclerView, which the subclass fills from the goodsRecyclerView id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsRecyclerView;
    /**
     * Unlike the aliases, hostRecyclerView has its own constructor parameter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hostRecyclerView;
    @NonNull
    public final android.widget.ImageView imgX;
  @Bindable
  public SaleRemindFragment mFragment;

    /**
     * Views arrive in this fixed order; several share a type, so a swapped argument still compiles
     * but lands in the wrong field.
     */
    public FraSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rallavel.lib.customhead.CustomHead customHead
        , androidx.appcompat.widget.AppCompatEditText editText
        , androidx.recyclerview.widget.RecyclerView emptyRecyclerView
        , com.rallavel.lib.StatusView emptyStatusView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView searchImage
        , android.widget.LinearLayout searchLayout
        , com.rallavel.lib.StatusView statusView
        , android.widget.TextView tvManualAdd
        , android.view.View view1
        , androidx.recyclerview.widget.RecyclerView hostRecyclerView
        , android.widget.ImageView imgX
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.editText = editText;
        this.emptyRecyclerView = emptyRecyclerView;
        this.emptyStatusView = emptyStatusView;
        this.recyclerView = recyclerView;
        this.searchImage = searchImage;
        this.searchLayout = searchLayout;
        this.statusView = statusView;
        this.tvManualAdd = tvManualAdd;
        this.view1 = view1;
        // Each alias is the same reference as the field assigned just above, not a second view.
        this.searchEdit = editText;
        this.manualAddText = tvManualAdd;
        this.goodsRecyclerView = emptyRecyclerView;
        this.hostRecyclerView = hostRecyclerView;
        this.imgX = imgX;
    }
  /**
   * Subclasses decide whether setting the fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable SaleRemindFragment fragment);
  @Nullable
  public SaleRemindFragment getFragment() {
    return mFragment;
  }

    @NonNull
    public static FraSaleBinding inflateView(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must attach the returned root.
        return FraSaleBinding.inflateViewDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraSaleBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FraSaleBinding.inflateViewWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraSaleBinding inflateViewDetached(@NonNull LayoutInflater inflater
                                              , @Nullable Object bindingComponent) {
        return (FraSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_sale, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FraSaleBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        return (FraSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_sale, root, attachToRoot, bindingComponent);
    }
    public static FraSaleBinding bindView(@NonNull View view) {
        return FraSaleBinding.bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraSaleBinding bindViewWithComponent(@NonNull View view
                                              , @Nullable Object bindingComponent
        ) {
        // The cast assumes the view was inflated from fra_sale.
        return (FraSaleBinding)bind(bindingComponent, view, R.layout.fra_sale);
    }
}
