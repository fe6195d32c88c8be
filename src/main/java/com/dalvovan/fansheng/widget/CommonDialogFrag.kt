/*
 * Shows a dialog pinned to the bottom with two choices and a cancel. The type set by upData before
 * the view is created picks the two labels in onViewCreated. onClick reports the clicked choice's
 * label, with the type as a number, to the listener and then dismisses. Cancel, and any tap while
 * no listener is set, only dismisses.
 */
package com.dalvovan.fansheng.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dalvovan.fansheng.R

/**
 * 底部选择弹窗: two choices and a cancel. upData("1") offers 男/女, upData("2") 拍照/从相册选择.
 * The first choice calls onMaleSelected, the second onFemaleSelected, each with the type and the
 * choice's text, and the dialog closes.
 */
class CommonDialogFrag : DialogFragment(), View.OnClickListener {
    /**
     * Any value other than "2" shows the gender labels; onClick parses it with toInt, so it has to
     * be a number.
     */
    private var type = "1"
    private var onCommonListener: OnCommonListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.common_dialog_frag_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; pinning it to the bottom at full width and content
        // height makes it a bottom sheet.
        val window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val photo = "2" == type
        view.findViewById<TextView>(R.id.tvFirst).text = if (photo) "拍照" else "男"
        view.findViewById<TextView>(R.id.tvSecond).text = if (photo) "从相册选择" else "女"
        view.findViewById<View>(R.id.tvFirst).setOnClickListener(this)
        view.findViewById<View>(R.id.tvSecond).setOnClickListener(this)
        view.findViewById<View>(R.id.tvCancel).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The label is read from the clicked view itself, so the listener gets whichever text
        // onViewCreated set for that choice.
        val text = (v as TextView).text.toString()
        when (v.id) {
            R.id.tvFirst -> onCommonListener?.onMaleSelected(type.toInt(), text)
            R.id.tvSecond -> onCommonListener?.onFemaleSelected(type.toInt(), text)
        }
        dismiss()
    }

    /** The choices to offer: "1" gender, "2" picture source. */
    fun upData(type: String) {
        this.type = type
    }

    fun setOnCommonListener(onCommonListener: OnCommonListener) {
        this.onCommonListener = onCommonListener
    }

    interface OnCommonListener {
        fun onMaleSelected(types: Int, value: String)
        fun onFemaleSelected(types: Int, value: String)
    }
}
