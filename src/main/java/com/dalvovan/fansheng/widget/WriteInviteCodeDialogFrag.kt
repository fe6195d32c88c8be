/*
 * Shows a centred dialog of fixed width where the user types an invite code, then confirms it or
 * closes the dialog. Callers attach an OnInviteCodeListener through setOnInviteCodeListener.
 * onClick trims the text, passes a non-empty code to that listener and then dismisses the dialog.
 * The field is looked up in onViewCreated and used by onClick, so clicks depend on the view having
 * been created. show adds the fragment in a transaction that is committed with state loss allowed.
 */
package com.dalvovan.fansheng.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import android.graphics.drawable.ColorDrawable
import unnamed.PriceFormatter

/**
 * 填写邀请码的对话框
 */
class WriteInviteCodeDialogFrag : DialogFragment(), View.OnClickListener {

    /**
     * Receives the trimmed, non-empty code when the user confirms.
     */
    interface OnInviteCodeListener {
        fun onInviteCodeEntered(name: String)
    }

    private var onInviteCodeListener: OnInviteCodeListener? = null
    private var etCode: AppCompatEditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.dalvovan.fansheng.R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            com.dalvovan.fansheng.R.layout.write_invite_code_dialog_layout,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        //设置dialogFragment 对话框 宽高
        layoutParams.width = PriceFormatter.dp2px(activity, 300f).toInt()
        layoutParams.height = -2
        window.setGravity(Gravity.CENTER)

        window.attributes = layoutParams

//去除默认的dialog布局效果背景蒙版
        window.decorView.background = ColorDrawable(0);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        etCode = view.findViewById(com.dalvovan.fansheng.R.id.etCode)
        val tvDetermine = view.findViewById<TextView>(com.dalvovan.fansheng.R.id.tvDetermine)
        tvDetermine.setOnClickListener(this)
        val shutImg = view.findViewById<ImageView>(com.dalvovan.fansheng.R.id.shutImg)
        shutImg.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.dalvovan.fansheng.R.id.shutImg -> {
                // The close icon only clears the field; the dismiss after the when then closes the
                // dialog.
                etCode!!.setText("")
            }
            com.dalvovan.fansheng.R.id.tvDetermine -> {
                val inviteCode = etCode!!.text.toString().trim()
                // An empty or all-blank entry shows a toast and returns before dismiss, so the
                // dialog stays open for another try.
                if (TextUtils.isEmpty(inviteCode)) {
                    Toast.makeText(context, "请输入邀请码~", Toast.LENGTH_SHORT).show()
                    return
                } else {
                    // With no listener attached, a valid code is dropped, but the field is still
                    // cleared and the dialog still closes.
                    if (onInviteCodeListener != null) {
                        onInviteCodeListener!!.onInviteCodeEntered(inviteCode)
                    }
                }
                etCode!!.setText("")
            }
        }
        dismiss()
    }

    fun setOnInviteCodeListener(onInviteCodeListener: OnInviteCodeListener?) {
        this.onInviteCodeListener = onInviteCodeListener
    }


    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss lets show run after the host has saved its state without throwing,
        // though the dialog may then not come back after recreation.
        ft.commitAllowingStateLoss()
    }
}
