/*
 * Binds streamer entries to rows with a rounded avatar, a nickname, an animated live indicator and
 * a platform icon. Avatar values without an "http" prefix get "https:" prepended, which covers
 * protocol-relative values. The indicator's AnimationDrawable is started or stopped from
 * liveStatus on each bind. The platform icon is cleared before it is set, so a recycled row cannot
 * keep the previous entry's icon.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.view.OWImageView

class LiveInAdapter(list: MutableList<FondSetBean>?) : BaseQuickAdapter<FondSetBean, BaseViewHolder>(
        R.layout.home_live_in_item_layout,
        list
) {

    override fun convert(holder: BaseViewHolder, item: FondSetBean) {
        val imgLive:OWImageView = holder.getView(R.id.imgLive)
        val liveImg:ImageView = holder.getView(R.id.liveImg)
        val icPlatform: AppCompatImageView = holder.getView(R.id.icPlatform)
        // The layout must give liveImg an AnimationDrawable; any other drawable makes this cast
        // throw.
        val drawable = liveImg.drawable as AnimationDrawable
        if(!TextUtils.isEmpty(item.avatar)){
            if(!item.avatar!!.startsWith("http") && !item.avatar!!.startsWith("https")){
                imgLive.loadRoundImg("https:" + item.avatar, 10, 0f, 0)
            }else{
                imgLive.loadRoundImg(item.avatar, 10, 0f, 0)
            }
        } else {
            // Clearing the image stops a recycled row from showing the previous streamer's avatar.
            imgLive.setImageDrawable(null)
        }
        holder.setText(R.id.tvLiveName, item.nickname)
        // The animation is started when liveStatus is 1 and it isn't already running, and
        // stopped otherwise.
        if (1 == item.liveStatus){
            if (null != drawable && !drawable.isRunning){
                drawable.start()
            }
        }else{
            drawable.stop()
        }
        // Only codes 1, 2 and 4 set an icon; 3 and other values leave the image cleared.
        icPlatform.setImageDrawable(null)
        if (1 == item.livePlatform){
            icPlatform.setImageResource(R.mipmap.ic_tb)
        }else if (2 == item.livePlatform){
            //抖音
            icPlatform.setImageResource(R.mipmap.ic_dy)
        }else if (3 == item.livePlatform){
            // no icon for this platform
        }else if (4 == item.livePlatform){
            //京东
            icPlatform.setImageResource(R.mipmap.ic_jd)
        }
    }
}
