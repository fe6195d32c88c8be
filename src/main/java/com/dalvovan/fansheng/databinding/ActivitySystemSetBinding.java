/*
 * Base binding for activity_system_set, exposing six views: the TextViews btnSave, btnSecondary,
 * tvTitle and tvVersion, the ImageView imgQRCode and the LinearLayout llSecondary. A subclass
 * passes them in constructor order; bind(View) forwards to the deprecated overload with the
 * default component, and inflate uses that component directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSecondary;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final LinearLayout llSecondary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * The six view parameters run in the same order as the fields and as slots 1 to 6 in the Impl.
   */
  public ActivitySystemSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, TextView btnSecondary, ImageView imgQRCode, LinearLayout llSecondary, TextView tvTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSecondary = btnSecondary;
    this.imgQRCode = imgQRCode;
    this.llSecondary = llSecondary;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  public static ActivitySystemSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must have been inflated from activity_system_set.
    return (ActivitySystemSetBinding)bind(component, view, R.layout.activity_system_set);
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root.
    return (ActivitySystemSetBinding)inflateInternal(inflater, R.layout.activity_system_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
