/*
 * Binds one ranked anchor row inside a home ranking card, and styles it by its position in the
 * list. The rank shown is layoutPosition plus one. The first three positions get a visible prize
 * icon tinted with their own color resource, while later positions hide the icon and use a fourth
 * color for the number. The itemType passed in by the parent adapter decides whether the row's
 * figure is popularity (hotRank) or sales (salesVolume). A divider is shown after every row except
 * the last.
 */
package com.dalvovan.fansheng.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.home.HomeRankingBean
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import unnamed.DateFormatter
import unnamed.ImageLoader2

/**
 * 首页排行榜--主播
 */
class HomeRankAnchorAdapter(
    private val mContext: Context,
    private val itemType:Int
) : BaseQuickAdapter<HomeRankingBean, BaseViewHolder>(
    R.layout.item_home_ranking_anchor
) {

    override fun convert(holder: BaseViewHolder, item: HomeRankingBean) {
        val prize_iv:ImageView = holder.getView(R.id.prize_iv)
        val coverOWImg:TextView = holder.getView(R.id.coverOWImg)
        var prizeIcon = 0
        var prizeColor = 0
        // Rank styling depends only on the row's position, not on its data. Positions 0 to 2 show
        // the prize icon. Position 3 shows rank "4" with the icon INVISIBLE, so the number keeps
        // the same horizontal offset.
        when (holder.layoutPosition) {
            0 -> {
                prizeColor = ContextCompat.getColor(mContext,R.color.colorFFC600)
                prizeIcon = View.VISIBLE
            }
            1 -> {
                prizeColor = ContextCompat.getColor(mContext,R.color.color979797)
                prizeIcon = View.VISIBLE
            }
            2 -> {
                prizeColor = ContextCompat.getColor(mContext,R.color.colorFF9231)
                prizeIcon = View.VISIBLE
            }
            else -> {
                prizeColor = ContextCompat.getColor(mContext,R.color.colorEE0017)
                prizeIcon = View.INVISIBLE
            }
        }
        prize_iv.imageTintList = ColorStateList.valueOf(prizeColor)
        prize_iv.visibility = prizeIcon
        coverOWImg.text = (holder.layoutPosition+1).toString()
        coverOWImg.setTextColor(prizeColor)
        val livingImg: LinearLayout = holder.getView(R.id.llLive)
        val imgViewGif: ImageView = holder.getView(R.id.liveImg)
        val pictureImg: ImageView = holder.getView(R.id.pictureImg)
        val tvGoodsName: TagTextView = holder.getView(R.id.tvGoodsName)
        val tvSales:TextView = holder.getView(R.id.tvSales)
        val imgFocus: ImageView = holder.getView(R.id.imgFocus)
        val tvSubscribe: TextView = holder.getView(R.id.tvSubscribe)
        val lineV:View = holder.getView(R.id.lineV)

        // The live badge is shown and its frame animation started only for liveStatus 1. Other
        // statuses just hide the badge container.
        val drawable = imgViewGif.drawable as AnimationDrawable

        if (1 == item.liveStatus) {
            if (!drawable.isRunning) {
                drawable.start() // 开始播放动画
            }
            livingImg.visibility = View.VISIBLE
        } else {
            livingImg.visibility = View.GONE
        }


        // The avatar is loaded with 4 as the corner argument, and the nickname is drawn after the
        // platform tag with 15 by 15 size arguments.
        ImageLoader2.loadRoundImage(pictureImg, item.avatar, 4)
        tvGoodsName.setLogicTagDrawableImageStart(context,item.salesPlatform,item.nickname,15,15)


        // itemType 0 labels the row with hotRank as 人气值; any other value uses salesVolume as 热销值.
        // Non-positive values print a literal 0 instead of going through formatCount.
        tvSales.text = if (itemType==0) {
            if (item.hotRank > 0) "人气值: " + DateFormatter.formatCount(
                item.hotRank
            ) else "人气值: 0"
        }else {
            if (item.salesVolume > 0) "热销值: " + DateFormatter.formatCount(
                item.salesVolume
            ) else "热销值: 0"
        }


        // The divider is hidden only on the last row. The comparison uses itemCount at bind time,
        // so rows bound before the list grows keep their earlier state until they are rebound.
        lineV.visibility = if(holder.layoutPosition != itemCount-1) View.VISIBLE else View.GONE //显示竖线


    }
}
