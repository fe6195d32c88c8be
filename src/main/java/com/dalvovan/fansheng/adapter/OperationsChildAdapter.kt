/*
 * Binds each OperationsNoticeGoodsList item to a goods row with a rounded picture, a title, a
 * price drawn in an asset font and a reminder label whose text and style follow lockGoodsId and
 * hit. setShowLimit and setShowOnlyThree store a row cap and refresh the list. While capping is
 * on, getItemCount reports at most that cap, so convert only runs for the leading items. The
 * backing list still holds every item.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.OperationsNoticeGoodsList
import com.dalvovan.fansheng.view.OWImageView

import unnamed.PriceFormatter

class OperationsChildAdapter(list: MutableList<OperationsNoticeGoodsList>?) :
    BaseQuickAdapter<OperationsNoticeGoodsList, BaseViewHolder>(
        R.layout.operations_child_item_layout,
        list
    ) {

    /**
     * 是否只显示限定条数的数据
     */
    private var showOnlyThree = false

    /**
     * 限定显示的条数，默认两条
     */
    private var showLimit = 2

    override fun convert(view: BaseViewHolder, item: OperationsNoticeGoodsList) {
        // The font is loaded from the asset path on each bind and applied to the price only.
        val tyFace = Typeface.createFromAsset(context.assets,"fonts/Bebas.ttf")
        val goodsImg = view.getView<OWImageView>(R.id.goodsImg)
        val tvPrice = view.getView<TextView>(R.id.tvPrice)
        val tvRemind = view.getView<TextView>(R.id.tvRemind)
        val tvTime = view.getView<TextView>(R.id.tvTime)
        if(!TextUtils.isEmpty(item.picture)){
            if (item.picture!!.startsWith("https:") || item.picture!!.startsWith("http:")) {
                goodsImg.loadRoundImg(item.picture, 5, 0f, 0)
            } else {
                goodsImg.loadRoundImg("https:" + item.picture, 5, 0f, 0)
            }
        }
        view.setText(R.id.goodsName,item.title)
        tvPrice.typeface = tyFace
        // The price goes through a string template, so PriceFormatter always receives its string
        // form.
        tvPrice.text = PriceFormatter.formatPrice("${item.price}")
        // A null, zero or negative lockGoodsId shows the start-sale reminder. A positive one shows waiting or buy,
        // depending on hit.
        if (item.lockGoodsId == null || item.lockGoodsId!! <= 0) {
            tvRemind.text = "开卖提醒"
            tvRemind.setTextColor(context.resources.getColor(R.color.colorFFFFFF))
            tvRemind.background =  context.resources.getDrawable(R.drawable.bg_tablayout_text_new_style)
        }else if(item.lockGoodsId != null && item.lockGoodsId!! > 0){
            // Both positive-lock branches set text, color and background together, so a recycled
            // row keeps no style from the item it showed before.
            if(!item.hit){
                tvRemind.text = "等待开卖"
                tvRemind.setTextColor(context.resources.getColor(R.color.colorFE8929))
                tvRemind.background =  context.resources.getDrawable(R.drawable.on_sale_remind_new_style)
            }else{
                tvRemind.text = "去购买 >"
                tvRemind.setTextColor(context.resources.getColor(R.color.colorEE0017))
                tvRemind.background = context.resources.getDrawable(R.drawable.
                on_sale_remind_buy_new_style)
            }
        }
    }

    /**
     * 设置是否只显示限定条数的数据
     *
     * @param showOnlyThree 是否只显示限定行数的数据
     * @param showLimit 显示几行数据
     */
    fun setShowLimit(showOnlyThree: Boolean, showLimit: Int) {
        // Both fields are stored before notifyDataSetChanged, so the redraw reads the new cap
        // through getItemCount.
        this.showOnlyThree = showOnlyThree
        this.showLimit = showLimit
        notifyDataSetChanged()
    }

    /**
     * 设置是否只显示两条数据
     *
     * @param showOnlyThree 是否只显示两行数据
     */
    fun setShowOnlyThree(showOnlyThree: Boolean) {
        // This always resets the cap to 2, replacing any limit an earlier setShowLimit call set.
        setShowLimit(showOnlyThree, 2)
    }

    /**
     * Worked example: with capping on, a limit of 2 and 5 items, the result is 2. With 1 item it
     * is 1. With capping off it is the full base count.
     */
    override fun getItemCount(): Int {
        return if (showOnlyThree) {
            if (super.getItemCount() > showLimit)
                showLimit
            else super.getItemCount()
        } else super.getItemCount()
    }
}
