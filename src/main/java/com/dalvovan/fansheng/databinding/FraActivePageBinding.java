/*
 * Holds the active page's title bar, goods RecyclerView and status view as final fields, and
 * creates instances for R.layout.fra_active_page. It can bind views that already exist or inflate
 * the layout. Every path ends in the library's bind or inflateInternal with this layout id, and
 * the result is cast to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;

public abstract class FraActivePageBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final StatusView statusView;

  public FraActivePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead customHead, RecyclerView goodsRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customHead = customHead;
    this.goodsRecyclerView = goodsRecyclerView;
    this.statusView = statusView;
  }

  public static FraActivePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The one-argument bind calls this with the default component, so callers
   * without their own component can use that overload.
   */
  @Deprecated
  public static FraActivePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraActivePageBinding)bind(component, view, R.layout.fra_active_page);
  }

  @NonNull
  public static FraActivePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FraActivePageBinding)inflateInternal(inflater, R.layout.fra_active_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
