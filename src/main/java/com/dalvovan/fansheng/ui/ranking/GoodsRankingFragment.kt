/*
 * Drives a goods ranking page that switches between a hot-buy board (labelPosition 0) and a
 * hot-search board (labelPosition 1), and links to the anchor ranking. Choosing a board restyles
 * the header tabs and fetches that board's category list from RankingViewModel. It then rebuilds
 * one GoodsRankingVpFragment page per category and posts a RankingEvent carrying the selected
 * category id (labelFlag), the platform filter (salesPlatform) and the board. Later page swipes
 * and platform choices post new RankingEvents built from the same shared fields. The pages
 * themselves are created without arguments.
 */
package com.dalvovan.fansheng.ui.ranking

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.MyFragPagerAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.databinding.GoodsRankingFragBinding
import com.dalvovan.fansheng.viewmodel.RankingViewModel
import com.dalvovan.fansheng.widget.PlatformScreeningPopup
import unnamed.EventTracker
import unnamed.ImageLoader2
import com.gyf.immersionbar.ImmersionBar
import unnamed.RankingEvent

/**
 * 商品版-排行榜
 */
class GoodsRankingFragment : BaseFragment<RankingViewModel, GoodsRankingFragBinding>(), View.OnClickListener {

    /**
     * 表示是点击哪个 position（0：全网热买，1：全网热搜）
     */
    private var labelPosition: Int = 0
    /**
     * Cached composite-sort label; its paint stroke and colour show whether a platform filter is
     * active.
     */
    private var tvComposite: TextView? = null
    /**
     * Platform filter sent in every RankingEvent. It is 0 when the popup reports -1, and otherwise
     * the popup's value as given.
     */
    private var salesPlatform: Int = 0
    /**
     * Id of the selected category. It is set to the first category after each load and to the
     * shown page's category on each swipe.
     */
    private var labelFlag: Int = 0

    /**
     * 热买 Tab list
     */
    private val listFragment: MutableList<Fragment> = ArrayList()

    /**
     * 榜单分类
     */
    private val mLabelTab = arrayListOf<FondSetBean>()

    /**
     * 平台筛选
     */
    private var platformPopup: PlatformScreeningPopup? = null

    /**
     * 当前注册在 ViewPager 上的分类监听器
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun initViews(view: View?) {
        mBinding.setFragment(this@GoodsRankingFragment)
        // Board to show first, read from the key written by newInstance, so this fragment must be
        // created through it.
        labelPosition = arguments!!.getInt("invite_type")

        mBinding.llHotBuy.setOnClickListener(this@GoodsRankingFragment)
        mBinding.llHotSearch.setOnClickListener(this@GoodsRankingFragment)
        mBinding.llTalent.setOnClickListener(this@GoodsRankingFragment)
        // Back finishes the host activity when it is a GoodsRankingActivity; otherwise it pops
        // this fragment from the stack.
        mBinding.backImg.setOnClickListener {
            if (mContext is GoodsRankingActivity) {
                (mContext as GoodsRankingActivity).finish()
            } else {
                pop()
            }
        }
        tvComposite = mBinding.tvComposite
        mBinding.llComposite.setOnClickListener(this@GoodsRankingFragment)

        // Retry on the empty state reloads whichever board labelPosition names at the time of the
        // tap.
        mBinding.statusViewVP.setEmptyClick {
            if (labelPosition == 0) {
                getHotBuyLabel()
            } else {
                getHotSearchLabel()
            }
        }
        // 背景图
        getRankBGImg()
        // 重置选中状态
        resetTabStyle()

        // Both tabs were reset just above, so only the board chosen here ends up enlarged to 18f
        // and underlined.
        if (labelPosition == 0) {
            // 全网热买榜
            showBuyViewState()
            getHotBuyLabel()
        } else {
            // 全网热搜榜
            showViewState()
            getHotSearchLabel()
        }
    }

    /**
     * 热搜榜单分类
     */
    private fun getHotSearchLabel() {
        // State changes only for code 0 with a non-empty category list. Any other response leaves
        // the current tabs, pages and labelFlag as they were.
        mViewModel.getHotSearchLabel2().observe(viewLifecycleOwner) { it ->
            it?.let { response ->
                if (response.code == 0) {
                    response.toArray(FondSetBean::class.java)?.let { array ->
                        if (array.isNotEmpty()) {
                            // The first category becomes the selection because the rebuilt pager
                            // starts on page 0.
                            labelFlag = array[0].id
                            // 榜单分类(第一个默认选中)
                            mLabelTab.clear()
                            mLabelTab.addAll(array)
                            // initFragmentList builds its pages from mLabelTab, so the list must
                            // be refilled before this call.
                            initFragmentList()
                            // 发送当前分类与筛选状态
                            postEvent(
                                RankingEvent(
                                    true,
                                    true,
                                    labelFlag,
                                    salesPlatform,
                                    false,
                                    labelPosition
                                )
                            )
                        }
                    }

                }
            }
        }
    }

    private fun getRankBGImg() {
        // A non-zero code or a missing bean leaves the default backgrounds. Otherwise one image
        // URL is applied both to the root layout background and to bgImg.
        mViewModel.loadRankBgImg().observe(viewLifecycleOwner) { response ->
            response?.takeIf { it.code == 0 }?.toBean(FondSetBean::class.java)
                ?.let {
                    ImageLoader2.loadBackground(mContext, it.backgroundImage, mBinding.rootLayout)
                    ImageLoader2.loadImage(mBinding.bgImg, it.backgroundImage)
                }

        }
    }

    /**
     * 页面Tab状态恢复
     */
    private fun resetTabStyle() {
        // 默认状态：未选中/无指示线
        requireView().findViewById<TextView>(R.id.tvHotBuy).textSize = 16f
        requireView().findViewById<TextView>(R.id.tvHotSearch).textSize = 16f
        requireView().findViewById<View>(R.id.lineBuy).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.lineSearch).visibility = View.INVISIBLE
    }


    /**
     * 显示热买状态/隐藏综合排序
     */
    private fun showBuyViewState() {
        // Hiding the composite-sort control on the hot-buy board also means the platform popup
        // cannot be opened there.
        mBinding.llComposite.visibility = (View.GONE)
        requireView().findViewById<TextView>(R.id.tvHotBuy).textSize = 18f
        requireView().findViewById<View>(R.id.lineBuy).visibility = View.VISIBLE
    }

    /**
     * 显示平台筛选弹窗
     */
    private fun showPlatformFrag() {
        // The popup is created once and reused, and the listener is set again on every show.
        if (null == platformPopup) {
            platformPopup = PlatformScreeningPopup(mContext)
        }
        platformPopup?.show(tvComposite!!)
        platformPopup?.setOnPlatformListener(object : PlatformScreeningPopup.OnPlatformListener {
            override fun onTypeSelected(types: Int) {
                val paint = tvComposite!!.paint
                paint.style = Paint.Style.FILL_AND_STROKE
                // -1 clears the filter: salesPlatform returns to 0, the stroke goes to 0f and the
                // label turns grey. Any other value becomes the filter, with a 0.7f stroke and
                // black text.
                if (-1 == types) {
                    salesPlatform = 0
                    paint.strokeWidth = 0f
                    tvComposite?.setTextColor(mContext.resources.getColor(R.color.color999999)) //综合排序
                } else {
                    salesPlatform = types
                    paint.strokeWidth = 0.7f
                    tvComposite?.setTextColor(mContext.resources.getColor(R.color.color000000)) //综合排序
                }
                // Platform changes post with the fifth flag true, while category loads and swipes
                // post it false. The current labelFlag and board go with the event.
                postEvent(RankingEvent(true, true, labelFlag, salesPlatform, true, labelPosition))
            }
        })
    }

    /**
     * 初始化排行榜tab和fragment
     */
    private fun initFragmentList() {
        // Rebuilds every page from mLabelTab; an empty list leaves the existing pager untouched.
        if (mLabelTab != null && mLabelTab.size > 0) {
            // 初始化列表
            listFragment.clear()
            for (i in mLabelTab.indices) {
                // There is one page per category in the same order, so pager position i maps to
                // mLabelTab[i] in onPageSelected.
                listFragment.add(GoodsRankingVpFragment())
            }

            val mFragPagerAdapter =
                MyFragPagerAdapter(childFragmentManager, listFragment, mLabelTab)
            mBinding.rankingBuyViewPager.adapter = mFragPagerAdapter
            mBinding.rankingBuyViewPager.adapter?.notifyDataSetChanged()
            // The limit equals the category count, so every category page stays alive off screen
            // while the user switches pages.
            mBinding.rankingBuyViewPager.offscreenPageLimit = (mLabelTab.size)

            // Tab titles come from the pager adapter, which was given mLabelTab.
            mBinding.rankGoodsTab.setupWithViewPager(mBinding.rankingBuyViewPager)

            // vp监听器，回调用户选中的分类的id
            pageChangeListener?.let { mBinding.rankingBuyViewPager.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Example: swiping to page 2 sets labelFlag to mLabelTab[2].id, tracks it
                    // under the hot-sale or hot-search name according to labelPosition, and posts
                    // an event with the current salesPlatform.
                    labelFlag = mLabelTab[position].id
                    if (labelPosition == 0) EventTracker.track(
                        mContext,
                        "",
                        "",
                        "热卖榜",
                        labelFlag.toString(),
                        "home_type_tab"
                    )
                    else EventTracker.track(
                        mContext,
                        "",
                        "",
                        "热搜榜",
                        labelFlag.toString(),
                        "home_type_tab"
                    )
                    postEvent(
                        RankingEvent(
                            true,
                            true,
                            labelFlag,
                            salesPlatform,
                            false,
                            labelPosition
                        )
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
            mBinding.rankingBuyViewPager.addOnPageChangeListener(pageChangeListener!!)
        }
    }

    /**
     * 热买榜单分类
     */
    private fun getHotBuyLabel() {
        mViewModel.getHotBuyLabel2().observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.code == 0) {
                    response.toArray(FondSetBean::class.java)?.let { array ->
                        if (array.isNotEmpty()) {
                            labelFlag = array[0].id
                            // 热买榜单分类(第一个默认选中)
                            mLabelTab.clear()
                            mLabelTab.addAll(array)
                            initFragmentList()
                            // 发送当前分类与筛选状态
                            postEvent(
                                RankingEvent(
                                    true,
                                    true,
                                    labelFlag,
                                    salesPlatform,
                                    false,
                                    labelPosition
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示热搜状态/显示综合排序
     */
    private fun showViewState() {
        mBinding.llComposite.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvHotSearch).textSize = 18f
        requireView().findViewById<View>(R.id.lineSearch).visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_ranking_frag
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    companion object {
        /**
         * Stores the board index under invite_type, the same key initViews reads.
         */
        fun newInstance(position: Int): GoodsRankingFragment {
            val bundle = Bundle()
            val fragment = GoodsRankingFragment()
            bundle.putInt("invite_type", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Each board tab records a tracking event, restyles the header and sets labelPosition. It
        // then reloads that board's categories, which rebuilds the pager.
        when (v.id) {
            R.id.llHotBuy -> {
                EventTracker.track(mContext, "", "", "全网热卖榜", "", "ranking")
                // 切换排行榜
                resetTabStyle()
                showBuyViewState()
                // labelPosition is set before the load, so the events posted after it and any
                // later retry carry the new board.
                labelPosition = 0
                getHotBuyLabel()
            }

            R.id.llHotSearch -> {
                EventTracker.track(mContext, "", "", "全网热搜榜", "", "ranking")
                resetTabStyle()
                showViewState()
                labelPosition = 1
                getHotSearchLabel()
            }

            // Opens the platform filter popup anchored to the composite-sort label.
            R.id.llComposite -> showPlatformFrag()
            R.id.llTalent -> {
                EventTracker.track(mContext, "", "", "带货达人榜", "", "ranking")
                // Opens the anchor ranking in its own activity, passing 0 as the start value.
                AnchorRankingActivity.start(0, mContext)
            }
        }
    }
}
