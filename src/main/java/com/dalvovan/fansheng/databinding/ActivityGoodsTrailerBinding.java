/*
 * Exposes the trailer list of the activity_goods_trailer layout, stored once from the
 * implementation subclass. bind wraps views that are already inflated and inflate creates them,
 * each through the default component. The layout declares no variables.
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
 * The goods an anchor will sell in the next live.
 */
public abstract class ActivityGoodsTrailerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityGoodsTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityGoodsTrailerBinding bind(@NonNull View view) {
    // Returns a binding already attached to the view if there is one, cast to this type.
    return (ActivityGoodsTrailerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goods_trailer);
  }

  @NonNull
  public static ActivityGoodsTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the views stay unattached, and root gives only layout parameters.
    return (ActivityGoodsTrailerBinding)inflateInternal(inflater, R.layout.activity_goods_trailer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
