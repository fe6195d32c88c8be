/*
 * Shows a paged two-column feed of items, topped by a header with activity entrance tiles and a
 * horizontal strip of recommended hosts. Loaders on HomeSlidViewModel are observed against the
 * view lifecycle and feed three adapters. The screening popup writes the filter fields, and
 * getHomeAllList reads them into each list request. The page number lives in the view model:
 * refresh and filter confirmation reset it to 0, load-more raises it before fetching, and a failed
 * later page lowers it again. initView must run before any loader, because the adapters and views
 * it sets are lateinit.
 */
package com.dalvovan.fansheng.ui.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.GridHeadPictureAdapter
import com.dalvovan.fansheng.adapter.HomeSlidAdapter
import com.dalvovan.fansheng.adapter.LiveInAdapter
import com.dalvovan.fansheng.base.BaseFragment
import com.dalvovan.fansheng.bean.select.HomeActivityEntrance
import com.dalvovan.fansheng.bean.select.HomeSelectBean2
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.HomeLiveOngoFragmentBinding
import com.dalvovan.fansheng.ui.activity.GoodsCompareActivity
import com.dalvovan.fansheng.ui.activity.GoodsDetailsActivity
import com.dalvovan.fansheng.ui.activity.LuckyDrawActivity
import com.dalvovan.fansheng.ui.activity.OnSaleRemindActivity
import com.dalvovan.fansheng.ui.activity.OperationsActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.ui.home.newhome.HomeHeadFragmentNew
import com.dalvovan.fansheng.ui.search.SearchHomeActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.view.SpaceItemDecorator
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup
import com.dalvovan.fansheng.widget.WXGroupDialogFrag
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.PriceFormatter
import unnamed.UserPrefs

class HomeLiveOngoFragment :
    BaseFragment<HomeSlidViewModel, HomeLiveOngoFragmentBinding>(),
    View.OnClickListener {
    /**
     * Makes loadData do its first fetch only once.
     */
    private var mIsFirst = true
    /**
     * Together with the next five fields, these hold the current filter from the screening popup.
     * Empty lists and strings, zero and false mean no filter.
     */
    private var listPlatform = ArrayList<String>()
    private var tabId = 0
    private var lowest = ""
    private var highest = ""
    private var fans: Long = 0
    private var getFocus = false
    /**
     * Set only after initView has built the views, so loadData cannot fire before the adapters
     * exist.
     */
    private var mIsPrepared = false
    private lateinit var gridAdapter: GridHeadPictureAdapter
    private var coverList: MutableList<HomeActivityEntrance>? = null
    private lateinit var tvScreenin: TextView
    private lateinit var recyclerView: RecyclerView
    private var sPopup: CommonScreeningPopup? = null
    /**
     * Filled asynchronously by requestTabData. It is read only when the popup is first
     * constructed.
     */
    private var tabList: MutableList<FondSetBean?>? = null
    private lateinit var homeSlidAdapter: HomeSlidAdapter
    private lateinit var mShadowLayout: ConstraintLayout
    private lateinit var smartLayout: SmartRefreshLayout
    private var wxFrag: WXGroupDialogFrag? = null
    private lateinit var liveInAdapter: LiveInAdapter
    private lateinit var floatbtn: FloatingActionButton

    /**
     * Builds the request from the filter fields and the view model's page. Page 0 replaces the
     * list, and later pages append to it. On success, an empty page 0 shows the empty layout,
     * while an empty later page ends load-more.
     */
    private fun getHomeAllList() {
        val map = HashMap<String, Any?>()
        map["pageNum"] = viewModel.page
        map["tabId"] = tabId
        map["minPrice"] = lowest
        map["maxPrice"] = highest
        map["minFollowerCount"] = fans
        map["onlyLikeAnchor"] = getFocus
        // Falls back to 0L when no temporary user id is stored.
        map["tmpUserId"] = UserPrefs.getTmpUserId(activity, 0L)

        viewModel.loadHomeList(map, listPlatform).observe(viewLifecycleOwner, { response ->
            if (response != null && response.code == 0) {
                showContentView()
                val data = response.toArray(
                    HomeSelectBean2::class.java
                )
                if (data != null) {
                    if (viewModel.getPage() == 0) {
                        if (data.size > 0) {
                            homeSlidAdapter.setNewInstance(data)
                        } else {
                            homeSlidAdapter.setNewInstance(data)
                            // Keeps the header, with its entrances and hosts, visible above the
                            // empty layout. Without it the empty view would hide the header.
                            homeSlidAdapter.headerWithEmptyEnable = true
                            homeSlidAdapter.setEmptyView(R.layout.common_empty_home_layout)
                        }
                    } else {
                        if (data.size > 0) {
                            homeSlidAdapter.addData(data)
                            homeSlidAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            homeSlidAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                } else {
                    // A null body ends load-more on any page, page 0 included, and leaves the
                    // shown items untouched.
                    homeSlidAdapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                // The error screen only replaces an empty list. Otherwise the items already shown
                // stay, the page steps back and load-more fails, so that it can be retried.
                if (homeSlidAdapter.data.isEmpty()) {
                    showError()
                    homeSlidAdapter.loadMoreModule.loadMoreFail()
                } else {
                    if (viewModel.page > 0) viewModel.page = viewModel.page - 1
                    homeSlidAdapter.loadMoreModule.loadMoreFail()
                }
            }
            // Runs on every outcome, so the pull-to-refresh spinner stops on errors too.
            smartLayout.finishRefresh(true)
        })
    }

    /**
     * The button jumps to the top. Its visibility follows the first visible position reported by
     * the grid.
     */
    private fun initFloatBtn() {
        floatbtn.setOnClickListener {
            recyclerView.scrollToPosition(0)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manger = recyclerView.layoutManager as StaggeredGridLayoutManager?
                val infos = manger!!.findFirstVisibleItemPositions(null)
                if (infos.isEmpty()) {
                    floatbtn.hide()
                }
                if (infos[0] > 0) {
                    floatbtn.show()
                } else {
                    floatbtn.hide()
                }
            }
        })
    }

    /**
     * Sets up the header: a two-column grid of entrance tiles and a horizontal list of hosts. It
     * must run before requestCover and initLiveData, which use these adapters.
     */
    private fun initHeadView(headView: View) {
        val headRecyclerView = headView.findViewById<RecyclerView>(R.id.headRecyclerView)
        headRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        headRecyclerView.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
        gridAdapter = GridHeadPictureAdapter(null)
        headRecyclerView.adapter = gridAdapter

        // Wraps the host strip; initLiveData shows or hides it.
        mShadowLayout = headView.findViewById(R.id.mShadowLayout)
        val liveRecyclerView = headView.findViewById(R.id.liveRecyclerView) as RecyclerView
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        liveRecyclerView.layoutManager = linearLayoutManager
        liveInAdapter = LiveInAdapter(null)
        liveRecyclerView.adapter = liveInAdapter

        headView.findViewById<View>(R.id.tvHostMore).setOnClickListener(this)
        // Routes on entranceType. Types 1, 2 and 4 pass the entrance id and large image on, and
        // type 5 opens without item data. Values other than 1, 2, 4 and 5 do nothing.
        gridAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position) as HomeActivityEntrance?
            if (item!!.entranceType == 3) {
                // entrance type 3 opens nothing
            } else if (item.entranceType == 4) {
                LuckyDrawActivity.startActivity(activity, item.id, item.entranceImageLarge)
            } else if (item.entranceType == 5) {
                OnSaleRemindActivity.start(activity)
            } else if (item.entranceType == 1) {
                OperationsActivity.startWithImage(activity, item.id, item.entranceImageLarge)
            } else if (item.entranceType == 2) {
                GoodsCompareActivity.start(activity, item.id, item.entranceImageLarge)
            } else {

            }
        }

        // A host tap opens live details for that item's anchorId.
        liveInAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position) as FondSetBean?
            LiveDetailsActivity.launch(activity, item!!.anchorId)
        }
    }

    /**
     * The host strip is shown only for a successful, non-empty response and hidden for an empty or
     * null body. A failed response leaves its visibility as it was.
     */
    private fun initLiveData() {
        viewModel.loadRecommendHostList(20).observe(viewLifecycleOwner, { response ->
            if (response != null && response.code == 0) {
                val data = response.toArray(
                    FondSetBean::class.java
                )
                if (data != null && data.size > 0) {
                    mShadowLayout.visibility = View.VISIBLE
                    liveInAdapter.setNewInstance(data)
                } else {
                    mShadowLayout.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The header view is inflated against recyclerView without attaching, so it gets the list's
     * layout params and is then added through the adapter.
     */
    private fun initView() {
        tvScreenin = bindingView.tvScreening
        recyclerView = bindingView.recyclerView
        floatbtn = bindingView.floatButton
        smartLayout = bindingView.smartLayout
        initFloatBtn()
        recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.addItemDecoration(GridSpaceItemDecoration2(25, true))
        homeSlidAdapter = HomeSlidAdapter(null)
        val headView = layoutInflater.inflate(R.layout.home_live_ongo_head_layout, recyclerView, false)
        initHeadView(headView)
        homeSlidAdapter.addHeaderView(headView)
        recyclerView.adapter = homeSlidAdapter
        // Pull-to-refresh reloads entrances, hosts and page 0. Tab data is not reloaded.
        smartLayout.setOnRefreshListener { swipeRefresh() }
        homeSlidAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the fetch. getHomeAllList steps it back if the request
            // fails, so a retry asks for the same page.
            viewModel.setPage(viewModel.getPage() + 1)
            getHomeAllList()
        }
        // Only items with an empty entranceImage open goods details, with type "1". Tapping items
        // that carry an image does nothing.
        homeSlidAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position) as HomeSelectBean2?
            if (TextUtils.isEmpty(item!!.entranceImage)) {
                GoodsDetailsActivity.launchWithType(activity, item.liveInfoId, item.id, "1")
            }
        }
        bindingView.llSearchBar.setOnClickListener {
            SearchHomeActivity.startActivity(activity)
        }
        // Started here so that tabList can arrive before the popup is first opened.
        requestTabData()
        tvScreenin.setOnClickListener { showScreeningPopup() }
    }

    /**
     * Saves entrance data to UserPrefs: for type 1 the large image and id, for type 4 the id as a
     * string. If several entries share a type, the last one's values remain. An empty or null list
     * leaves the grid unchanged.
     */
    private fun requestCover() {
        viewModel.loadActivityEntrance2().observe(viewLifecycleOwner, { response ->
            if (response != null && response.code == 0) {
                coverList = response.toArray(
                    HomeActivityEntrance::class.java
                )
                if (coverList != null && coverList!!.size > 0) {
                    for (i in coverList!!.indices) {
                        if (1 == (coverList!![i].entranceType)) {
                            UserPrefs.saveOperationsImage(activity, coverList!![i].entranceImageLarge)
                            UserPrefs.saveOperationsId(activity, coverList!![i].id)
                        } else if (4 == (coverList!![i].entranceType)) {
                            UserPrefs.saveLuckyDrawId(activity, coverList!![i].id.toString())
                        }
                    }
                    gridAdapter.setNewInstance(coverList)
                }
            }
        })
    }

    private fun requestTabData() {
        viewModel.loadHomeTabSummary().observe(viewLifecycleOwner, { response ->
            if (response != null && response.code == 0) {
                tabList =
                    response.toArray(FondSetBean::class.java)
            }
        })
    }

    private fun saveWXPicture(bitmap: Bitmap?) {
        if (bitmap != null) {
            PriceFormatter.saveBitmapToGallery(bitmap, activity)
        }
    }

    /**
     * Reuses one dialog instance. If it is already added, it is removed first, so show does not
     * add it twice. The save listener is set after each show.
     */
    private fun showGroupDialog() {
        if (null == wxFrag) {
            wxFrag = WXGroupDialogFrag()
        }
        if (wxFrag!!.isAdded) {
            childFragmentManager.beginTransaction().remove(wxFrag!!).commit()
        }
        wxFrag!!.show(childFragmentManager, "WX")
        wxFrag!!.setOnSaveWXPictureListener(object :
            WXGroupDialogFrag.OnSaveWXPictureListener {
            override fun onSave(bitmap: Bitmap?) {
                saveWXPicture(bitmap)
            }
        })
    }

    /**
     * Flips the selected state. Turning it on smooth-scrolls to adapter position 3 and sets the
     * bright icon, while turning it off only restores the plain icon.
     */
    private fun showScreeningEvent() {
        if (!tvScreenin.isSelected) {
            tvScreenin.isSelected = true
            recyclerView.smoothScrollToPosition(3)
            val drawable =
                resources.getDrawable(R.mipmap.ic_screening_bright)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            tvScreenin.setCompoundDrawables(null, null, drawable, null)
        } else {
            tvScreenin.isSelected = false
            val drawable: Drawable = resources.getDrawable(R.mipmap.ic_screening)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            tvScreenin.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private fun showScreeningPopup() {
        if (sPopup == null) {
            sPopup = CommonScreeningPopup(
                activity,
                "2",
                tabList
            )
        }
        // The listener is registered again on every show, so only the latest one is active.
        sPopup!!.showFromAnchor(tvScreenin)
        sPopup!!.setOnNewConfirmListener(object :
            CommonScreeningPopup.OnNewConfirmListener {
            override fun onConfirm(
                lstPlatform: ArrayList<Any?>?,
                index: Int,
                lowestPrice: String?,
                highestPrice: String?,
                followerCount: Long,
                onlyLikeAnchor: Boolean,
                hideHotAnchor: Boolean
            ) {
                // This value is inverted by the toggle that follows. With no filter, selected
                // becomes true and showScreeningEvent flips it to false, giving the plain icon.
                // With any filter, for example a minimum price, it becomes false and is then
                // flipped to true, giving the bright icon and the scroll.
                if (lstPlatform!!.size == 0 &&
                    index <= 0 && TextUtils.isEmpty(lowestPrice) &&
                    TextUtils.isEmpty(highestPrice) &&
                    followerCount == 0L && !onlyLikeAnchor && !hideHotAnchor
                ) {
                    tvScreenin.isSelected = true
                } else {
                    tvScreenin.isSelected = false
                }
                showScreeningEvent()
                listPlatform = lstPlatform as ArrayList<String>
                tabId = index
                // The non-null assertions need the popup to hand over strings, which may be empty,
                // rather than null.
                lowest = lowestPrice!!
                highest = highestPrice!!
                fans = followerCount
                getFocus = onlyLikeAnchor
                // Resetting to page 0 makes the filtered result replace the list instead of
                // appending to it.
                viewModel.setPage(0)
                getHomeAllList()
            }
        })
    }

    private fun swipeRefresh() {
        viewModel.setPage(0)
        requestCover()
        initLiveData()
        getHomeAllList()
    }

    override fun layoutResID(): Int {
        return R.layout.home_live_ongo_fragment
    }

    /**
     * Fetches at most once: the first call made after onActivityCreated has set mIsPrepared while
     * mIsVisible is true. Later calls do nothing because mIsFirst is cleared.
     */
    override fun loadData() {
        if (mIsPrepared && mIsVisible && mIsFirst) {
            requestCover()
            showLoading()
            getHomeAllList()
            mIsFirst = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        showContentView()
        // Hosts are requested here rather than in loadData, so the strip loads even before the
        // fragment is visible.
        initLiveData()
        mIsPrepared = true
        loadData()
    }

    /**
     * The cast with a non-null assertion needs this fragment to be hosted by HomeHeadFragmentNew.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tvHostMore) {
            (parentFragment as HomeHeadFragmentNew?)!!.toFragment1()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads the current page without resetting it. On page 0 this replaces the list, while on
     * page 2 it fetches page 2 again and appends it.
     */
    override fun onRefresh() {
        getHomeAllList()

    }
}
