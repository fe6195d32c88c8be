/*
 * Declares the views and bindable variables of the hot style goods header, which has a banner and
 * two images, plus the static entry points that inflate or bind that layout. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.item_hot_style_goods_head to the base class. The binding returned implements the three
 * abstract setters. Those setters store into firstImageUrl, secondImageUrl and fragment, and the
 * getters read these back.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.good.HotStyleGoodsFragment;
import com.youth.banner.Banner;

public abstract class ItemHotStyleGoodsHeadBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatImageView rightImage;
    /** The same views as leftImage and rightImage, under the names HotStyleGoodsFragment reads. */
    @NonNull
    public final AppCompatImageView onePic;
    @NonNull
    public final AppCompatImageView twoPic;

    @Bindable
    public String firstImageUrl;

    @Bindable
    public String secondImageUrl;

    /**
     * Once set, it receives the clicks on both images.
     */
    @Bindable
    public HotStyleGoodsFragment fragment;

    public ItemHotStyleGoodsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, AppCompatImageView leftImage, AppCompatImageView rightImage,
        AppCompatImageView onePic, AppCompatImageView twoPic) {
        // _localFieldCount is the number of observable fields the binding watches;
        // ItemHotStyleGoodsHeadBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.onePic = onePic;
        this.twoPic = twoPic;
    }

    public abstract void setFirstImageUrl(@Nullable String firstImageUrl);

    @Nullable
    public String getFirstImageUrl() {
        return firstImageUrl;
    }

    public abstract void setSecondImageUrl(@Nullable String secondImageUrl);

    @Nullable
    public String getSecondImageUrl() {
        return secondImageUrl;
    }

    public abstract void setFragment(@Nullable HotStyleGoodsFragment fragment);

    @Nullable
    public HotStyleGoodsFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static ItemHotStyleGoodsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so the returned root is not attached and
        // gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotStyleGoodsHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotStyleGoodsHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHotStyleGoodsHeadBinding>inflateInternal(inflater, R.layout.item_hot_style_goods_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemHotStyleGoodsHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHotStyleGoodsHeadBinding>inflateInternal(inflater, R.layout.item_hot_style_goods_head, null, false, bindingComponent);
    }

    public static ItemHotStyleGoodsHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotStyleGoodsHeadBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from item_hot_style_goods_head, because the
        // base bind picks the binding class by that layout id.
        return (ItemHotStyleGoodsHeadBinding)bind(bindingComponent, view, R.layout.item_hot_style_goods_head);
    }
}
