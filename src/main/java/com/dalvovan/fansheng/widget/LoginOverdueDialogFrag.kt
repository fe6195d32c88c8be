/*
 * Shows a centered, fixed-width dialog with a single confirm button telling the user that the
 * login has expired. The caller registers an OnSetListener; pressing confirm calls it, if one is
 * set, and then closes the dialog.
 */
package com.dalvovan.fansheng.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.dalvovan.fansheng.R

import unnamed.PriceFormatter

/**
 * 登录过期弹窗
 */
class LoginOverdueDialogFrag : DialogFragment(), View.OnClickListener {
    private var onSetListener: OnSetListener? = null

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
            R.layout.login_overdue_dialog_frag_layout,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Sizing runs in onStart, when the dialog window exists: the width comes from
        // PriceFormatter.dp2px of 280, the height wraps the content, and the transparent decor
        // leaves only the layout's background showing.
        val window = dialog!!.window!!
        val params = window.attributes
        params.width = PriceFormatter.dp2px(activity, 280f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = params
        window.decorView.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvConfirm = view.findViewById<AppCompatTextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only tvConfirm is given this listener; any other id does nothing and leaves the dialog
        // open.
        if (v!!.id == R.id.tvConfirm) {
            if (onSetListener != null) {
                onSetListener!!.onSet()
            }
            dismiss()
        }
    }

    fun setOnSetListener(onSetListener: OnSetListener) {
        this.onSetListener = onSetListener
    }

    interface OnSetListener {
        fun onSet()
    }
}
