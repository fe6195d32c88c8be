/*
 * Typed holder for the views of activity_lucky_draw: two constraint sections, a wheel view,
 * several text labels, an image and two lists. The constructor takes the twelve views in its
 * parameter order and stores them in final fields. The static bind and inflate methods cast the
 * result of the library calls, using the default DataBindingComponent.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.lucky.WheelSurfView;

public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clTail;

  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final ImageView kufuImg;

  @NonNull
  public final RecyclerView rulesRecyclerView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFee;

  /**
   * This field is typed AppCompatTextView rather than TextView, so the view with this id in the
   * layout must be at least that type or the cast in the subclass fails.
   */
  @NonNull
  public final AppCompatTextView tvGetCount;

  @NonNull
  public final TextView tvShareCount;

  /**
   * A custom view class from this app, so the cast is checked against that exact type.
   */
  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Parameters follow the fields' alphabetical order, not the order of the views in the layout, so
   * callers must supply views in this sequence.
   */
  public ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, ConstraintLayout clTail, RecyclerView coinRecyclerView, ImageView kufuImg, RecyclerView rulesRecyclerView, TextView tvCoin, TextView tvDate, TextView tvExchange, TextView tvFee, AppCompatTextView tvGetCount, TextView tvShareCount, WheelSurfView wheelSurfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.clTail = clTail;
    this.coinRecyclerView = coinRecyclerView;
    this.kufuImg = kufuImg;
    this.rulesRecyclerView = rulesRecyclerView;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvExchange = tvExchange;
    this.tvFee = tvFee;
    this.tvGetCount = tvGetCount;
    this.tvShareCount = tvShareCount;
    this.wheelSurfView = wheelSurfView;
  }

  public static ActivityLuckyDrawBinding bind(@NonNull View view) {
    // Uses the process-wide default component and passes on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Giving the layout id lets the library match the view to activity_lucky_draw before the
    // result is cast.
    return (ActivityLuckyDrawBinding)bind(component, view, R.layout.activity_lucky_draw);
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root may be null or
    // supplies only layout parameters.
    return (ActivityLuckyDrawBinding)inflateInternal(inflater, R.layout.activity_lucky_draw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
