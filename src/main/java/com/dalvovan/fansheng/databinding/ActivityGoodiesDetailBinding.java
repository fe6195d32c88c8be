/*
 * Holds typed references to the views of the goods detail layout and offers two ways to get them:
 * bind wraps views already inflated from that layout, and inflate creates them. The constructor
 * only stores the views the implementation subclass found while mapping the view tree, and the
 * base class keeps the root and the local field count. No bindable variable is declared here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

/**
 * A goods without a live: picture, title, price, the anchors that sold it, remind and share.
 */
public abstract class ActivityGoodiesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final RecyclerView rvAnchor;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvShare;

  public ActivityGoodiesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TagTextView tvTitle, TextView tvSubTitle, TextView tvPrice, TextView tvSellCount, RecyclerView rvAnchor, TextView tvRemind, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
    this.rvAnchor = rvAnchor;
    this.tvRemind = tvRemind;
    this.tvShare = tvShare;
  }

  /**
   * Delegates with the default component, and a binding already attached to the view is returned
   * as is. The cast assumes the view came from activity_goodies_detail.
   */
  public static ActivityGoodiesDetailBinding bind(@NonNull View view) {
    return (ActivityGoodiesDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goodies_detail);
  }

  @NonNull
  public static ActivityGoodiesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new views are not
    // added to it.
    return (ActivityGoodiesDetailBinding)inflateInternal(inflater, R.layout.activity_goodies_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
