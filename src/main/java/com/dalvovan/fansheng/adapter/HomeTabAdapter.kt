/*
 * Binds tab names into a list, drawing the selected tab with white text on one background and
 * every other tab with dark text on another.
 */
package com.dalvovan.fansheng.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean

class HomeTabAdapter(foundTab: MutableList<FondSetBean>?) :
    BaseQuickAdapter<FondSetBean, BaseViewHolder>(R.layout.home_tab_item_layout, foundTab) {
    override fun convert(
        holder: BaseViewHolder,
        item: FondSetBean
    ) {
        var tvTabName = holder.getView<TextView>(R.id.tvTabName)
        tvTabName.text = item.name
        // Both branches set the selected state, text color and background, so a recycled view
        // never keeps another tab's styling. Selection comes from the bean, so callers must update
        // the selected flags and rebind to move the highlight.
        if (item.selected){
            tvTabName.isSelected = true
            tvTabName.setTextColor(context.resources.getColor(R.color.colorFFFFFF))
            tvTabName.background = context.resources.getDrawable(R.drawable.bg_fond_item_new_style)
        }else{
            tvTabName.isSelected = false
            tvTabName.setTextColor(context.resources.getColor(R.color.color333333))
            tvTabName.background =
                context.resources.getDrawable(R.drawable.bg_home_announcement_ffffff_new_style)
        }
    }
}
