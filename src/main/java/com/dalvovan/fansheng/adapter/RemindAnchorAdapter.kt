/*
 * Binds FondSetBean anchors to rows with a circular avatar, a live badge whose frame animation is
 * started when live, a name tagged by livePlatform, and an avatar border color that marks
 * selection. LoadMoreModule adds paged loading.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.ImageLoader2

class RemindAnchorAdapter(list: MutableList<FondSetBean>?) :
    BaseQuickAdapter<FondSetBean, BaseViewHolder>(R.layout.remind_anchor_item_layout, list),
    LoadMoreModule {
    override fun convert(view: BaseViewHolder, item: FondSetBean) {

        val anchorImg = view.getView<CircleImageView>(R.id.anchorImg)
        val llISLive =  view.getView<LinearLayout>(R.id.llISLive)
        val liveAnim = view.getView<ImageView>(R.id.liveAnim)
        val tvAnchorName = view.getView<TagTextView>(R.id.tvAnchorName)

        if(!TextUtils.isEmpty(item.avatar)){
            if (item.avatar!!.startsWith("http")) {
                ImageLoader2.loadAvatar(anchorImg, item.avatar)
            }else if(item.avatar!!.startsWith("https")){
                ImageLoader2.loadAvatar(anchorImg, item.avatar)
            }else{
                ImageLoader2.loadAvatar(anchorImg, "https:"+item.avatar)
            }
        }

        // The badge is shown only when liveStatus is 1. The animation used is whatever drawable
        // liveAnim already holds, since nothing is set here.
        if (item.liveStatus == 1) {
            llISLive.visibility = View.VISIBLE
            (liveAnim.drawable as AnimationDrawable)?.let { animLive ->
                if(!animLive.isRunning){
                    animLive.start()
                }
            }
        } else{
            llISLive.visibility = View.GONE
        }
        // The name and the platform tag are set in one call on the view.
        tvAnchorName.setLogicTagDrawableImageStart(context, item.livePlatform ,item.nickname)

        // The border is set in both branches, with colorEE0017 when selected and colorFFFFFF
        // otherwise, so a recycled avatar never keeps the previous item's border.
        if (item.selected) anchorImg.setBorderColor(context.resources.getColor(R.color.colorEE0017))
        else anchorImg.setBorderColor(context.resources.getColor(R.color.colorFFFFFF))
    }
}
