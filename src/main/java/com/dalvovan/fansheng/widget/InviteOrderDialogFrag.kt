/*
 * Shows the delivery details of an InviteRecord in one of two modes chosen by a type string. For
 * "0" it labels two rows as courier and tracking number, hides the address row, and fills them
 * from expressName and expressNo. Any other type shows the consignee's name, phone and address and
 * hides the copy button. Both fields are read once in onViewCreated, so setUpdateData must run
 * before show. The copy button passes the trimmed tvOrderNo text to the listener, and every click
 * dismisses the dialog.
 */
package com.dalvovan.fansheng.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord
import unnamed.PriceFormatter

class InviteOrderDialogFrag : DialogFragment(), View.OnClickListener {
    private var type = ""
    /**
     * May be null; then the labels still switch by mode, but the value views keep whatever text
     * the layout gives them.
     */
    private var inviteRecord: InviteRecord? = null
    /**
     * Kept as a field because onClick reads it; it shows the tracking number in mode "0" and the
     * consignee phone otherwise.
     */
    private var tvOrderNo: TextView? = null
    private var onCopyListener: OnCopyListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.invite_order_dialog_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes

        //设置对话框布局宽度
        params.width = PriceFormatter.dp2px(activity, 300f)
        //设置dialog高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置dialog对齐方式
        window.setGravity(Gravity.CENTER)
        //设置生效
        window.attributes = params

        //设置window背景色
        window.decorView.background = ColorDrawable(0x0)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val ll3 = view.findViewById<LinearLayout>(R.id.ll3)
        val tvOrder = view.findViewById<TextView>(R.id.tvOrder)
        tvOrderNo = view.findViewById(R.id.tvOrderNo)
        val tvName1 = view.findViewById<TextView>(R.id.tvName1)
        val tvName2 = view.findViewById<TextView>(R.id.tvName2)
        val tvJDCourier = view.findViewById<TextView>(R.id.tvJDCourier)
        val tvAddress = view.findViewById<TextView>(R.id.tvAddress)
        val btnCopy = view.findViewById<AppCompatButton>(R.id.btnCopy)
        view.findViewById<View>(R.id.btnCopy).setOnClickListener(this)
        view.findViewById<View>(R.id.shutImg).setOnClickListener(this)
        // Only the exact string "0" selects courier mode; the empty default or "1" both fall to
        // the consignee branch, which shows ll3 with the address.
        if ("0" == type) {
            tvName1.text = "快递商"
            tvName2.text = "快递单号"
            ll3.visibility = View.GONE
            if (inviteRecord != null) {
                tvJDCourier.text = inviteRecord!!.expressName
                tvOrderNo!!.text = inviteRecord!!.expressNo
            }
        } else {
            ll3.visibility = View.VISIBLE
            tvOrder.text = "收货地址"
            tvName1.text = "收货人"
            tvName2.text = "手机号"
            // With the copy button hidden, the close image is the only click source in this mode,
            // so onClick just dismisses.
            btnCopy.visibility = View.GONE
            if (inviteRecord != null) {
                tvJDCourier.text = inviteRecord!!.consigneeName
                tvOrderNo!!.text = inviteRecord!!.consigneePhone
                tvAddress.text = inviteRecord!!.consigneeAddress
            }
        }
    }

    /**
     * Copying is possible only in mode "0", so the copied value is the tracking number, trimmed;
     * the listener may be null, in which case the click only dismisses.
     */
    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.btnCopy) {
            if (onCopyListener != null) {
                onCopyListener!!.onCopy(tvOrderNo!!.text.toString().trim())
            }
        }
        dismiss()
    }

    fun setOnCopyListener(onCopyListener: OnCopyListener?) {
        this.onCopyListener = onCopyListener
    }

    /**
     * Values are read only when the view is created, so calling this on an open dialog does not
     * refresh it.
     */
    fun setUpdateData(type: String, inviteRecord: InviteRecord?) {
        this.type = type
        this.inviteRecord = inviteRecord
    }

    /**
     * commitAllowingStateLoss lets this run after the host saved state without throwing, at the
     * cost of possibly losing the dialog on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    interface OnCopyListener {
        fun onCopy(order: String)
    }
}
