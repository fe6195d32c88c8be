/*
 * Gives typed access to the fra_feedback layout: two edit fields, three text views, a CustomHead
 * and an image RecyclerView, plus one bindable FeedbackFragment. The constructor fills the view
 * fields once. The fragment reaches mFragment through the subclass's setFragment, which also
 * schedules the pass that wires the fragment's callbacks. inflateView and bindView hand
 * R.layout.fra_feedback to ViewDataBinding, and the short overloads supply DataBindingUtil's
 * default component.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.customhead.CustomHead;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.personal.FeedbackFragment;

public abstract class FraFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView titleText;

  /**
   * Assign this through setFragment. A direct write skips the dirty flag and the change
   * notification, so the callbacks would keep pointing at the previous fragment.
   */
  @Bindable
  public FeedbackFragment mFragment;

  public FraFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, TextView commentNumText, TextView submitText, EditText contactEdit,
      CustomHead customHead, RecyclerView imageList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.commentNumText = commentNumText;
    this.submitText = submitText;
    this.contactEdit = contactEdit;
    this.customHead = customHead;
    this.imageList = imageList;
    this.titleText = titleText;
  }

  /**
   * Null is accepted, and on the next pass it clears the submit listener and the content watcher.
   */
  public abstract void setFragment(@Nullable FeedbackFragment fragment);

  @Nullable
  public FeedbackFragment getFragment() {
    // Returns whatever setFragment last stored, or null before the first call.
    return mFragment;
  }

  @NonNull
  public static FraFeedbackBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraFeedbackBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFeedbackBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<FraFeedbackBinding>inflateInternal(inflater, R.layout.fra_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraFeedbackBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraFeedbackBinding>inflateInternal(inflater, R.layout.fra_feedback, null, false, component);
  }

  public static FraFeedbackBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraFeedbackBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_feedback, the layout id given to bind.
    return (FraFeedbackBinding)bind(component, view, R.layout.fra_feedback);
  }
}
