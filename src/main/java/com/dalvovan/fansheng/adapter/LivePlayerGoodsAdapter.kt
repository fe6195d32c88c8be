/*
 * Binds LockGoodsRecord items to goods rows in a pageable list (LoadMoreModule) that starts with
 * no data. Each row shows a rounded product image, a title tagged with the sales platform, an
 * optional subtitle, the streamer's avatar and name, and the current and marked prices. Unlike
 * LockGoodsRecordAdapter, the action button here always has one fixed style: a rounded outlined
 * background, a trailing arrow and the buy label. No field of the record changes that style.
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

class LivePlayerGoodsAdapter(
    context: Context
) : BaseQuickAdapter<LockGoodsRecord, BaseViewHolder>(R.layout.item_remind_goods), LoadMoreModule {
    /**
     * Kept so that colours, drawables and dp sizes can be resolved for each row.
     */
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

        ImageLoader2.loadRoundImage(goodsIv,item.picture,5)

        TagTextHelper.setTagTitle(
            titleTv,
            item.title,
            item.salesPlatform,12
        )
        subTitleTv.text = item.subTitle
        // INVISIBLE keeps the subtitle's space, so the content below it does not move up when
        // there is no subtitle.
        subTitleTv.visibility = if(item.subTitle.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // The avatar and name come straight from the record's own fields, not from an anchors
        // list.
        ImageLoader2.loadAvatar(liveAvatarCiv,item.avatar)
        liveNameTv.text = item.nickname

        // The price is converted to Float for setPriceText, while markPrice is passed unchanged.
        TagTextHelper.setPriceText(priceTv,item.price.toFloat(),item.markPrice)


        // A new background drawable is built on every bind from the context stored at
        // construction.
        btnLl.background = DrawableCreator.Builder()
            .setCornersRadius(PriceFormatter.dp2px(mContext,50))
            .setSolidColor(ContextCompat.getColor(mContext, R.color.colorFFF3F3))
            .setStrokeColor(ContextCompat.getColor(mContext, R.color.colorFFAAB2))
            .setStrokeWidth(PriceFormatter.dp2px(mContext,1))
            .build()
        btnTv.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(mContext, R.drawable.ic_red_next), null
        )

        // This 4 dp gap separates the label from the trailing arrow set just above.
        btnTv.compoundDrawablePadding = PriceFormatter.dp2px(mContext,4)
        btnTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorEE0017))
        btnTv.text = "去购买"
    }
}
