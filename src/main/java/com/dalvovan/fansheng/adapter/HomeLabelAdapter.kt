/*
 * Binds one label tab: the title drawn with a light stroke, plus a subtitle. Both are styled from
 * item.labelIsSelected. Each branch sets the title colour and the subtitle's selected state,
 * colour and background. A recycled holder therefore keeps no styling from the label it showed
 * before.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean

class HomeLabelAdapter(labelList: MutableList<FondSetBean>?) :
    BaseQuickAdapter<FondSetBean, BaseViewHolder>(R.layout.home_label_item_layout, labelList) {


    override fun convert(view: BaseViewHolder, item: FondSetBean) {
        val tvLabelName: TextView = view.getView<AppCompatTextView>(R.id.tvLabelName)
        val tvTabSubtitle: TextView = view.getView<AppCompatTextView>(R.id.tvTabSubtitle)

        // FILL_AND_STROKE with a 0.7 stroke width thickens the title glyphs a little. The paint is
        // changed again on every bind.
        val paint = tvLabelName.paint
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.7F

        tvTabSubtitle.text = item.subtitle

        tvLabelName.text = item.title
        if (item.labelIsSelected) {
            // Selected: red title, white subtitle on a drawable background.
            tvLabelName.setTextColor(context.resources.getColor(R.color.colorEE0017))
            tvTabSubtitle.isSelected = true
            tvTabSubtitle.setTextColor(context.resources.getColor(R.color.colorFFFFFF))
            tvTabSubtitle.background =
                context.resources.getDrawable(R.drawable.bg_fond_item_new_style)
        } else {
            tvLabelName.setTextColor(context.resources.getColor(R.color.color333333))
            tvTabSubtitle.isSelected = false
            tvTabSubtitle.setTextColor(context.resources.getColor(R.color.color999999))
            // Unselected: the subtitle drawable is replaced with a transparent colour, so no
            // background shows.
            tvTabSubtitle.setBackgroundColor(context.resources.getColor(R.color.colorTransparent))
        }

    }
}
