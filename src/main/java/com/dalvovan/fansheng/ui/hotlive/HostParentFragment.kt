/*
 * Shows live-stream lists in four tabs (All, Yesterday, Today, Tomorrow) and offers a filter
 * popup. Each tab gets its own HotLiveFragment, and a pager adapter binds these children to the
 * TabLayout. The page-change listener keeps tabId and the current child in step with the visible
 * tab and resets that child's page number. Confirming the filter popup stores the chosen values in
 * this fragment's public fields, flips the filter label's highlight, and makes the current child
 * reload from page 0. initView must run first, because the later steps dereference the views it
 * assigns with !!.
 */
package com.dalvovan.fansheng.ui.hotlive

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.MyFragPagerAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.databinding.FragmentParentHostBinding
import com.dalvovan.fansheng.ui.search.SearchHomeActivity
import com.dalvovan.fansheng.view.MyPageChangeListener
import com.dalvovan.fansheng.view.NoViewPager
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup

import java.util.ArrayList

class HostParentFragment : BaseFragment<HomeSlidViewModel, FragmentParentHostBinding>() {


    private var tabLayout: TabLayout? = null
    private var viewPager: NoViewPager? = null
    private val tabList: MutableList<FondSetBean> = ArrayList()
    private val listFragment: MutableList<Fragment> = ArrayList()
    private var mAdapter: MyFragPagerAdapter? = null
    /**
     * Id of the selected tab, taken from tabList; stays 0 (the All tab) until a page change.
     */
    var tabId: Int = 0

    /**
     * The child that the filter popup reloads; it starts as the first tab and then follows
     * onPageSelected.
     */
    private var fragment: HotLiveFragment? = null

    companion object {
        fun newInstance(): HostParentFragment {
            val args = Bundle()
            val fragment = HostParentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * ViewPager监听，用于加载页面数据
     */
    private fun initFragmentList() {
        viewPager?.run {
            addOnPageChangeListener(object : MyPageChangeListener() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Both lists are filled together with one entry per tab, so position indexes both;
                // the size checks only guard the empty case.
                override fun onPageSelected(position: Int) {
                    if (tabList.size > 0) {
                        tabId = tabList[position].id
                    }

                    if (listFragment.size > 0) {
                        fragment = listFragment[position] as HotLiveFragment
                        //重置分页参数
                        fragment!!.viewModels.setPage(0)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }


    private fun initTabData() {
        val bean = FondSetBean()
        bean.id = 0
        bean.name = "全部"
        val bean2 = FondSetBean()
        bean2.id = 1
        bean2.name = "昨日"
        val bean3 = FondSetBean()
        bean3.id = 2
        bean3.name = "今日"
        val bean4 = FondSetBean()
        bean4.id = 3
        bean4.name = "明日"
        tabList.add(bean)
        tabList.add(bean2)
        tabList.add(bean3)
        tabList.add(bean4)

        // The list was just filled, so this branch always runs here, and one HotLiveFragment is
        // added per tab, four in all.
        if (tabList.size > 0) {
            for (i in tabList.indices) {
                listFragment.add(HotLiveFragment())
            }

            mAdapter = MyFragPagerAdapter(childFragmentManager, listFragment, tabList)
            viewPager!!.adapter = mAdapter
            // A limit equal to the tab count keeps all four children alive, so switching tabs does
            // not rebuild them or lose their loaded data.
            viewPager!!.offscreenPageLimit = tabList.size
            mAdapter!!.notifyDataSetChanged()
            tabLayout!!.setupWithViewPager(viewPager)
            // Set here so the filter popup has a child to reload before any page change reaches
            // the listener.
            fragment = listFragment[0] as HotLiveFragment
        }
        initFragmentList()
    }



    @SuppressLint("ResourceType")
    private fun initView() {
        // Views are assigned before initTabData, which dereferences viewPager and tabLayout with
        // !!.
        tvScreening = mBinding.subtitle
        viewPager = mBinding.viewPager
        tabLayout = mBinding.tabLayout
        initTabData()

        mBinding.rightContainer.setOnClickListener {
            SearchHomeActivity.startActivity( mContext)
        }

        tvScreening!!.setOnClickListener {
            showScreeningPopup()
        }

    }

    /**
     * Flips the label between selected with the bright icon and unselected with the plain icon;
     * setBounds is needed because setCompoundDrawables draws with the drawable's existing bounds.
     */
    private fun showScreeningEvent() {
        if (!tvScreening!!.isSelected) {
            tvScreening!!.isSelected = true
            val drawable = resources.getDrawable(R.mipmap.ic_screening_bright)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            tvScreening!!.setCompoundDrawables(null, null, drawable, null)
        } else {
            tvScreening!!.isSelected = false
            val drawable = resources.getDrawable(R.mipmap.ic_screening)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            tvScreening!!.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     * Created on first use and then reused, so its state survives between showings; the confirm
     * listener is set again each time.
     */
    private var hostPopup: CommonScreeningPopup? = null
    private var tvScreening: TextView? = null
    /**
     * Values from the last confirmed filter, overwritten on each confirm.
     */
    var listPlatform: ArrayList<*> = ArrayList<Any?>()
    var fans: Long = 0
    var isFocus: Boolean = false
    var isLive: Boolean = false
    var lowest: String = ""
    var highest: String = ""

    private fun showScreeningPopup() {
        if (hostPopup == null) {
            hostPopup = CommonScreeningPopup(mContext, mContext, "1")
        }
        hostPopup!!.showFromAnchor(mBinding.subtitle)
        hostPopup!!.setOnHostConfirmListener(object : CommonScreeningPopup.OnHostConfirmListener {

            override fun onConfirm(list: ArrayList<*>, fans: Long, isFocus: Boolean, isLive: Boolean) {
                // Sets the opposite of the wanted state, because showScreeningEvent then flips it.
                // An empty filter (no platforms, fans 0, both flags false) ends unselected with
                // the plain icon, and any other filter ends selected with the bright icon.
                if (list.size == 0 && fans == 0.toLong() && isFocus.equals(false) && isLive.equals(false)) {
                    tvScreening!!.isSelected = true
                } else {
                    tvScreening!!.isSelected = false
                }
                showScreeningEvent()
                listPlatform = list!!
                this@HostParentFragment.fans = fans
                this@HostParentFragment.isFocus = isFocus
                this@HostParentFragment.isLive = isLive

                //重置分页参数
                fragment!!.viewModels.setPage(0)
                // Reloads only the visible tab's child after its page was reset to 0; the other
                // tabs keep their earlier results.
                fragment!!.getHotLiveAllList()


            }
        })
    }


    override fun isImmersionBarEnabled(): Boolean {
        return false
    }


    override fun initViews(view: View) {
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_parent_host
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
