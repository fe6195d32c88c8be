/*
 * Declares the three views of the fra_invite_rule layout, which has no bindable variables, plus
 * static helpers to inflate the layout or wrap an existing view tree. The subclass locates the
 * views and passes them to the constructor. Without variables, any content change goes through
 * these public view fields.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.customhead.CustomHead;
import com.dalvovan.fansheng.R;

public abstract class FraInviteRuleBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead headView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView ruleText;

  /**
   * Stores each view once. In the subclass, rootLayout is the layout's root view itself.
   */
  public FraInviteRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead headView, LinearLayout rootLayout, TextView ruleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rootLayout = rootLayout;
    this.ruleText = ruleText;
  }

  @NonNull
  public static FraInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_invite_rule and returns its binding. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<FraInviteRuleBinding>inflateInternal(inflater, R.layout.fra_invite_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraInviteRuleBinding>inflateInternal(inflater, R.layout.fra_invite_rule, null, false, component);
  }

  public static FraInviteRuleBinding bind(@NonNull View view) {
    // Wraps an already inflated fra_invite_rule view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraInviteRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fra_invite_rule layout id and casts the result to this type.
    return (FraInviteRuleBinding)bind(component, view, R.layout.fra_invite_rule);
  }
}
