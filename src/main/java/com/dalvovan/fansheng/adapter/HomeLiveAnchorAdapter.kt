/*
 * Binds live-anchor cards in a list that supports load-more paging through LoadMoreModule. Each
 * card shows a platform-tagged nickname, a cover image, the anchor avatar, and a status badge with
 * a title line. Image URLs that do not start with http get "https:" put in front, so a path
 * beginning with // loads over https. The cover falls back to the avatar when the cover is empty,
 * and nothing is loaded if both are empty. Status 1 shows an animated live badge, status 0 with a
 * future time shows a trailer badge, and status 0 without one hides the badge. Any other status
 * leaves the badge and title views unchanged.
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
import unnamed.DateFormatter
import unnamed.ImageLoader2

class HomeLiveAnchorAdapter(data: MutableList<HostLiveBean1>?) :
    BaseQuickAdapter<HostLiveBean1, BaseViewHolder>(
        R.layout.home_live_anchor_item_layout,
        data
    ), LoadMoreModule {

    /**
     * Loads the anchor's avatar into anchorImg and does nothing when item.avatar is null or empty.
     * The check reads item.avatar, and the "http" case reads the avatar argument.
     */
    private fun loadAnchorAvatar(
        item: HostLiveBean1,
        avatar: String,
        anchorImg: CircleImageView
    ) {

        if (!TextUtils.isEmpty(item.avatar)) {
            if (item.avatar!!.startsWith("https") || avatar.startsWith("http")) {
                ImageLoader2.loadAvatar(anchorImg, item.avatar)
            } else {
                ImageLoader2.loadAvatar(anchorImg, "https:" + item.avatar)
            }
        }
    }

    override fun convert(view: BaseViewHolder, item: HostLiveBean1) {
        val liveCircleImg: ChangeHomeGoodsImageView = view.getView(R.id.liveCircleImg)

        val anchorImg: CircleImageView = view.getView(R.id.anchorImg)
        val tvTitle: TextView = view.getView(R.id.tvTitle)

        val llISLive: LinearLayout = view.getView(R.id.llISLive)
        val liveAnim: ImageView = view.getView(R.id.liveAnim)
        val tvLive: TextView = view.getView(R.id.tvLive)

        val hostName: TagTextView = view.getView(R.id.tvHostName)


        // The tag image for livePlatform is drawn before the nickname at a size of 15 by 15.
        hostName.setLogicTagDrawableImageStart(context, item.livePlatform, item.nickname, 15, 15)

        // The cover image comes first, and the avatar is used only when the cover is empty.
        if (!TextUtils.isEmpty(item.coverImage)) {
            if (item.coverImage!!.startsWith("https") || item.coverImage!!.startsWith("http")) {
                ImageLoader2.loadImage(liveCircleImg, item.coverImage)
            } else {
                ImageLoader2.loadImage(liveCircleImg, "https:" + item.coverImage)
            }
        } else {
            if (!TextUtils.isEmpty(item.avatar)) {
                if (item.avatar!!.startsWith("https") || item.avatar!!.startsWith("http")) {
                    ImageLoader2.loadImage(liveCircleImg, item.avatar)
                } else {
                    ImageLoader2.loadImage(liveCircleImg, "https:" + item.avatar)
                }
            }
        }

        // A null avatar is passed as "", and the helper then loads nothing because item.avatar is
        // empty.
        loadAnchorAvatar(item, item.avatar ?: "", anchorImg)

        //优先处理显示状态  0:未播 1:播
        if (1 == item.liveStatus) {
            llISLive.visibility = View.VISIBLE
            // The background and animation drawable are set again on every bind because the
            // trailer branch replaces both in a recycled holder.
            llISLive.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_host_live_shelves_notice_new_style))
            liveAnim.setImageDrawable(context.resources.getDrawable(R.drawable.live_anim))
            tvLive.text = "直播中"
            //开始帧动画
            val drawable: AnimationDrawable? = liveAnim.drawable as AnimationDrawable
            // The frame animation starts only if it is not already running.
            if (drawable != null && !drawable.isRunning) { //依据状态判定防止重复启动
                drawable.start()
            }

            if (!TextUtils.isEmpty(item.liveTitle)) {
                tvTitle.text = item.liveTitle
                tvTitle.visibility = View.VISIBLE
                tvTitle.setTextColor(context.resources.getColor(R.color.color000000))
            } else {
                // INVISIBLE hides the title but keeps its space, so the card height does not
                // change.
                tvTitle.visibility = View.INVISIBLE
            }
        } else if (item.liveStatus == 0) {
            // nextLiveTime is treated as seconds and multiplied by 1000 for formatting. A value of
            // 90 becomes 90000 ms before the "开播" suffix is added.
            if (item.nextLiveTime > 0) {
                llISLive.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE
                tvTitle.text =
                    "${DateFormatter.formatTime(item.nextLiveTime * 1000L)}开播"
                tvTitle.setTextColor(context.resources.getColor(R.color.colorEE0017))

                llISLive.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_detonation_details_new_style))
                // The trailer badge shows a static mipmap in place of the live frame animation.
                liveAnim.setImageResource(R.mipmap.ic_anchor_trailer)
                tvLive.text = "有预告"
            } else {
                // Without a scheduled time the badge is hidden, and the title falls back to
                // liveTitle or stays invisible.
                llISLive.visibility = View.GONE
                if (!TextUtils.isEmpty(item.liveTitle)) {
                    tvTitle.text = item.liveTitle
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.setTextColor(context.resources.getColor(R.color.color000000))
                } else {
                    tvTitle.visibility = View.INVISIBLE
                }
            }
        }
    }
}
