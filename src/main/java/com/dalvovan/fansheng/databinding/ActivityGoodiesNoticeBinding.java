/*
 * Exposes the single RecyclerView of the on-sale notice layout, obtained either by binding views
 * already inflated from that layout or by inflating it. The field is set once in the constructor,
 * and the layout declares no variables.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The on-sale notice list.
 */
public abstract class ActivityGoodiesNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lockRecyclerView;

  public ActivityGoodiesNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lockRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockRecyclerView = lockRecyclerView;
  }

  public static ActivityGoodiesNoticeBinding bind(@NonNull View view) {
    // An existing binding on the view is returned as is; otherwise one is built for
    // activity_goodies_notice.
    return (ActivityGoodiesNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goodies_notice);
  }

  @NonNull
  public static ActivityGoodiesNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated views are returned unattached and root only gives
    // layout parameters.
    return (ActivityGoodiesNoticeBinding)inflateInternal(inflater, R.layout.activity_goodies_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
