/*
 * Shows the user privacy agreement in a WebView, loading an HTML page bundled in the app's assets.
 * onCreate makes the content visible and then sets up the status bar, the title bar and the
 * WebView. JavaScript is turned on, zoom is off, and the layout settings make the page fit the
 * screen width.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.base.BaseViewModel
import com.dalvovan.fansheng.databinding.ActivityUserProtocolBinding
import unnamed.PriceFormatter

class UserProtocolActivity : BaseActivity1<BaseViewModel, ActivityUserProtocolBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UserProtocolActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_protocol)
        showContentView()
        initWebView()
    }

    private fun initWebView() {
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "用户隐私协议", false)

        val settings = bindingView.wvUserProtocol.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        // SINGLE_COLUMN together with overview mode fits the page width to the view, so no zoom is
        // needed.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        settings.loadWithOverviewMode = true

        bindingView.wvUserProtocol.loadUrl("file:///android_asset/html/weme_user_protocol.html")


    }

}
