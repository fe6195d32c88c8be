/*
 * Shows a centered, fixed-width dialog where the user enters or confirms a consignee name, phone
 * number and delivery address for an invite prize. Before showing it, the caller passes the goods
 * item and an optional saved address through setUpdateData, and a listener through
 * setOnBtnConfirmListener. onViewCreated then fills the goods image, the goods name and any saved
 * address into the views. On confirm, onClick trims and checks the three fields and passes them,
 * with the goods id, to the listener; the other registered click just dismisses.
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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.active.InviteGoods
import com.dalvovan.fansheng.common.entity.rsp.active.ReceivePrize
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView

import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.PriceFormatter

/**
 * 邀请好友完善地址弹窗
 */
class InviteWriteAddressDialogFrag : DialogFragment(), View.OnClickListener {
    /**
     * The three input fields stay null until onViewCreated finds them, and onClick dereferences
     * them with !!, so clicks rely on the view having been created.
     */
    private var etConsignee: AppCompatEditText? = null
    private var etPhone: AppCompatEditText? = null
    private var etAddress: AppCompatEditText? = null
    private var onBtnConfirmListener: OnBtnConfirmListener? = null
    /**
     * Both values are read only in onViewCreated and onClick, so setUpdateData has to run before
     * the dialog's view is created for them to show.
     */
    private var mGoodsItem: InviteGoods? = null
    private var address: ReceivePrize? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.invite_code_address_dialog_layout,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Resizing happens in onStart, once the dialog and its window exist: the width is
        // PriceFormatter.dp2px of 300 and the height wraps the content.
        val window = dialog!!.window!!
        val params = window.attributes
        params.width = PriceFormatter.dp2px(activity, 300f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = params
        // A transparent decor background leaves only the inflated layout's own background visible.
        window.decorView.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //提示
        val tvAddress = view.findViewById<TextView>(R.id.tvAddress)
        // 商品图片
        val goodsImg = view.findViewById<ChangeHomeGoodsImageView>(R.id.goodsImg)
        //商品名
        val tvGoodsName = view.findViewById<TextView>(R.id.tvGoodsName)
        //收货人
        etConsignee = view.findViewById<AppCompatEditText>(R.id.etConsignee)
        //手机号
        etPhone = view.findViewById<AppCompatEditText>(R.id.etPhone)
        //收货地址
        etAddress = view.findViewById<AppCompatEditText>(R.id.etAddress)

        ImageLoader2.loadRoundImage(goodsImg, mGoodsItem?.image, 5)
        tvGoodsName.setText(mGoodsItem?.name)
        // A non-null saved address switches the prompt text to 确认地址 and prefills all three fields;
        // with null, the views keep what the layout defines.
        address?.run {
            tvAddress.text = "确认地址"
            etConsignee!!.setText(consigneeName)
            etPhone!!.setText(consigneePhone)
            etAddress!!.setText(consigneeAddress)
        }

        val tvConfirm = view.findViewById<AppCompatTextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener(this)
        //取消
        val tvCancel = view.findViewById<AppCompatTextView>(R.id.tvCancel)
        tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Only tvConfirm is validated; tvCancel, the other registered view, falls straight through
        // to dismiss().
        if (v.id == R.id.tvConfirm) {
            val consigneeTxt = etConsignee!!.text.toString().trim()
            val phone = etPhone!!.text.toString().trim()
            val addressTxt = etAddress!!.text.toString().trim()
            // The checks run in order, and the first failure shows a toast and returns without
            // dismissing, so the user can correct the input. For example, an empty consignee is
            // reported even when the phone is empty too. Values are trimmed first, so a field
            // holding only spaces counts as empty.
            if (TextUtils.isEmpty(consigneeTxt)) {
                Toast.makeText(context, "收货人不能为空哦~", Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(context, "手机号不能为空哦~", Toast.LENGTH_SHORT).show()
                return
            }

            if (!DateFormatter.isMobile(phone)) {
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(addressTxt)) {
                Toast.makeText(context, "收货地址不能为空哦~", Toast.LENGTH_SHORT).show()
                return
            }
            if (onBtnConfirmListener != null) {
                // The goods id is read with !!, so confirming needs setUpdateData to have supplied
                // a goods item; with no listener, valid input just closes the dialog.
                onBtnConfirmListener!!.onConfirm(consigneeTxt, phone, addressTxt, mGoodsItem!!.id)
            }
        }
        dismiss()
    }

    fun setOnBtnConfirmListener(onBtnConfirmListener: OnBtnConfirmListener?) {
        this.onBtnConfirmListener = onBtnConfirmListener
    }

    fun setUpdateData(mGoodsItem: InviteGoods, address: ReceivePrize?) {
        this.mGoodsItem = mGoodsItem
        this.address = address
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adding the fragment with commitAllowingStateLoss keeps show from throwing when the
        // host's state is already saved, though the transaction may then be lost on a state
        // restore.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    interface OnBtnConfirmListener {
        fun onConfirm(
            name: String,
            phone: String,
            address: String,
            prizeRecordId: Int
        )
    }

}
