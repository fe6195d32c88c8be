/*
 * Typed holder for activity_more_goods, which exposes a single RecyclerView. bind and inflate go
 * straight to the library with the default DataBindingComponent and cast the result to this type.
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
 * The goods of one live.
 */
public abstract class ActivityMoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass finds the list and passes it here; the field is final, so it cannot be swapped
   * later.
   */
  public ActivityMoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityMoreGoodsBinding bind(@NonNull View view) {
    // This version has no overload that takes a component; it passes the default component
    // directly.
    return (ActivityMoreGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_goods);
  }

  @NonNull
  public static ActivityMoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null or supplies only layout parameters.
    return (ActivityMoreGoodsBinding)inflateInternal(inflater, R.layout.activity_more_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
