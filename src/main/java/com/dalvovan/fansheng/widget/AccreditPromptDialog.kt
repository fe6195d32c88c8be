/*
 * Builds a fixed-width, centered confirmation dialog from an inflated layout and reports the
 * user's choice through a listener. The constructor inflates the view, sets the title, body and
 * button texts, routes both buttons to this object's onClick, and configures the window. show()
 * then displays the dialog and returns this for chaining. The confirm result reaches a caller only
 * if setOnAccreditListener was called before the click.
 */
package com.dalvovan.fansheng.widget

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dalvovan.fansheng.R

import unnamed.PriceFormatter

/**
 * Prompt asking the user to confirm authorization before jumping to a third-party app.
 */
class AccreditPromptDialog(private val context: Context): View.OnClickListener {

    private val dialog: AlertDialog
    private var accreditListener: OnAccreditListener?= null
    init {
        
        // The layout is inflated with a null parent because the dialog supplies the container
        // through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.not_agree_dialog_frag_layout, null)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvContent: TextView = view.findViewById<AppCompatTextView>(R.id.tvContent)
        val tvExit: TextView = view.findViewById<AppCompatTextView>(R.id.tvExit)
        val tvReturn: TextView = view.findViewById<AppCompatTextView>(R.id.tvReturn)
        tvTitle.text = "授权提示"
        tvContent.text = "将授权跳转第三方应用如“淘宝、京东”等"
        tvExit.text = "取消"
        tvReturn.text = "确定授权"
        
        view.findViewById<View>(R.id.tvExit).setOnClickListener(this)
        view.findViewById<View>(R.id.tvReturn).setOnClickListener(this)
        dialog = AlertDialog
                .Builder(context)
                .setView(view)
                .create()

        // The window settings are applied after create() and before show(), so they take effect on
        // the first display.
        val window = dialog.window!!
        val lp = window.attributes
        // The width comes from PriceFormatter.dp2px(context, 320f), and the height wraps the
        // content.
        lp.width = PriceFormatter.dp2px(context, 320f)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = lp
        // A transparent decor background removes the default window background behind the inflated
        // layout.
        window.decorView.background = ColorDrawable(Color.TRANSPARENT)
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)
        
    }

    fun show(): AccreditPromptDialog {
        dialog.show()
        return this
    }

    /**
     * Both buttons dismiss the dialog. Only the confirm button calls the listener, and it always
     * passes the value "2".
     */
    override fun onClick(v: View) {
        if(v.id == R.id.tvReturn){
            accreditListener?.onAccredit("2")
        }
        dialog.dismiss()
    }

    fun setOnAccreditListener(onAccreditListener: OnAccreditListener){
        this.accreditListener = onAccreditListener
    }

    interface OnAccreditListener{
        fun onAccredit(type: String)
    }
}
