/*
 * Binds goods items to rows with a rounded image, a price in a bundled font, a title and a
 * FlowLayout of anchor avatar URLs. The urls list and the flowLayout field are adapter-wide state.
 * convert first points flowLayout at the current row's view, then clears and refills urls, and
 * only then calls bindFlowLayout to hand both over. Each row's FlowLayout receives the same list
 * object.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean
import com.dalvovan.fansheng.view.FlowLayout
import com.dalvovan.fansheng.view.OWImageView

import unnamed.PriceFormatter

class OperationSelectAdapter(list: MutableList<SentimentGoodsBean>?) :
    BaseQuickAdapter<SentimentGoodsBean, BaseViewHolder>(
            R.layout.operation_select_item_layout,
            list
    ) {
    /**
     * Holds only the most recently bound row's layout; convert must set it before bindFlowLayout
     * reads it through !!.
     */
    private var flowLayout: FlowLayout? = null
    private val urls = ArrayList<String>()
    private fun bindFlowLayout() {
        flowLayout!!.spWidth = 20
        flowLayout!!.urls = urls
    }
    override fun convert(holder: BaseViewHolder, item: SentimentGoodsBean) {
        val owImgView: OWImageView = holder.getView(R.id.owImgView)
        flowLayout = holder.getView(R.id.opLayout)
        val tvPrice: TextView = holder.getView(R.id.tvPrice)
        // A Typeface is created from assets/fonts/Bebas.ttf on every bind.
        tvPrice.typeface = Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
        tvPrice.text = PriceFormatter.formatPrice(item.price.toString())
        // An empty or null picture leaves owImgView showing whatever it last displayed.
        if(!TextUtils.isEmpty(item.picture)){
            if(!item.picture!!.startsWith("https") && !item.picture!!.startsWith("http")){
                owImgView.loadRoundImg("https:" + item.picture, 5, 0f, 0)
            }else{
                owImgView.loadRoundImg(item.picture, 5, 0f, 0)
            }
        }

        holder.setText(R.id.tvGoodsName, item.title)
        // Removing the list's own elements from itself empties it, the same as clear().
        urls.removeAll(urls)
        val anchorList = item.anchorList
        // A null or empty anchorList leaves urls empty, so the FlowLayout is given no URLs.
        if(null != anchorList && anchorList.size > 0){
            val count = anchorList.size
            for (i in 0 until count) {
                // Anchors without an avatar are skipped; values without an
                // "http:" or "https:" prefix get "https:" prepended.
                if (anchorList[i].avatar == null) continue
                if(!anchorList[i].avatar!!.startsWith("https:") && !anchorList[i].avatar!!.startsWith("http:")){
                    urls.add("https:" + anchorList[i].avatar)
                }else{
                    urls.add(anchorList[i].avatar!!)
                }
            }
        }
        bindFlowLayout()
    }
}
