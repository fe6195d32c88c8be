/*
 * Shows a centered dialog with an avatar image and a text field where the user types the name of a
 * goods item to add by hand. Before the view is created, the caller sets the avatar URL with
 * updateAvatar and a listener with setOnConfirmListener. onViewCreated loads the avatar, and
 * onClick checks the typed text and passes it to the listener. The close image dismisses the
 * dialog without any callback.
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
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ToastUtils
import com.dalvovan.fansheng.R

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.ImageLoader2
import unnamed.PriceFormatter

/**
 * 手动添加商品弹窗
 */
class OnSaleManualAddGoodsFrag : DialogFragment(), View.OnClickListener {
    /**
     * 头像
     */
    private var avatarUrl: String? = null
    private var onConfirmListener: OnConfirmListener? = null

    /**
     * 输入框
     */
    private var etContent: EditText? = null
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
            R.layout.manual_add_goods_frag_layout,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val params = window.attributes
        // The width is PriceFormatter.dp2px of 260 and the height wraps the content; this is set
        // in onStart, where the dialog window exists.
        params.width = PriceFormatter.dp2px(activity, 260f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = params
        window.decorView.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imgBg = view.findViewById<View>(R.id.circleImage) as CircleImageView
        etContent = view.findViewById<View>(R.id.etContent) as EditText

        val tvConfirm = view.findViewById<AppCompatTextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener(this)
        val shutImg = view.findViewById<ImageView>(R.id.shutImg)
        shutImg.setOnClickListener(this)

        // avatarUrl is read only here, so a later updateAvatar call does not change an image
        // already shown; a null or empty URL leaves the layout's default image.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader2.loadImage(imgBg, avatarUrl!!)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.shutImg -> dismiss()
            R.id.tvConfirm -> {
                val content = etContent!!.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入您想添加的商品")
                    return
                }
                // Length is measured after trimming. For example, " a " becomes "a" with length 1
                // and is rejected with a toast while the dialog stays open, whereas "ab" passes.
                if (content.length < 2) {
                    ToastUtils.showShort("为了精准提醒，请输入更多信息")
                    return
                }
                // The field is cleared before the callback, and only when a listener is set; valid
                // input dismisses the dialog either way.
                if (onConfirmListener != null) {
                    etContent!!.setText("")
                    onConfirmListener!!.onConfirm(content)
                }
                dismiss()
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    fun updateAvatar(avatarUrl: String) {
        this.avatarUrl = avatarUrl
    }

    interface OnConfirmListener {
        fun onConfirm(value: String)
    }
}
