/*
 * Data binding mapper for this module, which the androidx data binding framework asks to create
 * bindings, turn layout tags into ids and turn BR ids into names. Its layout tables are empty, so
 * every binding request here returns null and lookups rely on the two dependency mappers from
 * collectDependencies. Only the BR name table has entries.
 */
package com.dalvovan.fansheng.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for any layout id, and the tag checks below never throw.
   */
  private static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // check android:tag value
    int requirement = viewTagRequirements.get(layoutId);
    if (requirement > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Returning null tells the framework that this mapper has no binding for the layout, so it
    // moves on to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // check android:tag values
    if (views != null && views.length != 0) {
      int requirement = viewTagRequirements.get(layoutId);
      if (requirement > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0. Because layoutIds is empty, every tag currently does.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for an unknown id, so 2 gives "item" and 7 gives null.
    String localVal = BrIds.brNames.get(localId);
    return localVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rallavel.lib.rvhelper.DataBinderMapperImpl());
    return result;
  }

  public static class BrIds {
    /**
     * "_all" sits at index 0, and the remaining names follow in alphabetical order from index 1 to
     * 6.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(7);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "clickListener");
      brNames.put(2, "item");
      brNames.put(3, "itemClick");
      brNames.put(4, "itemLongClick");
      brNames.put(5, "onLongClickListener");
      brNames.put(6, "position");
    }

    private BrIds() {
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIds() {
    }
  }
}
