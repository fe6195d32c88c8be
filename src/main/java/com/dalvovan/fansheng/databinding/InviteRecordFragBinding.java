/*
 * Gives typed access to the invite_record_frag layout's head, tab strip and pager. The public
 * inflate and bind methods pass DataBindingUtil's default component to deprecated variants, which
 * call inflateInternal or bind with this layout's id. A concrete subclass hands the views to the
 * constructor.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rallavel.lib.customhead.CustomHead;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;

/**
 * Fields are final and set only in the constructor.
 */
public abstract class InviteRecordFragBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /** The same pager as viewPager, under the name InviteRecordFragment reads. */
  @NonNull
  public final ViewPager mViewPager;

  /**
   * Stores each view as given; viewPager and mViewPager are separate parameters, so they refer to
   * one pager only when the caller passes the same object.
   */
  public InviteRecordFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead customHead, TabLayout tabLayout, ViewPager viewPager, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customHead = customHead;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static InviteRecordFragBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflateInternal(inflater, invite_record_frag, null, false, defaultComponent): the
    // layout is inflated with no parent and is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteRecordFragBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls whether the root is added to parent as well as returned.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static InviteRecordFragBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteRecordFragBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviteRecordFragBinding>inflateInternal(inflater, R.layout.invite_record_frag, null, false, component);  }

  @Deprecated
  @NonNull
  public static InviteRecordFragBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<InviteRecordFragBinding>inflateInternal(inflater, R.layout.invite_record_frag, parent, attachToParent, component);  }

  @Deprecated
  public static InviteRecordFragBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from invite_record_frag.
    return (InviteRecordFragBinding)bind(component, view, R.layout.invite_record_frag);
  }
}
