/*
 * Gives typed access to the FrameLayout of the act_base layout. bind wraps a view already inflated
 * from that layout, and inflate creates one. Both go through the default data binding component
 * and cast the result to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class ActBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor and marked non-null.
    this.frameLayout = frameLayout;
  }

  public static ActBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Tied to R.layout.act_base, so the view passed in should come from that layout.
    return (ActBaseBinding)bind(component, view, R.layout.act_base);
  }

  @NonNull
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the binding's root is not added to root, and the caller adds it, as
    // with LayoutInflater.
    return (ActBaseBinding)inflateInternal(inflater, R.layout.act_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
