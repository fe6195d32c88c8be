/*
 * Abstract binding for the item_home_page_head layout, holding a banner with its indicator, a top
 * and a bottom horizontal list with their layouts, header and footer layouts, a text view and a
 * divider. Two of these views are stored under a second field name as well. Three @Bindable
 * strings hold title, subtitle and link text; their setters are left abstract for the subclass,
 * while the getters read the fields directly. The static inflate and bind overloads pass
 * R.layout.item_home_page_head to ViewDataBinding, with DataBindingUtil's default component when
 * none is given.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.recyclerview.HorizontalRecyclerView;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ItemHomePageHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CircleIndicator2 indicatorView;

  /** The same view as indicatorView, under the name the code reads. */
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final HorizontalRecyclerView topRecyclerView;

  /** The same view as topRecyclerView, under the name the code reads. */
  @NonNull
  public final HorizontalRecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final HorizontalRecyclerView bottomRecyclerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final View dividerView;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mLinkText;

  /**
   * The constructor receives ten views but fills twelve fields, because indicator and
   * liveRecyclerView get the same objects as indicatorView and topRecyclerView.
   */
  public ItemHomePageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, CircleIndicator2 indicatorView,
      HorizontalRecyclerView topRecyclerView, LinearLayout topLayout,
      HorizontalRecyclerView bottomRecyclerView, LinearLayout bottomLayout,
      LinearLayout headerLayout, LinearLayout footerLayout, TextView moreText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
    // The two names share one instance, so configuring either indicator or indicatorView affects
    // the same widget.
    this.indicator = indicatorView;
    this.topRecyclerView = topRecyclerView;
    // Both names refer to one list, so setting an adapter through either replaces the other's.
    this.liveRecyclerView = topRecyclerView;
    this.topLayout = topLayout;
    this.bottomRecyclerView = bottomRecyclerView;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.moreText = moreText;
    this.dividerView = dividerView;
  }

  /**
   * The setter is abstract so the subclass can store the value and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setLinkText(@Nullable String linkText);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getLinkText() {
    return mLinkText;
  }

  @NonNull
  public static ItemHomePageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_page_head and returns the binding typed to this class through the
    // explicit type argument.
    return ViewDataBinding.<ItemHomePageHeadBinding>inflateInternal(inflater, R.layout.item_home_page_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomePageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageHeadBinding>inflateInternal(inflater, R.layout.item_home_page_head, null, false, component);
  }

  public static ItemHomePageHeadBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this passes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePageHeadBinding)bind(component, view, R.layout.item_home_page_head);
  }
}
