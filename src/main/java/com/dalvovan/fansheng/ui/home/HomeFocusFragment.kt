/*
 * Shows the home-page followed-anchor screen, which switches between two layouts: a list of
 * followed anchors with tab-filtered goods cards, or three recommendation lists when nothing is
 * followed. initData fetches followed or popular anchors and picks the layout; on the followed
 * layout, requestTabLabel loads the tabs and selects "全部", which in turn starts
 * requestAllGoodsList. The goods list is paged through the view model's page counter, and the tab
 * id and popup filter values kept in fields go into every goods request. Follow buttons in the
 * recommendation lists flip the item's state before the request and flip it back if the request
 * fails. All adapters and layout references are set in initViews and used with !! afterwards, so
 * they must exist before any request callback runs.
 */
package com.dalvovan.fansheng.ui.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.FocusNotHostAdapter
import com.dalvovan.fansheng.adapter.HomeFocusHostAdapter
import com.dalvovan.fansheng.adapter.HomeSlidAdapter
import com.dalvovan.fansheng.adapter.HomeTabAdapter
import com.dalvovan.fansheng.bean.select.HomeSelectBean2
import com.dalvovan.fansheng.bean.select.focus.FocusAnchors
import com.dalvovan.fansheng.bean.select.focus.HomeNotFocusBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.HomeFocusFragmentBinding
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import unnamed.UserPrefs

/**
 * 我的关注页面
 */
class HomeFocusFragment : BaseFragment<HomeSlidViewModel, HomeFocusFragmentBinding>() {
    /**
     * Pull-to-refresh container of the followed-anchor layout; every goods response finishes its
     * refresh.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    //列表适配器
    private var homeAdapter: HomeSlidAdapter? = null
    /**
     * Horizontal list of followed anchors; tapping one opens live details.
     */
    private var fHostAdapter: HomeFocusHostAdapter? = null
    /**
     * Horizontal tab list; its items are the objects held in tabList, so changing selected on
     * tabList and notifying updates the tabs.
     */
    private var tabAdapter: HomeTabAdapter? = null

    //没有关注列表
    private var refreshLayout1: SmartRefreshLayout? = null

    //人气
    private var sentimentAdapter: FocusNotHostAdapter? = null

    //品牌
    private var brandAdapter: FocusNotHostAdapter? = null

    //推荐
    private var recommendAdapter: FocusNotHostAdapter? = null

    //有关注主播父布局
    private var consecutiveScroller: ConsecutiveScrollerLayout? = null

    //没有关注父布局
    private var consecutiveScroller1: ConsecutiveScrollerLayout? = null

    /**
     * Latest followed/hot anchor response, replaced on each successful initData.
     */
    private var homeNotFocus: HomeNotFocusBean? = null
    //是否为有关注主播界面的刷新
    private var isHasFocus = false
    /**
     * Id of the selected tab, sent as "tabId"; it stays 0 until requestTabLabel or a tab click
     * sets it.
     */
    private var tabId = 0
    /**
     * Same list instance given to tabAdapter, so selection flags set here show after
     * notifyDataSetChanged.
     */
    private var tabList: MutableList<FondSetBean>? = null
    /**
     * Created on first use and reused for later opens.
     */
    private var screeninPopup: CommonScreeningPopup? = null
    /**
     * Filter button; its selected flag picks the bright or plain filter icon.
     */
    private var tvScreenin: TextView? = null

    //筛选数据
    private var listPlatform: ArrayList<*> = ArrayList<Any>()
    /**
     * Price bounds, follower minimum and follow-only flag from the last confirmed filter, sent in
     * every goods request.
     */
    private var lowest = ""
    private var highest = ""
    private var fans: Long = 0
    /**
     * Stays false until the filter popup is confirmed.
     */
    private var getFocus = false


    /**
     * Pull on the followed layout: isHasFocus = true stops initData from reloading tabs, so the
     * goods list reloads here directly with the current tab from page 0. The flag stays true until
     * swipeRefresh resets it, so later initData calls also skip the tab request.
     */
    private fun hasHostSwipeRefresh() {
        //下拉刷新
        isHasFocus = true
        mViewModel.setPage(0)
        initData()
        requestAllGoodsList()
    }

    /**
     * Loads followed or popular anchors and shows one of the two layouts: a non-empty
     * followAnchors shows the followed layout and hides the other; null or empty shows the
     * popular, brand and recommended lists instead.
     */
    private fun initData() {
        //获取关注或热门主播
        mViewModel.loadFollowOrHotAnchor().observe(viewLifecycleOwner) { rspEntity: Response? ->
            if (rspEntity != null && rspEntity.code == 0) {
                homeNotFocus = rspEntity.toBean(HomeNotFocusBean::class.java)
                homeNotFocus?.run {
                    if (followAnchors != null && followAnchors!!.size > 0) {
                        refreshLayout!!.visibility = View.VISIBLE
                        consecutiveScroller!!.visibility = View.VISIBLE
                        refreshLayout1!!.visibility = View.GONE
                        consecutiveScroller1!!.visibility = View.GONE
                        // toMutableList hands the adapter a new list instead of the bean's own
                        // collection.
                        fHostAdapter!!.setNewInstance(followAnchors!!.toMutableList())
                        // isHasFocus is false on first display and after swipeRefresh, so the tabs
                        // load then; loading tabs selects "全部" and fetches page 0 of the goods.
                        if (!isHasFocus) {
                            //如果刷新的是未关注主播则刷新标签
                            requestTabLabel()
                        }
                    } else {
                        refreshLayout!!.visibility = View.GONE
                        consecutiveScroller!!.visibility = View.GONE
                        refreshLayout1!!.visibility = View.VISIBLE
                        consecutiveScroller1!!.visibility = View.VISIBLE
                        // Each of the three lists may be null; the adapters receive whatever the
                        // response holds.
                        sentimentAdapter!!.setNewInstance(popularAnchors?.toMutableList())
                        brandAdapter!!.setNewInstance(brandAnchors?.toMutableList())
                        recommendAdapter!!.setNewInstance(recommendAnchors?.toMutableList())
                    }
                }
            }
            // Runs after every response, including failures, so the not-followed layout's refresh
            // spinner always stops.
            refreshLayout1!!.finishRefresh(true)
        }

    }

    /**====================================有关注主播界面==================================*/
    private fun initHasFocusView() {
        // Binds the followed-anchor layout: anchor strip, tab strip, two-column goods grid and
        // their listeners.
        with(mBinding) {
            refreshLayout = ohRpl
            consecutiveScroller = ohRfl
            tvScreenin = ohTvScreenin
            //关注主播列表
            hostRecyclerView.run {
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                setLayoutManager(layoutManager)
                fHostAdapter = HomeFocusHostAdapter(null)
                adapter = fHostAdapter
            }

            //主播标签列表
            tabRecyclerView.run {
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                setLayoutManager(layoutManager)
                tabAdapter = HomeTabAdapter(null)
                adapter = tabAdapter
            }
            //主播状态列表
            with(recyclerView) {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // Item decoration applied to the goods grid.
                addItemDecoration(GridSpaceItemDecoration2(20, true))
                homeAdapter = HomeSlidAdapter(null)
                adapter = homeAdapter
            }
            //筛选按钮
            ohTvScreenin.setOnClickListener { showScreeningPopup() }

            // Item click on a followed anchor launches live details with that anchor's id.
            fHostAdapter!!.setOnItemClickListener { adapter, _, position ->
                val anchors = adapter.getItem(position) as FocusAnchors
                //跳转直播详情
                LiveDetailsActivity.launch(mContext,anchors.id)
            }

            refreshLayout!!.setOnRefreshListener { hasHostSwipeRefresh() }
            //加载更多
            homeAdapter!!.loadMoreModule.setOnLoadMoreListener {
                // Load more moves to the next page first; on a failed response requestAllGoodsList
                // steps the page back so the same page is asked for again.
                mViewModel.setPage(mViewModel.getPage() + 1)
                //重新加载card列表数据
                requestAllGoodsList()
            }

            // Marks only the clicked tab as selected and reloads goods from page 0 for its id.
            tabAdapter!!.setOnItemClickListener { adapter, view, position ->
                val fond = adapter.getItem(position) as FondSetBean
                for (i in tabList!!.indices) {

                    // A tab counts as clicked only if both its name (case-sensitive) and id match.
                    // Example: tabs 全部/1 and 美妆/5, clicking 美妆 sets tabId 5, selects it and clears
                    // 全部.
                    if (fond.name.equals(tabList!![i].name, ignoreCase = false)) {
                        if (fond.id == tabList!![i].id) {
                            tabId = tabList!![i].id
                            tabList!![i].selected = true
                            mViewModel.setPage(0)
                            requestAllGoodsList()
                            // continue skips the deselect below for the matching tab.
                            continue
                        }
                    }
                    tabList!![i].selected = false
                }
                // The whole tab list is redrawn, since several selection flags may have changed.
                tabAdapter!!.notifyDataSetChanged()
            }
        }
    }


    /**==============================无关注主播界面=================================*/
    private fun initNotFocusView() {
        // Binds the no-followed layout: three vertical anchor lists whose follow buttons call
        // isFocusLogin with the list type "1", "2" or "3".
        with(mBinding) {
            refreshLayout1 = ohRpl2
            consecutiveScroller1 = ohRfl2

            //人气主播
            sentimentRecyclerView.run {
                layoutManager = LinearLayoutManager(mContext)
                sentimentAdapter = FocusNotHostAdapter(null)
                adapter = sentimentAdapter
            }
            //品牌主播
            brandRecyclerView.run {
                layoutManager = LinearLayoutManager(mContext)
                brandAdapter = FocusNotHostAdapter(null)
                adapter = brandAdapter
            }

            //推荐主播
            recommendRecyclerView.run {
                layoutManager = LinearLayoutManager(mContext)
                recommendAdapter = FocusNotHostAdapter(null)
                adapter = recommendAdapter
            }
            // Only clicks on the llFocus child reach the listener below.
            sentimentAdapter!!.addChildClickViewIds(R.id.llFocus)
            sentimentAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val anchors = adapter.getItem(position) as FocusAnchors
                if (view.id == R.id.llFocus) {
                    isFocusLogin(anchors.id, position, "1")
                }
            }
            brandAdapter!!.addChildClickViewIds(R.id.llFocus)
            brandAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val anchors = adapter.getItem(position) as FocusAnchors
                if (view.id == R.id.llFocus) {
                    isFocusLogin(anchors.id, position, "2")
                }

            }
            recommendAdapter!!.addChildClickViewIds(R.id.llFocus)
            recommendAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val anchors = adapter.getItem(position) as FocusAnchors
                if (view.id == R.id.llFocus) {
                    isFocusLogin(anchors.id, position, "3")
                }
            }
            // Pull on the no-followed layout reloads anchors with isHasFocus = false.
            refreshLayout1!!.setOnRefreshListener { swipeRefresh() }
        }
    }

    /**
     * Both layouts are bound here; initData and requestAllGoodsList use these references with !!,
     * so this must have run first.
     */
    private fun initView() {
        initNotFocusView()
        initHasFocusView()
    }


    /**
     * 是否登录
     */
    private fun isFocusLogin(focusId: Int, position: Int, type: String) {
        // Without a stored token nothing happens; the follow state is neither changed nor sent.
        val token = UserPrefs.getToken(mContext, "")
        if (!TextUtils.isEmpty(token)) {
            // type picks the adapter: "1" popular, "2" brand, "3" recommended; any other value
            // does nothing.
            if ("1" == type) {
                sentimentAdapter?.run {
                    // Walks the whole list but acts only at the clicked index, so requestFocus
                    // runs once per click.
                    for (i in 0 until data.size) {
                        val anchors = data[i] as FocusAnchors
                        if (position == i) {
                            // The flag is flipped before the request so the button updates at
                            // once; a failed request flips it back through revertFocus.
                            if (!anchors.isFollow) {
                                anchors.isFollow = true
                            } else {
                                anchors.isFollow = false
                            }
                            //请求是否涨粉成功
                            requestFocus(focusId, this, position)
                        }
                    }
                    // Redraws the clicked row to show the new follow state.
                    notifyItemChanged(position)
                }
            } else if ("2" == type) {
                brandAdapter?.run {
                    for (i in 0 until data.size) {
                        val anchors = data[i] as FocusAnchors
                        if (position == i) {
                            if (!anchors.isFollow) {
                                anchors.isFollow = true
                            } else {
                                anchors.isFollow = false
                            }
                            requestFocus(focusId, this, position)
                        }
                    }
                    notifyItemChanged(position)
                }
            } else if ("3" == type) {
                recommendAdapter?.run {
                    for (i in 0 until data.size) {
                        val anchors = data[i] as FocusAnchors
                        if (position == i) {
                            if (!anchors.isFollow) {
                                anchors.isFollow = true
                            } else {
                                anchors.isFollow = false
                            }
                            requestFocus(focusId, this, position)
                        }
                    }
                    notifyItemChanged(position)
                }
            }
        }
    }

    /** 主播所有商品列表*/
    private fun requestAllGoodsList() {
        // Builds the query from the current page, tab and filter fields; the platform list goes to
        // the view model as a separate argument.
        val map: MutableMap<String, Any> = HashMap()
        map["pageNum"] = mViewModel.page
        map["tabId"] = tabId
        map["minPrice"] = lowest
        map["maxPrice"] = highest
        map["minFollowerCount"] = fans
        map["onlyLikeAnchor"] = getFocus
        mViewModel.loadHostAllGoodsList(map, listPlatform).observe(viewLifecycleOwner) { rspEntity: Response? ->
            if (rspEntity != null && rspEntity.code == 0) {
                val cardList = rspEntity.toArray(HomeSelectBean2::class.java)
                if (cardList != null) {
                    // Page 0 replaces the whole list and shows the empty layout when no cards come
                    // back; later pages append, or end load-more when empty.
                    if (mViewModel.getPage() == 0) {
                        //第一次进来显示空状态布局
                        if (cardList.size > 0) {
                            homeAdapter!!.setNewInstance(cardList)
                        } else {
                            // Empty first page: the adapter is cleared before the empty layout is
                            // set.
                            homeAdapter!!.setNewInstance(cardList as MutableList<HomeSelectBean2>?)
                            homeAdapter!!.setEmptyView(R.layout.common_empty_home_layout)
                        }
                    } else {
                        if (cardList.size > 0) {
                            homeAdapter!!.addData(cardList)
                            homeAdapter!!.loadMoreModule.loadMoreComplete()
                        } else {
                            // loadMoreEnd(false) marks that no more pages are available.
                            homeAdapter!!.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                } else {
                    // A response with no card array also ends load-more.
                    homeAdapter!!.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                // Failure: the page rolls back so a retry asks for the same page again. Example:
                // load more sets page 2, request fails, page returns to 1, next load more sets 2
                // again.
                if (mViewModel.getPage() > 0) mViewModel.setPage(mViewModel.getPage() - 1)
                if (homeAdapter!!.itemCount == 0) {
                    homeAdapter!!.loadMoreModule.loadMoreFail()
                } else {
                    homeAdapter!!.loadMoreModule.loadMoreFail()
                }
            }
            // Stops the followed layout's refresh spinner on every response, success or failure.
            refreshLayout!!.finishRefresh(true)
        }
    }

    /**
     * 请求是否成功关注或取消关注成功
     */
    private fun requestFocus(anchorId: Int, adapter: FocusNotHostAdapter, position: Int) {
        // On success a toast reports the follow state in the response; on failure revertFocus
        // restores the optimistic toggle made in isFocusLogin.
        mViewModel.loadFocusRequest(anchorId).observe(viewLifecycleOwner) { rsp ->
            if (rsp != null && rsp.code == 0) {
                val homeMsg = rsp.toBean(HomeMsg::class.java)
                if (homeMsg.isFollow) Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show()
                else Toast.makeText(mContext, "取消成功", Toast.LENGTH_SHORT).show()
            } else {
                // Example: isFollow was false, the click set it true, the request fails, and it is
                // reset to false.
                revertFocus(adapter, position)
                Toast.makeText(mContext, "关注失败,请稍后再试", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Flips the flag at position back and redraws the row; position is the index captured at click
     * time.
     */
    private fun revertFocus(adapter: FocusNotHostAdapter, position: Int) {
        val anchors = adapter.data[position] as FocusAnchors
        anchors.isFollow = !anchors.isFollow
        adapter.notifyItemChanged(position)
    }

    /**
     * 请求顶部标签
     */
    private fun requestTabLabel() {
        // Replaces tabList, selects the tab named "全部" and loads its goods from page 0; every
        // other tab is deselected.
        mViewModel.loadHomeTabSummary().observe(viewLifecycleOwner) { rspEntity: Response? ->
            if (rspEntity != null && rspEntity.code == 0) {
                tabList = rspEntity.toArray(FondSetBean::class.java)
                if (tabList != null && tabList!!.size > 0) {
                    for (i in tabList!!.indices) {
                        if ("全部" == tabList!![i].name) {
                            tabId = tabList!![i].id
                            tabList!![i].selected = true
                            mViewModel.setPage(0)
                            // Runs once for each tab named "全部"; this is how the first goods page
                            // loads after the tabs arrive.
                            requestAllGoodsList()
                        } else {
                            tabList!![i].selected = false
                        }
                    }
                    // The adapter gets the same list object, so later selection changes on tabList
                    // reach it.
                    tabAdapter!!.setNewInstance(tabList)
                }
            }
        }
    }

    /**
     * 显示事件
     */
    private fun showScreeningEvent() {
        // Toggles the button's selected flag and swaps the right icon to match: bright when it
        // becomes selected, plain otherwise.
        if (!tvScreenin!!.isSelected) {
            tvScreenin!!.isSelected = true
            //设置图片上左下右
            val rightDrawable = resources.getDrawable(R.mipmap.ic_screening_bright)
            // setCompoundDrawables draws a drawable with the bounds it already has, so bounds are
            // set to its minimum size first.
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            tvScreenin!!.setCompoundDrawables(null, null, rightDrawable, null)
        } else {
            tvScreenin!!.isSelected = false
            //设置图片上左下右
            val rightDrawable = resources.getDrawable(R.mipmap.ic_screening)
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            tvScreenin!!.setCompoundDrawables(null, null, rightDrawable, null)
        }

    }

    /**
     * 显示筛选弹窗
     */
    private fun showScreeningPopup() {
        // The popup is created once; the confirm listener is replaced on each open.
        if (screeninPopup == null) screeninPopup = CommonScreeningPopup(mContext)
        screeninPopup!!.showFromAnchor(tvScreenin)
        screeninPopup!!.setOnNewConfirmListener(object : CommonScreeningPopup.OnNewConfirmListener {
            override fun onConfirm(
                list: ArrayList<Any>,
                score: Int,
                lowest: String,
                highest: String,
                fans: Long,
                getFocus: Boolean,
                authentication: Boolean
            ) {
                // The flag is set to the opposite of the wanted state because showScreeningEvent
                // flips it. Any filter set: false, then flipped to true, bright icon. All empty:
                // true, then flipped to false, plain icon.
                if (!(list.size == 0 && score <= 0 && TextUtils.isEmpty(lowest) && TextUtils.isEmpty(
                        highest
                    ) && fans == 0L && !getFocus && !authentication)
                ) {
                    tvScreenin!!.isSelected = false
                } else {
                    tvScreenin!!.isSelected = true
                }
                showScreeningEvent()
                // score and authentication only affect the icon state; they are not stored or sent
                // with the request.
                listPlatform = list
                this@HomeFocusFragment.lowest = lowest
                this@HomeFocusFragment.highest = highest
                this@HomeFocusFragment.fans = fans
                this@HomeFocusFragment.getFocus = getFocus
                // New filters reload the goods from page 0.
                mViewModel.setPage(0)
                requestAllGoodsList()
            }
        })
    }

    //下拉刷新界面数据
    private fun swipeRefresh() {
        // Clearing isHasFocus lets initData reload the tabs, and through them the goods list, when
        // followed anchors exist.
        isHasFocus = false
        initData()
    }

    override fun initViews(view: View?) {
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_focus_fragment
    }

    /**
     * Anchors are fetched again each time the fragment becomes visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        //获取关注或热门主播
        initData()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
