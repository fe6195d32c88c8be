package com.dalvovan.fansheng;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: each bound layout's binding, chosen by layout id and checked against
 * the root's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private interface Binder {
    ViewDataBinding bind(DataBindingComponent component, View root);
  }

  private static final SparseArray<String> NAMES = new SparseArray<>();

  private static final SparseArray<Binder> BINDERS = new SparseArray<>();

  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static void layout(int layoutId, String name, Binder binder) {
    NAMES.put(layoutId, name);
    BINDERS.put(layoutId, binder);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  static {
    // One line per bound layout, in name order.
    layout(R.layout.act_base, "act_base", ActBaseBindingImpl::new);
    layout(R.layout.activity_base, "activity_base", ActivityBaseBindingImpl::new);
    layout(R.layout.activity_fond_set, "activity_fond_set", ActivityFondSetBindingImpl::new);
    layout(R.layout.activity_on_sale_remind, "activity_on_sale_remind", ActivityOnSaleRemindBindingImpl::new);
    layout(R.layout.activity_one_key_login, "activity_one_key_login", ActivityOneKeyLoginBindingImpl::new);
    layout(R.layout.fra_anchor_ranking_rule, "fra_anchor_ranking_rule", FraAnchorRankingRuleBindingImpl::new);
    layout(R.layout.fra_home_category_goods_vp, "fra_home_category_goods_vp", FraHomeCategoryGoodsVpBindingImpl::new);
    layout(R.layout.fragment_fond_set_gender, "fragment_fond_set_gender", FragmentFondSetGenderBindingImpl::new);
    layout(R.layout.fragment_fond_set_type, "fragment_fond_set_type", FragmentFondSetTypeBindingImpl::new);
    layout(R.layout.item_db_anchor_ranking, "item_db_anchor_ranking", ItemDbAnchorRankingBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Binder binder = BINDERS.get(layoutId);
    if (binder == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = NAMES.get(layoutId);
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    return binder.bind(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No bound layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.dalvovan.fansheng.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemClick, "itemClick");
      sKeys.put(BR.itemLongClick, "itemLongClick");
      sKeys.put(BR.onLongClickListener, "onLongClickListener");
      sKeys.put(BR.position, "position");
    }
  }
}
