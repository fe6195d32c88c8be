/*
 * Binds InviteRecord items to record rows with content, formatted time and a sent status. The type
 * fixed at construction decides whether the order/address label is shown.
 */
package com.dalvovan.fansheng.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord

import unnamed.DateFormatter

class ReceivePeriodRecordAdapter(
    list: MutableList<InviteRecord>?,
    private val type: String
) : BaseQuickAdapter<InviteRecord, BaseViewHolder>(
    R.layout.period_record_item_layout,
    list
) {
    override fun convert(view: BaseViewHolder, item: InviteRecord) {
        val tvIssue = view.getView<TextView>(R.id.tvIssue)
        val tvAddress = view.getView<TextView>(R.id.tvAddress)
        val tvPriseDate = view.getView<TextView>(R.id.tvPriseDate)
        view.setText(R.id.tvPriseName, item.content)
        tvPriseDate.text = DateFormatter.formatTime(item.time)
        // A type of exactly "1" hides the label. Any other string, including an empty one, shows
        // it. In both cases isSent picks "issued" over "claimed".
        if("1" == type){
            tvAddress.visibility = View.GONE
            if(item.isSent){
                tvIssue.text = "已发放"
            }else {
                tvIssue.text = "已领取"
            }
        }else{
            tvAddress.visibility = View.VISIBLE
            if(item.isSent)tvIssue.text = "已发放"
            else tvIssue.text = "已领取"

            // A non-empty expressNo gives "view order". A null or empty one gives "view address".
            if (!TextUtils.isEmpty(item.expressNo)) {
                tvAddress.text = "查看订单"
            } else {
                tvAddress.text = "查看地址"
            }
        }

    }


    /**
     * Returns the type given at construction. It never changes afterwards.
     */
    fun getType(): String {
        return type;
    }

}
