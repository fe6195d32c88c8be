/*
 * Wraps a platform AlertDialog built from a custom layout with exit and return buttons, and
 * reports the user's choice through OnNotAgreeListener as a string code. The init block creates
 * and shows the dialog, so constructing the object displays it. showDialog shows it again and
 * returns this for chaining.
 */
package com.dalvovan.fansheng.widget

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalvovan.fansheng.R

import unnamed.PriceFormatter

class NotAgreeDialog(private val context: Context) : View.OnClickListener {
    private var onNotAgreeListener: OnNotAgreeListener? = null
    private val dialog: AlertDialog

    fun showDialog(): NotAgreeDialog {
        dialog.show()
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            // tvExit reports "1" and tvReturn reports "2"; either click dismisses the dialog,
            // whether or not a listener is set.
            R.id.tvExit -> onNotAgreeListener?.onAgreeChoice("1")
            R.id.tvReturn -> onNotAgreeListener?.onAgreeChoice("2")
        }
        dialog.dismiss()
    }

    fun setOnAgreeListener(onNotAgreeListener: OnNotAgreeListener) {
        this.onNotAgreeListener = onNotAgreeListener
    }

    interface OnNotAgreeListener {
        fun onAgreeChoice(type: String)
    }

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            R.layout.not_agree_dialog_frag_layout,
            null
        )
        val tvExit = view.findViewById<View>(R.id.tvExit)
        tvExit.setOnClickListener(this)
        val tvReturn = view.findViewById<View>(R.id.tvReturn)
        tvReturn.setOnClickListener(this)
        val builder = AlertDialog.Builder(context).setView(view)
        dialog = builder.create()
        dialog.show()
        // Width, gravity and background are applied after show(), on the window that is already
        // displayed.
        val window = dialog.window!!
        val params = window.attributes
        params.width = PriceFormatter.dp2px(context, 280f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = params
        window.decorView.background = ColorDrawable(Color.TRANSPARENT)
        // Touches outside the dialog do not close it, but the back key is not blocked here and
        // cancels without calling the listener.
        dialog.setCanceledOnTouchOutside(false)
    }
}
