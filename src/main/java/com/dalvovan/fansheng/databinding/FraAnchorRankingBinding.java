/*
 * Gives typed, final references to the views of the fra_anchor_ranking layout and holds the
 * AnchorRankingFragment variable that the layout's clicks are forwarded to. A subclass passes the
 * views into the constructor and implements setFragment, and getFragment reads back what that
 * method stores in mFragment. Callers start from the static inflateView and bindView methods.
 * These ask the data binding library for the binding of R.layout.fra_anchor_ranking and use the
 * default binding component unless one is given.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.ranking.AnchorRankingFragment;

public abstract class FraAnchorRankingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ViewPager2 goodsPager;

  /** The pager under its id goods_vp, as the fragment reads it. */
  @NonNull
  public final ViewPager2 goodsVp;

  @NonNull
  public final LinearLayout sortLayoutOne;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView tabTextOne;

  @NonNull
  public final LinearLayout tabLayoutOne;

  @NonNull
  public final TextView tabTextTwo;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final RelativeLayout topBackLayout;

  @NonNull
  public final TextView hotText;

  @Bindable
  public AnchorRankingFragment mFragment;

  public FraAnchorRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, ImageView backImage, ViewPager2 goodsPager,
      LinearLayout sortLayoutOne, TextView titleText, View dividerOne, TextView tabTextOne,
      LinearLayout tabLayoutOne, TextView tabTextTwo, View dividerTwo, LinearLayout switchLayout,
      RelativeLayout topBackLayout, TextView hotText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.goodsPager = goodsPager;
    // goodsVp is not a second view but the same ViewPager2 object as goodsPager, so an adapter or
    // page change made through either name acts on one pager.
    this.goodsVp = goodsPager;
    this.sortLayoutOne = sortLayoutOne;
    this.titleText = titleText;
    this.dividerOne = dividerOne;
    this.tabTextOne = tabTextOne;
    this.tabLayoutOne = tabLayoutOne;
    this.tabTextTwo = tabTextTwo;
    this.dividerTwo = dividerTwo;
    this.switchLayout = switchLayout;
    this.topBackLayout = topBackLayout;
    this.hotText = hotText;
  }

  /**
   * The subclass stores the fragment, marks the binding dirty and schedules a pass that attaches
   * the click listeners, or removes them if the fragment is null.
   */
  public abstract void setFragment(@Nullable AnchorRankingFragment fragment);

  @Nullable
  public AnchorRankingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraAnchorRankingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorRankingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FraAnchorRankingBinding>inflateInternal(inflater, R.layout.fra_anchor_ranking, null, false, component);
  }

  @NonNull
  public static FraAnchorRankingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorRankingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<FraAnchorRankingBinding>inflateInternal(inflater, R.layout.fra_anchor_ranking, root, attachToRoot, component);
  }

  public static FraAnchorRankingBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAnchorRankingBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for this existing view, and the
    // result is cast to this type.
    return (FraAnchorRankingBinding)bind(component, view, R.layout.fra_anchor_ranking);
  }
}
