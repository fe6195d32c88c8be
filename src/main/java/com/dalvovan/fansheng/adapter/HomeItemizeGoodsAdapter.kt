/*
 * Binds one good in a section's grid: a picture with rounded corners, a live badge shown only when
 * liveStatus is 1, price text built from price and markPrice, and the shop's avatar and nickname.
 * Every holder view is looked up from the row layout on each bind.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ImageLoader2
import unnamed.TagTextHelper

class HomeItemizeGoodsAdapter() :
    BaseQuickAdapter<GoodsDetailMsg, BaseViewHolder>(R.layout.item_home_itemize_goods, null) {

    override fun convert(holder: BaseViewHolder, item: GoodsDetailMsg) {

        val goodIv: ImageView = holder.getView(R.id.goodIv)
        val llISLive: LinearLayout = holder.getView(R.id.llISLive)
        val liveAnim: ImageView = holder.getView(R.id.liveAnim)

        val priceTv: TextView = holder.getView(R.id.priceTv)
        val shopCiv: CircleImageView = holder.getView(R.id.shopCiv)
        val shopTv: TextView = holder.getView(R.id.shopTv)

        // The 4 is the corner radius passed to the rounded-image loader.
        ImageLoader2.loadRoundImage(goodIv,item.picture, 4)

        // Any status other than 1, including 0, hides the badge with GONE.
        if (item.liveStatus == 1) {
            llISLive.visibility = View.VISIBLE
            //开始帧动画
            val drawable: AnimationDrawable? = liveAnim.drawable as AnimationDrawable
            if (drawable != null && !drawable.isRunning) { //依据状态判定防止重复启动
                drawable.start()
            }
        } else {
            llISLive.visibility = View.GONE
        }
        // The helper gets both the price and the marked price and fills priceTv from them.
        TagTextHelper.setPriceText(priceTv, item.price, item.markPrice)
        ImageLoader2.loadAvatar(shopCiv, item.avatar)
        shopTv.text = item.nickname

    }
}
