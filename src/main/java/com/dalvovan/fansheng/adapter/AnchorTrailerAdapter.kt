/*
 * Binds GoodsMoreBean items in a trailer list: picture, platform-tagged title and a reminder
 * button with three looks. A positive lockGoodsId chooses by hit between "等待开卖" (waiting to go on
 * sale) and "去购买" (go buy). A null, zero or negative lockGoodsId falls through to the default
 * "开卖提醒" (sale reminder) button. Each state sets the background, end drawable, drawable padding,
 * text colour and text, so a recycled row never keeps another state's styling.
 */
package com.dalvovan.fansheng.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView
import com.noober.background.drawable.DrawableCreator
import unnamed.ImageLoader2
import unnamed.PriceFormatter

class AnchorTrailerAdapter(data: MutableList<GoodsMoreBean>?) : BaseQuickAdapter<GoodsMoreBean, BaseViewHolder>(R.layout.anchor_trailer_goods_item_layout,data) {
    override fun convert(viewHelper: BaseViewHolder, data: GoodsMoreBean) {
        val tvGoodsName = viewHelper.getView<TagTextView>(R.id.tvGoodsName)
        val goodsImg = viewHelper.getView<ChangeHomeGoodsImageView>(R.id.goodsImg)
        val tvRemind = viewHelper.getView<TextView>(R.id.tvRemind)
        ImageLoader2.loadImage(goodsImg,data.picture)
        // Appending an empty string to toString() means the argument is always a non-null String.
        tvGoodsName.setLogicTagDrawableImageStart(context,data.salesPlatform,data.title.toString()+"",15,15)
        if (data.lockGoodsId != null) {
            if ((data.lockGoodsId ?: 0) > 0) {
                if (!data.hit) {
                    //未中标 展示“等待开卖”的文案
                    tvRemind.background = DrawableCreator.Builder()
                            .setCornersRadius(PriceFormatter.dp2px(context, 50)) //设置圆角半径
                            .setSolidColor(ContextCompat.getColor(context, R.color.colorFFFBF3)) //设置实心颜色
                            .setStrokeColor(ContextCompat.getColor(context, R.color.colorFFD8AA)) //设置描边颜色
                            .setStrokeWidth(PriceFormatter.dp2px(context, 1)) //设置描边宽度
                            .build()
                    // Clearing the end drawable and padding removes the arrow that a recycled row
                    // may still carry from the "去购买" state.
                    tvRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    tvRemind.compoundDrawablePadding = PriceFormatter.dp2px(tvRemind.context, 0)
                    tvRemind.setTextColor(ContextCompat.getColor(tvRemind.context, R.color.colorFE8929))
                    tvRemind.text = "等待开卖"
                } else {
                    //中标，展示“去购买”的文案
                    tvRemind.background = DrawableCreator.Builder()
                            .setCornersRadius(PriceFormatter.dp2px(context, 50)) //设置圆角半径
                            .setSolidColor(ContextCompat.getColor(context, R.color.colorFFF3F3)) //设置实心颜色
                            .setStrokeColor(ContextCompat.getColor(context, R.color.colorFFAAB2)) //设置描边颜色
                            .setStrokeWidth(PriceFormatter.dp2px(context, 1)) //设置描边宽度
                            .build()
                    // Only this state shows the ic_red_next drawable at the end of the text,
                    // spaced 4dp from it.
                    tvRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(tvRemind.context, R.drawable.ic_red_next), null)
                    tvRemind.compoundDrawablePadding = PriceFormatter.dp2px(tvRemind.context, 4)
                    tvRemind.setTextColor(ContextCompat.getColor(tvRemind.context, R.color.colorEE0017))
                    tvRemind.text = "去购买"
                }
                // Without this return, the default styling below would overwrite the locked-goods
                // styling.
                return
            }
        }
        // The default button has a solid fill with no outline and white text.
        tvRemind.background = DrawableCreator.Builder()
                .setCornersRadius(PriceFormatter.dp2px(context, 50)) //设置圆角半径
                .setSolidColor(ContextCompat.getColor(context, R.color.colorEE0017)) //设置实心颜色
                .build()
        tvRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        tvRemind.compoundDrawablePadding = PriceFormatter.dp2px(tvRemind.context, 0)
        tvRemind.setTextColor(ContextCompat.getColor(tvRemind.context, R.color.colorFFFFFF))
        tvRemind.text = "开卖提醒"
    }
}
