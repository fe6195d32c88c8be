/*
 * Shows a centred, fixed-width dialog with a button and a close image, and notifies an optional
 * paste listener when the button is tapped. The listener is read at click time, so
 * setOnWXPasteListener only has to run before the tap, not before show. The window size and
 * transparent background are set in onStart, and show adds the fragment through a transaction that
 * tolerates state loss.
 */
package com.dalvovan.fansheng.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvovan.fansheng.R
import unnamed.PriceFormatter

class InviteCodeWXDialogFrag : DialogFragment(), View.OnClickListener {
    private var onWXPasteListener: OnWXPasteListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.invite_code_dialog_layoout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The width comes from PriceFormatter.dp2px for 300 with the fragment's context, and the
        // height wraps content; colour 0 makes the decor background fully transparent.
        val window = dialog!!.window
        val params = window!!.attributes

        //设置对话框布局宽度
        params.width = PriceFormatter.dp2px(context, 300f)
        //设置dialog高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置dialog对齐方式
        window.setGravity(Gravity.CENTER)
        //设置生效
        window.attributes = params

        //设置window背景色
        window.decorView.background = ColorDrawable(0x0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wxBtn = view.findViewById<View>(R.id.wxBtn)
        wxBtn.setOnClickListener(this)
        val shutImg = view.findViewById<View>(R.id.shutImg)
        shutImg.setOnClickListener(this)
    }

    /**
     * The listener receives the fixed string "code", not any text from the layout; with no
     * listener set, the button tap only dismisses, the same as the close image.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.wxBtn) {
            if (onWXPasteListener != null) {
                onWXPasteListener!!.onPaste("code")
            }
        }
        dismiss()
    }

    fun setOnWXPasteListener(onWXPasteListener: OnWXPasteListener?) {
        this.onWXPasteListener = onWXPasteListener
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so calling this after the host saved its
     * state does not throw; the commit is applied asynchronously.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    interface OnWXPasteListener {
        fun onPaste(code: String)
    }
}
