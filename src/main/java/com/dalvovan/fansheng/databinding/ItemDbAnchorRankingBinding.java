/*
 * Typed handle over the anchor ranking item layout. It holds six views of the layout, each under
 * two names, plus three bindable values: a click listener, the ranking entry and its position. The
 * constructor assigns every view to both its field and its id-named alias, so each pair always
 * holds the same object. The Impl class implements the abstract setters, the getters return the
 * stored fields, and the inflate and bind overloads resolve to this layout id as in the other
 * bindings.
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
import com.dalvovan.fansheng.common.entity.rsp.ranking.AnchorRanking;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDbAnchorRankingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView anchorImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout liveInLayout;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView rankingHotText;

  @NonNull
  public final TagTextView titleText;

  // The same views under the names of their ids, as AnchorRankingItemFragment reads them.
  @NonNull
  public final CircleImageView anchorImg;

  @NonNull
  public final LinearLayout liveIn;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView rankingHotTv;

  @NonNull
  public final TagTextView titleTv;

  /**
   * Applied to rootLayout by the Impl class when it rebinds, wrapped in a reusable forwarder.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The Impl class stores this without setting a dirty bit, and its executeBindings does not read
   * it.
   */
  @Bindable
  public AnchorRanking ranking;

  @Bindable
  public Integer position;

  /**
   * Called by the Impl class with views taken from the mapped bindings array: the root layout
   * comes from index 0 and the other five from the id map.
   */
  public ItemDbAnchorRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView anchorImage, LinearLayout rootLayout, LinearLayout liveInLayout,
      TextView positionText, TextView rankingHotText, TagTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorImage = anchorImage;
    this.rootLayout = rootLayout;
    this.liveInLayout = liveInLayout;
    this.positionText = positionText;
    this.rankingHotText = rankingHotText;
    this.titleText = titleText;
    // The aliases are set from the same parameters and all fields are final, so each alias and its
    // field agree for the life of the binding.
    this.anchorImg = anchorImage;
    this.liveIn = liveInLayout;
    this.positionTv = positionText;
    this.rankingHotTv = rankingHotText;
    this.titleTv = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setRanking(@Nullable AnchorRanking ranking);

  @Nullable
  public AnchorRanking getRanking() {
    return ranking;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static ItemDbAnchorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbAnchorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDbAnchorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDbAnchorRankingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_db_anchor_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDbAnchorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDbAnchorRankingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_db_anchor_ranking, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout and binds to it rather than inflating a new
   * tree.
   */
  public static ItemDbAnchorRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDbAnchorRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDbAnchorRankingBinding) ViewDataBinding.bind(component, view,
        R.layout.item_db_anchor_ranking);
  }
}
