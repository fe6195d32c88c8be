/*
 * Settings screen that shows a QR code, the app version and the current cache size. The activity
 * is its own click listener and picks the action by view id. One click clears the cache and
 * reloads the size label, another opens the user protocol screen, and a third logs the user out
 * through UserPrefs and closes the screen. initView has to run before any click, because onClick
 * reads the label that it stores.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.databinding.ActivitySystemSetBinding
import com.dalvovan.fansheng.viewmodel.MainViewModel
import unnamed.AppInfoHelper
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.UserPrefs

class SystemSetActivity : BaseActivity1<MainViewModel, ActivitySystemSetBinding>(), View.OnClickListener {

    /**
     * Points at the same view as bindingView.tvTitle; it is set in initView, so the !! in onClick
     * holds.
     */
    private var tv_cacheSize: TextView? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SystemSetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_set)
        showContentView()
        initView()
    }

    private fun initView() {
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "系统设置", false)

        ImageLoader2.showQRCode(
            this,
            "https://appapi.shop.example/download?uid=",
            bindingView.imgQRCode,
            R.mipmap.ic_logo
        )

        bindingView.tvVersion.text = "当前版本:V" + AppInfoHelper.getVersionName()
        tv_cacheSize = bindingView.tvTitle
        // The cache size is read once here and read again only after a clear.
        tv_cacheSize!!.text = "当前缓存:" + PriceFormatter.getCacheSize(this)

        bindingView.tvTitle.setOnClickListener(this)
        bindingView.btnSave.setOnClickListener(this)
        bindingView.btnSecondary.setOnClickListener(this)
        bindingView.llSecondary.setOnClickListener(this)
    }

    /**
     * A null view gives a null id and falls through to the empty else branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_title -> {
                // The size is read again after clearing, so the label shows what is left.
                PriceFormatter.clearCache(this)
                tv_cacheSize!!.text = "当前缓存:" + PriceFormatter.getCacheSize(this)
            }
            R.id.btnSave -> {}
            R.id.ll_secondary -> UserProtocolActivity.start(this)
            R.id.btn_secondary -> {
                // Logs out first and then closes this screen, returning to the one below it on the
                // back stack.
                UserPrefs.logout(this)
                finish()
            }
            else -> {}
        }
    }

}
