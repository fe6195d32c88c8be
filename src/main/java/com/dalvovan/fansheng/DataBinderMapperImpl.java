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
    layout(R.layout.activity_binding_phone, "activity_binding_phone", ActivityBindingPhoneBindingImpl::new);
    layout(R.layout.activity_exchange_fee, "activity_exchange_fee", ActivityExchangeFeeBindingImpl::new);
    layout(R.layout.activity_goodies_detail, "activity_goodies_detail", ActivityGoodiesDetailBindingImpl::new);
    layout(R.layout.activity_goodies_notice, "activity_goodies_notice", ActivityGoodiesNoticeBindingImpl::new);
    layout(R.layout.activity_goods_compare, "activity_goods_compare", ActivityGoodsCompareBindingImpl::new);
    layout(R.layout.activity_goods_details, "activity_goods_details", ActivityGoodsDetailsBindingImpl::new);
    layout(R.layout.activity_goods_trailer, "activity_goods_trailer", ActivityGoodsTrailerBindingImpl::new);
    layout(R.layout.activity_live_details, "activity_live_details", ActivityLiveDetailsBindingImpl::new);
    layout(R.layout.activity_lucky_draw, "activity_lucky_draw", ActivityLuckyDrawBindingImpl::new);
    layout(R.layout.activity_more_goods, "activity_more_goods", ActivityMoreGoodsBindingImpl::new);
    layout(R.layout.activity_one_key_login, "activity_one_key_login", ActivityOneKeyLoginBindingImpl::new);
    layout(R.layout.activity_picture_preview_actvity, "activity_picture_preview_actvity", ActivityPicturePreviewActvityBindingImpl::new);
    layout(R.layout.activity_premiere_notice, "activity_premiere_notice", ActivityPremiereNoticeBindingImpl::new);
    layout(R.layout.activity_prize_record, "activity_prize_record", ActivityPrizeRecordBindingImpl::new);
    layout(R.layout.activity_remind_record, "activity_remind_record", ActivityRemindRecordBindingImpl::new);
    layout(R.layout.activity_system_notice, "activity_system_notice", ActivitySystemNoticeBindingImpl::new);
    layout(R.layout.activity_system_set, "activity_system_set", ActivitySystemSetBindingImpl::new);
    layout(R.layout.activity_user_protocol, "activity_user_protocol", ActivityUserProtocolBindingImpl::new);
    layout(R.layout.add_group_frag, "add_group_frag", AddGroupFragBindingImpl::new);
    layout(R.layout.common_host_details_fragment_layout, "common_host_details_fragment_layout", CommonHostDetailsFragmentLayoutBindingImpl::new);
    layout(R.layout.dia_discuss_input, "dia_discuss_input", DiaDiscussInputBindingImpl::new);
    layout(R.layout.fra_active_page, "fra_active_page", FraActivePageBindingImpl::new);
    layout(R.layout.fra_anchor_trailer, "fra_anchor_trailer", FraAnchorTrailerBindingImpl::new);
    layout(R.layout.fra_feedback, "fra_feedback", FraFeedbackBindingImpl::new);
    layout(R.layout.fra_goods_detail_main, "fra_goods_detail_main", FraGoodsDetailMainBindingImpl::new);
    layout(R.layout.fra_goods_detail_operate, "fra_goods_detail_operate", FraGoodsDetailOperateBindingImpl::new);
    layout(R.layout.fra_guide, "fra_guide", FraGuideBindingImpl::new);
    layout(R.layout.fra_invite, "fra_invite", FraInviteBindingImpl::new);
    layout(R.layout.fra_invite_rule, "fra_invite_rule", FraInviteRuleBindingImpl::new);
    layout(R.layout.fra_live_cart, "fra_live_cart", FraLiveCartBindingImpl::new);
    layout(R.layout.fra_live_player_main, "fra_live_player_main", FraLivePlayerMainBindingImpl::new);
    layout(R.layout.fra_recommend_me, "fra_recommend_me", FraRecommendMeBindingImpl::new);
    layout(R.layout.goods_discuss_input_dialog_layout, "goods_discuss_input_dialog_layout", GoodsDiscussInputDialogLayoutBindingImpl::new);
    layout(R.layout.host_all_goods_fragment_layout, "host_all_goods_fragment_layout", HostAllGoodsFragmentLayoutBindingImpl::new);
    layout(R.layout.hot_style_goods_fargment, "hot_style_goods_fargment", HotStyleGoodsFargmentBindingImpl::new);
    layout(R.layout.invite_record_common_frag_layout, "invite_record_common_frag_layout", InviteRecordCommonFragLayoutBindingImpl::new);
    layout(R.layout.invite_record_frag, "invite_record_frag", InviteRecordFragBindingImpl::new);
    layout(R.layout.invite_record_history_frag_layout, "invite_record_history_frag_layout", InviteRecordHistoryFragLayoutBindingImpl::new);
    layout(R.layout.item_db_add_feedback_picture, "item_db_add_feedback_picture", ItemDbAddFeedbackPictureBindingImpl::new);
    layout(R.layout.item_db_goods_detail_comment, "item_db_goods_detail_comment", ItemDbGoodsDetailCommentBindingImpl::new);
    layout(R.layout.item_db_goods_detail_introduce, "item_db_goods_detail_introduce", ItemDbGoodsDetailIntroduceBindingImpl::new);
    layout(R.layout.item_db_invite_goods, "item_db_invite_goods", ItemDbInviteGoodsBindingImpl::new);
    layout(R.layout.item_db_invite_record, "item_db_invite_record", ItemDbInviteRecordBindingImpl::new);
    layout(R.layout.item_db_picture, "item_db_picture", ItemDbPictureBindingImpl::new);
    layout(R.layout.item_db_recommend_me_title, "item_db_recommend_me_title", ItemDbRecommendMeTitleBindingImpl::new);
    layout(R.layout.item_recommend_me, "item_recommend_me", ItemRecommendMeBindingImpl::new);
    layout(R.layout.live_flow_host_layout, "live_flow_host_layout", LiveFlowHostLayoutBindingImpl::new);
    layout(R.layout.live_flow_layout, "live_flow_layout", LiveFlowLayoutBindingImpl::new);
    layout(R.layout.live_goods_item_layout_img, "live_goods_item_layout_img", LiveGoodsItemLayoutImgBindingImpl::new);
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
