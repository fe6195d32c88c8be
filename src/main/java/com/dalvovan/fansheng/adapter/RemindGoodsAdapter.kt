/*
 * Binds each LockGoodsRecord to an item_remind_goods row in a load-more list. Each row shows a
 * rounded picture, a platform-tagged title, an optional subtitle, the streamer's avatar and name,
 * and the price, then ends with a pill button whose look follows lockGoodsId and hit. convert is
 * the only hook: it pulls every view from the holder, and the Context given at construction
 * supplies colours, drawables and dp sizes for the backgrounds built in code.
 */
package com.dalvovan.fansheng.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.noober.background.drawable.DrawableCreator
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.TagTextHelper

class RemindGoodsAdapter(private val ctx: Context) : BaseQuickAdapter<LockGoodsRecord, BaseViewHolder>(R.layout.item_remind_goods), LoadMoreModule {

  /**
   * Every button branch resets the background, compound drawable, drawable padding, text colour
   * and text. Holders are recycled, so any property one branch left unset would keep the value
   * from the previous row.
   */
  override fun convert(holder: BaseViewHolder, item: LockGoodsRecord) {

    val goodsIv = holder.getView<ImageView>(R.id.goodsIv)
    val titleTv = holder.getView<TagTextView>(R.id.titleTv)
    val subTitleTv = holder.getView<TextView>(R.id.subTitleTv)
    val liveAvatarIv = holder.getView<CircleImageView>(R.id.liveAvatarCiv)
    val liveNameTv = holder.getView<TextView>(R.id.liveNameTv)
    val priceTv = holder.getView<TextView>(R.id.priceTv)
    val btnLi = holder.getView<LinearLayout>(R.id.btnLl)
    val btnTv = holder.getView<TextView>(R.id.btnTv)

    ImageLoader2.loadRoundImage(goodsIv, item.picture, 5)
    TagTextHelper.setTagTitle(titleTv, item.title, item.salesPlatform, 12)
    subTitleTv.text = item.subTitle
    val subTitle = item.subTitle
    // INVISIBLE rather than GONE keeps the subtitle's space when it is null or empty, so views
    // placed after it do not shift.
    subTitleTv.visibility = if (subTitle.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    ImageLoader2.loadAvatar(liveAvatarIv, item.avatar)
    liveNameTv.text = item.nickname
    // The price is converted to Float here, while markPrice is passed in as stored.
    TagTextHelper.setPriceText(priceTv, item.price.toFloat(), item.markPrice)

    // Null, zero or a negative lockGoodsId falls to the solid "开卖提醒" button. A positive id picks
    // one of the two outlined buttons by hit.
    if (item.lockGoodsId != null && item.lockGoodsId!! > 0) {
      if (!item.hit) {
        // Outlined pill: a 50dp corner radius with a 1dp stroke, both converted through
        // PriceFormatter.dp2px with this adapter's Context.
        btnLi.background = DrawableCreator.Builder()
          .setCornersRadius(PriceFormatter.dp2px(ctx, 50))
          .setSolidColor(ContextCompat.getColor(ctx, R.color.colorFFFBF3))
          .setStrokeColor(ContextCompat.getColor(ctx, R.color.colorFFD8AA))
          .setStrokeWidth(PriceFormatter.dp2px(ctx, 1))
          .build()

        // Clears the trailing ic_red_next arrow that the hit branch may have set on this recycled
        // view, and the line below resets its padding to 0.
        btnTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        btnTv.compoundDrawablePadding = PriceFormatter.dp2px(ctx, 0)
        btnTv.setTextColor(ContextCompat.getColor(ctx, R.color.colorFE8929))
        btnTv.text = "等待开卖"
      } else {
        btnLi.background = DrawableCreator.Builder()
          .setCornersRadius(PriceFormatter.dp2px(ctx, 50))
          .setSolidColor(ContextCompat.getColor(ctx, R.color.colorFFF3F3))
          .setStrokeColor(ContextCompat.getColor(ctx, R.color.colorFFAAB2))
          .setStrokeWidth(PriceFormatter.dp2px(ctx, 1))
          .build()

        // The arrow goes in the end (right) slot, with a 4dp gap from the text.
        btnTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ctx, R.drawable.ic_red_next), null)
        btnTv.compoundDrawablePadding = PriceFormatter.dp2px(ctx, 4)
        btnTv.setTextColor(ContextCompat.getColor(ctx, R.color.colorEE0017))
        btnTv.text = "去购买"
      }
    } else {
      // No stroke is set, so this button is a plain colorEE0017 fill with white text.
      btnLi.background = DrawableCreator.Builder()
        .setCornersRadius(PriceFormatter.dp2px(ctx, 50))
        .setSolidColor(ContextCompat.getColor(ctx, R.color.colorEE0017))
        .build()

      btnTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      btnTv.compoundDrawablePadding = PriceFormatter.dp2px(ctx, 0)
      btnTv.setTextColor(ContextCompat.getColor(ctx, R.color.colorFFFFFF))
      btnTv.text = "开卖提醒"
    }
  }
}
