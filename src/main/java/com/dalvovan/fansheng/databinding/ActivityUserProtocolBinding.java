/*
 * Base binding for activity_user_protocol, exposing its WebView as wvUserProtocol. bind(View)
 * forwards to the deprecated overload with the default component, and inflate builds the layout
 * through the library with that same component.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class ActivityUserProtocolBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvUserProtocol;

  public ActivityUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvUserProtocol = wvUserProtocol;
  }

  public static ActivityUserProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_user_protocol; that layout id decides the binding class,
    // which is cast here.
    return (ActivityUserProtocolBinding)bind(component, view, R.layout.activity_user_protocol);
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null; it is only needed when attachToRoot is true or for layout parameters.
    return (ActivityUserProtocolBinding)inflateInternal(inflater, R.layout.activity_user_protocol, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
