/*
 * Binds one row of a ranked price-comparison list. Each call to convert fills the row's nickname,
 * avatar, rank badge, platform icon, price and follower count from one
 * CompareHistoriesAndPreviews. The rank comes from the row's layout position, not from the item,
 * so the list must already be in ranking order when it is handed to the adapter. Views whose look
 * depends on the item are set again on each call, because BaseQuickAdapter reuses holders for
 * different rows.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.CompareHistoriesAndPreviews

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.PriceFormatter

/**
 * 历史比价表
 */
class CompareHistoryRankingAdapter(list: MutableList<CompareHistoriesAndPreviews>?)
    : BaseQuickAdapter<CompareHistoriesAndPreviews, BaseViewHolder>(R.layout.compare_history_ranking_item_layout, list) {
    override fun convert(view: BaseViewHolder, item: CompareHistoriesAndPreviews) {
        //自定义字体
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
        //排名
        val rankingImg = view.getView<TextView>(R.id.rankingImg)
        //头像
        val anchorImg = view.getView<CircleImageView>(R.id.anchorImg)
        //平台图标
        val platformImg = view.getView<ImageView>(R.id.platformImg)
        //价格
        val tvPrice = view.getView<TextView>(R.id.tvPrice)
        //粉丝数量
        val tvFans = view.getView<TextView>(R.id.tvFans)
        /** 昵称 **/
        view.setText(R.id.tvCoverName, item.nickname)

            // An empty avatar clears the image.
            if (!TextUtils.isEmpty(item.avatar)) {
                if (item.avatar!!.contains("http:") || item.avatar!!.contains("https:")) {
                    ImageLoader2.loadAvatar(anchorImg, item.avatar)
                } else {
                    ImageLoader2.loadAvatar(anchorImg, "https:" + item.avatar)
                }
            } else {
                anchorImg.setImageDrawable(null)
            }

            //前三名特殊处理一下
            rankingImg.background = null
            // The badge is cleared first so that a recycled holder that showed a medal does not
            // keep it. Rows at position 10 or later match no branch below, so they end with no
            // background and empty text.
            rankingImg.text = ""
            // Positions 0 to 2 show medal drawables with no text. Positions 3 to 9 show the
            // position plus one, so position 5 shows "6".
            if (0 == view.layoutPosition) {
                rankingImg.background = context.resources.getDrawable(R.mipmap.ic_compare_first)
                rankingImg.text = ""
            } else if (1 == view.layoutPosition) {
                rankingImg.background = context.resources.getDrawable(R.mipmap.ic_compare_second)
                rankingImg.text = ""
            } else if (2 == view.layoutPosition) {
                rankingImg.background = context.resources.getDrawable(R.mipmap.ic_compare_third)
                rankingImg.text = ""
            } else if (3 == view.layoutPosition) {
                rankingImg.text = "4"
            } else if (4 == view.layoutPosition) {
                rankingImg.text = "5"
            } else if (5 == view.layoutPosition) {
                rankingImg.text = "6"
            } else if (6 == view.layoutPosition) {
                rankingImg.text = "7"
            } else if (7 == view.layoutPosition) {
                rankingImg.text = "8"
            } else if (8 == view.layoutPosition) {
                rankingImg.text = "9"
            } else if (9 == view.layoutPosition) {
                rankingImg.text = "10"
            }
            // Platform codes are 1 Taobao, 2 Douyin, 3 Kuaishou and 4 JD. Code 3 shows no icon.
            if (1 == item.livePlatform) {//淘宝
                // A livePlatform value outside 1 to 4 sets no image in this chain.
                platformImg.setImageResource(R.mipmap.ic_tb)
            } else if (2 == item.livePlatform) {//抖音
                platformImg.setImageResource(R.mipmap.ic_dy)
            } else if (3 == item.livePlatform) {//快手
                platformImg.setImageDrawable(null)
            } else if (4 == item.livePlatform) {//京东
                platformImg.setImageResource(R.mipmap.ic_jd)
            }
            // The Bebas typeface is loaded from assets at the top of convert and is applied only
            // to the price.
            tvPrice.typeface = typeface
            // The price is turned into a String before PriceFormatter formats it.
            tvPrice.text = PriceFormatter.formatPrice(item.price.toString())
            // The fan count is shown only when it is positive. Otherwise GONE removes the view
            // from the layout, so it takes no space. The suffix 粉丝 follows the formatted count
            // with no space.
            if (item.followerCount > 0L) {
                tvFans.visibility = View.VISIBLE
                tvFans.text = DateFormatter.formatCount(item.followerCount) + "粉丝"
            } else {
                tvFans.visibility = View.GONE
            }

    }
}
