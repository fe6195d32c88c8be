/*
 * Holds typed references to the views of the goods_ranking_frag layout and a bindable
 * GoodsRankingFragment, and offers static methods that inflate or bind that layout. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with R.layout.goods_ranking_frag, while
 * bind reaches ViewDataBinding.bind with the same id. A subclass passes every view to the
 * constructor, which stores them in final fields, and implements setFragment. The view fields are
 * therefore fixed for the life of the binding, while mFragment can change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rallavel.lib.StatusView;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.ranking.GoodsRankingFragment;

public abstract class GoodsRankingFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View lineHotBuy;

  @NonNull
  public final View lineHotSearch;

  @NonNull
  public final View lineTalent;

  @NonNull
  public final LinearLayout llComposite;

  @NonNull
  public final LinearLayout llHotBuy;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTalent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TabLayout rankGoodsTab;

  @NonNull
  public final ViewPager rankingBuyViewPager;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusViewVP;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView textHotBuy;

  @NonNull
  public final TextView textHotSearch;

  @NonNull
  public final TextView tvTalent;

  /**
   * Starts as null; getFragment returns whatever the subclass's setFragment last stored here.
   */
  @Bindable
  public GoodsRankingFragment mFragment;

  /**
   * _root is the layout's root view and _localFieldCount the number of observable fields the
   * binding watches. Each view argument is stored unchanged in the field of the same name. The
   * argument order must match the subclass's super call: several arguments share a type (five
   * LinearLayouts, four TextViews), so a swapped pair still compiles but wires the wrong views.
   */
  public GoodsRankingFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView bgImg, ConstraintLayout constraintLayout, View lineHotBuy,
      View lineHotSearch, View lineTalent, LinearLayout llComposite, LinearLayout llHotBuy,
      LinearLayout llHotSearch, LinearLayout llTab, LinearLayout llTalent, LinearLayout llHeader,
      TabLayout rankGoodsTab, ViewPager rankingBuyViewPager, RelativeLayout rootLayout,
      StatusView statusViewVP, TextView tvComposite, TextView textHotBuy, TextView textHotSearch,
      TextView tvTalent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bgImg = bgImg;
    this.constraintLayout = constraintLayout;
    this.lineHotBuy = lineHotBuy;
    this.lineHotSearch = lineHotSearch;
    this.lineTalent = lineTalent;
    this.llComposite = llComposite;
    this.llHotBuy = llHotBuy;
    this.llHotSearch = llHotSearch;
    this.llTab = llTab;
    this.llTalent = llTalent;
    this.llHeader = llHeader;
    this.rankGoodsTab = rankGoodsTab;
    this.rankingBuyViewPager = rankingBuyViewPager;
    this.rootLayout = rootLayout;
    this.statusViewVP = statusViewVP;
    this.tvComposite = tvComposite;
    this.textHotBuy = textHotBuy;
    this.textHotSearch = textHotSearch;
    this.tvTalent = tvTalent;
  }

  public abstract void setFragment(@Nullable GoodsRankingFragment fragment);

  @Nullable
  public GoodsRankingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static GoodsRankingFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the view is inflated with no parent and is
    // not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsRankingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater apply its layout params; with attachToRoot true, the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsRankingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the type argument casts the binding that
    // inflateInternal returns to this class.
    return ViewDataBinding.<GoodsRankingFragBinding>inflateInternal(inflater, R.layout.goods_ranking_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsRankingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the caller must
    // add the returned root view to a parent itself.
    return ViewDataBinding.<GoodsRankingFragBinding>inflateInternal(inflater, R.layout.goods_ranking_frag, null, false, component);
  }

  public static GoodsRankingFragBinding bind(@NonNull View view) {
    // For a view that was already inflated from goods_ranking_frag; the default component is
    // filled in as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsRankingFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for
    // R.layout.goods_ranking_frag, the id passed here.
    return (GoodsRankingFragBinding)bind(component, view, R.layout.goods_ranking_frag);
  }
}
