/*
 * Binds one row of a followed-anchor list from FocusAnchors. It fills the avatar, the
 * platform-tagged name, the follower count, and a follow button whose text, icon visibility, text
 * colour and background switch on isFollow. Each isFollow branch sets all four button properties,
 * so a reused holder never mixes the followed and not-followed styles.
 */
package com.dalvovan.fansheng.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.focus.FocusAnchors
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.containsText

/**
 * 主播界面
 */
class FocusNotHostAdapter(list: MutableList<FocusAnchors>?)
    : BaseQuickAdapter<FocusAnchors, BaseViewHolder>(R.layout.focus_not_host_item_layout, list) {
    override fun convert(view: BaseViewHolder, item: FocusAnchors) {
        /** 主播头像 **/
        val hostImage = view.getView<CircleImageView>(R.id.hostImage)
        /** 主播名称 **/
        val tvHostName = view.getView<TagTextView>(R.id.tvHostName)
        /** 粉丝数量  **/
        val tvFans = view.getView<TextView>(R.id.tvFans)
        /** 是否关注  **/
        val tvFocus = view.getView<TextView>(R.id.tvFocus)
        /** 关注logo **/
        val focusImg = view.getView<ImageView>(R.id.focusImg)
        /** 关注 **/
        val llFocus = view.getView<LinearLayout>(R.id.llFocus)

        if (!TextUtils.isEmpty(item.avatar)) {
            // An avatar URL without "http" or "https" is prefixed with "https:" before loading.
            if (!item.avatar.containsText("http") && !item.avatar.containsText("https")) {
                ImageLoader2.loadAvatar(hostImage, "https:" + item.avatar)
            } else {
                ImageLoader2.loadAvatar(hostImage, item.avatar)
            }
        }
        tvHostName.setLogicTagDrawableImageStart(
            context,
            item.livePlatform,
            item.nickname,
        )
        // The fan count shows only when it is positive. The formatted count is followed by a space
        // and 粉丝. A zero count hides the view with GONE.
        if (item.followerCount > 0) {
            tvFans.visibility = View.VISIBLE
            tvFans.text = DateFormatter.formatCount(item.followerCount) + " 粉丝"
        } else {
            tvFans.visibility = View.GONE
        }
        // The followed state hides the icon. The not-followed branch makes it VISIBLE again and
        // sets its image, because GONE stays on a holder when it is reused.
        if (item.isFollow) {//已关注
            tvFocus.text = "已关注"
            focusImg.visibility = View.GONE
            tvFocus.setTextColor(context.resources.getColor(R.color.colorFF7402))
            llFocus.background = context.resources.getDrawable(R.drawable.home_focus_has_host_bg_new_style)
        } else {
            tvFocus.text = "关注"
            focusImg.visibility = View.VISIBLE
            focusImg.setImageResource(R.mipmap.ic_focus2)
            tvFocus.setTextColor(context.resources.getColor(R.color.colorFFFFFF))
            llFocus.background = context.resources.getDrawable(R.drawable.home_focus_not_host_bg_gradient_new_style)
        }
    }
}
