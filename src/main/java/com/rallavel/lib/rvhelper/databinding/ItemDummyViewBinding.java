/*
 * Abstract binding for the item_dummy_view layout. It exposes the root LinearLayout and six
 * bindable variables, each with a getter here and an abstract setter that the concrete subclass
 * implements. The factory methods follow the same two paths as the other layout binding: fromView
 * variants bind an existing view, and inflate variants go through DataBindingUtil.inflate, using
 * the default component when none is given. item is typed Void, so the only value it can hold is
 * null.
 */
package com.rallavel.lib.rvhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.rvhelper.R;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.rallavel.rvhelper.interfaces.OnItemLongClickListener;

public abstract class ItemDummyViewBinding extends ViewDataBinding {
    /**
     * The layout's root, handed in by the subclass constructor from the mapped views. It is final,
     * so it stays the same view for the life of the binding.
     */
    @NonNull
	public final LinearLayout rootLayout;

    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Void has no instances, so this holds null; it is still passed as the item argument when a
     * click is forwarded.
     */
    @Bindable
    public Void item;
    @Bindable
    public OnItemClickListener itemClick;
    @Bindable
    public OnItemLongClickListener itemLongClick;
    @Bindable
    public View.OnLongClickListener onLongClickListener;
    @Bindable
    public Integer position;

    /**
     * i2 goes to ViewDataBinding as the count of locally observed fields; the concrete subclass
     * passes 0.
     */
    public ItemDummyViewBinding(DataBindingComponent bindingComponent, View root_,
        int i2, LinearLayout rootLayout) {
        super(bindingComponent, root_, i2);
        this.rootLayout = rootLayout;
    }

    public static ItemDummyViewBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDummyViewBinding fromViewWithComponent(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind goes through the data-binding mapper, which checks the root tag against
        // layout/item_dummy_view_0 before it builds the subclass.
        return (ItemDummyViewBinding) bind(component, view, R.layout.item_dummy_view);
    }

    @NonNull
    public static ItemDummyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDummyViewBinding inflateInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateInGroupWithComponent(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDummyViewBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dummy_view, parent, attachToParent,
            component);
    }

    @NonNull
    public static ItemDummyViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must place the root into a view
        // tree itself.
        return inflateInGroupWithComponent(inflater, null, false, component);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Nullable
    public Void getItem() {
        return this.item;
    }

    @Nullable
    public OnItemClickListener getItemClick() {
        return this.itemClick;
    }

    @Nullable
    public OnItemLongClickListener getItemLongClick() {
        return this.itemLongClick;
    }

    @Nullable
    public View.OnLongClickListener getOnLongClickListener() {
        return this.onLongClickListener;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    /**
     * In the concrete subclass, the setters for item, itemClick and position set dirty bits,
     * notify observers and request a rebind. The setters for clickListener, itemLongClick and
     * onLongClickListener only store the value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setItem(@Nullable Void item);

    public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

    public abstract void setItemLongClick(@Nullable OnItemLongClickListener itemLongClick);

    public abstract void setOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener);

    public abstract void setPosition(@Nullable Integer position);
}
