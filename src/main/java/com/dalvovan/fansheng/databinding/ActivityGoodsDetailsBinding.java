/*
 * Exposes the goods list and the binding of the included floating player layout, each stored once
 * from the implementation subclass. bind wraps views already inflated from activity_goods_details
 * and inflate creates them, both through the default component.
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
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A goods in a live: its goods list with the live records in the header, and the floating live player.
 */
public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rRecyclerView;

  /**
   * This is a nested binding rather than a view: the included layout has its own binding, and its
   * views are reached through it.
   */
  @NonNull
  public final LiveFlowLayoutBinding liveFlowLayout;

  public ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rRecyclerView, LiveFlowLayoutBinding liveFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rRecyclerView = rRecyclerView;
    this.liveFlowLayout = liveFlowLayout;
  }

  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return (ActivityGoodsDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goods_details);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityGoodsDetailsBinding)inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
