/*
 * Binds GoodsDetailMsg items to recommendation rows with a picture, a title tagged by
 * salesPlatform, an optional subtitle, a price, the shop avatar and name, and one action label.
 * The label's background, color and text follow lockGoodsId and hit. No positive lock shows the
 * start-sale reminder. A positive lock without hit shows "waiting for sale". A positive lock with
 * hit shows "go buy". LoadMoreModule adds paged loading.
 */
package com.dalvovan.fansheng.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.ImageLoader2
import unnamed.TagTextHelper

class RecommendMeAdapter :
    BaseQuickAdapter<GoodsDetailMsg, BaseViewHolder>(R.layout.item_recommend_me), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsDetailMsg) {
        val goodIv = holder.getView<ImageView>(R.id.good_iv)
        val titleTv = holder.getView<TagTextView>(R.id.title_tv)
        val subTitleTv = holder.getView<TextView>(R.id.sub_title_tv)
        val subTitleLl = holder.getView<LinearLayout>(R.id.sub_title_ll)
        val noLivePriceTv = holder.getView<TextView>(R.id.no_live_price_tv)
        val actionTv = holder.getView<TextView>(R.id.action_tv)
        val shopCiv = holder.getView<CircleImageView>(R.id.shop_civ)
        val shopTv = holder.getView<TextView>(R.id.shop_tv)

        ImageLoader2.loadImage(goodIv, item.picture)
        TagTextHelper.setTagTitle(titleTv, item.title, item.salesPlatform, 12)
        subTitleTv.text = item.subTitle
        // The subtitle row is hidden when subTitle is null or empty. The text is still assigned.
        subTitleLl.visibility = if (item.subTitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
        TagTextHelper.setPrice(noLivePriceTv, item.price)
        ImageLoader2.loadAvatar(shopCiv, item.avatar)
        shopTv.text = item.nickname

        // A lockGoodsId that is null, zero or negative falls to the else branch. For example, 0
        // shows the start-sale reminder, while 7 with hit true shows "go buy".
        if (item.lockGoodsId != null && item.lockGoodsId!! > 0) {
            if (!item.hit) {
                // Drawables and colors are resolved through the label's own context, not the
                // adapter's.
                actionTv.background = ContextCompat.getDrawable(
                    actionTv.context,
                    R.drawable.bg_circle_yellow_stroke_btn
                )
                actionTv.setTextColor(
                    ContextCompat.getColor(
                        actionTv.context,
                        R.color.colorFFD8AA
                    )
                )
                actionTv.text = "等待开卖"
            } else {
                // Each branch sets background, text color and text together, so a recycled row
                // carries nothing over from the item it showed earlier.
                actionTv.background = ContextCompat.getDrawable(
                    actionTv.context,
                    R.drawable.on_sale_remind_buy_new_style
                )
                actionTv.setTextColor(
                    ContextCompat.getColor(
                        actionTv.context,
                        R.color.colorEE0017
                    )
                )
                actionTv.text = "去购买"
            }
        } else {
            actionTv.background = ContextCompat.getDrawable(
                actionTv.context,
                R.drawable.bg_circle_theme_btn
            )
            actionTv.setTextColor(
                ContextCompat.getColor(
                    actionTv.context,
                    R.color.colorFFFFFF
                )
            )
            actionTv.text = "开卖提醒"
        }
    }
}
