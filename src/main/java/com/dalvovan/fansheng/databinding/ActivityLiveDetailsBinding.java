/*
 * Holds nineteen typed view references of the anchor detail layout and one nested binding for an
 * included floating-host layout. All twenty are final and are set once by the constructor from
 * values the implementation subclass maps. bind wraps a view already inflated from
 * activity_live_details, and inflate creates the layout. Each goes through the default component
 * and a cast to this type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An anchor's detail: profile header, live state, follow, the tabs of its goods and the floating live player.
 */
public abstract class ActivityLiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Two fields, liveCircle and liveCenterCircle, use the circular image widget from the
   * circleimageview library.
   */
  @NonNull
  public final CircleImageView liveCircle;

  @NonNull
  public final LinearLayout liveStatusLayout;

  @NonNull
  public final ImageView liveAnimation;

  @NonNull
  public final TagTextView hostNameLabel;

  @NonNull
  public final TextView fansNumberText;

  @NonNull
  public final LinearLayout focusBackground;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView goLiveText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView liveCenterCircle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager hostViewPager;

  /**
   * The included host layout is reached through its own binding, not as a view, and its views are
   * fields of that binding.
   */
  @NonNull
  public final LiveFlowHostLayoutBinding liveFlowHost;

  /**
   * The subclass must pass its mapped views in exactly this order. A slot of the wrong type fails
   * at its cast, but two adjacent parameters of the same type, such as liveTimeText and
   * goLiveText, could be swapped without any error.
   */
  public ActivityLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingLayout, LinearLayout toolbarLayout, ImageView avatarImage, CircleImageView liveCircle, LinearLayout liveStatusLayout, ImageView liveAnimation, TagTextView hostNameLabel, TextView fansNumberText, LinearLayout focusBackground, ImageView followImage, TextView subscribeText, LinearLayout statusLayout, TextView liveTimeText, TextView goLiveText, Toolbar toolbar, CircleImageView liveCenterCircle, TabLayout tabLayout, ViewPager hostViewPager, LiveFlowHostLayoutBinding liveFlowHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.toolbarLayout = toolbarLayout;
    this.avatarImage = avatarImage;
    this.liveCircle = liveCircle;
    this.liveStatusLayout = liveStatusLayout;
    this.liveAnimation = liveAnimation;
    this.hostNameLabel = hostNameLabel;
    this.fansNumberText = fansNumberText;
    this.focusBackground = focusBackground;
    this.followImage = followImage;
    this.subscribeText = subscribeText;
    this.statusLayout = statusLayout;
    this.liveTimeText = liveTimeText;
    this.goLiveText = goLiveText;
    this.toolbar = toolbar;
    this.liveCenterCircle = liveCenterCircle;
    this.tabLayout = tabLayout;
    this.hostViewPager = hostViewPager;
    this.liveFlowHost = liveFlowHost;
  }

  /**
   * Returns an existing binding attached to the view when there is one, cast to this type.
   */
  public static ActivityLiveDetailsBinding bind(@NonNull View view) {
    return (ActivityLiveDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_details);
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and the views join it only when attachToRoot is true.
    return (ActivityLiveDetailsBinding)inflateInternal(inflater, R.layout.activity_live_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
