/*
 * Declares the views of the live host layout: a MoveCoordinatorLayout, a SurfaceView, cover,
 * avatar, close and menu images, and a status text. The constructor stores six of these views
 * under a second name as well. Each such pair refers to one object, so code using either name
 * reaches the same view. The inflate and bind overloads forward a component the same way as the
 * other bindings and end with R.layout.live_flow_host_layout.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.MoveCoordinatorLayout;

public abstract class LiveFlowHostLayoutBinding extends ViewDataBinding {
    /**
     * The one view that has no second name.
     */
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final MoveCoordinatorLayout moveLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final SurfaceView videoSurface;

    @NonNull
    public final TextView statusText;

    /** The same views under the names LiveDetailsActivity reads. */
    @NonNull
    public final MoveCoordinatorLayout dragLayout;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final ImageView removeImg;

    @NonNull
    public final ImageView bigImg;

    @NonNull
    public final TextView errorView;

    /**
     * Takes each of the seven views once. The six second names are filled by copying these
     * references, not by extra parameters.
     */
    public LiveFlowHostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, ImageView avatarImage, MoveCoordinatorLayout moveLayout,
        ImageView closeImage, ImageView menuImage, SurfaceView videoSurface, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.moveLayout = moveLayout;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.videoSurface = videoSurface;
        this.statusText = statusText;
        // The pairs are: dragLayout is moveLayout, surfaceView is videoSurface, playImg is
        // closeImage, removeImg is menuImage, bigImg is avatarImage, and errorView is statusText.
        // Changing the view passed for a first name changes its second name too.
        this.dragLayout = moveLayout;
        this.surfaceView = videoSurface;
        this.playImg = closeImage;
        this.removeImg = menuImage;
        this.bigImg = avatarImage;
        this.errorView = statusText;
    }

    @NonNull
    public static LiveFlowHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveFlowHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveFlowHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Resolves the layout by id and returns the binding the base class creates for
        // live_flow_host_layout.
        return ViewDataBinding.<LiveFlowHostLayoutBinding>inflateInternal(inflater, R.layout.live_flow_host_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LiveFlowHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<LiveFlowHostLayoutBinding>inflateInternal(inflater, R.layout.live_flow_host_layout, null, false, bindingComponent);
    }

    public static LiveFlowHostLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveFlowHostLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from live_flow_host_layout.
        return (LiveFlowHostLayoutBinding)bind(bindingComponent, view, R.layout.live_flow_host_layout);
    }
}
