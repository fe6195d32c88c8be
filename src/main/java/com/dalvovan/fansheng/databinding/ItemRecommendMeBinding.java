/*
 * Declares the views of a recommended goods item: a product image, a title and a subtitle, a shop
 * avatar and name row, a price row and one more text view. There are no bindable variables, so
 * callers reach views only through the public final fields that ItemRecommendMeBindingImpl fills
 * in its constructor. The overloads without a component pass DataBindingUtil's default component
 * on. Every path ends in the base class with R.layout.item_recommend_me.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRecommendMeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodIv;

    /**
     * The root ConstraintLayout is a public field here, so callers reach it typed, without getRoot
     * and a cast.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from no_live_msg_ll; noLivePriceText comes from no_live_price_tv.
     */
    @NonNull
    public final LinearLayout noLiveMsgLayout;

    @NonNull
    public final TextView noLivePriceText;

    /**
     * Filled from the view with id action_tv.
     */
    @NonNull
    public final TextView extraText;

    /**
     * Filled from shop_civ inside the row shop_ll; shopNameText comes from shop_tv.
     */
    @NonNull
    public final CircleImageView shopAvatar;

    @NonNull
    public final LinearLayout shopLayout;

    @NonNull
    public final TextView shopNameText;

    @NonNull
    public final LinearLayout subTitleLayout;

    @NonNull
    public final AppCompatTextView subTitleText;

    /**
     * Filled from title_tv.
     */
    @NonNull
    public final TagTextView titleText;

    /**
     * ItemRecommendMeBindingImpl's super call follows this parameter order. Reordering parameters
     * here without changing that call puts views into the wrong fields or fails at a cast.
     */
    public ItemRecommendMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView goodIv, ConstraintLayout rootLayout, LinearLayout noLiveMsgLayout,
        TextView noLivePriceText, TextView extraText, CircleImageView shopAvatar,
        LinearLayout shopLayout, TextView shopNameText, LinearLayout subTitleLayout,
        AppCompatTextView subTitleText, TagTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodIv = goodIv;
        this.rootLayout = rootLayout;
        this.noLiveMsgLayout = noLiveMsgLayout;
        this.noLivePriceText = noLivePriceText;
        this.extraText = extraText;
        this.shopAvatar = shopAvatar;
        this.shopLayout = shopLayout;
        this.shopNameText = shopNameText;
        this.subTitleLayout = subTitleLayout;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemRecommendMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Resolves the layout by id and returns the binding that the base class creates for
        // item_recommend_me.
        return ViewDataBinding.<ItemRecommendMeBinding>inflateInternal(inflater, R.layout.item_recommend_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRecommendMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRecommendMeBinding>inflateInternal(inflater, R.layout.item_recommend_me, null, false, bindingComponent);
    }

    public static ItemRecommendMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendMeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from item_recommend_me.
        return (ItemRecommendMeBinding)bind(bindingComponent, view, R.layout.item_recommend_me);
    }
}
