/*
 * Declares the typed view holder for the fra_anchor_remind layout. It keeps one final reference
 * per view with an id, plus a bindable RemindAnchorFragment variable whose setter a subclass
 * supplies. The static inflate and bind factories all hand R.layout.fra_anchor_remind to
 * ViewDataBinding, which picks the concrete subclass that fills these fields through the
 * constructor. The status view is published under two field names, so callers may use either.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.rallavel.lib.customhead.CustomHead;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.remind.RemindAnchorFragment;

public abstract class FraAnchorRemindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView anchorRecyclerView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvManualAdd;

  /** The fragment reads the status view under this name. */
  @NonNull
  public final StatusView stateLayout;

  /**
   * Written by the subclass's setFragment; getFragment returns it unchanged, so it is null until a
   * fragment has been set.
   */
  @Bindable
  public RemindAnchorFragment mFragment;

  /**
   * Receives views the subclass has already looked up. The llHead view lands in headLayout, and
   * statusView is stored twice, so statusView and stateLayout are the same object.
   */
  public FraAnchorRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
       RecyclerView anchorRecyclerView, Button btnConfirm, CustomHead customHead,
       AppCompatEditText editText, ImageView imageView, LinearLayout llHead,
       StatusView statusView, TextView tvManualAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorRecyclerView = anchorRecyclerView;
    this.btnConfirm = btnConfirm;
    this.customHead = customHead;
    this.editText = editText;
    this.imageView = imageView;
    this.headLayout = llHead;
    this.statusView = statusView;
    this.tvManualAdd = tvManualAdd;
    this.stateLayout = statusView;
  }

  public abstract void setFragment(@Nullable RemindAnchorFragment fragment);

  @Nullable
  public RemindAnchorFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FraAnchorRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, no parent layout params are applied and the root is not
    // attached anywhere.
    return ViewDataBinding.<FraAnchorRemindBinding>inflateInternal(inflater, R.layout.fra_anchor_remind, null, false, component);
  }

  @NonNull
  public static FraAnchorRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnchorRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent at once; if false, parent only
    // supplies layout params.
    return ViewDataBinding.<FraAnchorRemindBinding>inflateInternal(inflater, R.layout.fra_anchor_remind, parent, attachToParent, component);
  }

  public static FraAnchorRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAnchorRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from
    // fra_anchor_remind.
    return (FraAnchorRemindBinding)bind(component, view, R.layout.fra_anchor_remind);
  }
}
