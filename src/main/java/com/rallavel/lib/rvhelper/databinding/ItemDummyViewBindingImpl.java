/*
 * Concrete item_dummy_view binding whose only effect is a click handler on the root layout. The
 * constructor creates a generated OnClickListener callback with source id 1 and invalidates
 * everything. The first executeBindings afterwards sees bit 0x40 and installs the callback, which
 * routes clicks to _internalCallbackOnClick. That method reads item, itemClick and position at
 * click time and calls itemClick.onItemClick when a listener is set, so later changes to them take
 * effect without a rebind.
 */
package com.rallavel.lib.rvhelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.rvhelper.generated.callback.OnClickListener;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.rallavel.rvhelper.interfaces.OnItemLongClickListener;

import com.rallavel.lib.rvhelper.BR;

public class ItemDummyViewBindingImpl extends ItemDummyViewBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIntArray;

	static {
		includedLayouts = null;
		sparseIntArray = null;
	}

	/**
	 * Bits set in this class are 0x1 for item, 0x8 for itemClick, 0x10 for position and 0x40 for a
	 * full invalidate. executeBindings acts only on 0x40.
	 */
	private long mDirtyFlags = -1L;

	// listener
    @Nullable
	private final android.view.View.OnClickListener callback;

	public ItemDummyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1 , includedLayouts, sparseIntArray));
	}
	private ItemDummyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0 , (android.widget.LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// The 1 is the source id that comes back as sourceId in _internalCallbackOnClick, where it
		// is not used.
		this.callback = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit
				// 0x40.
				mDirtyFlags = 0x40L;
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
		// Each id goes to its typed setter. A value of the wrong type throws ClassCastException,
		// and an unknown id returns false.
		if (BR.item == variableId) {
			setItem((Void) variable);
		}
		else if (BR.itemLongClick == variableId) {
			setItemLongClick((OnItemLongClickListener) variable);
		}
		else if (BR.clickListener == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else if (BR.itemClick == variableId) {
			setItemClick((OnItemClickListener) variable);
		}
		else if (BR.position == variableId) {
			setPosition((Integer) variable);
		}
		else if (BR.onLongClickListener == variableId) {
			setOnLongClickListener((android.view.View.OnLongClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable Void Item) {
		this.item = Item;
		synchronized(this) {
			// Sets bit 0x1 and requests a rebind. Because executeBindings acts only on 0x40, this
			// changes no view; the click path reads item directly.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
		// Stored without a dirty bit, notification or rebind, and this binding never reads the
		// value back.
		this.clickListener = ClickListener;
	}

	@Override
	public void setItemLongClick(@Nullable OnItemLongClickListener ItemLongClick) {
		this.itemLongClick = ItemLongClick;
	}

	@Override
	public void setItemClick(@Nullable OnItemClickListener ItemClick) {
		this.itemClick = ItemClick;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.itemClick);
		super.requestRebind();
	}

	@Override
	public void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener OnLongClickListener) {
		this.onLongClickListener = OnLongClickListener;
	}

	@Override
	public void setPosition(@Nullable Integer Position) {
		this.position = Position;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.position);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are snapshotted and cleared under the lock, so a setter running on another
		// thread during the bind marks a fresh pending rebind rather than being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// the click callback is attached only on a full rebind
		if ((dirtyFlags & 0x40L) != 0) {
			this.rootLayout.setOnClickListener(callback);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// The fields are copied into locals so that one click works with one consistent set of
		// values, even if setters run during the call.
		Void item = this.item;
		OnItemClickListener itemClick = this.itemClick;
		Integer position = this.position;
		boolean itemClickitemClickNull = (itemClick) != (null);

		// Without an itemClick listener the click is dropped. For example, after setPosition(3)
		// and setItemClick(l), a tap calls l.onItemClick(rootLayout, 3, null); if position was
		// never set, null is passed in its place.
		if (itemClickitemClickNull) {
			itemClick.onItemClick(rootLayout, position, item);
		}
	}
}
