/*
 * Abstract binding for the item_databinding_null layout, holding one bindable position variable.
 * Every factory follows one of two paths: the fromView variants call ViewDataBinding.bind on an
 * existing view, and the inflate variants end in DataBindingUtil.inflate. The forms without a
 * component argument supply DataBindingUtil.getDefaultComponent(). What setPosition does is left
 * to the concrete subclass.
 */
package com.rallavel.lib.rvhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.rvhelper.R;

public abstract class ItemDatabindingNullBinding extends ViewDataBinding {
	/**
	 * Public and returned as-is by getPosition; the concrete setter writes it.
	 */
	@Bindable
	public Integer position;

	/**
	 * i2 is passed straight to ViewDataBinding as its count of locally observed fields, and the
	 * concrete subclass passes 0.
	 */
	public ItemDatabindingNullBinding(DataBindingComponent dataBindingComponent, View root_, int i2) {
		super(dataBindingComponent, root_, i2);
	}

	public static ItemDatabindingNullBinding fromView(@NonNull View view) {
		return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemDatabindingNullBinding fromViewWithComponent(@NonNull View view, @Nullable DataBindingComponent component) {
		// The cast relies on the mapper returning this type for this layout. A root whose tag is
		// not layout/item_databinding_null_0 makes the mapper throw instead.
		return (ItemDatabindingNullBinding) bind(component, view, R.layout.item_databinding_null);
	}

	@NonNull
	public static ItemDatabindingNullBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemDatabindingNullBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflateInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemDatabindingNullBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
		return DataBindingUtil.inflate(inflater, R.layout.item_databinding_null, parent, attachToParent, component);
	}

	@NonNull
	public static ItemDatabindingNullBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// Inflates with no parent and no attachment, so the caller must place the inflated root
		// into a view tree itself.
		return inflateInGroupWithComponent(inflater, null, false, component);
	}

	@Nullable
	public Integer getPosition() {
		return this.position;
	}

	public abstract void setPosition(@Nullable Integer position);
}
