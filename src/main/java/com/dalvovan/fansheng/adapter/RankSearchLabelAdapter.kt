/*
 * Binds FondSetBean labels to text chips. The selected state shows through the text color and a
 * stroke that thickens the glyphs.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Paint

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean

class RankSearchLabelAdapter : BaseQuickAdapter<FondSetBean, BaseViewHolder>{
    constructor(labelList: MutableList<FondSetBean>?) : super(R.layout.rank_label_search_item_layout, labelList)

    override fun convert(view: BaseViewHolder, item: FondSetBean) {
        val labelView = view.getView<AppCompatTextView>(R.id.tvLabelName)
        val labelViewPaint = labelView.paint
        // With FILL_AND_STROKE, the stroke width widens each glyph. A width of 0.7f reads as bold,
        // and 0f is plain. The paint belongs to the view and is changed in place.
        labelViewPaint.style = Paint.Style.FILL_AND_STROKE
        labelView.text = item.name
        // Both branches set the color and the stroke width, so a recycled chip never keeps the
        // previous item's look.
        if (item.labelIsSelected) {
            labelViewPaint.strokeWidth = 0.7f
            labelView.setTextColor(context.resources.getColor(R.color.color000000))
        } else {
            labelView.setTextColor(context.resources.getColor(R.color.color969696))
            labelViewPaint.strokeWidth = 0f
        }
    }
}
