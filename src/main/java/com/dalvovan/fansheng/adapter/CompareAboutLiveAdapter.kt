/*
 * Shows live sessions for comparison: cover image, nickname, platform icon, price in the Bebas
 * asset font, follower count and live time. Follower count and live time are hidden with GONE
 * unless positive. An empty cover is cleared, so a recycled row does not show another item's
 * image.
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
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.PriceFormatter

class CompareAboutLiveAdapter(list: MutableList<CompareHistoriesAndPreviews>?) :
        BaseQuickAdapter<CompareHistoriesAndPreviews, BaseViewHolder>(R.layout.compare_about_live_item_layout, list) {
    override fun convert(viewHelper: BaseViewHolder, data: CompareHistoriesAndPreviews) {
        val bebasFont: Typeface = Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
        val coverImg = viewHelper.getView<ImageView>(R.id.coverImg)
        val platformImg = viewHelper.getView<ImageView>(R.id.platformImg)
        val tvLiveTime = viewHelper.getView<TextView>(R.id.tvLiveTime)
        val tvFans = viewHelper.getView<TextView>(R.id.tvFans)
        val tvPrice = viewHelper.getView<TextView>(R.id.tvPrice)
        viewHelper.setText(R.id.tvCoverName, data.nickname)
        if (!TextUtils.isEmpty(data.coverImage)) {
            // This checks contains rather than startsWith, so a value with "http:" or "https:"
            // anywhere is used as is; any other value gets "https:" prepended.
            if (data.coverImage!!.contains("http:") || data.coverImage!!.contains("https:")) {
                ImageLoader2.loadImage(coverImg, data.coverImage)
            } else {
                ImageLoader2.loadImage(coverImg, "https:" + data.coverImage)
            }
        } else {
            coverImg.setImageDrawable(null)
        }

        // Platform 3 shows no icon. Values other than 1, 2, 3 and 4 leave the image as it was.
        if (1 == data.livePlatform) {
            platformImg.setImageResource(R.mipmap.ic_tb)
        } else if (2 == data.livePlatform) {
            platformImg.setImageResource(R.mipmap.ic_dy)
        } else if (3 == data.livePlatform) {
            platformImg.setImageDrawable(null)
        } else if (4 == data.livePlatform) {
            platformImg.setImageResource(R.mipmap.ic_jd)
        }
        tvPrice.typeface = bebasFont
        tvPrice.text = PriceFormatter.formatPrice(data.price.toString())

        if (data.followerCount > 0) {
            tvFans.visibility= View.VISIBLE
            // The count goes through DateFormatter.formatCount and is followed by "粉丝" (fans).
            tvFans.text = DateFormatter.formatCount(data.followerCount) + "粉丝"
        } else {
            tvFans.visibility= View.GONE
        }
        //设置播出时间
        if (data.takeGoodsTime > 0) {
            // takeGoodsTime is multiplied by 1000 before formatTime, while AmountRecordAdapter
            // passes createTime unscaled, so a value of 1000 here reaches formatTime as 1000000;
            // the 1000L literal makes the product a Long.
            tvLiveTime.text = DateFormatter.formatTime(data.takeGoodsTime * 1000L);
            tvLiveTime.visibility= View.VISIBLE
        } else {
            tvLiveTime.visibility= View.GONE
        }
    }

}
