/*
 * Shows a swipeable guide of full-screen images in a ViewPager, with a row of indicator dots and a
 * button on the last page that opens HomeActivity and closes this screen. onCreate sets the
 * layout, then initViews builds one ImageView per guide image, attaches the adapter and page
 * listener, and calls initDots. Page swipes and dot taps share currentPosition, and the one
 * disabled dot marks the current page.
 */
package com.dalvovan.fansheng.ui.init

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.GuideAdapter
import com.dalvovan.fansheng.base.BaseActivity
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.ActivityLoadingBinding
import unnamed.PriceFormatter

/**
 * loding页面——引导页面
 */

class LoadingActivity:BaseActivity<DefaultViewModel, ActivityLoadingBinding>(), View.OnClickListener {
    /**
     * Holds the first guideImages.size children of lyGuideDots, so that layout must have at least
     * that many ImageView children or the cast in initDots fails.
     */
    private var dots: Array<ImageView>? = null
    //最后一页显示按钮
    private var button: Button? = null
    //当前位置
    private var currentPosition = 0
    //引导图片
    private val guideImages = intArrayOf(
            R.mipmap.app_live0,
            R.mipmap.app_live0,
            R.mipmap.app_live0
    )
    //  导航点父容器
    private var dotsLayout: LinearLayout? = null
    //引导图片父容器
    private var viewPager: ViewPager? = null
    private val views = ArrayList<View>()

    /**
     * 初始化导航点
     */
    private fun initDots() {
        dots = Array(guideImages.size) { dotsLayout!!.getChildAt(it) as ImageView }
        for (i in guideImages.indices) {
            dots!![i].isEnabled = true
            dots!![i].setOnClickListener(this)
            dots!![i].tag = i
        }
        currentPosition = 0
        // Dot 0 is disabled to match the pager's first page.
        dots!![currentPosition]!!.isEnabled = false
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        PriceFormatter.setTransparentStatusBar(this)

        // 初始化引导页视图列表
        viewPager = binding!!.viewPager
        dotsLayout = binding!!.lyGuideDots
        button = binding!!.btnGuide

        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        for (i in guideImages.indices) {
            val imageView = ImageView(this)
            imageView.layoutParams = params
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setImageResource(guideImages[i])
            views.add(imageView)
        }
        // 设置适配器
        val guideAdapter = GuideAdapter(views)
        viewPager!!.adapter =guideAdapter
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                setCurrentDot(position)
                // Index 2 is the last page only because guideImages has three entries, so adding
                // images means changing this check.
                if (position == 2) {
                    button!!.visibility = View.VISIBLE
                } else {
                    button!!.visibility = View.INVISIBLE
                }
            }
        })
        // Runs after dotsLayout is assigned above, since initDots reads its children.
        initDots()
        //  最后一页显示按钮
        button!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@LoadingActivity,HomeActivity::class.java))
                finish()
            }
        })
    }

    /**
     * 设置当前导航点
     */
    private fun setCurrentDot(position: Int) {
        // The equality check matters: without it, selecting the current page would disable and
        // then re-enable the same dot, leaving no dot marked.
        if (position < 0 || position > guideImages.size - 1 || currentPosition == position) {
            return
        }
        dots!![position].isEnabled = false
        dots!![currentPosition].isEnabled = true
        currentPosition = position
    }
    private fun goToPage(position: Int) {
        if (position < 0 || position > guideImages.size) {
            return
        }
        viewPager!!.currentItem = position
    }
    override fun onClick(view: View) {
        // initDots sets each dot's tag to its index, so this cast holds for any view that initDots
        // registered with this listener.
        val position = view.tag as Int
        goToPage(position)
        // Calling this after goToPage is harmless, because the page listener may already have
        // moved currentPosition and the equality check then returns early.
        setCurrentDot(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        showContentView()
        initViews()
    }
}
