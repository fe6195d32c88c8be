/*
 * Binds the latest message of each notice category to a row with an icon, a category title,
 * content text, a time and an unread badge; the list can be paged through LoadMoreModule. Type 0
 * shows the content as it is, and types 1 and 2 place it inside a fixed sentence with their own
 * title and icon.
 */
package com.dalvovan.fansheng.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.msg.LastMessagesBean

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DateFormatter

class MessageNoticeAdapter(list: MutableList<LastMessagesBean>?) :
        BaseQuickAdapter<LastMessagesBean, BaseViewHolder>(R.layout.mesg_notice_item_adapter, list),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LastMessagesBean) {
        val msgImg: CircleImageView = holder.getView(R.id.msgImg)
        val tvNoticeName: TextView = holder.getView(R.id.tvNoticeName)
        val tvContent: TextView = holder.getView(R.id.tvContent)
        val tvTime: TextView = holder.getView(R.id.tvTime)
        val tvRedDot: TextView = holder.getView(R.id.tvRedDot)

        tvTime.text = DateFormatter.formatTime(item.createTime)
        tvRedDot.text = item.unreadCount.toString()
        // The badge is shown only for positive counts; zero or a negative count makes it
        // INVISIBLE, which keeps its space.
        if(item.unreadCount > 0){
            tvRedDot.visibility = View.VISIBLE
            tvRedDot.text = item.unreadCount.toString()
        }else{
            tvRedDot.visibility = View.INVISIBLE
        }
        // For types other than 0, 1 and 2, the title, content and icon keep whatever the view last
        // showed.
        if(item.type == 0){
            tvNoticeName.text = "系统通知"
            tvContent.text = item.content
            // context here is the inherited BaseQuickAdapter property, because this constructor
            // takes no context.
            msgImg.setImageDrawable(context.getDrawable(R.mipmap.ic_system_notice))
        }else if(item.type == 1){
            tvNoticeName.text = "开播通知"
            tvContent.text = "你关注的 ${item.content} 开播了"
            msgImg.setImageDrawable(context.getDrawable(R.mipmap.ic_premiere_notice))
        }else if(item.type == 2){
            tvNoticeName.text = "开卖提醒"
            tvContent.text = "你关注的 ${item.content} 出现在直播间了"
            msgImg.setImageDrawable(context.getDrawable(R.mipmap.ic_shelves_notice))
        }

    }
}
