/*
 * Shows a centred, fixed-width dialog holding a code string and hands that string to a
 * caller-supplied callback when the copy control is tapped. The caller stores the code with
 * setUpdateData and the callback with setOnCopyListener before show, and onViewCreated then writes
 * the code into tvCodeS. The copy control and the close image both route to onClick, which
 * dismisses the dialog every time.
 */
package com.dalvovan.fansheng.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvovan.fansheng.R
import unnamed.PriceFormatter

class InviteCodeRoleDialogFrag : DialogFragment(), View.OnClickListener {
    /**
     * Holds the code text despite its name; stays empty until setUpdateData runs and is read only
     * once, in onViewCreated.
     */
    private var type = ""
    private var tvCodeS: TextView? = null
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
        return inflater.inflate(R.layout.invite_code_role_dialog_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The width is whatever PriceFormatter.dp2px returns for 300, with content height, and
        // colour 0 is fully transparent so only the inflated layout's own background shows.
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
        tvCodeS = view.findViewById(R.id.tvCodeS)
        tvCodeS!!.text = type
        val tvCopy = view.findViewById<TextView>(R.id.tvCopy)
        tvCopy.setOnClickListener(::onClick)
        val shutImg = view.findViewById<ImageView>(R.id.shutImg)
        shutImg.setOnClickListener(::onClick)
    }

    /**
     * A copy tap passes the trimmed tvCodeS text to the listener when one is set; the close image
     * skips that and only dismisses.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tvCopy) {
            if (onCopyListener != null) {
                onCopyListener!!.onCopy(tvCodeS!!.text.toString().trim())
            }
        }
        dismiss()
    }

    fun setOnCopyListener(onCopyListener: OnCopyListener?) {
        this.onCopyListener = onCopyListener
    }

    /**
     * Call before show: a later call changes the field but not an already displayed tvCodeS.
     */
    fun setUpdateData(code: String) {
        type = code
    }

    /**
     * Uses commitAllowingStateLoss, so showing after the host saved its state does not throw,
     * though the dialog may then be gone after a restore; the add runs asynchronously.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    interface OnCopyListener {
        fun onCopy(name: String)
    }
}
