/*
 * Builds the hot-search list as ranked rows. Each row's width is half of the screen width minus 50
 * dp, and that width is computed once when the adapter is created. convert sets the search text
 * and a one-based rank number. It then picks a colour from the row's layout position: positions 0,
 * 1 and 2 each get their own colour resource and show the prize icon, and later rows keep the
 * default colour with the icon hidden. The chosen colour goes to both the icon tint and the rank
 * text, so the two always match.
 */
package com.dalvovan.fansheng.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.search.HotSearch

import unnamed.DisplayUtils
import unnamed.PriceFormatter

class HotSearchAdapter(data: MutableList<HotSearch>?,
                        context: Context) : BaseQuickAdapter<HotSearch, BaseViewHolder>(
    R.layout.hot_search_item_layout, data) {
    private val mContext: Context = context
    /**
     * Computed once here, so convert only halves it for each row: if the screen is 1080 px wide
     * and dp2px returns 150, every row gets (1080 - 150) / 2 = 465 px.
     */
    private val itemWidth = DisplayUtils.getScreenWidth(context) - PriceFormatter.dp2px(context,50)

    override fun convert(holder: BaseViewHolder, item: HotSearch) {
        val layoutParams :ViewGroup.LayoutParams
        val allRl: RelativeLayout = holder.getView(R.id.allRl)
        val coverOWImg: TextView = holder.getView(R.id.coverOWImg)
        val prizeIv: ImageView = holder.getView(R.id.prize_iv)
        layoutParams = allRl.layoutParams
        layoutParams.width = itemWidth / 2
        allRl.layoutParams = layoutParams

        holder.setText(R.id.tvSName, item.text)
        // layoutPosition is zero-based, so the first row shows "1".
        coverOWImg.text = (holder.layoutPosition + 1).toString() + ""
        var color = ContextCompat.getColor(mContext, R.color.colorEE0017)
        // Reset on every bind because a recycled holder may still be INVISIBLE from a row past the
        // third.
        prizeIv.visibility = View.VISIBLE
        when (holder.layoutPosition) {
            0 -> {
                color = ContextCompat.getColor(mContext, R.color.colorFFC600)
            }
            1 -> {
                color = ContextCompat.getColor(mContext, R.color.color979797)
            }
            2 -> {
                color = ContextCompat.getColor(mContext, R.color.colorFF9231)
            }
            else ->{
                // INVISIBLE rather than GONE keeps the icon's space, so the rest of the row does
                // not shift between ranked and unranked rows.
                prizeIv.visibility = View.INVISIBLE
            }
        }
        prizeIv.imageTintList = ColorStateList.valueOf(color)
        coverOWImg.setTextColor(color)
    }
}
