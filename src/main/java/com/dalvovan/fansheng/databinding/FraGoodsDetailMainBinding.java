/*
 * Gives typed access to the views of the fra_goods_detail_main layout, among them a TabLayout, a
 * WantBuyScrollView, several RecyclerViews, a StatusView and the binding of an included
 * LiveFlowLayoutBinding layout. The constructor stores each view once in a final field, then
 * points four more fields at views it has already stored, so each of those pairs is one object
 * under two names. Four bindable values (a HomeSelectDetail, a GoodsStatus, a title String and the
 * GoodsDetailFragment) are written through abstract setters and read through plain getters.
 * inflateView and bindView hand R.layout.fra_goods_detail_main to ViewDataBinding, and the short
 * overloads supply DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.GoodsStatus;
import com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail;
import com.dalvovan.fansheng.common.widgets.scrollview.WantBuyScrollView;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.ui.detail.GoodsDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraGoodsDetailMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TabItem detailTab;

  @NonNull
  public final TextView sellerNameText;

  @NonNull
  public final LinearLayout sellerLayout;

  /**
   * Also reachable as commentLoadingView; both fields hold this same TextView.
   */
  @NonNull
  public final TextView sellerTagText;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView salesText;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final ImageView specArrowImage;

  /**
   * Also reachable as recommendEmptyLayout; both fields hold this same LinearLayout.
   */
  @NonNull
  public final LinearLayout serviceLayout;

  /**
   * Also reachable as recommendEmptyText; both fields hold this same TextView.
   */
  @NonNull
  public final TextView serviceText;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final CircleImageView shopAvatar;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView recommendMore;

  /**
   * Holds the binding of an included layout rather than a view, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LiveFlowLayoutBinding liveFlowLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Also reachable as stickyHeader, which refers to this same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout homeSelectDetailLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView favText;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final TextView skuTitle;

  @NonNull
  public final TextView skuPrice;

  /**
   * Kept as its WantBuyScrollView type, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final WantBuyScrollView scrollView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View footerDivider;

  /** The same views under the names the screen reads. */
  @NonNull
  public final RelativeLayout stickyHeader;

  /**
   * Same object as sellerTagText, so text or visibility set through either name shows on the one
   * view.
   */
  @NonNull
  public final TextView commentLoadingView;

  /**
   * Same object as serviceLayout, so hiding one hides the other.
   */
  @NonNull
  public final LinearLayout recommendEmptyLayout;

  /**
   * Same object as serviceText, so setting text here replaces the text shown for serviceText.
   */
  @NonNull
  public final TextView recommendEmptyText;

  @Bindable
  public HomeSelectDetail mHomeSelectDetail;

  /**
   * Read back unchanged by getGoodsStatus.
   */
  @Bindable
  public GoodsStatus mGoodsStatus;

  /**
   * The title as a plain String, read back unchanged by getGoodsTitle.
   */
  @Bindable
  public String mGoodsTitle;

  /**
   * The fragment instance the layout can refer to, read back by getFragment.
   */
  @Bindable
  public GoodsDetailFragment mFragment;

  /**
   * Parameters arrive in field order. Many neighbours share a type, such as the TextView and
   * LinearLayout arguments, so swapped arguments still compile and would attach views to the wrong
   * names.
   */
  public FraGoodsDetailMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView backImage, ImageView shareImage,
      LinearLayout priceLayout, TextView priceText, TextView originalPriceText,
      RelativeLayout titleLayout, TabItem detailTab, TextView sellerNameText,
      LinearLayout sellerLayout, TextView sellerTagText, RecyclerView bannerList,
      TextView stockText, TextView salesText, View divider, ImageView couponImage,
      RelativeLayout couponLayout, TextView couponText, ImageView arrowImage,
      LinearLayout specLayout, ImageView specArrowImage, LinearLayout serviceLayout,
      TextView serviceText, LinearLayout reviewLayout, TextView reviewCountText,
      RecyclerView reviewList, LinearLayout shopLayout, CircleImageView shopAvatar,
      LinearLayout recommendLayout, TextView recommendTitle, TextView recommendMore,
      LiveFlowLayoutBinding liveFlowLayout, RecyclerView recommendList, LinearLayout detailLayout,
      ImageView detailImage, LinearLayout bottomLayout, View bottomDivider,
      RelativeLayout homeSelectDetailLayout, TabLayout tabLayout, RelativeLayout contentLayout,
      TextView favText, LinearLayout cartLayout, TextView cartText, TextView buyText,
      RecyclerView skuList, TextView skuTitle, TextView skuPrice, WantBuyScrollView scrollView,
      RelativeLayout headerLayout, ImageView headerImage, TextView headerText, View headerDivider,
      TextView emptyText, StatusView statusView, AppCompatTextView tagText, LinearLayout tagLayout,
      TagTextView tagView, ImageView closeImage, ImageView moreImage, RelativeLayout footerLayout,
      View footerDivider) {
    // _localFieldCount tells the base class how many observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.titleLayout = titleLayout;
    this.detailTab = detailTab;
    this.sellerNameText = sellerNameText;
    this.sellerLayout = sellerLayout;
    this.sellerTagText = sellerTagText;
    this.bannerList = bannerList;
    this.stockText = stockText;
    this.salesText = salesText;
    this.divider = divider;
    this.couponImage = couponImage;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.arrowImage = arrowImage;
    this.specLayout = specLayout;
    this.specArrowImage = specArrowImage;
    this.serviceLayout = serviceLayout;
    this.serviceText = serviceText;
    this.reviewLayout = reviewLayout;
    this.reviewCountText = reviewCountText;
    this.reviewList = reviewList;
    this.shopLayout = shopLayout;
    this.shopAvatar = shopAvatar;
    this.recommendLayout = recommendLayout;
    this.recommendTitle = recommendTitle;
    this.recommendMore = recommendMore;
    this.liveFlowLayout = liveFlowLayout;
    this.recommendList = recommendList;
    this.detailLayout = detailLayout;
    this.detailImage = detailImage;
    this.bottomLayout = bottomLayout;
    this.bottomDivider = bottomDivider;
    this.homeSelectDetailLayout = homeSelectDetailLayout;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.favText = favText;
    this.cartLayout = cartLayout;
    this.cartText = cartText;
    this.buyText = buyText;
    this.skuList = skuList;
    this.skuTitle = skuTitle;
    this.skuPrice = skuPrice;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.headerDivider = headerDivider;
    this.emptyText = emptyText;
    this.statusView = statusView;
    this.tagText = tagText;
    this.tagLayout = tagLayout;
    this.tagView = tagView;
    this.closeImage = closeImage;
    this.moreImage = moreImage;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    // These four assignments run after every source field is set and only copy references. Each
    // alias therefore names the same view as homeSelectDetailLayout, sellerTagText, serviceLayout
    // and serviceText respectively.
    this.stickyHeader = homeSelectDetailLayout;
    this.commentLoadingView = sellerTagText;
    this.recommendEmptyLayout = serviceLayout;
    this.recommendEmptyText = serviceText;
  }

  /**
   * Null is permitted by the annotation; how a new value reaches the views is left to the
   * implementing class.
   */
  public abstract void setHomeSelectDetail(@Nullable HomeSelectDetail homeSelectDetail);

  @Nullable
  public HomeSelectDetail getHomeSelectDetail() {
    return mHomeSelectDetail;
  }

  /**
   * Abstract like the other three setters, so each property's effect on the views depends on the
   * implementation.
   */
  public abstract void setGoodsStatus(@Nullable GoodsStatus goodsStatus);

  @Nullable
  public GoodsStatus getGoodsStatus() {
    return mGoodsStatus;
  }

  public abstract void setGoodsTitle(@Nullable String goodsTitle);

  @Nullable
  public String getGoodsTitle() {
    return mGoodsTitle;
  }

  /**
   * Stores the fragment for the layout's expressions to reach; null is accepted.
   */
  public abstract void setFragment(@Nullable GoodsDetailFragment fragment);

  @Nullable
  public GoodsDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraGoodsDetailMainBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraGoodsDetailMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGoodsDetailMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; the binding is returned
    // in both cases.
    return ViewDataBinding.<FraGoodsDetailMainBinding>inflateInternal(inflater, R.layout.fra_goods_detail_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraGoodsDetailMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached and without
    // parent layout params.
    return ViewDataBinding.<FraGoodsDetailMainBinding>inflateInternal(inflater, R.layout.fra_goods_detail_main, null, false, component);
  }

  public static FraGoodsDetailMainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGoodsDetailMainBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_goods_detail_main; bind receives that layout
    // id to choose the binding class.
    return (FraGoodsDetailMainBinding)bind(component, view, R.layout.fra_goods_detail_main);
  }
}
