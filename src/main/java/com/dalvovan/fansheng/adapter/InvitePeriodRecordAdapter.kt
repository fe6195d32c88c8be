/*
 * Fills each invite record row with a formatted time and, when the record has content, a line
 * naming the invited friend. The adapter holds no state beyond the list it is given.
 */
package com.dalvovan.fansheng.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord

import unnamed.DateFormatter

class InvitePeriodRecordAdapter(list: MutableList<InviteRecord>?) :
    BaseQuickAdapter<InviteRecord, BaseViewHolder>(
            R.layout.invite_period_record_item_layout, list
    ) {
    override fun convert(holder: BaseViewHolder, item: InviteRecord) {
        val tvDate: TextView = holder.getView(R.id.tvDate)
        val tvInviteFriend: TextView = holder.getView(R.id.tvInviteFriend)
        // The raw time value goes straight to DateFormatter.formatTime, and its result is shown
        // unchanged.
        tvDate.text = DateFormatter.formatTime(item.time)
        // Null or empty content clears tvInviteFriend; only non-empty content gets the
        // invite prefix.
        if(!TextUtils.isEmpty(item.content)){
            tvInviteFriend.text = "邀请好友 ${item.content}"
        } else {
            // Clearing explicitly stops a recycled row from keeping the previous record's text.
            tvInviteFriend.text = ""
        }
    }
}
