/*
 * Binds each FocusAnchors entry to one row of the followed-hosts list. BaseQuickAdapter inflates
 * home_has_focus_host_item_layout and calls convert for each bound position. convert loads the
 * rounded avatar, toggles the live badge and its frame animation, puts the platform tag before the
 * nickname and styles the follow label. Rows are recycled, so the live badge and follow label are
 * set in both branches and a reused row does not keep the previous host's look.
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
import com.dalvovan.fansheng.bean.select.focus.FocusAnchors
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.view.OWImageView
import android.text.TextUtils

class HomeFocusHostAdapter(
    list: MutableList<FocusAnchors>?
) : BaseQuickAdapter<FocusAnchors, BaseViewHolder>(R.layout.home_has_focus_host_item_layout, list) {

    override fun convert(view: BaseViewHolder, item: FocusAnchors) {
        val img = view.getView<OWImageView>(R.id.imgLive)
        val linearLayout = view.getView<LinearLayout>(R.id.llLive)
        val liveImg = view.getView<ImageView>(R.id.liveImg)
        val hostName = view.getView<TagTextView>(R.id.tvHostName)
        val focusText = view.getView<TextView>(R.id.tvFocus)
        // The live indicator's drawable is read as a frame animation; it is started below only for
        // live hosts.
        val animationDrawable = liveImg.drawable as AnimationDrawable

        if (!TextUtils.isEmpty(item.avatar)) {
            // Avatars without a scheme get an https prefix
            if (!item.avatar!!.startsWith("http") && !item.avatar!!.startsWith("https")) {
                img.loadRoundImg("https:" + item.avatar, 10, 0F, 0)
            } else {
                img.loadRoundImg(item.avatar, 10, 0F, 0)
            }
        }

        // Only liveStatus 1 counts as live and any other value hides the badge; the isRunning
        // check keeps a rebind of an already animating row from restarting it.
        if (item.liveStatus == 1) {
            linearLayout.visibility = View.VISIBLE
            if (animationDrawable != null) {
                if (!animationDrawable.isRunning) animationDrawable.start()
            }
        } else {
            linearLayout.visibility = View.GONE
        }

        // The livePlatform value picks the tag image drawn at the start of the nickname text.
        hostName.setLogicTagDrawableImageStart(context, item.livePlatform, item.nickname)

        // Followed hosts show 已关注 in colorFF7402 on the outlined background; others show +关注 in
        // white on the gradient background.
        if (item.isFollow) {
            focusText.text = "已关注"
            focusText.setTextColor(context.resources.getColor(R.color.colorFF7402))
            focusText.setBackgroundResource(R.drawable.home_focus_has_host_bg_round_new_style)
        } else {
            focusText.text = "+关注"
            focusText.setTextColor(context.resources.getColor(R.color.colorFFFFFF))
            focusText.setBackgroundResource(R.drawable.home_focus_not_host_bg_gradient_round_new_style)
        }
    }
}
