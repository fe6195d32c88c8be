/*
 * Binds lucky-draw tasks to rows with an image, a name, a description and an action label chosen
 * from taskType. Types 1, 2, 3 and 7 share one label, and types 4, 5 and 6 each have their own.
 */
package com.dalvovan.fansheng.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.prize.TasksBean

import unnamed.ImageLoader2

class LuckyDrawTaskAdapter(list: MutableList<TasksBean>?) :
        BaseQuickAdapter<TasksBean, BaseViewHolder>(R.layout.lucky_draw_task_item_layout, list) {
    override fun convert(holder: BaseViewHolder, item: TasksBean) {
        val taskImg: ImageView = holder.getView(R.id.taskImg)
        val tvTask: TextView = holder.getView(R.id.tvTask)
        ImageLoader2.loadImage(taskImg,item.taskImage)
        // setText returns the holder, so both text fields are set in one chained call.
        holder.setText(R.id.tvName1, item.taskName)
                .setText(R.id.tvDesc, item.taskDesc)
        // For taskType values outside 1 to 7, tvTask keeps whatever text it last had: the layout's
        // text, or the text from a row previously bound to this holder.
        if (1 == item.taskType || 2 == item.taskType || 3 == item.taskType ||
                7 == item.taskType){
            tvTask.text = "去分享"
        }else if (4 == item.taskType){
            tvTask.text = "去关注"
        }else if (5 == item.taskType){
            tvTask.text = "去设置"
        }else if (6 == item.taskType){
            tvTask.text = "去邀请"
        }
    }
}
