/*
 * Gives typed access to the fra_live_player layout, whose only referenced view is the root
 * RelativeLayout, and offers static inflate and bind entry points for it. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call inflateInternal or bind with R.layout.fra_live_player and cast the result. Unlike the cart
 * and main player bindings it declares no bindable variable.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class FraLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public FraLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FraLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraLivePlayerBinding>inflateInternal(inflater, R.layout.fra_live_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached; the caller adds it to a
    // parent.
    return ViewDataBinding.<FraLivePlayerBinding>inflateInternal(inflater, R.layout.fra_live_player, null, false, component);
  }

  public static FraLivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fra_live_player layout id and casts it to this type.
    return (FraLivePlayerBinding)bind(component, view, R.layout.fra_live_player);
  }
}
