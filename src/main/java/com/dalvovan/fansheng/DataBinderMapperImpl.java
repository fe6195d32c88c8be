/*
 * Maps the app module's bound layouts to their generated bindings. A static block fills three
 * tables through layout(): layout id to name, layout id to binding constructor, and root tag to
 * layout id. getDataBinder looks up the id, checks the root view's tag against the name and builds
 * the binding. getLayoutId runs the reverse lookup from a tag, and convertBrIdToString turns a BR
 * variable id back into its name. collectDependencies hands the common module's mapper to the
 * merging mapper, so layouts of that module are found as well.
 */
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

  /**
   * Builds the binding of one layout from the component and its inflated root view. Each entry in
   * the static block is a BindingImpl constructor reference, which only compiles when that class
   * has a constructor taking these two arguments.
   */
  private interface Binder {
    ViewDataBinding bind(DataBindingComponent component, View root);
  }

  /**
   * Layout id to layout file name, without the "layout/" prefix or "_0" suffix. getDataBinder uses
   * it to rebuild the tag the root must carry and to name the layout in its error message.
   */
  private static final SparseArray<String> NAMES = new SparseArray<>();

  /**
   * Layout id to binding constructor. An id with no entry here is not one of this module's bound
   * layouts, and getDataBinder answers null for it.
   */
  private static final SparseArray<Binder> BINDERS = new SparseArray<>();

  /**
   * Root tag to layout id, the reverse of NAMES. For act_base the key is "layout/act_base_0", and
   * getLayoutId reads it.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Registers one layout in all three tables at once, so that an id present in BINDERS always has
   * a name in NAMES and a tag in LAYOUT_IDS. A second call with the same id or name overwrites the
   * earlier entry in each table.
   */
  private static void layout(int layoutId, String name, Binder binder) {
    NAMES.put(layoutId, name);
    BINDERS.put(layoutId, binder);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  static {
    // One line per bound layout, in name order.
    layout(R.layout.act_base, "act_base", ActBaseBindingImpl::new);
    layout(R.layout.activity_base, "activity_base", ActivityBaseBindingImpl::new);
    layout(R.layout.activity_binding_phone, "activity_binding_phone", ActivityBindingPhoneBindingImpl::new);
    layout(R.layout.activity_data_set, "activity_data_set", ActivityDataSetBindingImpl::new);
    layout(R.layout.activity_exchange_fee, "activity_exchange_fee", ActivityExchangeFeeBindingImpl::new);
    layout(R.layout.activity_fond_set, "activity_fond_set", ActivityFondSetBindingImpl::new);
    layout(R.layout.activity_goodies_detail, "activity_goodies_detail", ActivityGoodiesDetailBindingImpl::new);
    layout(R.layout.activity_goodies_notice, "activity_goodies_notice", ActivityGoodiesNoticeBindingImpl::new);
    layout(R.layout.activity_goods_compare, "activity_goods_compare", ActivityGoodsCompareBindingImpl::new);
    layout(R.layout.activity_goods_details, "activity_goods_details", ActivityGoodsDetailsBindingImpl::new);
    layout(R.layout.activity_goods_trailer, "activity_goods_trailer", ActivityGoodsTrailerBindingImpl::new);
    layout(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
    layout(R.layout.activity_live_details, "activity_live_details", ActivityLiveDetailsBindingImpl::new);
    layout(R.layout.activity_loading, "activity_loading", ActivityLoadingBindingImpl::new);
    layout(R.layout.activity_lucky_draw, "activity_lucky_draw", ActivityLuckyDrawBindingImpl::new);
    layout(R.layout.activity_more_goods, "activity_more_goods", ActivityMoreGoodsBindingImpl::new);
    layout(R.layout.activity_more_host, "activity_more_host", ActivityMoreHostBindingImpl::new);
    layout(R.layout.activity_on_sale_remind, "activity_on_sale_remind", ActivityOnSaleRemindBindingImpl::new);
    layout(R.layout.activity_one_key_login, "activity_one_key_login", ActivityOneKeyLoginBindingImpl::new);
    layout(R.layout.activity_operations, "activity_operations", ActivityOperationsBindingImpl::new);
    layout(R.layout.activity_picture_preview_actvity, "activity_picture_preview_actvity", ActivityPicturePreviewActvityBindingImpl::new);
    layout(R.layout.activity_premiere_notice, "activity_premiere_notice", ActivityPremiereNoticeBindingImpl::new);
    layout(R.layout.activity_prize_record, "activity_prize_record", ActivityPrizeRecordBindingImpl::new);
    layout(R.layout.activity_remind_record, "activity_remind_record", ActivityRemindRecordBindingImpl::new);
    layout(R.layout.activity_subscribe_focus, "activity_subscribe_focus", ActivitySubscribeFocusBindingImpl::new);
    layout(R.layout.activity_system_notice, "activity_system_notice", ActivitySystemNoticeBindingImpl::new);
    layout(R.layout.activity_system_set, "activity_system_set", ActivitySystemSetBindingImpl::new);
    layout(R.layout.activity_user_protocol, "activity_user_protocol", ActivityUserProtocolBindingImpl::new);
    layout(R.layout.add_group_frag, "add_group_frag", AddGroupFragBindingImpl::new);
    layout(R.layout.anchor_goods_frag, "anchor_goods_frag", AnchorGoodsFragBindingImpl::new);
    layout(R.layout.app_bar_main, "app_bar_main", AppBarMainBindingImpl::new);
    layout(R.layout.app_home_layout, "app_home_layout", AppHomeLayoutBindingImpl::new);
    layout(R.layout.common_host_details_fragment_layout, "common_host_details_fragment_layout", CommonHostDetailsFragmentLayoutBindingImpl::new);
    layout(R.layout.dia_discuss_input, "dia_discuss_input", DiaDiscussInputBindingImpl::new);
    layout(R.layout.fra_active_page, "fra_active_page", FraActivePageBindingImpl::new);
    layout(R.layout.fra_anchor_ranking, "fra_anchor_ranking", FraAnchorRankingBindingImpl::new);
    layout(R.layout.fra_anchor_ranking_item, "fra_anchor_ranking_item", FraAnchorRankingItemBindingImpl::new);
    layout(R.layout.fra_anchor_ranking_rule, "fra_anchor_ranking_rule", FraAnchorRankingRuleBindingImpl::new);
    layout(R.layout.fra_anchor_remind, "fra_anchor_remind", FraAnchorRemindBindingImpl::new);
    layout(R.layout.fra_anchor_trailer, "fra_anchor_trailer", FraAnchorTrailerBindingImpl::new);
    layout(R.layout.fra_collection, "fra_collection", FraCollectionBindingImpl::new);
    layout(R.layout.fra_common_goods_vp, "fra_common_goods_vp", FraCommonGoodsVpBindingImpl::new);
    layout(R.layout.fra_community, "fra_community", FraCommunityBindingImpl::new);
    layout(R.layout.fra_feedback, "fra_feedback", FraFeedbackBindingImpl::new);
    layout(R.layout.fra_goods_detail_main, "fra_goods_detail_main", FraGoodsDetailMainBindingImpl::new);
    layout(R.layout.fra_goods_detail_operate, "fra_goods_detail_operate", FraGoodsDetailOperateBindingImpl::new);
    layout(R.layout.fra_guide, "fra_guide", FraGuideBindingImpl::new);
    layout(R.layout.fra_home, "fra_home", FraHomeBindingImpl::new);
    layout(R.layout.fra_home_category_goods_vp, "fra_home_category_goods_vp", FraHomeCategoryGoodsVpBindingImpl::new);
    layout(R.layout.fra_home_live_goods_vp, "fra_home_live_goods_vp", FraHomeLiveGoodsVpBindingImpl::new);
    layout(R.layout.fra_home_main, "fra_home_main", FraHomeMainBindingImpl::new);
    layout(R.layout.fra_home_page, "fra_home_page", FraHomePageBindingImpl::new);
    layout(R.layout.fra_invite, "fra_invite", FraInviteBindingImpl::new);
    layout(R.layout.fra_invite_rule, "fra_invite_rule", FraInviteRuleBindingImpl::new);
    layout(R.layout.fra_live_cart, "fra_live_cart", FraLiveCartBindingImpl::new);
    layout(R.layout.fra_live_player, "fra_live_player", FraLivePlayerBindingImpl::new);
    layout(R.layout.fra_live_player_main, "fra_live_player_main", FraLivePlayerMainBindingImpl::new);
    layout(R.layout.fra_mine, "fra_mine", FraMineBindingImpl::new);
    layout(R.layout.fra_personal, "fra_personal", FraPersonalBindingImpl::new);
    layout(R.layout.fra_personal_centre, "fra_personal_centre", FraPersonalCentreBindingImpl::new);
    layout(R.layout.fra_recommend_me, "fra_recommend_me", FraRecommendMeBindingImpl::new);
    layout(R.layout.fra_remind, "fra_remind", FraRemindBindingImpl::new);
    layout(R.layout.fra_remind_good, "fra_remind_good", FraRemindGoodBindingImpl::new);
    layout(R.layout.fra_remind_live, "fra_remind_live", FraRemindLiveBindingImpl::new);
    layout(R.layout.fra_sale, "fra_sale", FraSaleBindingImpl::new);
    layout(R.layout.fra_search_home, "fra_search_home", FraSearchHomeBindingImpl::new);
    layout(R.layout.frag_home_category, "frag_home_category", FragHomeCategoryBindingImpl::new);
    layout(R.layout.frag_search_anchor, "frag_search_anchor", FragSearchAnchorBindingImpl::new);
    layout(R.layout.frag_search_goods, "frag_search_goods", FragSearchGoodsBindingImpl::new);
    layout(R.layout.fragment_fond_set_gender, "fragment_fond_set_gender", FragmentFondSetGenderBindingImpl::new);
    layout(R.layout.fragment_fond_set_type, "fragment_fond_set_type", FragmentFondSetTypeBindingImpl::new);
    layout(R.layout.fragment_goodes_live, "fragment_goodes_live", FragmentGoodesLiveBindingImpl::new);
    layout(R.layout.fragment_goodies_live, "fragment_goodies_live", FragmentGoodiesLiveBindingImpl::new);
    layout(R.layout.fragment_hot_live, "fragment_hot_live", FragmentHotLiveBindingImpl::new);
    layout(R.layout.fragment_message, "fragment_message", FragmentMessageBindingImpl::new);
    layout(R.layout.fragment_parent_host, "fragment_parent_host", FragmentParentHostBindingImpl::new);
    layout(R.layout.fragment_personal_center, "fragment_personal_center", FragmentPersonalCenterBindingImpl::new);
    layout(R.layout.fragment_slid_home, "fragment_slid_home", FragmentSlidHomeBindingImpl::new);
    layout(R.layout.goods_discuss_input_dialog_layout, "goods_discuss_input_dialog_layout", GoodsDiscussInputDialogLayoutBindingImpl::new);
    layout(R.layout.goods_ranking_frag, "goods_ranking_frag", GoodsRankingFragBindingImpl::new);
    layout(R.layout.home_focus_fragment, "home_focus_fragment", HomeFocusFragmentBindingImpl::new);
    layout(R.layout.home_goods_fragment, "home_goods_fragment", HomeGoodsFragmentBindingImpl::new);
    layout(R.layout.home_goods_fragment_plus, "home_goods_fragment_plus", HomeGoodsFragmentPlusBindingImpl::new);
    layout(R.layout.home_head_fragment_new, "home_head_fragment_new", HomeHeadFragmentNewBindingImpl::new);
    layout(R.layout.home_host_frag_layout, "home_host_frag_layout", HomeHostFragLayoutBindingImpl::new);
    layout(R.layout.home_live_ongo_fragment, "home_live_ongo_fragment", HomeLiveOngoFragmentBindingImpl::new);
    layout(R.layout.home_nominste_fragment, "home_nominste_fragment", HomeNominsteFragmentBindingImpl::new);
    layout(R.layout.host_all_goods_fragment_layout, "host_all_goods_fragment_layout", HostAllGoodsFragmentLayoutBindingImpl::new);
    layout(R.layout.hot_style_goods_fargment, "hot_style_goods_fargment", HotStyleGoodsFargmentBindingImpl::new);
    layout(R.layout.invite_record_common_frag_layout, "invite_record_common_frag_layout", InviteRecordCommonFragLayoutBindingImpl::new);
    layout(R.layout.invite_record_frag, "invite_record_frag", InviteRecordFragBindingImpl::new);
    layout(R.layout.invite_record_history_frag_layout, "invite_record_history_frag_layout", InviteRecordHistoryFragLayoutBindingImpl::new);
    layout(R.layout.item_db_active_page_head, "item_db_active_page_head", ItemDbActivePageHeadBindingImpl::new);
    layout(R.layout.item_db_add_feedback_picture, "item_db_add_feedback_picture", ItemDbAddFeedbackPictureBindingImpl::new);
    layout(R.layout.item_db_anchor_ranking, "item_db_anchor_ranking", ItemDbAnchorRankingBindingImpl::new);
    layout(R.layout.item_db_collection_good, "item_db_collection_good", ItemDbCollectionGoodBindingImpl::new);
    layout(R.layout.item_db_goods_detail_comment, "item_db_goods_detail_comment", ItemDbGoodsDetailCommentBindingImpl::new);
    layout(R.layout.item_db_goods_detail_introduce, "item_db_goods_detail_introduce", ItemDbGoodsDetailIntroduceBindingImpl::new);
    layout(R.layout.item_db_goods_view_log, "item_db_goods_view_log", ItemDbGoodsViewLogBindingImpl::new);
    layout(R.layout.item_db_invite_goods, "item_db_invite_goods", ItemDbInviteGoodsBindingImpl::new);
    layout(R.layout.item_db_invite_record, "item_db_invite_record", ItemDbInviteRecordBindingImpl::new);
    layout(R.layout.item_db_part_empty, "item_db_part_empty", ItemDbPartEmptyBindingImpl::new);
    layout(R.layout.item_db_person_head, "item_db_person_head", ItemDbPersonHeadBindingImpl::new);
    layout(R.layout.item_db_picture, "item_db_picture", ItemDbPictureBindingImpl::new);
    layout(R.layout.item_db_recommend_me_title, "item_db_recommend_me_title", ItemDbRecommendMeTitleBindingImpl::new);
    layout(R.layout.item_db_remind_live, "item_db_remind_live", ItemDbRemindLiveBindingImpl::new);
    layout(R.layout.item_home_page_head, "item_home_page_head", ItemHomePageHeadBindingImpl::new);
    layout(R.layout.item_home_ranking_goods, "item_home_ranking_goods", ItemHomeRankingGoodsBindingImpl::new);
    layout(R.layout.item_hot_style_goods_head, "item_hot_style_goods_head", ItemHotStyleGoodsHeadBindingImpl::new);
    layout(R.layout.item_recommend_me, "item_recommend_me", ItemRecommendMeBindingImpl::new);
    layout(R.layout.item_remind_goods, "item_remind_goods", ItemRemindGoodsBindingImpl::new);
    layout(R.layout.live_flow_host_layout, "live_flow_host_layout", LiveFlowHostLayoutBindingImpl::new);
    layout(R.layout.live_flow_layout, "live_flow_layout", LiveFlowLayoutBindingImpl::new);
    layout(R.layout.live_goods_item_layout_img, "live_goods_item_layout_img", LiveGoodsItemLayoutImgBindingImpl::new);
    layout(R.layout.nav_header_main, "nav_header_main", NavHeaderMainBindingImpl::new);
    layout(R.layout.new_fragment_home, "new_fragment_home", NewFragmentHomeBindingImpl::new);
    layout(R.layout.search_content_fragment, "search_content_fragment", SearchContentFragmentBindingImpl::new);
    layout(R.layout.search_history_fragment, "search_history_fragment", SearchHistoryFragmentBindingImpl::new);
  }

  /**
   * Builds the binding for a single root view. It returns null for an id this module does not own,
   * which the merging mapper reads as "ask the next mapper". Otherwise the root must carry the tag
   * the layout compiler writes. For act_base that tag is "layout/act_base_0". A missing tag throws
   * RuntimeException and any other tag throws IllegalArgumentException, both before a binding is
   * constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Binder binder = BINDERS.get(layoutId);
    // Layout ids of other modules have no binder here, and neither does 0, which getLayoutId
    // returns for an unknown tag.
    if (binder == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // This is not null here, because layout() filled NAMES for every id that has a binder.
    String name = NAMES.get(layoutId);
    // equals is called on the expected string, so a tag of any other type compares unequal instead
    // of failing on a cast. The exception message then prints the received tag.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    return binder.bind(component, view);
  }

  /**
   * Returns null for every layout id, so a lookup with several root views never gets a binding
   * from this module. The merging mapper then moves on to its other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No bound layout has a <merge> root.
    return null;
  }

  /**
   * Turns a root tag back into a layout id, with 0 meaning "not found". For example,
   * "layout/fra_home_0" gives R.layout.fra_home, while a null tag, a "_1" tag or another module's
   * tag all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Reverse of BR: for example, 17 gives "item" and 27 gives "position". An id that is not listed
   * gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names the mapper of the common module this module depends on. The merging mapper adds every
   * mapper returned here, so layouts and BR names of the common module resolve through this app's
   * mapper too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.dalvovan.fansheng.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: sKeys is built on the first call of convertBrIdToString, not when the mapper
   * class loads, because a nested class is initialised only when it is first used.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 7 matches the seven BR ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // _all, id 0, is the id data binding uses to mean every variable at once when it reports a
      // change.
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
