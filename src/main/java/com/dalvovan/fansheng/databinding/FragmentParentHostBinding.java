/*
 * Gives typed access to the six views of the fragment_parent_host layout: back text, tab strip,
 * pager, head and right containers, and subtitle. A caller gets an instance in one of two ways.
 * inflate inflates the layout and binds it in one step, and bind wraps a view tree already
 * inflated from that layout. Both use the default binding component. The constructor only stores
 * the views it is handed and passes the root and local field count on to ViewDataBinding.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvovan.fansheng.view.NoViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

/**
 * Binding of R.layout.fragment_parent_host: day tabs, the screening entry and the pager.
 */
public abstract class FragmentParentHostBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoViewPager viewPager;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView subtitle;

  public FragmentParentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, TabLayout tabLayout, NoViewPager viewPager, LinearLayout headLayout, LinearLayout rightContainer, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.headLayout = headLayout;
    this.rightContainer = rightContainer;
    this.subtitle = subtitle;
  }

  public static FragmentParentHostBinding bind(@NonNull View view) {
    // The layout id tells data binding which binding to build for the view, so the cast holds only
    // for a view inflated from fragment_parent_host.
    return (FragmentParentHostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_parent_host);
  }

  @NonNull
  public static FragmentParentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, passing false for attachToRoot leaves adding the root view to the
    // parent up to the caller.
    return (FragmentParentHostBinding)inflateInternal(inflater, R.layout.fragment_parent_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
