/*
 * Concrete binding for item_databinding_null with no expressions to evaluate. Construction maps
 * the single root LinearLayout, clears its tag and marks everything dirty, and executeBindings
 * merely clears the dirty flags. setPosition stores the value without marking anything dirty or
 * notifying observers, so changing position schedules no rebind.
 */
package com.rallavel.lib.rvhelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.rvhelper.BR;

public class ItemDatabindingNullBindingImpl extends ItemDatabindingNullBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIntArray;

	static {
		includedLayouts = null;
		sparseIntArray = null;
	}

	/**
	 * Starts with all bits set so the binding reads as pending until the constructor's
	 * invalidateAll replaces this value with 0x2.
	 */
	private long mDirtyFlags = -1L;

	// views
	@NonNull
	private final LinearLayout rootLayout;

	public ItemDatabindingNullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings is asked for exactly one view, the root, so bindings[0] is the root
		// LinearLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1 , includedLayouts, sparseIntArray));
	}
	private ItemDatabindingNullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.rootLayout = (LinearLayout) bindings[0];
		// The layout's tag is cleared once mapping is done, and setRootTag then records this
		// binding on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any id other than BR.position returns false, which tells the caller that this layout has
		// no such variable.
		if (BR.position == variableId) {
			setPosition((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPosition(@Nullable Integer Position) {
		this.position = Position;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No bindings depend on position, so clearing the flags is all that remains to do.
			mDirtyFlags = 0;
		}
	}
}
