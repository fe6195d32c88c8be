/*
 * Holds typed references to the views of the activity_data_set layout, plus the bind and inflate
 * entry points for it. Three extra fields, commonTitleBar, boyCheck and girlCheck, are filled
 * inside the constructor from the same arguments as commonTitle, boyImg and girlImg. Because of
 * that, every subclass gets matching aliases without passing anything more. Overloads without a
 * component use DataBindingUtil's default component and end in bind or inflateInternal with
 * R.layout.activity_data_set.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.view.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDataSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boyImg;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final CommonTitleBar commonTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView girlImg;

  /**
   * ActivityDataSetBindingImpl fills this from the view with the R.id.ll id, so the field name
   * differs from the layout id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llGirl;

  /**
   * The photo view is a CircleImageView from the de.hdodenhof library, which is an ImageView
   * subclass that draws its image as a circle.
   */
  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView tv;

  /** The activity reads these views under the names below. */
  @NonNull
  public final CommonTitleBar commonTitleBar;

  /**
   * boyCheck and girlCheck have no constructor parameter of their own; they reuse the ImageViews
   * passed as boyImg and girlImg.
   */
  @NonNull
  public final ImageView boyCheck;

  @NonNull
  public final ImageView girlCheck;

  public ActivityDataSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boyImg, Button btnComplete, CommonTitleBar commonTitle, EditText etContent,
      ImageView girlImg, LinearLayout llContent, LinearLayout llBoy, LinearLayout llGirl,
      CircleImageView photoImg, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boyImg = boyImg;
    this.btnComplete = btnComplete;
    this.commonTitle = commonTitle;
    this.etContent = etContent;
    this.girlImg = girlImg;
    this.llContent = llContent;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.photoImg = photoImg;
    this.tv = tv;
    // The aliases are copied from the same parameters, so changing a view through commonTitleBar,
    // boyCheck or girlCheck changes commonTitle, boyImg or girlImg.
    this.commonTitleBar = commonTitle;
    this.boyCheck = boyImg;
    this.girlCheck = girlImg;
  }

  public static ActivityDataSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.activity_data_set to this type; component may be null.
    return (ActivityDataSetBinding)bind(component, view, R.layout.activity_data_set);
  }

  @NonNull
  public static ActivityDataSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityDataSetBinding)inflateInternal(inflater, R.layout.activity_data_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDataSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return (ActivityDataSetBinding)inflateInternal(inflater, R.layout.activity_data_set, null, false, component);
  }
}
