/*
 * Binds locked-goods records to rows with a product image, a platform-tagged keyword title, an
 * optional subtitle, the first anchor, prices and an action button whose style depends on hit.
 * When hit is false, the button shows a waiting label with no icon and one set of colours. When it
 * is true, the button shows the buy label, a trailing arrow and a second set of colours. Both
 * branches set all five button properties (background, compound drawables, drawable padding, text
 * colour and text), so a recycled row never mixes the two styles.
 */
package com.dalvovan.fansheng.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.noober.background.drawable.DrawableCreator

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.TagTextHelper

class LockGoodsRecordAdapter(
    context: Context,
) : BaseQuickAdapter<LockGoodsRecord, BaseViewHolder>(R.layout.lock_goods_record_item_layout) {
    private val mContext: Context = context

    override fun convert(holder: BaseViewHolder, item: LockGoodsRecord) {
        val goodsIv: ImageView = holder.getView(R.id.goodsIv)
        val titleTv: TagTextView = holder.getView(R.id.titleTv)
        val subTitleTv: TextView = holder.getView(R.id.subTitleTv)
        val liveAvatarCiv: CircleImageView = holder.getView(R.id.liveAvatarCiv)
        val liveNameTv: TextView = holder.getView(R.id.liveNameTv)
        val priceTv: TextView = holder.getView(R.id.priceTv)
        val btnLl: LinearLayout = holder.getView(R.id.btnLl)
        val btnTv: TextView = holder.getView(R.id.btnTv)

        ImageLoader2.loadRoundImage(goodsIv, item.picture, 5)
        // The title text is the goodsKeyword field, not the record's title as in
        // LivePlayerGoodsAdapter.
        TagTextHelper.setTagTitle(
                titleTv,
                item.goodsKeyword,
                item.salesPlatform,
                12
        )
        subTitleTv.text = item.subTitle
        // INVISIBLE keeps the subtitle's space, so rows stay laid out the same whether or not
        // there is a subtitle.
        subTitleTv.visibility = if (item.subTitle.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // Only the first anchor is shown; a null or empty anchors list clears the avatar and name.
        val anchors = item.anchors
        if (anchors.isNullOrEmpty()) {
            liveAvatarCiv.setImageDrawable(null)
            liveNameTv.text = ""
        }
        anchors?.let {
            if (it.isNotEmpty()) {
                ImageLoader2.loadAvatar(liveAvatarCiv, it[0].avatar)
                liveNameTv.text = it[0].anchorKeyword
            }
        }

        // The price is converted to Float for setPriceText, while markPrice is passed unchanged.
        TagTextHelper.setPriceText(priceTv, item.price.toFloat(), item.markPrice)

        // The waiting style applies when hit is false and the buy style when it is true.
        if (!item.hit) {
            btnLl.background = DrawableCreator.Builder()
                    .setCornersRadius(PriceFormatter.dp2px(mContext, 50))
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.colorFFFBF3))
                    .setStrokeColor(ContextCompat.getColor(mContext, R.color.colorFFD8AA))
                    .setStrokeWidth(PriceFormatter.dp2px(mContext, 1))
                    .build()
            // All four compound drawables are cleared and the padding is set to 0, so a row
            // recycled from the hit branch loses its arrow and the gap.
            btnTv.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
            )
            btnTv.compoundDrawablePadding = PriceFormatter.dp2px(mContext, 0)
            btnTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorFE8929))
            btnTv.text = "等待开卖"
        } else {
            // This background uses the same 50 dp radius and 1 dp stroke as the waiting style;
            // only the colours differ.
            btnLl.background = DrawableCreator.Builder()
                    .setCornersRadius(PriceFormatter.dp2px(mContext, 50))
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.colorFFF3F3))
                    .setStrokeColor(ContextCompat.getColor(mContext, R.color.colorFFAAB2))
                    .setStrokeWidth(PriceFormatter.dp2px(mContext, 1))
                    .build()
            btnTv.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_red_next), null
            )
            // This 4 dp gap separates the label from the arrow drawable set just above.
            btnTv.compoundDrawablePadding = PriceFormatter.dp2px(mContext, 4)
            btnTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorEE0017))
            btnTv.text = "去购买"
        }

    }
}
