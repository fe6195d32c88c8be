/*
 * Declares the binding for the search-anchor layout: a RecyclerView and a StatusView fixed at
 * construction, plus a bindable SearchAnchorFragment variable. The concrete subclass must
 * implement that variable's setter. Static inflate overloads build the tree from
 * R.layout.frag_search_anchor, and bind overloads attach to an existing tree. The shorter
 * overloads pass the default component from DataBindingUtil.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.search.SearchAnchorFragment;

public abstract class FragSearchAnchorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView anchorRecyclerView;

  @NonNull
  public final StatusView statusView;

  @Bindable
  public SearchAnchorFragment fragment;

  /**
   * Views are stored in parameter order, so the subclass must pass the list first and the status
   * view second.
   */
  public FragSearchAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView anchorRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorRecyclerView = anchorRecyclerView;
    this.statusView = statusView;
  }

  /**
   * Abstract, so each concrete binding decides what else happens when the fragment is set.
   */
  public abstract void setFragment(@Nullable SearchAnchorFragment fragment);

  @Nullable
  public SearchAnchorFragment getFragment() {
    // Returns null until a fragment has been set.
    return fragment;
  }

  @NonNull
  public static FragSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the result is not attached to any view group.
    return ViewDataBinding.<FragSearchAnchorBinding>inflateInternal(inflater, R.layout.frag_search_anchor, null, false, component);
  }

  @NonNull
  public static FragSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<FragSearchAnchorBinding>inflateInternal(inflater, R.layout.frag_search_anchor, root, attachToRoot, component);
  }

  public static FragSearchAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSearchAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from frag_search_anchor; the cast narrows
    // the library's result to this type.
    return (FragSearchAnchorBinding)bind(component, view, R.layout.frag_search_anchor);
  }
}
