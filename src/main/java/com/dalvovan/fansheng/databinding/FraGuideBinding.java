/*
 * Exposes the views of the fra_guide layout as typed fields and holds the GuideFragment variable
 * for that layout. Callers get an instance from an inflate overload, which inflates the layout and
 * builds the binding, or from bind for a view that is already inflated. The shorter overloads
 * forward to the longer ones with the default binding component. A subclass supplies setFragment.
 * getFragment returns whatever was stored last, or null before the first set.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.guide.GuideFragment;

public abstract class FraGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public GuideFragment mFragment;

  /**
   * The subclass constructor hands over these views after it has located them in the inflated
   * hierarchy. _localFieldCount goes to the base class unchanged.
   */
  public FraGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird, TextView titleText, ImageView imageFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.titleText = titleText;
    this.imageFourth = imageFourth;
  }

  public abstract void setFragment(@Nullable GuideFragment fragment);

  @Nullable
  public GuideFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return FraGuideBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return FraGuideBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_guide under root, attaching it only when attachToRoot is true, and returns its
    // binding. root may be null.
    return ViewDataBinding.<FraGuideBinding>inflateInternal(inflater, R.layout.fra_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FraGuideBinding>inflateInternal(inflater, R.layout.fra_guide, null, false, component);
  }

  public static FraGuideBinding bind(@NonNull View view) {
    return FraGuideBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is the root of fra_guide and casts it to
    // this type.
    return (FraGuideBinding)bind(component, view, R.layout.fra_guide);
  }
}
