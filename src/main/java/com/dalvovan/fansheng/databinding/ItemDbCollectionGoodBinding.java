/*
 * Declares the typed view handles and bindable variables for the item_db_collection_good layout.
 * The setters are abstract, so a concrete subclass decides how each assignment marks views for
 * rebinding. Callers get an instance through the static inflate or bind factories. These route
 * through ViewDataBinding with R.layout.item_db_collection_good and, unless given a component, the
 * default one from DataBindingUtil. The getters read the m-prefixed fields directly, so what they
 * return depends on the subclass setters storing into those fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.view.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDbCollectionGoodBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout avatarFlow;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView collectionCount;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final LinearLayout liveBadge;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView markPriceView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final AppCompatTextView subTitleView;

  @NonNull
  public final TagTextView titleView;

  /** The row (clickArea) under the name the collection screen reads. */
  @NonNull
  public final LinearLayout collectionLl;

  @Bindable
  public GoodsDetailMsg mGoodsDetail;

  @Bindable
  public Boolean mChecked;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Integer mPosition;

  /**
   * Receives every view already resolved from the inflated layout and stores each in a final
   * field, so the set of views cannot change after construction.
   */
  public ItemDbCollectionGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout avatarFlow, LinearLayout clickArea, TextView commentCount, TextView likeCount,
      ImageView picture, TextView collectionCount, TextView liveLabel, LinearLayout liveBadge,
      TextView priceView, TextView markPriceView, CircleImageView avatar,
      LinearLayout bottomBar, TextView nickname, AppCompatTextView subTitleView,
      TagTextView titleView) {
    // Passes the observable field count through to ViewDataBinding, which sizes its field-observer
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFlow = avatarFlow;
    this.clickArea = clickArea;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.picture = picture;
    this.collectionCount = collectionCount;
    this.liveLabel = liveLabel;
    this.liveBadge = liveBadge;
    this.priceView = priceView;
    this.markPriceView = markPriceView;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.nickname = nickname;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    // Both names now hold the same LinearLayout reference, so anything done through collectionLl
    // affects clickArea and the reverse.
    this.collectionLl = clickArea;
  }

  public abstract void setGoodsDetail(@Nullable GoodsDetailMsg goodsDetail);

  @Nullable
  public GoodsDetailMsg getGoodsDetail() {
    return mGoodsDetail;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDbCollectionGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, through the two-argument overload
    // and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDbCollectionGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads funnel into inflateInternal with the layout id, and the component
    // argument lets a caller supply its own DataBindingComponent.
    return ViewDataBinding.<ItemDbCollectionGoodBinding>inflateInternal(inflater, R.layout.item_db_collection_good, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDbCollectionGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDbCollectionGoodBinding>inflateInternal(inflater, R.layout.item_db_collection_good, null, false, component);
  }

  @NonNull
  public static ItemDbCollectionGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the root's layout attributes resolve against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbCollectionGoodBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDbCollectionGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.item_db_collection_good, since
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (ItemDbCollectionGoodBinding)bind(component, view, R.layout.item_db_collection_good);
  }
}
