/*
 * Declares the typed view holder for the fra_anchor_trailer layout, with one final field per view
 * id and a bindable AnchorTrailerFragment variable whose setter a subclass supplies. Five views
 * are exposed twice: liveTv, recyclerView, focusBgLayout, tagTextView and fansNumberTv each also
 * sit in a second field (tvLive, goodsRecyclerView, llFocusBG, tvNickname and tvFansNumber) that
 * points at the same object. All inflate and bind factories hand R.layout.fra_anchor_trailer to
 * ViewDataBinding, which picks the subclass that fills the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraAnchorTrailerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allGoodsTv;

  @NonNull
  public final CircleImageView avatarCivImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView fuzzyImg;

  /**
   * The same RecyclerView object as goodsRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imgFocus;

  @NonNull
  public final LinearLayout focusBgLayout;

  @NonNull
  public final LinearLayout headAnLayout;

  @NonNull
  public final ConstraintLayout headBgLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView trailerAllTv;

  @NonNull
  public final TextView fansNumberTv;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final TextView liveTimeTv;

  /**
   * A TagTextView from the app's own widgets; the same object is also exposed as tvNickname.
   */
  @NonNull
  public final TagTextView tagTextView;

  @NonNull
  public final TextView subscribeTv;

  /** The same views under the names the screen reads. */
  @NonNull
  public final TextView tvLive;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final LinearLayout llFocusBG;

  @NonNull
  public final TagTextView tvNickname;

  @NonNull
  public final TextView tvFansNumber;

  /**
   * Written by the subclass's setFragment; getFragment returns it unchanged, so it is null until
   * set.
   */
  @Bindable
  public AnchorTrailerFragment mFragment;

  /**
   * The parameter order must match the argument order of the subclass's super call. Swapping two
   * parameters of the same type, such as the run of four TextViews, would still compile but would
   * put the wrong views in the fields.
   */
  public FraAnchorTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView allGoodsTv, CircleImageView avatarCivImg, ImageView closeImg, ImageView fuzzyImg,
       RecyclerView recyclerView, ImageView imgFocus, LinearLayout focusBgLayout,
       LinearLayout headAnLayout, ConstraintLayout headBgLayout, StatusView statusView,
       TextView trailerAllTv, TextView fansNumberTv, TextView liveTv, TextView liveTimeTv,
       TagTextView tagTextView, TextView subscribeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGoodsTv = allGoodsTv;
    this.avatarCivImg = avatarCivImg;
    this.closeImg = closeImg;
    this.fuzzyImg = fuzzyImg;
    this.recyclerView = recyclerView;
    this.imgFocus = imgFocus;
    this.focusBgLayout = focusBgLayout;
    this.headAnLayout = headAnLayout;
    this.headBgLayout = headBgLayout;
    this.statusView = statusView;
    this.trailerAllTv = trailerAllTv;
    this.fansNumberTv = fansNumberTv;
    this.liveTv = liveTv;
    this.liveTimeTv = liveTimeTv;
    this.tagTextView = tagTextView;
    // Each alias is assigned from the same parameter as its partner, so every pair is one view.
    // Changing one assignment without the other would split the pair.
    this.tvLive = liveTv;
    this.goodsRecyclerView = recyclerView;
    this.llFocusBG = focusBgLayout;
    this.tvNickname = tagTextView;
    this.tvFansNumber = fansNumberTv;
    this.subscribeTv = subscribeTv;
  }

  public abstract void setFragment(@Nullable AnchorTrailerFragment fragment);

  @Nullable
  public AnchorTrailerFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraAnchorTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<FraAnchorTrailerBinding>inflateInternal(inflater, R.layout.fra_anchor_trailer, null, false, component);
  }

  @NonNull
  public static FraAnchorTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the root is added to parent; if false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FraAnchorTrailerBinding>inflateInternal(inflater, R.layout.fra_anchor_trailer, parent, attachToParent, component);
  }

  public static FraAnchorTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAnchorTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fra_anchor_trailer.
    return (FraAnchorTrailerBinding)bind(component, view, R.layout.fra_anchor_trailer);
  }
}
