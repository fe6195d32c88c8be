/*
 * Declares the binding for the item_db_recommend_me_title layout, exposing its root LinearLayout
 * under two field names. It holds four bindable variables: a RecommendMeTitle, the selected and
 * current ids, and a click listener. The concrete class implements the setters, the getters return
 * the stored fields, and each static inflate or bind overload resolves to
 * R.layout.item_db_recommend_me_title with the default component when none is given.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.active.RecommendMeTitle;

public abstract class ItemDbRecommendMeTitleBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches its click listener to this field, and only this one.
   */
  @NonNull
  public final LinearLayout container;

  /** The same view as container, under the name RecommendMeFragment reads. */
  @NonNull
  public final LinearLayout itemLl;

  @Bindable
  public RecommendMeTitle mTitle;

  /**
   * The concrete binding compares mSelectedId and mCurrentId with equals. Two Integers of equal
   * value therefore match, and two nulls also match.
   */
  @Bindable
  public Integer mSelectedId;

  /**
   * The listener is wrapped before it is attached, and a null listener removes the click handler
   * from container.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Integer mCurrentId;

  public ItemDbRecommendMeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemLl = itemLl;
  }

  public abstract void setTitle(@Nullable RecommendMeTitle title);

  @Nullable
  public RecommendMeTitle getTitle() {
    return mTitle;
  }

  public abstract void setSelectedId(@Nullable Integer selectedId);

  @Nullable
  public Integer getSelectedId() {
    return mSelectedId;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCurrentId(@Nullable Integer currentId);

  @Nullable
  public Integer getCurrentId() {
    return mCurrentId;
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not attached.
   */
  @NonNull
  public static ItemDbRecommendMeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbRecommendMeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDbRecommendMeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbRecommendMeTitleBinding>inflateInternal(inflater, R.layout.item_db_recommend_me_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDbRecommendMeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDbRecommendMeTitleBinding>inflateInternal(inflater, R.layout.item_db_recommend_me_title, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes the view was inflated from this layout.
   */
  public static ItemDbRecommendMeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDbRecommendMeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDbRecommendMeTitleBinding)bind(component, view, R.layout.item_db_recommend_me_title);
  }
}
