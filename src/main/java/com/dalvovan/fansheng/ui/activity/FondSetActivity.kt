/*
 * Reads the TYPE extra, styles the status bar, then asks the view model for the user's saved
 * custom category settings and puts one of two fragments into flContainer with a matching title. A
 * null or empty settings array leads to the setup fragment, and any other array leads to the
 * saved-preferences fragment. A null response or one with a non-zero code leaves the container as
 * it is. The companion's launch writes the type under the same "TYPE" key that setupData reads
 * back.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityFondSetBinding
import com.dalvovan.fansheng.ui.fragment.FondSetFragment1
import com.dalvovan.fansheng.ui.fragment.FondSetFragment2
import com.dalvovan.fansheng.viewmodel.FondSetViewModel
import kotlin.jvm.JvmStatic
import unnamed.PriceFormatter

class FondSetActivity : BaseActivity1<FondSetViewModel, ActivityFondSetBinding>() {
    private var type: String? = null
    private fun setupData() {
        // This is null if the activity was started without the extra. It is then passed on
        // unchanged to the title bar and to FondSetFragment2.
        this.type = intent.getStringExtra("TYPE")
        PriceFormatter.setTransparentStatusBar(this)
        
        PriceFormatter.setStatusBarDarkFont(true, this)
        // The observer runs on every emission while the activity is active, and each successful
        // emission commits a new fragment transaction.
        viewModel.getUserLikeCustomCategorySetting().observe(this, Observer { response: Response? ->
            if (response == null || response.code != 0) {
                return@Observer
            }
            // 没有已保存的喜好时进入设置页，否则显示我的喜好
            val beanArray = response.toArray(FondSetBean::class.java)
            if (beanArray == null || beanArray.size <= 0) {
                showSetFragment()
            } else {
                showMyFondFragment()
            }
        })
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fond_set)
        showContentView()
        // This runs after setContentView, so flContainer is in the layout before any fragment is
        // committed into it.
        setupData()
    }
    
    fun showSetFragment() {
        PriceFormatter.initTitleBarWithType(this, getTitleBar(), this.type, "喜好设置")
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val uiFragment: FondSetFragment2 = FondSetFragment2(this.type)
        // replace, not add, so repeated emissions still leave only one fragment in the container.
        transaction.replace(R.id.flContainer, uiFragment)
        transaction.commit()
    }
    
    fun showMyFondFragment() {
        PriceFormatter.initTitleBarWithType(this, getTitleBar(), this.type, "我的喜好")
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val uiFragment: FondSetFragment1 = FondSetFragment1()
        transaction.replace(R.id.flContainer, uiFragment)
        transaction.commit()
    }
    
    companion object {
        
        @JvmStatic
        fun launch(context: Context, type: String) {
            val intent = Intent(context, FondSetActivity::class.java)
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }
}
