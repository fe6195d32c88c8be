/*
 * Dialog fragment for entering a phone number and a verification code, reporting the input to
 * callers through two listener interfaces. onCreate sets the title-less style, onCreateView
 * inflates the layout, onViewCreated caches the fields and routes both clicks to onClick, and
 * onStart sizes the window. onClick validates the trimmed inputs, and on the first failure it
 * shows a toast and stops. Sending a code hands the phone and the button to OnSendCodeListener.
 * Completing calls OnSendCodeListener.onComplete and then OnCompleteListener, each only if it has
 * been set.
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
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ToastUtils
import com.dalvovan.fansheng.R

import unnamed.DateFormatter
import unnamed.PriceFormatter

/**
 *Des: 获取验证码
 */
class BindingPhoneFrag : DialogFragment() , View.OnClickListener{

    private var etPhone: AppCompatEditText? = null
    private var etCodes: AppCompatEditText? = null
    private var btnCodes: Button? = null
    private var tvComplete: TextView? = null
    private var onCompleteListener : OnCompleteListener ?= null
    private var onCodeListener: OnSendCodeListener ?= null
    
    /**
     * The style must be set in onCreate, before the dialog is built, for STYLE_NO_TITLE and the
     * theme to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.binding_phone_dialog_frag_layout, container, false)
        return view
    }

    /**
     * Window attributes are set here because by onStart the dialog and its window exist, which the
     * !! assertions rely on.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window!!
        val wlp = window.attributes
        wlp.width = PriceFormatter.dp2px(activity, 280f)
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = wlp
        window.decorView.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields stay null until this runs, and onClick dereferences them with !!, so clicks
        // depend on onViewCreated having run.
        etPhone = view.findViewById<View>(R.id.etPhone) as AppCompatEditText
        etCodes = view.findViewById<View>(R.id.etCode) as AppCompatEditText
        btnCodes = view.findViewById<View>(R.id.btnCode) as Button
        tvComplete = view.findViewById<View>(R.id.tvComplete) as TextView
        view.findViewById<Button>(R.id.btnCode).setOnClickListener {
            onClick(it)
        }
        view.findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            onClick(it)
        }
    }

    override fun onClick(v: View?) {

        // Both fields are read for either button, even though sending a code uses only the phone.
        val phone = etPhone!!.text.toString().trim()
        val code = etCodes!!.text.toString().trim()
        when(v!!.id){
            R.id.btnCode -> {
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("请输入您的手机号")
                    return
                }
                // Sending a code needs a non-empty phone that also passes
                // DateFormatter.isPhoneNumber. The code field is ignored here.
                if(!DateFormatter.isPhoneNumber(phone)) {
                    ToastUtils.showShort("请输入正确的手机号!")
                    return
                }
                // The button itself is passed so the listener can act on it directly.
                onCodeListener?.onSendCode(phone, btnCodes!!)
            }

            R.id.tvComplete -> {
                // Completing checks the phone only for emptiness, not format, and then requires a
                // non-empty code.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入您的手机号")
                    return
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码")
                    return
                }
                // The fragment is not dismissed here. If neither listener is set, a valid
                // completion has no effect.
                onCodeListener?.onComplete(phone, code, tvComplete!!)
                onCompleteListener?.onComplete(phone, code)
            }
        }

    }

    interface OnSendCodeListener{
        fun onSendCode(phone: String, btnCode: Button)
        fun onComplete(phone: String, code: String, tvComplete: TextView)
    }

    interface OnCompleteListener{
        fun onComplete(phone: String, code: String)
    }

    fun setOnCodeListener(onCodeListener: OnSendCodeListener){
        this.onCodeListener = onCodeListener
    }

    fun setOnCompleteListener(onCompleteListener: OnCompleteListener){
        this.onCompleteListener = onCompleteListener
    }


}
