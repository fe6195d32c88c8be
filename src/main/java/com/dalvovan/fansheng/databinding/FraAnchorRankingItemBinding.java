/*
 * Gives typed references to the views of fra_anchor_ranking_item, a screen with three top entries
 * and a RecyclerView list, and holds the AnchorRankingItemFragment variable. The constructor
 * stores each view once under a positional name. Sixteen of the views are stored again under a
 * second name that follows the layout ids, and both names refer to the same objects. A subclass
 * supplies the views and implements setFragment, while the static inflateView and bindView methods
 * get the binding for R.layout.fra_anchor_ranking_item from the data binding library.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.scrollview.WantBuyScrollView;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.ui.ranking.AnchorRankingItemFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraAnchorRankingItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarTwo;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final RecyclerView rankingRecycler;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout itemOne;

  @NonNull
  public final LinearLayout itemTwo;

  @NonNull
  public final LinearLayout itemThree;

  @NonNull
  public final TagTextView nameOne;

  @NonNull
  public final TagTextView nameTwo;

  @NonNull
  public final TagTextView nameThree;

  @NonNull
  public final TextView hotOne;

  @NonNull
  public final TextView hotTwo;

  @NonNull
  public final TextView hotThree;

  @NonNull
  public final LinearLayout clickOne;

  @NonNull
  public final LinearLayout clickTwo;

  @NonNull
  public final LinearLayout clickThree;

  @NonNull
  public final WantBuyScrollView scrollView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout topLayout;

  // The same views under the names of their ids (ranking_one, anchor_img_one, ..., hot_rv), as
  // AnchorRankingItemFragment reads them.
  @NonNull
  public final LinearLayout rankingOne;

  @NonNull
  public final LinearLayout rankingTwo;

  @NonNull
  public final LinearLayout rankingThree;

  @NonNull
  public final CircleImageView anchorImgOne;

  @NonNull
  public final CircleImageView anchorImgTwo;

  @NonNull
  public final CircleImageView anchorImgThree;

  @NonNull
  public final LinearLayout liveInOne;

  @NonNull
  public final LinearLayout liveInTwo;

  @NonNull
  public final LinearLayout liveInThree;

  @NonNull
  public final TagTextView nameTvOne;

  @NonNull
  public final TagTextView nameTvTwo;

  @NonNull
  public final TagTextView nameTvThree;

  @NonNull
  public final TextView rankingHotTvOne;

  @NonNull
  public final TextView rankingHotTvTwo;

  @NonNull
  public final TextView rankingHotTvThree;

  @NonNull
  public final RecyclerView hotRv;

  @Bindable
  public AnchorRankingItemFragment mFragment;

  /**
   * The views arrive in this fixed parameter order, and the subclass fills them by slot position.
   * Every id-named alias is derived from these parameters by the assignments below.
   */
  public FraAnchorRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree,
      RecyclerView rankingRecycler, View lineView, LinearLayout itemOne, LinearLayout itemTwo,
      LinearLayout itemThree, TagTextView nameOne, TagTextView nameTwo, TagTextView nameThree,
      TextView hotOne, TextView hotTwo, TextView hotThree, LinearLayout clickOne,
      LinearLayout clickTwo, LinearLayout clickThree, WantBuyScrollView scrollView,
      StatusView statusView, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.rankingRecycler = rankingRecycler;
    this.lineView = lineView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.nameThree = nameThree;
    this.hotOne = hotOne;
    this.hotTwo = hotTwo;
    this.hotThree = hotThree;
    this.clickOne = clickOne;
    this.clickTwo = clickTwo;
    this.clickThree = clickThree;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.topLayout = topLayout;
    // rankingOne to rankingThree alias clickOne to clickThree in matching order; these three are
    // the views that get the fragment's click handler.
    this.rankingOne = clickOne;
    this.rankingTwo = clickTwo;
    this.rankingThree = clickThree;
    // The Two and Three positional names are crossed relative to the ids, and these assignments
    // cross them back. For example, anchorImgTwo gets avatarThree, which the subclass fills from
    // the slot of R.id.anchor_img_two, so change both sides together.
    this.anchorImgOne = avatarOne;
    this.anchorImgTwo = avatarThree;
    this.anchorImgThree = avatarTwo;
    // The same crossing applies to liveIn, nameTv and rankingHotTv. Each Two alias takes the Three
    // positional field, and each Three alias takes the Two field.
    this.liveInOne = itemOne;
    this.liveInTwo = itemThree;
    this.liveInThree = itemTwo;
    this.nameTvOne = nameOne;
    this.nameTvTwo = nameThree;
    this.nameTvThree = nameTwo;
    this.rankingHotTvOne = hotOne;
    this.rankingHotTvTwo = hotThree;
    this.rankingHotTvThree = hotTwo;
    // hotRv and rankingRecycler are one RecyclerView, so an adapter set through either name is the
    // one shown.
    this.hotRv = rankingRecycler;
  }

  /**
   * Implemented by the subclass, which stores the fragment and schedules a pass that sets or
   * clears the listeners on the three click rows.
   */
  public abstract void setFragment(@Nullable AnchorRankingItemFragment fragment);

  @Nullable
  public AnchorRankingItemFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraAnchorRankingItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorRankingItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must add it.
    return ViewDataBinding.<FraAnchorRankingItemBinding>inflateInternal(inflater, R.layout.fra_anchor_ranking_item, null, false, component);
  }

  @NonNull
  public static FraAnchorRankingItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorRankingItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with this layout id. root supplies layout parameters, and it
    // receives the tree only when attachToRoot is true.
    return ViewDataBinding.<FraAnchorRankingItemBinding>inflateInternal(inflater, R.layout.fra_anchor_ranking_item, root, attachToRoot, component);
  }

  public static FraAnchorRankingItemBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAnchorRankingItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding of this type for
    // R.layout.fra_anchor_ranking_item.
    return (FraAnchorRankingItemBinding)bind(component, view, R.layout.fra_anchor_ranking_item);
  }
}
