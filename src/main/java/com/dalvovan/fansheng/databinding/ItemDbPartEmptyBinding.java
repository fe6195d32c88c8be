/*
 * Exposes the single message text view of the part-empty item layout and the factory methods that
 * inflate or bind it; the layout declares no variables. Overloads without a component use the
 * default data-binding component and pass R.layout.item_db_part_empty to ViewDataBinding.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class ItemDbPartEmptyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView exceptionText;

  /**
   * Stores the text view chosen by the subclass, which passes a local field count of 0, so nothing
   * is observed.
   */
  public ItemDbPartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exceptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionText = exceptionText;
  }

  @NonNull
  public static ItemDbPartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static com.dalvovan.fansheng.databinding.ItemDbPartEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static com.dalvovan.fansheng.databinding.ItemDbPartEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDbPartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbPartEmptyBinding>inflateInternal(inflater, R.layout.item_db_part_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDbPartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemDbPartEmptyBinding>inflateInternal(inflater, R.layout.item_db_part_empty, null, false, component);
  }

  @Deprecated
  public static ItemDbPartEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the part-empty layout.
    return (ItemDbPartEmptyBinding)bind(component, view, R.layout.item_db_part_empty);
  }
}
