/*
 * Builds the home screen: a tab row over a ViewPager, with tab titles "推荐" and "主播". Each tab gets
 * a custom text view; the selected tab uses larger black text and the others use smaller grey
 * text. Tab taps and page swipes keep each other in step, and each tab selection logs a tracking
 * event. The search container opens the search screen, and a GoHomeNominateEvent switches the
 * pager to index 1.
 */
package com.dalvovan.fansheng.ui.home

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeFragPagerAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.FraHomeBinding
import com.dalvovan.fansheng.ui.search.SearchHomeActivity
import com.dalvovan.fansheng.view.MyPageChangeListener
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventTracker
import unnamed.GoHomeNominateEvent
import com.gyf.immersionbar.ImmersionBar

class HomeFragment : BaseFragment<DefaultViewModel, FraHomeBinding>() {
    /**
     * Titles are appended on every initFragmentList call and read by tab index, so the adapter
     * must not expose more tabs than this list holds.
     */
    private val listStr: MutableList<String> = mutableListOf()
    private var headTabLayout: TabLayout? = null

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            val bundle = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Index 0 starts with the selected style, matching currentItem = 0 set later.
     */
    private fun getTabView(currentPosition: Int): View {
        val v = View.inflate(activity, R.layout.tablayout_head_text_layout, null)
        val tvTab = v.findViewById<View>(R.id.tvTab) as TextView
        if (currentPosition == 0) {
            tabSelected(tvTab)
        } else {
            tabNotSelected(tvTab)
        }
        tvTab.text = "" + listStr[currentPosition]
        return v
    }

    private fun initFragmentList() {
        listStr.add("推荐")
        listStr.add("主播")
        val mAdapter = HomeFragPagerAdapter(childFragmentManager)
        mBinding.homeViewPager.adapter = mAdapter
        // With a limit of 2, the pager keeps up to two pages on each side of the current one
        // alive.
        mBinding.homeViewPager.offscreenPageLimit = 2
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call.
        headTabLayout!!.setupWithViewPager(mBinding.homeViewPager)
        for (i in 0 until headTabLayout!!.tabCount) {
            val tabAt = headTabLayout!!.getTabAt(i)
            tabAt?.setCustomView(getTabView(i))
        }
        // The first tab is logged here because it is shown before the tab listener is added.
        EventTracker.track(mContext, "", "", "推荐", "", "tab_head_goods")
        mBinding.homeViewPager.currentItem = 0
        mBinding.homeViewPager.addOnPageChangeListener(object :
            MyPageChangeListener() {
            // Selecting the tab fires onTabSelected, which sets currentItem to the same page and
            // restyles the text.
            override fun onPageSelected(position: Int) {
                headTabLayout!!.getTabAt(position)!!.select()
            }
        })

        headTabLayout!!.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            // Restores the unselected style on the tab being left, so only one tab looks active.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            // Position 0 logs the recommend event, and every other position logs the anchor event.
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.homeViewPager.currentItem = tab.position
                updateTabView(tab, true)
                if (tab.position == 0) {
                    EventTracker.track(mContext, "", "", "推荐", "", "tab_head_goods")
                } else {
                    EventTracker.track(mContext, "", "", "主播", "", "tab_head_anchor")
                }
            }
        })
    }

    /**
     * Sizes come from dimension resources, converted to pixels and applied in px units so they are
     * not scaled again.
     */
    private fun tabNotSelected(tvTab: TextView) {
        tvTab.isSelected = false
        tvTab.apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@HomeFragment.resources.getDimensionPixelSize(R.dimen.text_size_17).toFloat()
            )
            setTextColor(this@HomeFragment.resources.getColor(R.color.color666666))
        }
    }

    private fun tabSelected(tvTab: TextView) {
        tvTab.isSelected = true
        tvTab.apply {
            setTextColor(this@HomeFragment.resources.getColor(R.color.color000000))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@HomeFragment.resources.getDimensionPixelSize(R.dimen.text_size_19).toFloat()
            )
        }
    }

    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Requires a custom view set by getTabView; a tab without one throws here.
        val view = tab.customView!!
        val tabTextView = view.findViewById<View>(R.id.tvTab) as TextView
        if (isSelect) {
            tabSelected(tabTextView)
        } else {
            tabNotSelected(tabTextView)
        }
    }

    /**
     * Delivered on the main thread. view!! requires the view to exist, and index 1 is the "主播"
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goHomeNominateEvent(event: GoHomeNominateEvent) {
        view!!.findViewById<ViewPager>(R.id.homeViewPager).currentItem = 1
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorFFFFFF)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * headTabLayout must be assigned before initFragmentList, which dereferences it with !!.
     */
    override fun initViews(view: View) {
        mBinding.setFragment(this)
        headTabLayout = mBinding.tabLayout
        mBinding.container.setOnClickListener {
            SearchHomeActivity.startActivity(mContext)
        }
        initFragmentList()
    }

    override fun getLayoutId(): Int = R.layout.fra_home

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
