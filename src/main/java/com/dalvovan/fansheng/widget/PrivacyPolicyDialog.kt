/*
 * Builds and immediately shows a privacy consent dialog from a plain Context rather than a
 * fragment. The constructor styles a fixed text so one character range becomes a link to
 * UserProtocolActivity, wires the two buttons, and sizes the window after showing it. Either
 * button reports a string code to OnAgreeListener and dismisses. Touches outside the dialog do not
 * close it, and show returns this for chaining.
 */
package com.dalvovan.fansheng.widget

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.ui.activity.UserProtocolActivity
import unnamed.PriceFormatter

class PrivacyPolicyDialog(
    private val context: Context
) : View.OnClickListener {

    private var agreeListener: OnAgreeListener? = null
    private val dialog: AlertDialog

    init {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.privacy_policy_dialog_frag_layout, null)
        val tvContent = dialogView.findViewById<AppCompatTextView>(R.id.tvContent)
        val ssb = SpannableStringBuilder()
        ssb.append("感谢您对示例购一直以来的信任！我们非常重视用户个人信息保护，将严格按照最新监管要求保护您的个人信息，您点击“同意并继续”代表您已阅读并同意《用户隐私协议》的全部内容。")
        // Offsets 69 and 77 index characters of the text appended above. If that text is edited
        // they must be recounted, because an end beyond its length makes setSpan throw.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserProtocolActivity.start(widget.context)
                setTransparentHighlight(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }

        }, 69, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#3080D4")),
            69,
            77,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the range is
        // styled but does nothing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = ssb
        dialogView.findViewById<View>(R.id.tvCancel).setOnClickListener(this)
        dialogView.findViewById<View>(R.id.tvConfirm).setOnClickListener(this)
        dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .create()
        // The dialog is already on screen when construction returns; the width, gravity and
        // background below are applied to that showing window.
        dialog.show()
        val window = dialog.window
        val layoutParams = window!!.attributes
        // 设置对话框宽度为280dp
        layoutParams.width = PriceFormatter.dp2px(context, 280f)

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.setGravity(Gravity.CENTER)
        window.attributes = layoutParams
        window.decorView.background = ColorDrawable(0)
        dialog.setCanceledOnTouchOutside(false)
    }

    fun show(): PrivacyPolicyDialog {
        dialog.show()
        return this
    }

    /**
     * Cancel reports "1" and confirm reports "2". The listener runs before dismiss, and with no
     * listener set a click only closes the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                agreeListener?.onAgreed("1")
            }
            R.id.tvConfirm -> {
                agreeListener?.onAgreed("2")
            }
        }
        dialog.dismiss()
    }

    /**
     * 清除 TextView 点击后，文本高亮
     */
    private fun setTransparentHighlight(v: View) {
        if (v is TextView) {
            // Called from the span's onClick after the activity start, so the highlight changes
            // only once the link has been tapped; widgets that are not TextViews are ignored.
            v.highlightColor = context.resources.getColor(android.R.color.transparent)
        }
    }

    fun setOnAgreeListener(onAgreeListener: OnAgreeListener) {
        agreeListener = onAgreeListener
    }

    interface OnAgreeListener {
        fun onAgreed(type: String)
    }

}
