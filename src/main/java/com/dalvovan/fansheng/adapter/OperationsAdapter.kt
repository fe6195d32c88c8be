package com.dalvovan.fansheng.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.OperationsNoticeAnchorList
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DateFormatter
import unnamed.ImageLoader2

/**
 * Operations page rows: one anchor with a live notice and the goods it will sell. A tap on a
 * goods row's reminder button goes to the OnSetRemindListener with that row's goods adapter.
 */
class OperationsAdapter(list: MutableList<OperationsNoticeAnchorList>?) :
    BaseQuickAdapter<OperationsNoticeAnchorList, BaseViewHolder>(R.layout.operations_item_layout, list) {

    private var onSetRemindListener: OnSetRemindListener? = null

    fun setOnSaleSetListener(listener: OnSetRemindListener) {
        onSetRemindListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: OperationsNoticeAnchorList) {
        val hostPortrait: CircleImageView = holder.getView(R.id.hostPortrait)
        val tvTime: TextView = holder.getView(R.id.tvTime)
        val goodsRv: RecyclerView = holder.getView(R.id.goodsRv)
        ImageLoader2.loadAvatar(hostPortrait, item.avatar)
        holder.setText(R.id.tvHostName, item.nickName)
        // nextLiveTime is in seconds.
        tvTime.text = if (item.nextLiveTime > 0) DateFormatter.formatTime(item.nextLiveTime * 1000L) + "开播" else ""
        // The page's area and time colours are copied into each entry by the activity.
        if (!TextUtils.isEmpty(item.areaBackgroundColor)) holder.itemView.setBackgroundColor(Color.parseColor(item.areaBackgroundColor))
        if (!TextUtils.isEmpty(item.areaFontColor)) holder.setTextColor(R.id.tvHostName, Color.parseColor(item.areaFontColor))
        if (!TextUtils.isEmpty(item.timeBackgroundColor)) tvTime.setBackgroundColor(Color.parseColor(item.timeBackgroundColor))
        if (!TextUtils.isEmpty(item.timeFontColor)) tvTime.setTextColor(Color.parseColor(item.timeFontColor))

        goodsRv.layoutManager = LinearLayoutManager(context)
        val childAdapter = OperationsChildAdapter(item.noticeGoodsList)
        // Only the first two goods show here; "more" opens the whole trailer.
        childAdapter.setShowOnlyThree(true)
        holder.setGone(R.id.tvMore, item.noticeGoodsList == null || item.noticeGoodsList.size <= 2)
        childAdapter.addChildClickViewIds(R.id.tvRemind)
        childAdapter.setOnItemChildClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            onSetRemindListener?.onSetRemind(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
        }
        goodsRv.adapter = childAdapter
    }

    interface OnSetRemindListener {
        fun onSetRemind(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
    }
}
