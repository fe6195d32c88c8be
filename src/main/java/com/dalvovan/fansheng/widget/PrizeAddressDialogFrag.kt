/*
 * Shows a centered dialog that collects a prize recipient's consignee name, phone and address, and
 * passes the checked values to a listener. The caller stores the mode and beans through
 * setUpdateData, and the listener through setOnBtnConfirmListener, before the view is built.
 * onViewCreated reads those fields once to fill the header, take prizeRecordId and decide whether
 * the fields can be edited. The confirm click checks the trimmed inputs in order, then calls
 * onConfirm with the stored prizeRecordId; only the cancel click dismisses the dialog here.
 */
package com.dalvovan.fansheng.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.prize.PrizeRecordBean
import com.dalvovan.fansheng.bean.select.prize.WinningBean
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.PriceFormatter

class PrizeAddressDialogFrag : DialogFragment(), View.OnClickListener {

    private var onBtnConfirmListener : OnBtnConfirmListener? = null
    private var etConsignee: AppCompatEditText? = null
    private var etPhone: AppCompatEditText? = null
    private var etAddress: AppCompatEditText? = null
    /**
     * Stays 0 unless onViewCreated copies it from winning (type "1") or prize (type "2");
     * onConfirm receives whatever value is held at click time.
     */
    private var prizeRecordId: Int = 0
    /**
     * Read in onViewCreated: "1" shows the winning header, "2" hides it and shows an existing
     * record, and any other value leaves the layout as inflated.
     */
    private var type: String? = null
    private var winning: WinningBean? = null
    private var prize: PrizeRecordBean? = null

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tvCancel -> {
                dismiss()
            }

            R.id.tvConfirm -> {
                // Inputs are trimmed, so whitespace-only text counts as empty, and the trimmed
                // strings are what the listener receives.
                val trim1 = etConsignee!!.text.toString().trim()
                val trim2 = etPhone!!.text.toString().trim()
                val trim3 = etAddress!!.text.toString().trim()
                // The checks run in order (consignee, phone empty, phone format, address), and the
                // first failure shows a short toast and returns, so each click gives at most one
                // message.
                if(TextUtils.isEmpty(trim1)) {
                    Toast.makeText(activity, "收货人不能为空哦~", Toast.LENGTH_SHORT).show()
                    return
                }
                if (TextUtils.isEmpty(trim2)) {
                    Toast.makeText(activity, "电话不能为空哦~", Toast.LENGTH_SHORT).show()
                    return
                }
                // Runs only after the empty check, so an empty phone gets the empty message rather
                // than the format message.
                val state = DateFormatter.isPhoneNumber(trim2)
                if (!state) {
                    Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                    return
                }
                if (TextUtils.isEmpty(trim3)) {
                    Toast.makeText(activity, "收货地址不能为空哦~", Toast.LENGTH_SHORT).show()
                    return
                }
                // The dialog is not dismissed here, so closing it is left to the listener; with no
                // listener set, a valid confirm does nothing.
                onBtnConfirmListener?.onConfirm(trim1, trim2, trim3, prizeRecordId)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, for the no-title
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.prize_address_dialog_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        // Width is 300 dp converted to pixels and height wraps the content. This is done in
        // onStart because the dialog window exists by then, and the transparent decor lets the
        // layout draw its own background.
        params.width = PriceFormatter.dp2px(activity, 300F)
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = params
        window.decorView.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llHead = view.findViewById<LinearLayout>(R.id.llHead)
        val ivHeadImg = view.findViewById<ImageView>(R.id.goodsImg)
        val tvHeadTitle = view.findViewById<TextView>(R.id.tvPrizeAward)
        val tvPrizeName = view.findViewById<TextView>(R.id.tvPrizeName)
        val btn = view.findViewById<AppCompatTextView>(R.id.btn)
        etConsignee = view.findViewById(R.id.etConsignee)
        etPhone = view.findViewById(R.id.etPhone)
        etAddress = view.findViewById(R.id.etAddress)

        val tvConfirm = view.findViewById<AppCompatTextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener(this)
        val tvCancel = view.findViewById<AppCompatTextView>(R.id.tvCancel)
        tvCancel.setOnClickListener(this)
        when(type) {
            "1" -> {
                llHead.visibility = View.VISIBLE
                if (winning != null) {
                    // prizeRecordId must be non-null on the bean, because the !! throws otherwise.
                    prizeRecordId = winning!!.prizeRecordId!!
                    ImageLoader2.loadImage(ivHeadImg, winning!!.successImage)
                    tvHeadTitle.text = winning!!.specificName
                    tvPrizeName.text = winning!!.prizeName
                }
            }

            "2" -> {
                llHead.visibility = View.GONE
                if(prize != null) {
                    prizeRecordId = prize!!.prizeRecordId!!

                    // The record counts as already filled only when all three consignee fields are
                    // non-empty. In that case confirm is hidden and the fields are made
                    // non-focusable, so they are read-only; otherwise confirm stays visible and
                    // the fields stay editable.
                    if (!TextUtils.isEmpty(prize!!.consigneeName) && !TextUtils.isEmpty(prize!!.consigneePhone) && !TextUtils.isEmpty(prize!!.consigneeAddress)) {
                        btn.text = "收货地址"
                        btn.setTextColor(this.context!!.resources.getColor(R.color.color333333))
                        btn.setBackgroundColor(this.context!!.resources.getColor(R.color.colorFFFFFF))
                        tvConfirm.visibility = View.GONE
                        etConsignee!!.isFocusable = false
                        etConsignee!!.isFocusableInTouchMode = false
                        etPhone!!.isFocusable = false
                        etPhone!!.isFocusableInTouchMode = false
                        etAddress!!.isFocusable = false
                        etAddress!!.isFocusableInTouchMode = false
                    } else {
                        btn.text = "填写收货地址"
                        btn.setTextColor(this.context!!.resources.getColor(R.color.color333333))
                        btn.setBackgroundColor(this.context!!.resources.getColor(R.color.colorFFFFFF))
                        tvConfirm.visibility = View.VISIBLE
                    }
                    // The fields are filled in both cases, and null bean values become empty
                    // strings.
                    etConsignee!!.setText(prize!!.consigneeName ?: "")
                    etPhone!!.setText(prize!!.consigneePhone ?: "")
                    etAddress!!.setText(prize!!.consigneeAddress ?: "")
                }

            }
        }

    }

    fun setOnBtnConfirmListener(onBtnConfirmListener: OnBtnConfirmListener?) {
        this.onBtnConfirmListener = onBtnConfirmListener
    }

    /**
     * Must be called before the view is created, because onViewCreated reads these fields only
     * once.
     */
    fun setUpdateData(type: String, winning: WinningBean?, prize: PrizeRecordBean?) {
        this.type = type
        this.winning = winning
        this.prize = prize
    }

    /**
     * Committing with commitAllowingStateLoss means showing after the host has saved its state
     * does not throw, though the added dialog may be lost if the state is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Receives the trimmed values only after all checks pass.
     */
    interface OnBtnConfirmListener {
        fun onConfirm(name: String, phone: String, address: String, prizeRecordId: Int)
    }
}
