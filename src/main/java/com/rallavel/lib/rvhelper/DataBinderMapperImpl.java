/*
 * Resolves this module's two data-binding layouts to their binding classes. getDataBinder maps a
 * layout resource id through LAYOUT_ID_MAP to a local id, then checks the root view's tag against
 * the expected tag before it builds the binding. getLayoutId does the reverse lookup, from tag
 * string to resource id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies adds the base-adapters mapper so that its layouts can be resolved too.
 */
package com.rallavel.lib.rvhelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.rvhelper.databinding.ItemDatabindingNullBindingImpl;
import com.rallavel.lib.rvhelper.databinding.ItemDummyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as meaning the layout is not one of these.
     */
    private static final int ITEM_DATABINDING_NULL_ID = 1;

    private static final int ITEM_DUMMY_VIEW_ID = 2;

    private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(2);

    static {
        LAYOUT_ID_MAP.put(R.layout.item_databinding_null, ITEM_DATABINDING_NULL_ID);
        LAYOUT_ID_MAP.put(R.layout.item_dummy_view, ITEM_DUMMY_VIEW_ID);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example, a layout resource that is not in the map yields 0, which skips the branch
        // and returns null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Without a tag the expected layout variant cannot be identified, so an untagged root
            // fails fast instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case ITEM_DATABINDING_NULL_ID: {
                    // Only the _0 tag is accepted. A view of this layout that carries any other
                    // tag throws IllegalArgumentException instead of returning null.
                    if ("layout/item_databinding_null_0".equals(tag)) {
                        return new ItemDatabindingNullBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_databinding_null is invalid. Received: " + tag);
                }
                case ITEM_DUMMY_VIEW_ID: {
                    if ("layout/item_dummy_view_0".equals(tag)) {
                        return new ItemDummyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dummy_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both return 0, the same "no layout" value that
        // LAYOUT_ID_MAP uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // This multi-view variant returns null for every input; for a known layout it only checks
        // that the first view has a tag.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Indexed by BR variable id. Id 0, _all, is the data-binding id that stands for every
     * variable.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "onLongClickListener");
            sKeys.put(3, "itemClick");
            sKeys.put(4, "itemLongClick");
            sKeys.put(5, "position");
            sKeys.put(6, "clickListener");
        }

        private InnerBrLookup() {}
    }

    /**
     * The inverse of the tag check in getDataBinder, so these keys must match those tag strings
     * exactly.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/item_databinding_null_0", R.layout.item_databinding_null);
            sKeys.put("layout/item_dummy_view_0", R.layout.item_dummy_view);
        }

        private InnerLayoutIdLookup() {}
    }
}
