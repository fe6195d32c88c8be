/*
 * Binds GoodsDetailMsg items to goods-log rows whose layout switches on liveStatus. A value of 1
 * shows the live badge with a running frame animation, the price with its mark price, and the shop
 * avatar and name. Any other value shows the plain price block instead. A value of 0 also fills
 * the avatar flow layout from anchorList. Like state, like count and comment count are set for
 * every row, and LoadMoreModule adds paged loading. The avatarUrls list belongs to the adapter and
 * is emptied and refilled on each bind that takes the liveStatus 0 path.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.view.FlowLayout

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.ImageLoader2
import unnamed.TagTextHelper

class PersonalAdapter : BaseQuickAdapter<GoodsDetailMsg, BaseViewHolder>(R.layout.item_goods_view_log), LoadMoreModule {

    /**
     * A single buffer shared by all rows. It holds the normalised anchor avatar URLs of the item
     * being bound and is passed to the flow layout.
     */
    private val avatarUrls = ArrayList<String>()

    override fun convert(holder: BaseViewHolder, item: GoodsDetailMsg) {
        val goodIv = holder.getView<ImageView>(R.id.good_iv)
        val titleTv = holder.getView<TagTextView>(R.id.title_tv)
        val subTitleLl = holder.getView<LinearLayout>(R.id.sub_title_ll)
        val subTitleTv = holder.getView<TextView>(R.id.sub_title_tv)
        val priceTv = holder.getView<TextView>(R.id.price_tv)
        val shopLl = holder.getView<LinearLayout>(R.id.shop_ll)
        val shopCiv = holder.getView<CircleImageView>(R.id.shop_civ)
        val shopTv = holder.getView<TextView>(R.id.shop_tv)
        val noLiveMsgLl = holder.getView<RelativeLayout>(R.id.no_live_msg_ll)
        val noLivePriceTv = holder.getView<TextView>(R.id.no_live_price_tv)
        val likeIv = holder.getView<ImageView>(R.id.like_iv)
        val fabulousTv = holder.getView<TextView>(R.id.fabulous_tv)
        val discussTv = holder.getView<TextView>(R.id.discuss_tv)
        val avatarFl = holder.getView<FlowLayout>(R.id.avatar_fl)
        val llISLive  = holder.getView<LinearLayout>(R.id.llISLive)
        val liveAnim = holder.getView<ImageView>(R.id.liveAnim)

        ImageLoader2.loadImage(goodIv, item.picture)
        // The drawable is set afresh on each live bind and started only if it is not already
        // running.
        if(1 == item.liveStatus){
            llISLive.visibility = View.VISIBLE
            llISLive.background = ContextCompat.getDrawable(context,R.drawable.bg_host_live_shelves_notice_new_style)
            // The cast below relies on this drawable being an AnimationDrawable.
            liveAnim.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_anim))
            (liveAnim.drawable as AnimationDrawable)?.let { animLive ->
                if(!animLive.isRunning){
                    animLive.start()
                }
            }
        }else{
            llISLive.visibility = View.GONE
        }
        // The title is tagged by livePlatform. The value 12 is passed through to TagTextHelper
        // unchanged.
        TagTextHelper.setTagTitle(titleTv, item.title, item.livePlatform, 12)
        subTitleTv.text = item.subTitle
        // The text is set first. The row is then hidden when subTitle is null or empty.
        subTitleLl.visibility = if (item.subTitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // The price row and shop row appear only for live items. The no-live block below uses the
        // opposite condition, so exactly one price view is visible.
        priceTv.visibility =if (item.liveStatus==1)View.VISIBLE else View.GONE
        TagTextHelper.setPriceText(priceTv, item.price, item.markPrice)
        shopLl.visibility =if (item.liveStatus==1)View.VISIBLE else View.GONE
        ImageLoader2.loadAvatar(shopCiv, item.avatar)
        shopTv.text = item.nickname
        noLiveMsgLl.visibility =if (item.liveStatus!=1)View.VISIBLE else View.GONE
        // Both price views are filled on every bind. Visibility alone decides which one is seen.
        TagTextHelper.setPrice(noLivePriceTv, item.price )
        likeIv.setImageDrawable(if(item.liked) ContextCompat.getDrawable(context, R.drawable.ic_under_fabulous_on) else ContextCompat.getDrawable(context, R.drawable.ic_under_fabulous_off))
        fabulousTv.text = item.likes.toString()
        discussTv.text = item.comments.toString()

        // 没有直播的时候展示头像
        avatarFl.visibility = View.GONE
        if(item.liveStatus == 0){
            // Empties the shared buffer before this row's avatars are collected.
            avatarUrls.removeAll(avatarUrls)
            item.anchorList?.let {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        var newUrl = it[i].avatar
                        if (!newUrl.isNullOrEmpty()) {
                            if (!(newUrl.contains("https:") || newUrl.contains("http:")))  newUrl = "https:${newUrl}"
                            avatarUrls.add(newUrl)
                        }
                    }

                    // A non-empty anchorList whose avatars are all null or empty still makes the
                    // flow layout visible, with an empty URL list.
                    avatarFl.setSpWidth(45)
                    avatarFl.setUrls(avatarUrls)
                    avatarFl.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val message = "onBindViewHolder: $viewType"
        return super.onCreateViewHolder(parent, viewType)
    }
}
