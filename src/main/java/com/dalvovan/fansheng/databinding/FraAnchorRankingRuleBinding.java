/*
 * Gives typed, final references to the close button, content area and rule text of the
 * fra_anchor_ranking_rule layout, and holds the AnchorRankingRuleFragment variable that receives
 * the layout's clicks. A subclass supplies the views and implements setFragment. The static
 * inflateView and bindView methods get the binding for R.layout.fra_anchor_ranking_rule from the
 * data binding library.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.ranking.AnchorRankingRuleFragment;

public abstract class FraAnchorRankingRuleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView ruleText;

  @Bindable
  public AnchorRankingRuleFragment mFragment;

  public FraAnchorRankingRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, LinearLayout contentLayout, TextView ruleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.ruleText = ruleText;
  }

  /**
   * The subclass stores the fragment and schedules a pass that attaches or clears the close
   * button's listener.
   */
  public abstract void setFragment(@Nullable AnchorRankingRuleFragment fragment);

  @Nullable
  public AnchorRankingRuleFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraAnchorRankingRuleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorRankingRuleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root view.
    return ViewDataBinding.<FraAnchorRankingRuleBinding>inflateInternal(inflater, R.layout.fra_anchor_ranking_rule, null, false, component);
  }

  @NonNull
  public static FraAnchorRankingRuleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorRankingRuleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<FraAnchorRankingRuleBinding>inflateInternal(inflater, R.layout.fra_anchor_ranking_rule, root, attachToRoot, component);
  }

  public static FraAnchorRankingRuleBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAnchorRankingRuleBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the existing view.
    return (FraAnchorRankingRuleBinding)bind(component, view, R.layout.fra_anchor_ranking_rule);
  }
}
