/*
 * Lists amount records, one row per AmountBean with its formatted creation time, a masked phone
 * number and the amount.
 */
package com.dalvovan.fansheng.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.prize.AmountBean
import unnamed.DateFormatter

class AmountRecordAdapter(list: MutableList<AmountBean>?) : BaseQuickAdapter<AmountBean, BaseViewHolder>(R.layout.amount_record_item_layout,list) {
    override fun convert(viewHelper: BaseViewHolder, data: AmountBean) {
        val tvName = viewHelper.getView<TextView>(R.id.tvName)
        val tvDate = viewHelper.getView<TextView>(R.id.tvDate)
        tvDate.text = DateFormatter.formatTime(data.createTime)
        // Characters 0–2 and 7–10 are kept with four asterisks between, so "12345678901" shows as
        // "123****8901"; phone must be non-null and at least 11 characters long.
        tvName.text =
                data.phone!!.substring(0, 3) + "****" + data.phone!!.substring(7, 11)
        viewHelper.setText(R.id.tvMoney, data.amount.toString())
    }
}
