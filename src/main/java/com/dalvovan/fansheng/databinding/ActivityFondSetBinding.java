/*
 * Holds a single typed reference, to the FrameLayout in the activity_fond_set layout, plus bind
 * and inflate entry points that build the binding from an existing view or by inflating
 * R.layout.activity_fond_set. Overloads without a component argument supply DataBindingUtil's
 * default component.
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

public abstract class ActivityFondSetBinding extends ViewDataBinding {
  /**
   * The only view exposed here, so any content placed into this screen goes through this
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityFondSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public static ActivityFondSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFondSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.activity_fond_set to this type; component may be null.
    return (ActivityFondSetBinding)bind(component, view, R.layout.activity_fond_set);
  }

  @NonNull
  public static ActivityFondSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFondSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFondSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return (ActivityFondSetBinding)inflateInternal(inflater, R.layout.activity_fond_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFondSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return (ActivityFondSetBinding)inflateInternal(inflater, R.layout.activity_fond_set, null, false, component);
  }
}
