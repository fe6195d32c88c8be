/*
 * Binds each FondSetBean section of the home page: a title, a notes subtitle shown only when notes
 * are non-empty, and a nested three-column grid of the section's goods. Every bind builds a fresh
 * non-scrolling GridLayoutManager and a new HomeItemizeGoodsAdapter for the row's inner
 * RecyclerView. The listener given to the constructor is handed to each of those inner adapters,
 * so taps on goods in every section reach one handler. A section with no goods gets an inflated
 * empty layout with a fixed tip text in place of the grid items.
 */
package com.dalvovan.fansheng.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg

class HomeItemizeAdapter(private val goodClickListener: OnItemClickListener) :
    BaseQuickAdapter<FondSetBean, BaseViewHolder>(R.layout.item_home_page_itemize, null) {

    override fun convert(holder: BaseViewHolder, item: FondSetBean) {
        val titleTv: TextView = holder.getView(R.id.titleTv)
        val subTitleTv: TextView = holder.getView<AppCompatTextView>(R.id.subTitleTv)
        val goodRv: RecyclerView = holder.getView(R.id.goodRv)
        titleTv.text = item.title
        subTitleTv.text = item.notes
        // TextUtils.isEmpty is true for both null and "", so either one hides the subtitle with
        // GONE and frees its space.
        subTitleTv.visibility = if (TextUtils.isEmpty(item.notes)) View.GONE else View.VISIBLE

        // Both scroll directions are disabled, so the inner grid lays out all its rows and leaves
        // scrolling to the outer list. With 3 spans, 7 goods fill rows of 3, 3 and 1.
        val layoutManage: GridLayoutManager = object : GridLayoutManager(goodRv.context, 3) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        goodRv.layoutManager = layoutManage
        goodRv.overScrollMode = View.OVER_SCROLL_NEVER
        // Focus is turned off so the nested grid cannot take focus from the outer list when it is
        // bound.
        goodRv.isFocusable = false
        goodRv.isFocusableInTouchMode = false
        // All durations are zeroed and change animations are turned off, so items swapped in on
        // rebind appear at once.
        val itemAnimator = goodRv.itemAnimator
        if (itemAnimator != null) {
            itemAnimator.addDuration = 0
            itemAnimator.changeDuration = 0
            itemAnimator.moveDuration = 0
            itemAnimator.removeDuration = 0
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val homeItemizeGoodsAdapter = HomeItemizeGoodsAdapter()

        // The shared constructor listener is attached to every new inner adapter.
        homeItemizeGoodsAdapter.setOnItemClickListener(goodClickListener)

        if (item.goodsCollection.isNotEmpty()) {
            // setNewInstance uses the section's list directly as the adapter data.
            homeItemizeGoodsAdapter.setNewInstance(item.goodsCollection as MutableList<GoodsDetailMsg>)
        } else {
            // The empty list is still set so the adapter has data, and then the empty view set
            // below is shown.
            homeItemizeGoodsAdapter.setList(item.goodsCollection as MutableList<GoodsDetailMsg>)
            val emptyLayout: View = LayoutInflater.from(context).inflate(R.layout.common_empty_home_layout, goodRv, false)
            val tvTipEmpty: TextView = emptyLayout.findViewById(R.id.tv_tip_empty)!!
            tvTipEmpty.text = "没有推荐商品，换一批试试？"
            homeItemizeGoodsAdapter.setEmptyView(emptyLayout)
        }
        // The adapter is assigned last, after its data and empty view are already in place.
        goodRv.adapter = homeItemizeGoodsAdapter
    }
}
