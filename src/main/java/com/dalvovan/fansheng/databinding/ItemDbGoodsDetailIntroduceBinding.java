/*
 * Declares the binding contract for the item_db_goods_detail_introduce layout: one ImageView
 * reference plus three bindable variables, a text, a position and a click listener. The concrete
 * subclass supplies the setters, and the getters here read the m-prefixed fields directly. Callers
 * get an instance in one of two ways. inflate builds the view tree from the layout resource. bind
 * wraps a view that is already inflated. Both routes pass DataBindingUtil's default component when
 * the caller gives none.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class ItemDbGoodsDetailIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  public String mText;

  @Bindable
  public Integer mPosition;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Takes the view already located by the subclass and keeps it in the final image field, which
   * cannot be reassigned later; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemDbGoodsDetailIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever the subclass setter stored last; before any setter runs, the field is null.
    return mClickListener;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDbGoodsDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so the caller need not supply one; the four-argument
    // overload does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbGoodsDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDbGoodsDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns it typed as this binding; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemDbGoodsDetailIntroduceBinding>inflateInternal(inflater, R.layout.item_db_goods_detail_introduce, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDbGoodsDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemDbGoodsDetailIntroduceBinding>inflateInternal(inflater, R.layout.item_db_goods_detail_introduce, null, false, component);
  }

  public static ItemDbGoodsDetailIntroduceBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_db_goods_detail_introduce, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDbGoodsDetailIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDbGoodsDetailIntroduceBinding)bind(component, view, R.layout.item_db_goods_detail_introduce);
  }
}
