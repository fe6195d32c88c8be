/*
 * Binds goods cards in a paged list from SentimentGoodsBean items: image, platform-tagged title,
 * optional subtitle, anchor avatar and name, live badge, sales count, like count and state, and
 * current and mark prices. Most views are written on every bind, so reused holders do not show
 * stale data. The live badge is the exception described below.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.TagTextHelper

class HomeCategoryGoodsAdapter(dataList: MutableList<SentimentGoodsBean>?) : BaseQuickAdapter<SentimentGoodsBean, BaseViewHolder>(R.layout.search_allgoods_item_layout,dataList), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: SentimentGoodsBean) {
        val fontFace = Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
        val pictureImg: ChangeHomeGoodsImageView =helper.getView(R.id.pictureImg)
        val llLive: LinearLayout= helper.getView(R.id.llLive)
        val tvGoodsName: TagTextView =helper.getView(R.id.tvGoodsName)
        val tvSales: TextView =helper.getView(R.id.tvSales)
        val tvSubtitle: TextView =helper.getView(R.id.tvSubtitle)
        val tvPrice: TextView =helper.getView(R.id.tvPrice)
        val liveImg: ImageView =helper.getView(R.id.liveImg)
        val anchorImg: CircleImageView = helper.getView(R.id.anchorImg)
        val tvMarkPrice: TextView = helper.getView(R.id.tvMarkPrice)
        val imgLike: ImageView =helper.getView(R.id.imgLike)
        val anchorName: TextView =helper.getView(R.id.anchorName)

        ImageLoader2.loadImage(
                pictureImg,
                item.picture
        )
        // Unlike the ranking adapter, this call passes the title with no size arguments and takes
        // the tag from livePlatform.
        tvGoodsName.setLogicTagDrawableImageStart(context,item.livePlatform,item.title)
        if(!TextUtils.isEmpty(item.subTitle)){
            tvSubtitle.text=item.subTitle
            tvSubtitle.visibility = View.VISIBLE
        }else{
            tvSubtitle.visibility = View.GONE
        }
        ImageLoader2.loadAvatar(
                anchorImg,
                item.avatar
        )
        // When the nickname is empty, the text is cleared, so a recycled view does not keep its
        // previous name.
        if(!TextUtils.isEmpty(item.nickname)){
            anchorName.text=item.nickname
        }else{
            anchorName.text=""
        }
        // A liveStatus of 1 shows the live strip and starts the frame animation of liveImg's
        // drawable if it is not already running. A value of 0 hides the strip, and any other value
        // leaves the strip as the recycled view last had it.
        if (1 == item.liveStatus) {
            llLive.visibility = View.VISIBLE
            val drawable: AnimationDrawable = liveImg.drawable as AnimationDrawable
            if (null != drawable && !drawable.isRunning) {
                drawable.start()
            }
        } else if (item.liveStatus == 0) {
            llLive.visibility = View.GONE
        }

        // The count is parsed directly with toLong, so a suffixed value such as "3w" throws and is
        // shown raw. An empty or "0" count hides the view with GONE.
        if(!TextUtils.isEmpty(item.sellCount)&&!"0".equals(item.sellCount,true)) {
            try {
                tvSales.text = "销量 ${DateFormatter.formatCount(item.sellCount!!.toLong())}"
            } catch (e: Exception) {
                tvSales.text = "销量 ${item.sellCount}"
            }
            tvSales.visibility = View.VISIBLE
        }else{
            tvSales.visibility = View.GONE
        }
        // Concatenating with an empty string passes text to setText; a bare Int argument would be
        // taken as a string resource id.
        helper.setText(R.id.tvFabulous,""+item.likes)
        if(item.liked){
            imgLike.setImageResource(R.drawable.ic_under_fabulous_on)
        }else{
            imgLike.setImageResource(R.drawable.ic_under_fabulous_off)
        }
        tvPrice.typeface = fontFace
        // Here the price is formatted without a ¥ prefix, unlike in the ranking adapter.
        tvPrice.text = PriceFormatter.formatPrice("${item.price}")
        TagTextHelper.setMarkPrice(tvMarkPrice, item.price, item.markPrice)

    }

}
