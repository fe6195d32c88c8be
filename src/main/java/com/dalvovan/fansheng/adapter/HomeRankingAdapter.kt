/*
 * Binds each home ranking group as a card that holds a title and its own nested RecyclerView of
 * ranked entries. Each card's width is derived from the screen width, and the last card is made
 * wider. The group's itemType picks the child adapter and its click listener: anchor groups use
 * HomeRankAnchorAdapter with itemListener, and goods groups use HomeRankGoodsAdapter with
 * goodItemListener. The child list, its layout manager and its adapter are rebuilt on every bind.
 */
package com.dalvovan.fansheng.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.home.HomeRankGroupBean
import com.dalvovan.fansheng.bean.home.HomeRankingBean
import unnamed.DisplayUtils
import unnamed.PriceFormatter

/**
 * 首页排行榜adapter
 */
class HomeRankingAdapter(private val mContext: Context,goodItemClickListener: OnItemClickListener,itemClickListener: OnItemClickListener,childClickListener: OnItemChildClickListener) :
    BaseQuickAdapter<HomeRankGroupBean, BaseViewHolder>(R.layout.item_home_page_ranking) {
    private val goodItemListener: OnItemClickListener
    private val itemListener: OnItemClickListener
    override fun convert(holder: BaseViewHolder, item: HomeRankGroupBean) {
        val titleTv: TextView = holder.getView(R.id.titleTv)
        val itemRankingRv: RecyclerView = holder.getView(R.id.itemRankingRv)
        val llItem: LinearLayout = holder.getView(R.id.itemLl)

        // Card width is the screen width minus 100dp, or minus 52dp for the last card. Example: a
        // 1080px screen at density 3 gives 780px for a normal card and 924px for the last one. The
        // right margin is 10dp in both cases.
        val linearparams = llItem.layoutParams as RecyclerView.LayoutParams
        if(holder.layoutPosition == itemCount-1){
            linearparams.rightMargin = PriceFormatter.dp2px(this.context,10)
            linearparams.width = DisplayUtils.getScreenWidth(this.context) - PriceFormatter.dp2px(this.context,52)
        }else{
            linearparams.rightMargin = PriceFormatter.dp2px(this.context,10)
            linearparams.width = DisplayUtils.getScreenWidth(this.context) - PriceFormatter.dp2px(this.context,100)
        }
        // 设置自定义布局参数
        llItem.layoutParams = linearparams

        titleTv.text = item.title
        // A new layout manager and child adapter are created on each bind, so a recycled card
        // never keeps the previous group's list.
        itemRankingRv.layoutManager = LinearLayoutManager(mContext)

        itemRankingRv.overScrollMode = View.OVER_SCROLL_NEVER
        itemRankingRv.isFocusable = false
        itemRankingRv.isFocusableInTouchMode = false

        // All item animation durations are set to zero and change animations are turned off, so
        // swapping the child data shows no animation. The cast relies on RecyclerView's default
        // animator being a SimpleItemAnimator.
        val animator = itemRankingRv.itemAnimator
        if (animator != null) {
            animator.addDuration = 0
            animator.changeDuration = 0
            animator.moveDuration = 0
            animator.removeDuration = 0
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val adapter: BaseQuickAdapter<HomeRankingBean, BaseViewHolder>
        // Types 0, 2 and any unknown value use the anchor adapter with itemListener and pass the
        // type through, so 0 shows popularity and 2 shows sales. Types 1 and 3 use the goods
        // adapter with goodItemListener.
        when (item.itemType) {
            TYPE_ANCHOR_0 -> {
                adapter = HomeRankAnchorAdapter(mContext, item.itemType)
                adapter.setNewInstance(item.rankingList)
                adapter.setOnItemClickListener(itemListener)
            }
            TYPE_GOODS_1 -> {
                adapter = HomeRankGoodsAdapter(mContext)
                adapter.setNewInstance(item.rankingList)
                adapter.setOnItemClickListener(goodItemListener)
            }
            TYPE_ANCHOR_2 -> {
                adapter = HomeRankAnchorAdapter(mContext, item.itemType)
                adapter.setNewInstance(item.rankingList)
                adapter.setOnItemClickListener(itemListener)
            }
            TYPE_GOODS_3 -> {
                adapter = HomeRankGoodsAdapter(mContext)
                adapter.setNewInstance(item.rankingList)
                adapter.setOnItemClickListener(goodItemListener)
            }
            else -> {
                adapter = HomeRankAnchorAdapter(mContext, item.itemType)
                adapter.setNewInstance(item.rankingList)
                adapter.setOnItemClickListener(itemListener)
            }
        }
        itemRankingRv.adapter = adapter
    }

    /**
     * Group type values that decide which child adapter and listener convert uses.
     */
    companion object {

        const val TYPE_ANCHOR_0 = 0
        const val TYPE_GOODS_1 = 1
        const val TYPE_ANCHOR_2 = 2
        const val TYPE_GOODS_3 = 3
    }

    /**
     * Assigns the two listener vals that have no initializers.
     */
    init {
        goodItemListener = goodItemClickListener
        itemListener = itemClickListener
    }


}
