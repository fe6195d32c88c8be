/*
 * Shows a fixed-width, centred confirm/cancel dialog as a DialogFragment. The host registers an
 * OnSetListener. Tapping the confirm view calls onConfirm and then dismisses, while cancel only
 * dismisses. Window sizing is applied in onStart.
 */
package com.dalvovan.fansheng.widget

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

class PermissionsDialogFrag : DialogFragment(), View.OnClickListener {

    /**
     * Held only on this instance and not written to the saved bundle, so a recreated fragment has
     * no listener until setOnSetListener is called again, and confirm then only dismisses.
     */
    private var onSetListener: OnSetListener? = null

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvConfirm -> {
                // The listener runs before dismiss, while the fragment is still attached to its
                // host.
                onSetListener?.onConfirm()
                dismiss()
            }
            R.id.tvCancel -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置自定义Dialog样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.permissions_dialog_frag_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog and its window exist; width, height and
        // gravity are reapplied on every start.
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        // 设置对话框宽度为280dp
        layoutParams.width = PriceFormatter.dp2px(activity, 280f)

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.setGravity(Gravity.CENTER)
        window.attributes = layoutParams
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible
        // around the content.
        window.decorView.background = ColorDrawable(0)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.tvConfirm).setOnClickListener{this.onClick(it)}
        view.findViewById<AppCompatTextView>(R.id.tvCancel).setOnClickListener{this.onClick(it)}
    }

    fun setOnSetListener(onSetListener: OnSetListener) {
        this.onSetListener = onSetListener
    }

    interface OnSetListener {
        fun onConfirm()
    }
}
