/*
 * Binds HostLiveBean1 entries to horizontal hot-live cards, with load-more support. convert tags
 * the nickname with the platform icon at 15 by 15 and loads a cover image, falling back to the
 * avatar. It then loads the round avatar and picks a badge and title state from liveStatus and
 * nextLiveTime. Live hosts get the animated live badge, scheduled offline hosts a trailer badge
 * with a red start-time line, and other offline hosts no badge. A liveStatus other than 0 or 1
 * leaves the badge and title as the recycled view had them.
 */
package com.dalvovan.fansheng.adapter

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
import com.dalvovan.fansheng.bean.hot.HostLiveBean1
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ImageLoader2
import unnamed.DateFormatter

class HomeHostAdapter(data: MutableList<HostLiveBean1>?) :
    BaseQuickAdapter<HostLiveBean1, BaseViewHolder>(R.layout.hot_live_horizontal_item_layout, data), LoadMoreModule {
    override fun convert(view: BaseViewHolder,item: HostLiveBean1) {
        val liveCircleImg = view.getView<ChangeHomeGoodsImageView>(R.id.liveCircleImg)
        val anchorImg = view.getView<CircleImageView>(R.id.anchorImg)
        val titleText = view.getView<TextView>(R.id.tvTitle)
        val isLiveLL = view.getView<LinearLayout>(R.id.llISLive)
        val liveImg = view.getView<ImageView>(R.id.liveAnim)
        val liveStatus = view.getView<TextView>(R.id.tvLive)
        val hostName = view.getView<TagTextView>(R.id.tvHostName)
        hostName.setLogicTagDrawableImageStart(context, item.livePlatform, item.nickname, 15,15)

        // The cover image falls back to the avatar when missing
        if (!TextUtils.isEmpty(item.coverImage)) {
            // Any cover not starting with "http" gets "https:" prefixed; with no cover the avatar
            // URL fills the cover slot the same way.
            if (!item.coverImage!!.startsWith("https") && !item.coverImage!!.startsWith("http")) {
                ImageLoader2.loadImage(liveCircleImg, "https:" + item.coverImage)
            } else {
                ImageLoader2.loadImage(liveCircleImg, item.coverImage)
            }
        } else if (!TextUtils.isEmpty(item.avatar)) {
            if (!item.avatar!!.startsWith("https") && !item.avatar!!.startsWith("http")) {
                ImageLoader2.loadImage(liveCircleImg, "https:" + item.avatar)
            } else {
                ImageLoader2.loadImage(liveCircleImg, item.avatar)
            }
        }
        // The avatar is always loaded into the round anchor image as well, whether or not it also
        // served as the cover.
        if (!TextUtils.isEmpty(item.avatar)) {
            if (!item.avatar!!.startsWith("https") && !item.avatar!!.startsWith("http")) {
                ImageLoader2.loadAvatar(anchorImg, "https:" + item.avatar)
            } else {
                ImageLoader2.loadAvatar(anchorImg, item.avatar)
            }
        }

        // The live drawable and background are set again on each bind because the trailer branch
        // replaces them with static ones.
        if (1 == item.liveStatus) {
            isLiveLL.visibility = View.VISIBLE
            isLiveLL.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_host_live_shelves_notice_new_style))
            liveImg.setImageDrawable(context.resources.getDrawable(R.drawable.live_anim))
            liveStatus.text = "直播中"
            val animationDrawable = liveImg.drawable as AnimationDrawable
            if (animationDrawable != null) {
                if (!animationDrawable.isRunning) animationDrawable.start()
            }
            // Without a live title the text view stays INVISIBLE and keeps its space.
            if (!TextUtils.isEmpty(item.liveTitle)) {
                titleText.text = item.liveTitle
                titleText.visibility = View.VISIBLE
                titleText.setTextColor(context.resources.getColor(R.color.color000000))
            } else {
                titleText.visibility = View.INVISIBLE
            }
        } else if (item.liveStatus == 0) {
            // A positive nextLiveTime is multiplied by 1000L into milliseconds, e.g. 1700000000
            // becomes 1700000000000, and the formatted time gets 开播 appended.
            if (item.nextLiveTime > 0) {
                isLiveLL.visibility = View.VISIBLE

                titleText.visibility = View.VISIBLE
                titleText.text = DateFormatter.formatTime(item.nextLiveTime * 1000L) + "开播"
                titleText.setTextColor(context.resources.getColor(R.color.colorEE0017))

                isLiveLL.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_detonation_details_new_style))
                liveImg.setImageResource(R.mipmap.ic_anchor_trailer)
                liveStatus.text = "有预告"
            } else {
                // With no live stream and no schedule, the badge is removed and the title falls
                // back to liveTitle.
                isLiveLL.visibility = View.GONE
                if (!TextUtils.isEmpty(item.liveTitle)) {
                    titleText.text = item.liveTitle
                    titleText.visibility = View.VISIBLE
                    titleText.setTextColor(context.resources.getColor(R.color.color000000))
                } else {
                    titleText.visibility = View.INVISIBLE
                }
            }
        }
    }
}
