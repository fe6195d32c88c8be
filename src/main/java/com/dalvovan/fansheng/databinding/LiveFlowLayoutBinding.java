/*
 * Holds the views of the live_flow_layout resource as final fields and offers static inflate and
 * bind entry points that build or attach the binding through ViewDataBinding. The constructor
 * receives seven views and stores each under its layout name and also under one or more aliases,
 * so every alias points to the same object as its source field. moveLayout and tvFailure each have
 * two aliases. The inflate and bind overloads without a component argument fall through to the
 * deprecated ones, using DataBindingUtil's default component.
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
import com.dalvovan.fansheng.view.MoveFLayout;

public abstract class LiveFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final ImageView liveCoverImg;

  @NonNull
  public final MoveFLayout moveLayout;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvFailure;

  /** The same views under the names the screen reads. */
  @NonNull
  public final MoveFLayout flowContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final MoveFLayout moveFLayout;

  @NonNull
  public final TextView tvLiveEnd;

  /**
   * LiveFlowLayoutBindingImpl passes 0 for _localFieldCount and supplies the views in this
   * parameter order, which differs from their slot numbers.
   */
  public LiveFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImg, ImageView liveCoverImg, MoveFLayout moveLayout, ImageView playImg,
      ImageView removeImg, SurfaceView surfaceView, TextView tvFailure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.liveCoverImg = liveCoverImg;
    this.moveLayout = moveLayout;
    this.playImg = playImg;
    this.removeImg = removeImg;
    this.surfaceView = surfaceView;
    this.tvFailure = tvFailure;
    // The aliases are plain copies of the references, so changing a view through tvLiveEnd or
    // errorView also changes tvFailure. A view renamed in the layout has to stay in step with
    // these assignments.
    this.flowContainer = moveLayout;
    this.coverImage = liveCoverImg;
    this.playImage = playImg;
    this.removeImage = removeImg;
    this.bigImage = bigImg;
    this.errorView = tvFailure;
    this.moveFLayout = moveLayout;
    this.tvLiveEnd = tvFailure;
  }

  @NonNull
  public static LiveFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters. The type argument makes the result a LiveFlowLayoutBinding for
    // R.layout.live_flow_layout.
    return ViewDataBinding.<LiveFlowLayoutBinding>inflateInternal(inflater, R.layout.live_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveFlowLayoutBinding>inflateInternal(inflater, R.layout.live_flow_layout, null, false, component);
  }

  public static LiveFlowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the binding for a view that is already
    // inflated. The cast assumes that view came from live_flow_layout.
    return (LiveFlowLayoutBinding)bind(component, view, R.layout.live_flow_layout);
  }
}
