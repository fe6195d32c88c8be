/*
 * Typed holder for activity_on_sale_remind, giving two lists, an image, a text label and a search
 * input field. The constructor stores the five views passed by a subclass in final fields. The
 * static bind and inflate methods cast the library's result to this type, using the default
 * DataBindingComponent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;

public abstract class ActivityOnSaleRemindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final RecyclerView hostRecyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView manualAddText;

  /**
   * Typed AppCompatEditText, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * The parameter order is the fields' alphabetical order; the subclass supplies slots 1 to 5 in
   * the same sequence.
   */
  public ActivityOnSaleRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView goodsRecyclerView, RecyclerView hostRecyclerView, ImageView imageView, TextView manualAddText, AppCompatEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecyclerView = goodsRecyclerView;
    this.hostRecyclerView = hostRecyclerView;
    this.imageView = imageView;
    this.manualAddText = manualAddText;
    this.searchEditText = searchEditText;
  }

  public static ActivityOnSaleRemindBinding bind(@NonNull View view) {
    // The layout id lets the library match the view to activity_on_sale_remind before the result
    // is cast.
    return (ActivityOnSaleRemindBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_sale_remind);
  }

  @NonNull
  public static ActivityOnSaleRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; otherwise root may be null or
    // supplies only layout parameters.
    return (ActivityOnSaleRemindBinding)inflateInternal(inflater, R.layout.activity_on_sale_remind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
