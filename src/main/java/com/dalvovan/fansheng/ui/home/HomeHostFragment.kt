/*
 * Shows a two-column, paged grid of anchors with search, a filter popup, pull-to-refresh and
 * load-more. initViews wires all listeners, then calls loadData, which leads to getHostAllData.
 * That method builds request parameters from the filter fields and the view model's page, then
 * observes the result. Page 0 replaces the list and rebuilds anchorIdFilter, while later pages are
 * appended minus ids already seen. Confirming the popup or pulling to refresh sets the page back
 * to 0 before fetching, and load-more raises it first. Item taps are routed by login state, the
 * baichuanLive flag and liveStatus.
 */
package com.dalvovan.fansheng.ui.home

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.SkeletonScreen
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeHostAdapter
import com.dalvovan.fansheng.bean.hot.HostLiveBean1
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.HomeHostFragLayoutBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment
import com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment
import com.dalvovan.fansheng.ui.search.SearchHomeActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup
import java.lang.ref.WeakReference
import unnamed.BaichuanLiveLauncher
import unnamed.DisplayUtils
import unnamed.EventTracker
import unnamed.SharedElementHelper
import unnamed.UserPrefs

class HomeHostFragment : BaseFragment<HomeSlidViewModel, HomeHostFragLayoutBinding>() {

    private lateinit var tvScreening: TextView
    private lateinit var hostAdapter: HomeHostAdapter
    private var mSkeletonScreen: SkeletonScreen? = null

    // Anchor ids already shown, used to drop duplicates from later pages
    private val anchorIdFilter = HashSet<Int>()

    /**
     * These filter values are sent with every request; the defaults (empty list, 0, false) mean no
     * filter is applied. Only the popup listener changes them.
     */
    private var listPlatform = ArrayList<Int>()
    private var fans = 0L
    private var isFocus = false
    private var isLive = false
    /**
     * Sent as timeRange; it stays 0 in this code.
     */
    private var tabId = 0

    private var hostPopup: CommonScreeningPopup? = null
    /**
     * Running sum of vertical scroll deltas, kept at 0 or above, used as the current scroll
     * offset.
     */
    private var mRvDistance = 0

    override fun getLayoutId(): Int = R.layout.home_host_frag_layout

    override fun isImmersionBarEnabled(): Boolean = false

    override fun initViews(view: View) {
        tvScreening = mBinding.tvScreening

        val hostRecyclerView = mBinding.hostRecyclerView

        val layoutManager = GridLayoutManager(mContext, 2)
        hostRecyclerView.layoutManager = layoutManager

        val spacing = GridSpaceItemDecoration2(20, true)
        hostRecyclerView.addItemDecoration(spacing)

        hostAdapter = HomeHostAdapter(null)
        hostRecyclerView.adapter = hostAdapter


        hostRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Summing dy estimates the offset; the clamp keeps it from going negative, e.g.
                // 1500 down then 1600 up leaves 0.
                mRvDistance += dy
                if (mRvDistance < 0) {
                    mRvDistance = 0
                }
                requireView().findViewById<ImageView>(R.id.hostFloatBtn).run {
                    // The button shows only once the offset passes one screen height, e.g. 2100 on
                    // a 2000-pixel screen shows it, 1900 hides it.
                    visibility = if (mRvDistance > DisplayUtils.getScreenHeight(mContext)) View.VISIBLE else View.GONE
                }
            }
        })

        val hostFloatBtn = requireView().findViewById<ImageView>(R.id.hostFloatBtn)
        hostFloatBtn.setOnClickListener {
            // scrollToPosition jumps without reporting the per-pixel deltas, so the sum is reset
            // here; the next scroll callback then sees 0 and hides the button.
            mRvDistance = 0
            hostRecyclerView.scrollToPosition(0)
        }

        val llHostContent = mBinding.llHostContent
        llHostContent.setOnClickListener {
            EventTracker.track(
                mContext,
                "",
                "",
                "主播搜索",
                "",
                "search"
                )
            val refToActivity = WeakReference(mContext)

            // The llSearch view is shared under the transition-name string so the scene animation
            // can move it into the search screen.
            SearchHomeActivity.startActivityWithOptions(
                mContext,
                1,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    mContext,
                    *SharedElementHelper.createSharedElements(
                        refToActivity,
                        false,
                        Pair(
                            requireView().findViewById<LinearLayout>(R.id.llSearch),
                            mContext.resources.getString(R.string.transition_home_search)
                        )
                    )
                )
            )
        }

        tvScreening.setOnClickListener {
            EventTracker.track(
                mContext,
                "",
                "",
                "主播筛选",
                "",
                "screening"
            )
            showScreeningPopup()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            swipeRefresh()
        }
        // The page is raised before fetching; if the request fails, getHostAllData lowers it back
        // so the next attempt asks for the same page.
        hostAdapter.loadMoreModule!!.setOnLoadMoreListener {
            mViewModel.page++
            EventTracker.track(mContext,
                "",
                "",
                "主播滑动",
                mViewModel.page.toString(),
                "anchor_slid")
            getHostAllData()
        }


        hostAdapter.setOnItemClickListener { adapter, view, position ->
            val hotLiveBean1 = adapter.getItem(position) as HostLiveBean1
            // Without a stored token the tap opens login and tracks the anchor id instead of
            // opening the anchor.
            if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                OneKeyLoginActivity.startOneKeyLogin(mContext)
                EventTracker.track(
                    mContext, "", hotLiveBean1.id.toString(), "点击某个主播", "", "pull_up_login"
                )
                return@setOnItemClickListener
            }

            hotLiveBean1?.let {
                // Baichuan anchors open the launcher with liveId only when livePlatform is 1 and
                // liveStatus is 1; every other combination opens the detail page by id.
                if (it.baichuanLive) {
                    if (it.livePlatform == 1 && it.liveStatus == 1) {
                        BaichuanLiveLauncher.launch(it.liveId, mContext)
                        return@let
                    } else {
                        LiveDetailsActivity.launch(mContext, it.id)
                    }
                    return@let
                }



                // Other anchors: live with a stream URL opens the in-app player, live without one
                // opens details; offline with nextLiveTime above 0 opens the trailer, otherwise
                // details. A liveStatus other than 0 or 1 does nothing.
                if (it.liveStatus == 1) {
                    if (!TextUtils.isEmpty(it.liveStreamUrl)) {
                        mContext.startFragment(LivePlayerMainFragment.newInstance(it.id))
                    } else {
                        LiveDetailsActivity.launch(mContext, it.id)
                    }
                } else if (it.liveStatus == 0) {
                    if (it.nextLiveTime > 0) {
                        mContext.startFragment(AnchorTrailerFragment.newInstance(it.id))
                    } else {
                        LiveDetailsActivity.launch(mContext, it.id)
                    }
                }
            }



        }
        // The empty-state click is wired before the first request, so a first page that fails can
        // already be retried.
        initSkeleton()
        loadData()
    }
    private fun getHostAllData() {
        // Only the first page covers the screen with the loading state; later pages rely on the
        // load-more footer.
        if (mViewModel.page == 0) {
            mBinding.statusView.showLoading()
        }
        val params = hashMapOf<String, Any>()
        params["minFollowerCount"] = fans

        params["onlyLikeAnchor"] = isFocus

        params["timeRange"] = tabId
        params["pageNum"] = mViewModel.page
        params["onlyOnlineAnchor"] = isLive
        mViewModel.loadHotLive(params, listPlatform).observe(viewLifecycleOwner, Observer<Response> {
            // Only code 0 counts as success; anything else, or a null response, goes to the
            // failure branch.
            if (it != null && it.code == 0) {
                mBinding.statusView.showContent()
                val listData = it.toArray(HostLiveBean1::class.java)
                if (listData != null) {
                    if (mViewModel.page == 0) {
                        if (listData.size > 0) {
                            // The seen-id set is rebuilt from the first page only when that page
                            // has rows.
                            anchorIdFilter.clear()
                            for (hostLiveBean1 in listData) {
                                anchorIdFilter.add(hostLiveBean1.id)
                            }
                            hostAdapter.setList(listData)
                        } else {
                            // An empty first page clears the list, shows the empty view with its
                            // tip, and ends load-more so no further pages are requested.
                            hostAdapter.setList(listData)
                            val emptyView = layoutInflater.inflate(
                                R.layout.common_empty_home_layout, mBinding.hostRecyclerView, false
                            )
                            val tvTipEmpty: TextView = emptyView.findViewById(R.id.tv_tip_empty)
                            tvTipEmpty.setText("暂无匹配数据，为您推荐更多主播")
                            hostAdapter.setEmptyView(emptyView)
                            hostAdapter.loadMoreModule!!.loadMoreEnd(false)
                        }
                    } else {
                        if (listData.size > 0) {
                            // The iterator removes duplicates in place while recording new ids.
                            // Example: with seen {1,2,3}, a page [3,4,4] drops 3, keeps and
                            // records 4, then drops the second 4, leaving [4].
                            val iterator = listData.iterator()
                            while (iterator.hasNext()) {
                                val hostLiveBean = iterator.next()
                                if (anchorIdFilter.contains(hostLiveBean.id)) {
                                    iterator.remove()
                                } else {
                                    anchorIdFilter.add(hostLiveBean.id)
                                }
                            }
                            hostAdapter.addData(listData)
                            hostAdapter.loadMoreModule!!.loadMoreComplete()
                        } else {
                            // An empty later page marks the end of the data.
                            hostAdapter.loadMoreModule!!.loadMoreEnd(false)
                        }
                    }
                } else {
                    // A response with no list is treated as the end of the data for both first and
                    // later pages.
                    hostAdapter.loadMoreModule!!.loadMoreEnd(false)
                }
            } else {
                // A null response or nonzero code on the first page shows the empty state; tapping
                // it calls loadData again. A later page goes back one page so a retry asks again.
                if (mViewModel.page == 0) {
                    mBinding.statusView.showEmpty(Int.MAX_VALUE)
                } else {
                    mViewModel.page--
                }

                if (hostAdapter.itemCount == 0) {
                    hostAdapter.loadMoreModule!!.loadMoreFail()
                } else {
                    hostAdapter.loadMoreModule!!.loadMoreFail()
                }
            }
            // This runs for every outcome, so the pull-to-refresh indicator always stops.
            mBinding.refreshLayout.finishRefresh(true)
        })
    }

    private fun initSkeleton() {
        mBinding.statusView.setEmptyClick(View.OnClickListener {
            loadData()
        })
    }

    private fun loadData() {
        getHostAllData()
    }

    private fun showScreeningEvent() {
        // Each call flips the selected state and swaps the icon between the plain and bright
        // versions. Bounds are set because setCompoundDrawables draws with the bounds the drawable
        // already has.
        if (!tvScreening.isSelected) {
            tvScreening.isSelected = true

            val rightDrawable = resources.getDrawable(R.mipmap.ic_screening_bright)
            rightDrawable!!.setBounds(
                0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight
            )
            tvScreening.setCompoundDrawables(null, null, rightDrawable, null)
        } else {
            tvScreening.isSelected = false

            val rightDrawable = resources.getDrawable(R.mipmap.ic_screening)
            rightDrawable!!.setBounds(
                0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight
            )
            tvScreening.setCompoundDrawables(null, null, rightDrawable, null)
        }
    }

    private fun showScreeningPopup() {
        // The popup is created once and reused across taps. The confirm listener is set again on
        // each show and replaces the previous one.
        if (hostPopup == null) {
            hostPopup = CommonScreeningPopup(mContext, mContext, "1");
        }
        hostPopup!!.showFromAnchor(mBinding.tvScreening);

        hostPopup!!.setOnHostConfirmListener { platforms, followerCount, onlyFocus, onlyLive ->
            tvScreening.isSelected =
                platforms.size == 0 && followerCount == 0L && !onlyFocus && !onlyLive
            showScreeningEvent()
            // The cast assumes the popup hands back an ArrayList.
            listPlatform = platforms as ArrayList<Int>
            fans = followerCount
            isFocus = onlyFocus
            isLive = onlyLive

            // Setting page 0 makes the new results replace the list and rebuild the seen-id set.
            mViewModel.page = 0

            getHostAllData()
        }
    }

    private fun swipeRefresh() {
        // Setting page 0 makes refresh reload from the first page, replacing the list and the
        // seen-id set.
        mViewModel.page = 0
        getHostAllData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
