/*
 * Renders top-up amount options: each AmountBean becomes a cell whose text, size, colour and
 * background depend on its id and isSelected flag. Selection is only read from the bean here, so
 * code that toggles isSelected must refresh the adapter for a cell's styling to change.
 */
package com.dalvovan.fansheng.adapter

import android.util.TypedValue.COMPLEX_UNIT_SP
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.prize.AmountBean

class AmountAdapter(list:MutableList<AmountBean>?) : BaseQuickAdapter<AmountBean, BaseViewHolder>(R.layout.amount_item_layout,list) {
    override fun convert(viewHelper: BaseViewHolder, data: AmountBean) {

        val tvMoney = viewHelper.getView<AppCompatTextView>(R.id.tvMoney)
        // An item with id 6 shows a two-line message to contact customer service, in 12sp instead
        // of 15sp; other items show money plus the yuan sign, so 50 gives "50元".
        if (6 == data.id) {
            tvMoney.text = "无法充值\n请联系客服"
            tvMoney.setTextSize(COMPLEX_UNIT_SP, 12F)
        } else {
            tvMoney.text = data.money.toString() + "元"
            tvMoney.setTextSize(COMPLEX_UNIT_SP, 15F)
        }
        // Both branches set the selected state, colour and background, so a recycled cell never
        // keeps another item's look.
        if (data.isSelected) {
            //修改选中效果
            tvMoney.isSelected = true
            tvMoney.setTextColor(context.resources.getColor(R.color.colorEE3201))
            tvMoney.background = context.resources
                    .getDrawable(R.mipmap.home_money_bg)
        } else {
            //取消选中状态
            tvMoney.isSelected = false
            tvMoney.setTextColor(context.resources.getColor(R.color.color333333))
            tvMoney.background = context.resources
                    .getDrawable(R.drawable.bg_binding_phone_dialog_eeeeee_style)
        }
    }

}
