/*
 * Binds each rule string into a RecyclerView row through BaseQuickAdapter, putting the string in
 * the name view and a numbered badge with a fixed drawable background beside it.
 */
package com.dalvovan.fansheng.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R

class ActivityRulesAdapter(listStr: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_rules_item_layout, listStr) {
    override fun convert(viewHelper: BaseViewHolder, strData: String) {
        val tvCount = viewHelper.getView<TextView>(R.id.tvCount)
        viewHelper.setText(R.id.tvRulesName, strData)
        // The background is reassigned on every bind, so a recycled row always gets it.
        tvCount.background =
            context.getDrawable(R.drawable.bg_home_rules_count_new_style)
        // The badge text is the layout position plus one. It is set for every row.
        if (viewHelper.layoutPosition == 0) {
            tvCount.text = "1"
        } else if (1 == viewHelper.layoutPosition) {
            tvCount.text = "2"
        } else if (2 == viewHelper.layoutPosition) {
            tvCount.text = "3"
        } else if (3 == viewHelper.layoutPosition) {
            tvCount.text = "4"
        } else if (4 == viewHelper.layoutPosition) {
            tvCount.text = "5"
        } else if (5 == viewHelper.layoutPosition) {
            tvCount.text = "6"
        } else if (6 == viewHelper.layoutPosition) {
            tvCount.text = "7"
        } else {
            // The number follows layoutPosition, which includes any header rows; with one header
            // added, the first rule's badge would read 2.
            tvCount.text = (viewHelper.layoutPosition + 1).toString()
        }
    }

}
