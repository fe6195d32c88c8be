/*
 * Binds PrizeRecordBean items to prize record rows with the prize name, the formatted creation
 * time, an issue status and, for prizeType 1 only, a label leading to the order or the address.
 */
package com.dalvovan.fansheng.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.prize.PrizeRecordBean

import unnamed.DateFormatter

class PrizeRecordAdapter(list: MutableList<PrizeRecordBean>?) :
    BaseQuickAdapter<PrizeRecordBean, BaseViewHolder>(
        R.layout.prize_record_item_layout,
        list
    ) {
    override fun convert(view: BaseViewHolder, item: PrizeRecordBean) {
        val tvPriseDate = view.getView<TextView>(R.id.tvPriseDate)
        val tvAddress = view.getView<TextView>(R.id.tvAddress)
        val tvIssue = view.getView<TextView>(R.id.tvIssue)
        view.setText(R.id.tvPriseName, item.specificName)
        tvPriseDate.text = DateFormatter.formatTime(item.createTime)

        // Only prizeType 1 takes its status from isIsSent: "issued" or "not issued". Every other
        // type reads as issued, and the label is hidden.
        if (1 == item.prizeType) {
            if (item.isIsSent) {
                tvIssue.text = "已发放"
            } else {
                tvIssue.text = "未发放"
            }
            tvAddress.visibility = View.VISIBLE
            // A non-empty expressNo gives "view order". A null or empty one gives "view address".
            if (!TextUtils.isEmpty(item.expressNo)) {
                tvAddress.text = "查看订单"
            } else {
                tvAddress.text = "查看地址"
            }
        } else {
            tvAddress.visibility = View.GONE
            tvIssue.text = "已发放"
        }
    }
}
