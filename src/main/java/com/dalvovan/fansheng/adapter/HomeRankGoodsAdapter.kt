/*
 * Binds one ranked product row inside a home ranking card. It uses the same position-based rank
 * styling as the anchor rows: the first three positions get a tinted prize icon, and every
 * position shows layoutPosition plus one in a matching color. Each row shows a rounded product
 * picture, the title after a platform tag, an optional sales figure and the price. A divider
 * follows every row except the last.
 */
package com.dalvovan.fansheng.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.home.HomeRankingBean
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.TagTextHelper

/**
 * 首页排行榜--商品
 */
class HomeRankGoodsAdapter(
    private val mContext: Context
) : BaseQuickAdapter<HomeRankingBean, BaseViewHolder>(
    R.layout.item_home_ranking_goods
) {
    override fun convert(holder: BaseViewHolder, item: HomeRankingBean) {
        val prize_iv:ImageView = holder.getView(R.id.prize_iv)
        val coverOWImg:TextView = holder.getView(R.id.coverOWImg)
        var prizeIcon = 0
        var prizeColor = 0
        // Styling depends only on position. Indices 0 to 2 keep the prize icon visible; every
        // later index hides it with INVISIBLE and uses the fourth color for its number.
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

        val pictureImg: ImageView = holder.getView(R.id.pictureImg)
        val tvGoodsName: TagTextView = holder.getView(R.id.tvGoodsName)
        val tvSales:TextView = holder.getView(R.id.tvSales)
        val priceTv:TextView = holder.getView(R.id.priceTv)
        val lineV:View = holder.getView(R.id.lineV)

        // The picture URL is passed as is, without the https: prefixing used in the feed adapter.
        ImageLoader2.loadRoundImage(pictureImg, item.picture, 4)
        tvGoodsName.setLogicTagDrawableImageStart(context, item.salesPlatform,item.title.toString(),15,15)


        // sellCount is a string. "0" (compared ignoring case) or an empty value hides the label.
        // Otherwise it is parsed as a Long and shortened by formatCount; if parsing fails, for
        // example on "1.2万", the raw text is shown instead.
        tvSales.visibility = if (!"0".equals(item.sellCount, true) && !TextUtils.isEmpty(item.sellCount)) {
            try {
                tvSales.text = "销量 " + DateFormatter.formatCount(item.sellCount!!.toLong())
            } catch (e: Exception) {
                tvSales.text = "销量 " + item.sellCount
            }
            View.VISIBLE
        }else{
            View.GONE
        }

        TagTextHelper.setPrice(priceTv, item.price)

        // The divider is hidden only when this row is last according to itemCount at bind time.
        lineV.visibility = if(holder.layoutPosition != itemCount-1) View.VISIBLE else View.GONE //显示竖线

    }
}
