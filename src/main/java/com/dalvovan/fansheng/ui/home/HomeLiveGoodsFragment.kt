/*
 * Shows a row of category labels above a ViewPager2 of goods pages, one page per label, and keeps
 * the selected label, the visible page and the stored flag in step. labelData fetches the labels
 * from the view model, builds the label grid and the pager adapter, and selects the first label; a
 * skeleton covers the pager until that first answer arrives. A label tap goes through
 * labelClickEvent and a page swipe through scrollFragment. Both share curPosition and flag, save
 * the flag to UserPrefs, reset the view model page and post a RefreshEvent. EventBus handlers for
 * ScrollEvent and RefreshEvent expand the app bar, stop the pull-to-refresh spinner and show or
 * hide the floating button.
 */
package com.dalvovan.fansheng.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.rallavel.lib.StatusView
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.appbar.AppBarLayout
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeGoodsPagerAdapter
import com.dalvovan.fansheng.adapter.HomeLabelAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.databinding.HomeGoodsFragmentPlusBinding
import com.dalvovan.fansheng.ui.search.SearchHomeActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventTracker
import unnamed.RefreshEvent
import unnamed.ScrollEvent
import unnamed.SharedElementHelper
import com.ethanhua.skeleton.Skeleton
import unnamed.UserPrefs

class HomeLiveGoodsFragment : BaseFragment<HomeSlidViewModel, HomeGoodsFragmentPlusBinding>() {

    /**
     * Set once in initViews and read with !! in the click, load and swipe paths, so initViews must
     * run before any of those callbacks fire.
     */
    private var labelAdapter: HomeLabelAdapter? = null

    private var mSkeletonScreen: SkeletonScreen? = null

    /**
     * Index of the selected label and page, starting at 0 to match the first label that labelData
     * selects; both selection paths compare against it so one position is not handled twice.
     */
    private var curPosition = 0

    /**
     * Flag of the selected label, copied from FondSetBean.flag; it is the value saved to UserPrefs
     * and sent in every RefreshEvent.
     */
    private var flag = 0

    /**
     * Assigned only when labelData receives a non-empty label list.
     */
    private lateinit var mHomeGoodsAdapter: HomeGoodsPagerAdapter

    override fun initHeadView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The skeleton is shown before initViews starts the label request, and the first response
        // of that request hides it, whether it succeeded or not.
        initSkeletonScreen()
    }

    override fun initViews(view: View) {
        mBinding.labelRecyclerView.adapter = HomeLabelAdapter(null).apply {
            labelAdapter = this
        }
        // The floating button expands the app bar and posts a RefreshEvent for the current flag.
        requireView().findViewById<ImageView>(R.id.float_btn).setOnClickListener {
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
            postEvent(RefreshEvent(flag, false, false, true, false))
        }
        mBinding.apply {
            labelLayout.run {
                setOnClickListener {
                    EventTracker.track(
                        mContext, "", "", "商品搜索", "", "search"
                    )
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        mContext,
                        *SharedElementHelper.createSharedElements(
                            WeakReference(mContext), false, Pair(
                                requireView().findViewById<LinearLayout>(
                                    R.id.rlySearch
                                ), mContext.resources.getString(R.string.transition_home_search)
                            )
                        )
                    )
                    SearchHomeActivity.startActivityWithOptions(mContext, 0, options)
                }
            }
            labelAdapter!!.setOnItemClickListener { _, _, position ->
                labelClickEvent(position)
            }
            refreshLayout.apply {
                setOnRefreshListener {
                    swipeRefresh()
                }
            }
            goodsVp.apply {
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Fires on swipes and on setCurrentItem alike; a label tap sets
                        // curPosition before moving the pager, so this check skips scrollFragment
                        // for taps and only swipes reach it.
                        if (curPosition != position) {
                            scrollFragment(position)
                        }
                    }
                })
            }
        }
        // Tapping the empty state retries the label request.
        requireView().findViewById<StatusView>(R.id.home_status_view).setEmptyClick {
            labelData()
        }
        labelData()
    }

    private fun initSkeletonScreen() {
        mSkeletonScreen = Skeleton.bind(mBinding.goodsVp)
            .load(R.layout.skeleton_linear_home_goods).duration(1000)
            .color(R.color.color0DFFFFFF)
            .angle(0).show()
    }

    override fun onResume() {
        super.onResume()
        labelClickEvent(curPosition)
    }

    override fun isImmersionBarEnabled() = false

    /**
     * 标签栏目点击响应事件
     */
    private fun labelClickEvent(position: Int) {
        // Does nothing until initViews has created the adapter.
        if (labelAdapter == null) return
        if (curPosition != position) {
            // Set before setCurrentItem below, so the page callback sees an equal position and
            // does not run scrollFragment as well.
            curPosition = position
            var title: String? = ""
            // Marks only the tapped label selected and clears the rest; for the tapped index it
            // also takes the flag and title, resets paging, saves the flag, posts the refresh and
            // jumps the pager without animation.
            for ((index, item) in labelAdapter!!.data.withIndex()) {
                val next = item as FondSetBean
                if (position == index) {
                    next.labelIsSelected = true
                    flag = next.flag
                    title = next.title
                    mViewModel.setPage(0)
                    UserPrefs.saveFlag(mContext, flag)
                    postEvent(RefreshEvent(flag, true, false, true, false))
                    mBinding.goodsVp.setCurrentItem(index, false)
                } else {
                    next.labelIsSelected = false
                }
            }
            EventTracker.track(
                mContext,
                "",
                "",
                title,
                flag.toString(),
                "home_type_tab"
            )
            // Redraws every label so the old highlight disappears.
            labelAdapter!!.notifyDataSetChanged()

        }
    }

    /**
     * 标签数据
     */
    private fun labelData() {
        mViewModel.loadGoodsCategoryTags().observe(viewLifecycleOwner, {
            mSkeletonScreen?.hide()
            // A null or non-zero code shows the empty status and fails the refresh; a success with
            // no labels shows content but builds nothing.
            if (it != null && it.code == 0) {
                mBinding.statusView.showContent()
                mBinding.refreshLayout.finishRefresh(true)
                //解析返回头部导航数据
                it.toArray(FondSetBean::class.java)?.let { beanData ->
                    if (beanData.isNotEmpty()) {
                        // The span count equals the label count, so all labels share one row; for
                        // example, 5 labels give 5 columns.
                        mBinding.labelRecyclerView.layoutManager = GridLayoutManager(
                            mContext, beanData.size
                        )
                        mBinding.labelRecyclerView.addItemDecoration(GridSpaceItemDecoration2(6, true))
                        // The first label becomes the selection, matching the starting curPosition
                        // of 0.
                        flag = beanData[0].flag
                        UserPrefs.saveFlag(mContext, flag)
                        beanData[0].labelIsSelected = true
                        labelAdapter!!.setNewInstance(beanData)
                        mBinding.labelRecyclerView.scrollToPosition(0)

                        // Keeps one page on each side of the visible one alive.
                        mBinding.goodsVp.offscreenPageLimit = 1
                        // 关闭 ViewPager2 内部 RecyclerView 的预取
                        (mBinding.goodsVp.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled =
                            false

                        // Pages are built from the same list as the labels, so a label index and a
                        // page index point at the same category.
                        mHomeGoodsAdapter = HomeGoodsPagerAdapter(
                            childFragmentManager, lifecycle, beanData
                        )
                        mBinding.goodsVp.adapter = mHomeGoodsAdapter
                    }
                }
            } else {
                mBinding.statusView.showEmpty(Int.MAX_VALUE)
                mBinding.refreshLayout.finishRefresh(false)
            }
        })
    }

    /**
     * 滑动viewPager Fragment
     */
    private fun scrollFragment(position: Int) {
        // Same selection update as labelClickEvent, but it does not move the pager, because the
        // swipe already did, and it does not check curPosition itself, because the page callback
        // does.
        curPosition = position
        var title: String? = ""
        for ((index, item) in labelAdapter!!.data.withIndex()) {
            val next = item as FondSetBean
            if (position == index) {
                next.labelIsSelected = true
                flag = next.flag
                title = next.title
                mViewModel.setPage(0)
                UserPrefs.saveFlag(mContext, flag)
            } else {
                next.labelIsSelected = false
            }
        }
        EventTracker.track(
            mContext,
            "",
            "",
            title,
            flag.toString(),
            "home_type_tab"
        )
        postEvent(RefreshEvent(flag, false, false, true, false))
        // The label redraw is posted 215 ms later instead of running at once.
        mBinding.labelRecyclerView.postDelayed({
            labelAdapter?.notifyDataSetChanged()
        }, 215)
    }

    /**
     * Resets paging first; with no labels, whether the adapter is missing or empty, it reloads
     * them, otherwise it asks for a refresh of the current flag through a RefreshEvent.
     */
    private fun swipeRefresh() {
        mViewModel.setPage(0)
        if ((labelAdapter?.itemCount ?: 0) <= 0) {
            labelData()
        } else {
            postEvent(RefreshEvent(flag, true, false, true, false))
        }
    }

    /**
     * 首页搜索隐藏/展示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeSearchEvent(event: ScrollEvent) {
        // Runs on the main thread and expands or collapses the app bar to match the event.
        mBinding.appBarLayout.setExpanded(event.isExpanded)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        // Stops the pull-to-refresh spinner only when the event asks for it, while the floating
        // button is shown or hidden on every event.
        if (event.shouldFinishRefresh()) mBinding.refreshLayout.finishRefresh(true)
        if (event.isFloatBtnVisible()) {
            mBinding.floatBtn.visibility = View.VISIBLE
        } else {
            mBinding.floatBtn.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_goods_fragment_plus
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {

        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
        } catch (e: Exception) {

        }
    }
}
