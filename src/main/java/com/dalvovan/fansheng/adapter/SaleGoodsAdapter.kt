/*
 * Binds LockGoodsRecord items to on-sale rows in a load-more list. Each row shows a rounded
 * picture, the title, the price in the Bebas asset font, and the next live time when there is one.
 * It also has a reminder button that follows the same three states as the remind list, keyed on
 * lockGoodsId and hit, but uses drawable resources instead of building its backgrounds.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord
import com.dalvovan.fansheng.view.OWImageView
import unnamed.DateFormatter
import unnamed.PriceFormatter

class SaleGoodsAdapter(data: MutableList<LockGoodsRecord>?) :
  BaseQuickAdapter<LockGoodsRecord, BaseViewHolder>(R.layout.on_sale_remind_goods_item_layout, data), LoadMoreModule {
  override fun convert(view: BaseViewHolder, item: LockGoodsRecord) {
    // The typeface is created from assets on every bind. Typeface.createFromAsset throws if
    // fonts/Bebas.ttf is missing.
    val type = Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
    val owImg = view.getView<OWImageView>(R.id.owImgView)
    val tvRemind = view.getView<TextView>(R.id.tvRemind)
    val tvPrice = view.getView<TextView>(R.id.tvPrice)
    val tvPremiereTime: TextView = view.getView<AppCompatTextView>(R.id.tvPremiereTime)
    // Image URLs without a scheme get an "https:" prefix
    if (!TextUtils.isEmpty(item.picture)) {
      val str_img = item.picture!!
      if (str_img.startsWith("http") || item.picture!!.startsWith("https")) {
        owImg.loadRoundImg(item.picture, 5, 0f, 0)
      } else {
        owImg.loadRoundImg("https:" + item.picture, 5, 0f, 0)
      }
    }
    tvPrice.typeface = type
    tvPrice.text = PriceFormatter.formatPrice(item.price.toString())
    view.setText(R.id.goodsName, item.title)
    if (item.nextLiveTime > 0) {
      // nextLiveTime is scaled by 1000L before formatting, so 90 becomes 90000. The L suffix makes
      // the product a Long.
      tvPremiereTime.text = DateFormatter.formatTime((item.nextLiveTime * 1000L)) + "开播"
      tvPremiereTime.visibility = View.VISIBLE
    } else {
      // INVISIBLE keeps the row layout steady when nextLiveTime is zero or less.
      tvPremiereTime.visibility = View.INVISIBLE
    }
    val lockGoodsId = item.lockGoodsId
    // Null or an id of zero or less shows the reminder button. A positive id picks "等待开卖" or "去购买 >" by hit.
    if (lockGoodsId == null || lockGoodsId <= 0) {
      tvRemind.text = "开卖提醒"
      tvRemind.setTextColor(context.resources.getColor(R.color.colorFFFFFF))
      tvRemind.background = context.resources.getDrawable(R.drawable.bg_tablayout_text_new_style)
    } else {
      // This test always holds here, because reaching the else already means lockGoodsId is
      // positive.
      if (lockGoodsId > 0) {
        //有同款直播商品
        if (!item.hit) {
          tvRemind.text = "等待开卖"
          tvRemind.setTextColor(context.resources.getColor(R.color.colorFE8929))
          tvRemind.background = context.resources.getDrawable(R.drawable.on_sale_remind_new_style)
        } else {
          tvRemind.text = "去购买 >"
          tvRemind.setTextColor(context.resources.getColor(R.color.colorEE0017))
          tvRemind.background = context.resources.getDrawable(R.drawable.on_sale_remind_buy_new_style)
        }
      }
    }
  }
}
