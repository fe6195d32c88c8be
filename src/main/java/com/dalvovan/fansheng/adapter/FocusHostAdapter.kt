/*
 * Binds one row of a followed-streamer list from a FocusSubscribeBean: the platform tag with the
 * nickname, a large cover image, the round avatar, and a status block driven by liveStatus. The
 * large image falls back to the avatar URL when no cover is set. A URL without a scheme gets an
 * "https:" prefix. With liveStatus 1 the row shows a running live animation and the live title.
 * With liveStatus 0 it shows either a scheduled-start notice with a trailer icon or, when there is
 * no schedule, hides the status block and shows the title.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.user.FocusSubscribeBean
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.containsText

/**
 * 直播间界面
 */
class FocusHostAdapter(list: MutableList<FocusSubscribeBean>?)
    : BaseQuickAdapter<FocusSubscribeBean, BaseViewHolder>(R.layout.focus_host_item_layout, list) {
    override fun convert(view: BaseViewHolder, item: FocusSubscribeBean) {
        val liveCircleImg = view.getView<ChangeHomeGoodsImageView>(R.id.liveCircleImg)
        //是否直播中
        val llISLive = view.getView<LinearLayout>(R.id.llISLive)
        //直播动效
        val liveAnim = view.getView<ImageView>(R.id.liveAnim)
        //无是否开播
        val tvLive = view.getView<TextView>(R.id.tvLive)
        //播主nickName
        val tvLiveName = view.getView<TagTextView>(R.id.tvLiveName)
        //主播头像
        val anchorImg = view.getView<CircleImageView>(R.id.anchorImg)
        //直播标题
        val tvTitle = view.getView<TextView>(R.id.tvTitle)

        //平台标签和昵称
        tvLiveName.setLogicTagDrawableImageStart(
            context,
            item.livePlatform,
            item.nickname,
            15,
            15,
        )

        // The cover image takes priority. The avatar fills the large image only when the cover is
        // empty.
        if (!TextUtils.isEmpty(item.coverImage)) {
            if (!item.coverImage.containsText("https") && !item.coverImage.containsText("http")) {
                ImageLoader2.loadImage(liveCircleImg,  "https:" + item.coverImage)
            } else {
                ImageLoader2.loadImage(liveCircleImg,  item.coverImage)
            }
        } else if (!TextUtils.isEmpty(item.avatar)) {
            if (!item.avatar.containsText("https") && !item.avatar.containsText("http")) {
                ImageLoader2.loadImage(liveCircleImg,  "https:" + item.avatar)
            } else {
                ImageLoader2.loadImage(liveCircleImg, item.avatar)
            }
        }

        // The avatar goes into the round view through loadAvatar on its own, whichever source the
        // large image used.
        if (!TextUtils.isEmpty(item.avatar)) {
            if (!item.avatar.containsText("https") && !item.avatar.containsText("http")) {
                ImageLoader2.loadAvatar(anchorImg, "https:" + item.avatar)
            } else {
                ImageLoader2.loadAvatar(anchorImg,  item.avatar)
            }
        }
        if (1 == item.liveStatus) {//开播状态
            llISLive.visibility = View.VISIBLE
            llISLive.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_host_live_shelves_notice_new_style))
            // live_anim is set as the image here so that the cast on the next line reads that
            // frame animation. start is called only when the animation is not already running, so
            // rebinding the row does not restart it.
            liveAnim.setImageDrawable(context.resources.getDrawable(R.drawable.live_anim))
            tvLive.text = "直播中"
            val animationDrawable = liveAnim.drawable as AnimationDrawable
            if (null != animationDrawable && !animationDrawable.isRunning) {
                animationDrawable.start()
            }
            //直播标题
            if (!TextUtils.isEmpty(item.liveTitle)) {
                tvTitle.text = item.liveTitle
                tvTitle.visibility = View.VISIBLE
                // The title colour is set back to black because the scheduled branch below turns
                // it red on a holder that may be reused.
                tvTitle.setTextColor(context.resources.getColor(R.color.color000000))
            } else {
                // INVISIBLE rather than GONE keeps the title's space, so the row height does not
                // change between items.
                tvTitle.visibility = View.INVISIBLE
            }
        } else if (0 == item.liveStatus) {//未开播
            // A positive nextLiveTime marks a scheduled start and selects the "有预告" notice. Zero
            // or a negative value falls through to the plain title.
            if (item.nextLiveTime > 0) {
                llISLive.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE
                // nextLiveTime is multiplied by 1000 before formatting, so 90 becomes 90000. The
                // Long literal makes the product a Long, and "开播" is appended to the formatted
                // result.
                tvTitle.text = DateFormatter.formatTime(item.nextLiveTime * 1000L) + "开播"
                tvTitle.setTextColor(context.resources.getColor(R.color.colorEE0017))
                llISLive.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_detonation_details_new_style))
                liveAnim.setImageResource(R.mipmap.ic_anchor_trailer)
                tvLive.text = "有预告"
            } else {
                // With no schedule, the whole status block is hidden with GONE and the row shows
                // only the title, styled as in the live branch.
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
