/*
 * Declares the views of a remind goods item: a goods image, a title and a subtitle, a live host
 * avatar and name, a price, and a button row with its text. There are no bindable variables.
 * Callers use the public final fields, which ItemRemindGoodsBindingImpl fills in its constructor.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component on.
 * Every path ends in the base class with R.layout.item_remind_goods.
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

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRemindGoodsBinding extends ViewDataBinding {
    /**
     * Filled from btnAllLl; btnLayout and btnText come from btnLl and btnTv.
     */
    @NonNull
    public final LinearLayout btnAllLayout;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView btnText;

    /**
     * Filled from goodsIv.
     */
    @NonNull
    public final ImageView goodsImage;

    /**
     * Filled from liveAvatarCiv; liveNameText comes from liveNameTv.
     */
    @NonNull
    public final CircleImageView liveAvatar;

    @NonNull
    public final TextView liveNameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final AppCompatTextView subTitleText;

    /**
     * Filled from titleTv.
     */
    @NonNull
    public final TagTextView titleText;

    /**
     * ItemRemindGoodsBindingImpl's super call follows this parameter order. Both must change
     * together, or views land in the wrong fields or fail at a cast.
     */
    public ItemRemindGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnAllLayout, LinearLayout btnLayout, TextView btnText, ImageView goodsImage,
        CircleImageView liveAvatar, TextView liveNameText, TextView priceText,
        AppCompatTextView subTitleText, TagTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllLayout = btnAllLayout;
        this.btnLayout = btnLayout;
        this.btnText = btnText;
        this.goodsImage = goodsImage;
        this.liveAvatar = liveAvatar;
        this.liveNameText = liveNameText;
        this.priceText = priceText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemRemindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRemindGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemindGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRemindGoodsBinding>inflateInternal(inflater, R.layout.item_remind_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRemindGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRemindGoodsBinding>inflateInternal(inflater, R.layout.item_remind_goods, null, false, bindingComponent);
    }

    public static ItemRemindGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRemindGoodsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from item_remind_goods.
        return (ItemRemindGoodsBinding)bind(bindingComponent, view, R.layout.item_remind_goods);
    }
}
