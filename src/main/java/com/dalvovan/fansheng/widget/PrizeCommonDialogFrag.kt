/*
 * Shows a centered 280 dp dialog in one of three modes chosen by the integer type: a prize-won
 * notice (0), a courier and tracking number (1), or a no-remaining-count message (3).
 * setUpdateData must supply the type and beans before the view is created. onViewCreated reads
 * them once to toggle the three sections and label the single action button. The action button
 * reports the type and the shown tracking text to the listener, and the close image dismisses.
 */
package com.dalvovan.fansheng.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.prize.PrizeRecordBean
import com.dalvovan.fansheng.bean.select.prize.WinningBean
import unnamed.ImageLoader2
import unnamed.PriceFormatter

class PrizeCommonDialogFrag : DialogFragment(), View.OnClickListener {

    private var onCommonBtnListener : OnCommonBtnListener? = null
    private var tvOrderNo: TextView? = null
    /**
     * Defaults to 0, so without setUpdateData the prize section shows with empty content.
     */
    private var type: Int = 0
    private var winning: WinningBean? = null
    private var prize: PrizeRecordBean? = null

    override fun onClick(v: View) {
        when(v.id){

            R.id.shutImg -> {
                dismiss()
            }

            // The listener gets the current type so that one button can mean accept, copy or
            // forward. The tvOrderNo text is sent in every mode, but it is filled only in mode 1.
            // The dialog is not dismissed here.
            R.id.btnCopy -> {
                if(onCommonBtnListener != null) {
                    val trim = tvOrderNo!!.text.toString().trim()
                    onCommonBtnListener?.onCommonButtonClick(type, trim)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.prize_common_dialog_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        // Width is 280 dp in pixels and height wraps, set in onStart once the window exists.
        params.width = PriceFormatter.dp2px(activity, 280F)
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = params
        window.decorView.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llOrderDetails = view.findViewById<LinearLayout>(R.id.llOrderDetails)
        val tvJDCourier = view.findViewById<TextView>(R.id.tvJDCourier)
        // Kept as a field because onClick reads its text after setup.
        tvOrderNo = view.findViewById(R.id.tvOrderNo)
        val llPrize = view.findViewById<LinearLayout>(R.id.llPrize)
        val prizeImg = view.findViewById<ImageView>(R.id.prizeImg)
        val tvObtainPrize = view.findViewById<TextView>(R.id.tvObtainPrize)
        val tvPrizeName = view.findViewById<TextView>(R.id.tvPrizeName)
        val tvNoCount = view.findViewById<TextView>(R.id.tvNoCount)
        val btnCopy = view.findViewById<AppCompatButton>(R.id.btnCopy)
        btnCopy.setOnClickListener(this)
        val shutImg = view.findViewById<View>(R.id.shutImg)
        shutImg.setOnClickListener(this)

        // No branch matches 2 or other values, so the sections keep the visibility set in the
        // layout.
        when(type) {
            // 领奖
            0 -> {
                llOrderDetails.visibility = View.GONE
                llPrize.visibility = View.VISIBLE
                tvNoCount.visibility = View.GONE
                btnCopy.text = "好的 收下"
                // With a null winning the section is shown with the layout's default content.
                if (winning != null) {
                    ImageLoader2.loadImage(prizeImg, winning!!.successImage)
                    tvObtainPrize.text = "恭喜您获得" + winning!!.prizeName
                    tvPrizeName.text = winning!!.specificName
                }
            }

            // 复制单号
            1 -> {
                llOrderDetails.visibility = View.VISIBLE
                llPrize.visibility = View.GONE
                tvNoCount.visibility = View.GONE
                btnCopy.text = "复制单号"
                if (prize != null) {
                    tvJDCourier.text = prize!!.expressName
                    tvOrderNo!!.text = prize!!.expressNo
                }
            }

            // 无次数
            3 -> {
                llOrderDetails.visibility = View.GONE
                llPrize.visibility = View.GONE
                tvNoCount.visibility = View.VISIBLE
                btnCopy.text = "去转发"
            }
        }
    }

    fun setOnCommonBtnListener(onCommonBtnListener: OnCommonBtnListener?) {
        this.onCommonBtnListener = onCommonBtnListener
    }

    fun setUpdateData(type: Int, winning: WinningBean?, prize: PrizeRecordBean?) {
        this.type = type
        this.winning = winning
        this.prize = prize
    }

    /**
     * Same commitAllowingStateLoss approach as the address dialog, so showing after state save
     * does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * type is the mode the dialog was shown in, and order is the trimmed tracking text.
     */
    interface OnCommonBtnListener {
        fun onCommonButtonClick(type: Int,  order: String)
    }
}
