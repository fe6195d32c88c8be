/*
 * Shows a paged two-column grid of goods with a configurable header, filters, likes and
 * scroll-to-top. HomeSlidViewModel supplies the goods pages and the tab summary, and
 * RetrofitClient supplies the active page content. The active page content fills the header and
 * also gives the activity entries that getHotGoodsAllList mixes into the goods as each page
 * arrives. Refresh, the filter popup and the empty-view retry all reset the page to 0 and fetch
 * again, while load-more steps the page up. Likes, from this screen or reported back through the
 * event bus, update a row in place.
 */
package com.dalvovan.fansheng.ui.good

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rallavel.lib.frame.base.BaseCompatActivity
import com.ethanhua.skeleton.SkeletonScreen
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HotStyleGoodsBannerAdapter
import com.dalvovan.fansheng.adapter.LiveGoodsMultiAdapter
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg
import com.dalvovan.fansheng.common.entity.rsp.hot.HotActivePage
import com.dalvovan.fansheng.common.entity.rsp.hot.HotActivePageItem
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.BaseRsp
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.HotStyleGoodsFargmentBinding
import com.dalvovan.fansheng.databinding.ItemHotStyleGoodsHeadBinding
import com.dalvovan.fansheng.ui.activepage.ActivePageFragment
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.activity.OperationsActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.ui.search.SearchHomeActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DisplayUtils
import unnamed.EventTracker
import unnamed.GoodsStatusChangeEvent
import unnamed.ListUtils
import unnamed.SharedElementHelper
import unnamed.UserPrefs
import com.ethanhua.skeleton.Skeleton
import com.gyf.immersionbar.ImmersionBar
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

/**
 * The view model's page counter is the only paging state: load-more raises it before a fetch, a
 * failed later page lowers it again, and refresh, filter confirm and retry set it to 0.
 */
class HotStyleGoodsFragment : BaseFragment<HomeSlidViewModel, HotStyleGoodsFargmentBinding>() {

    private var tvScreenIn: TextView? = null
    private var goodPopup: CommonScreeningPopup? = null
    private var tabList: List<FondSetBean>? = null
    /**
     * Minimum follower count from the filter popup; 0, with empty price bounds and both flags
     * false, means no filter is active.
     */
    private var fans: Long = 0
    private var isFocus: Boolean = false//仅显示关注
    private var isLive: Boolean = false//仅正在直播
    private var goodsAdapter: LiveGoodsMultiAdapter? = null
    /**
     * Platforms chosen in the filter popup, sent beside the query map to loadLiveGoods.
     */
    private var listPlatform: ArrayList<String>? = ArrayList()
    private var tabId: Int = 0
    private var lowest: String = ""
    private var highest: String = ""
    /**
     * Count of goods received since the last refresh, across all pages; the activity entries
     * inserted into the list are placed by this count, not by list index.
     */
    private var mPosition: Int = 0
    private lateinit var mSkeletonScreen: SkeletonScreen
    private lateinit var mHeadBinding: ItemHotStyleGoodsHeadBinding
    /**
     * Scrolled distance of the grid, clamped at 0, compared against the screen height to show the
     * float button.
     */
    private var mRvDistance: Int = 0//列表滑动距离
    private var mSpecialActivity: HotActivePageItem? = null
    /**
     * Entry 0 feeds the header's first picture and onClick; entries from index 1 on are the ones
     * inserted into the goods grid.
     */
    private var mPopularSelections: ArrayList<HotActivePageItem> = ArrayList()

    companion object {
        @JvmStatic  // 使该方法在Java中被当做静态方法使用
        fun newInstance(): HotStyleGoodsFragment {
            // The bundle is always empty; nothing reads arguments in this class.
            val arg = Bundle()
            val fragment = HotStyleGoodsFragment()
            fragment.setArguments(arg)
            return fragment
        }
    }


    //获取所有品类爆款商品
    private fun getHotGoodsAllList(isLoading: Boolean, isRefresh: Boolean) {
        // Only the first load and the empty-view retry pass true, so swipe refresh, load-more and
        // filter changes keep the current content on screen while fetching.
        if (isLoading) {
            mBinding.statusView.showLoading()
        }
        // Restarts the insertion count so activity entries land at the same offsets on every fresh
        // first page.
        if (isRefresh) {
            mPosition = 0
        }
        val map = HashMap<String, Any>()
        map["pageNum"] = mViewModel.page
        map["tabId"] = tabId
        map["minPrice"] = lowest
        map["maxPrice"] = highest
        map["minFollowerCount"] = fans.toLong()
        map["onlyLikeAnchor"] = isFocus
        map["onlyOnlineAnchor"] = isLive
        map["tmpUserId"] = UserPrefs.getUserId(mContext, 0L)
        mViewModel!!.loadLiveGoods(map, listPlatform)
            .observe(viewLifecycleOwner, Observer<Response> { loginResponse ->
                mSkeletonScreen.hide()
                if (loginResponse != null && loginResponse.code == 0) {
                    val list: MutableList<SentimentGoodsBean>? = loginResponse.toArray(SentimentGoodsBean::class.java)
                    mBinding.statusView.showContent()
                    // An empty list is still handled here on page 0 so it can show the empty
                    // footer; an empty later page falls to the else branch and ends paging.
                    if (list != null && (list.size > 0 || mViewModel.getPage() == 0)) {
                        // The loop runs over the size before insertions, and each insertion goes
                        // in at index p, ahead of the goods item there.
                        val length = list.size
                        for (p in 0 until length) {
                            mPosition++
                            //每10个插入一个特殊商品
                            if (ListUtils.isNotEmpty(mPopularSelections)) {
                                for (i in 1 until mPopularSelections.size) {
                                    // With three selections, entries 1 and 2 go in when the
                                    // running count reaches 11 and 21. On a 20-item first page,
                                    // mPosition hits 11 at p = 10, so entry 1 becomes the 11th
                                    // tile. On the next 20-item page, mPosition hits 21 at p = 0,
                                    // so entry 2 opens that page.
                                    if (mPosition == i * 10 + 1) {
                                        //插入爆款商品
                                        val hotGoodBean = SentimentGoodsBean()
                                        // Marks the bean as an activity tile so the multi-type
                                        // adapter can lay it out apart from plain goods.
                                        hotGoodBean.myItemType = 1//爆品列表商品
                                        hotGoodBean.id = mPopularSelections[i].id
                                        hotGoodBean.title = mPopularSelections[i].title
                                        hotGoodBean.picture = mPopularSelections[i].imageUrl
                                        hotGoodBean.jumpType = mPopularSelections[i].jumpType
                                        hotGoodBean.jumpId = mPopularSelections[i].jumpId
                                        list.add(p, hotGoodBean)
                                    }
                                }
                            }
                        }
                        if (mViewModel.getPage() == 0) {
                            if (list.size > 0) {
                                // A footer left from an earlier empty result would otherwise stay
                                // below the new list.
                                goodsAdapter?.removeAllFooterView()
                                goodsAdapter?.setList(list)
                            } else {
                                // The empty list still replaces the adapter data so no old rows
                                // remain, and the empty layout goes in as a footer rather than
                                // through statusView.
                                goodsAdapter?.setNewInstance(list)
                                val emptyView: View = LayoutInflater.from(mContext).inflate(R.layout.common_empty_home_layout, null)
                                val rootView = emptyView.rootView
                                goodsAdapter?.setFooterView(rootView)
                            }
                        } else {
                            if (list.size > 0) {
                                // Later pages append; loadMoreComplete lets the adapter ask for
                                // the next page when the end is reached again.
                                goodsAdapter?.addData(list)
                                goodsAdapter?.loadMoreModule?.loadMoreComplete()
                            } else {
                                goodsAdapter?.loadMoreModule?.loadMoreEnd(false)
                            }
                        }
                    } else {
                        // A null result, or an empty later page, ends paging.
                        goodsAdapter?.loadMoreModule?.loadMoreEnd(false)
                    }
                } else if (mViewModel.getPage() > 0) {
                    // A failed later page keeps the shown list, steps the page back and allows a retry.
                    mViewModel.setPage(mViewModel.getPage() - 1)
                    goodsAdapter?.loadMoreModule?.loadMoreFail()
                } else {
                    // A failed first page shows the status view's empty state. Its click handler
                    // in initRecyclerView reruns both requests.
                    mBinding.statusView.showEmpty(Int.MAX_VALUE)
                    // With no rows, loadMoreFail leaves a retry on the load-more footer; with rows
                    // left from before, paging is closed instead.
                    if (goodsAdapter != null && goodsAdapter!!.getItemCount() == 0) {
                        goodsAdapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        goodsAdapter?.loadMoreModule?.loadMoreEnd(false)
                    }
                }
                // Runs on every reply, so a pull-to-refresh indicator never stays spinning.
                mBinding.swipeLayout.finishRefresh(true)
            })
    }


    /**
     * 获取后台配置活动页内容
     */
    private fun initNetData() {
        // Loads the header content; its result also sets mSpecialActivity and mPopularSelections,
        // which later goods pages and onClick read.
        RetrofitClient.INSTANCE.builder.activePageContent
            .compose(transformerCodeOnMain())
            .subscribe(object : CustomObserver<BaseRsp<HotActivePage>>(this) {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    // Without content the header is dropped so the grid starts at the first goods
                    // tile.
                    goodsAdapter?.removeHeaderView(mHeadBinding.root)
                }

                override fun onResponse(response: BaseRsp<HotActivePage>) {
                    if (ListUtils.isNotNull(response.data)) {
                        mSpecialActivity = response.data.specialActivity
                        // Replaces the selections used for insertion; pages already shown keep
                        // whatever was inserted when they arrived.
                        mPopularSelections = response.data.popularSelections
                        if (ListUtils.isNotEmpty(response.data.popularSelections)) {
                            mHeadBinding.banner.visibility = View.VISIBLE
                            // Visibility depends on popularSelections, but the banner pages come
                            // from themeActivities.
                            mHeadBinding.banner
                                .setAdapter(HotStyleGoodsBannerAdapter(response.data.themeActivities))
                                .addBannerLifecycleObserver(mContext)
                                .setIndicator(CircleIndicator(mContext))
                                .setLoopTime(2000)
                                .setOnBannerListener(object : OnBannerListener<Any?> {
                                    // Routes by jumpType: 1 opens the anchor goods page, 2 the
                                    // goods detail screen, 3 the operations screen; any other
                                    // value does nothing.
                                    override fun OnBannerClick(data: Any?, position: Int) {
                                        // The banner adapter's items are cast back to
                                        // HotActivePageItem, so themeActivities must hold that
                                        // type.
                                        val homeBannerInfosBean = data as HotActivePageItem
                                        if (homeBannerInfosBean.jumpType == 1) {
                                            //主播商品页
                                            EventTracker.track(mContext, "", "", homeBannerInfosBean.title!!, "", "detonat_activity")
                                            mContext.startFragment(
                                                AnchorGoodsFragment.create(
                                                    "0",
                                                    homeBannerInfosBean.jumpId, homeBannerInfosBean.title!!
                                                )
                                            )
                                        } else if (homeBannerInfosBean.jumpType == 2) {
                                            //直播详情页
                                            EventTracker.track(
                                                mContext,
                                                homeBannerInfosBean.jumpId.toString(),
                                                "",
                                                "活动进详情",
                                                "",
                                                "tab_live_1"
                                            )
                                            GoodsDetailMainActivity.startWithRandomUuid(
                                                homeBannerInfosBean.jumpId,
                                                homeBannerInfosBean.liveInfoId,
                                                homeBannerInfosBean.liveStatus,
                                                mContext
                                            )
                                        } else if (homeBannerInfosBean.jumpType == 3) {
                                            OperationsActivity.launch(mContext, homeBannerInfosBean.jumpId)
                                        }
                                    }
                                })
                        } else {
                            mHeadBinding.banner.visibility = View.GONE
                        }
                        if (ListUtils.isNotNull(response.data.specialActivity)) {
                            mHeadBinding.twoPic.visibility = View.VISIBLE
                            mHeadBinding.secondImageUrl = response.data.specialActivity?.imageUrl
                        } else {
                            mHeadBinding.twoPic.visibility = View.GONE
                        }
                        if (ListUtils.isNotEmpty(response.data.popularSelections)) {
                            mHeadBinding.onePic.visibility = View.VISIBLE
                            mHeadBinding.firstImageUrl = response.data.popularSelections[0].imageUrl
                        } else {
                            mHeadBinding.onePic.visibility = View.GONE
                        }
                        // Removing first keeps a single header when this method runs again, for
                        // example after the empty-view retry.
                        goodsAdapter?.removeHeaderView(mHeadBinding.root)
                        goodsAdapter?.addHeaderView(mHeadBinding.root)
                    } else {
                        goodsAdapter?.removeHeaderView(mHeadBinding.root)
                    }
                }
            })
        // Started right after subscribing, not after the header reply, so the tab list loads
        // alongside the other requests.
        requestTabData()
    }


    private fun initRecyclerView() {
        initTitle()
        tvScreenIn = mBinding.screeningText
        // Two columns that flow independently, so tiles of different heights pack without row
        // gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.liveRecyclerView.setLayoutManager(layoutManager)
        mBinding.liveRecyclerView.addItemDecoration(GridSpaceItemDecoration2(20, true))
        goodsAdapter = LiveGoodsMultiAdapter(null)
        mBinding.liveRecyclerView.setAdapter(goodsAdapter)
        mBinding.swipeLayout.setOnRefreshListener { swipeRefresh() }
        goodsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Skipped during a pull refresh so a load-more cannot append to a list that is about
            // to be replaced.
            if (!mBinding.swipeLayout.isRefreshing) {
                // The page is raised before the fetch; a failed reply in getHotGoodsAllList lowers
                // it again so the same page is retried.
                mViewModel.setPage(mViewModel.getPage() + 1)
                EventTracker.track(context, "", "", "爆品列表滑动", mViewModel.getPage().toString(), "home_more")
                getHotGoodsAllList(false, false)
            }
        }
        goodsAdapter?.setOnItemClickListener { adapter, view, position ->
            val hotBean = adapter.getItem(position) as SentimentGoodsBean
            // itemType 0 opens the goods detail; mUUID and the position are passed so
            // goodStatusChangeEvent can match the change that comes back.
            if (hotBean.itemType == 0) {//爆款商品
                EventTracker.track(context, hotBean.id.toString(), "", "爆品商品进详情", "", "tab_live_1")
                GoodsDetailMainActivity.start(hotBean.id,hotBean.liveId, 0, position, mUUID,mContext)
            } else if (hotBean.itemType == 1) {//普通活动
                EventTracker.track(context, "", "", hotBean.title!!, "", "detonat_activity")
                // Activity tiles open the anchor goods page with the id copied from the selection
                // entry.
                mContext.startFragment(AnchorGoodsFragment.create("", hotBean.id, hotBean.title!!))
            }
        }
        // Only taps on llLike inside an item reach the child click listener.
        goodsAdapter?.addChildClickViewIds(R.id.llLike)
        goodsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val hotBean = adapter.getItem(position) as SentimentGoodsBean
            when (view.id) {
                R.id.llLike -> likeEvent(hotBean.id, position)
            }
        }
        mBinding.filterLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventTracker.track(mContext, "", "", "爆品搜索", "", "search")
                // Opens search with a shared-element transition from llSearch, using the
                // transition name from resources.
                SearchHomeActivity.startActivityWithOptions(
                    mContext,
                    0, ActivityOptionsCompat.makeSceneTransitionAnimation(
                        mContext,
                        *SharedElementHelper.createSharedElements(
                            WeakReference<BaseCompatActivity>(mContext),
                            false, Pair<View, String>(
                                this@HotStyleGoodsFragment.view!!.findViewById<LinearLayout>(R.id.llSearch),
                                mContext.getResources().getString(R.string.transition_home_search)
                            )
                        )
                    )
                )
            }
        })
        tvScreenIn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventTracker.track(mContext, "", "", "爆品筛选", "", "screening")
                showScreeningPopup()
            }
        })
        // Retry from the empty state reloads both the header and the first page with the loading
        // view shown.
        mBinding.statusView.setEmptyClick(View.OnClickListener {
            initNetData()
            getHotGoodsAllList(true, true)
        })
        mBinding.liveRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mRvDistance += dy
                // Clamped because dy adds up from the first scroll and small drift could push the
                // sum below zero.
                if (mRvDistance < 0) {
                    mRvDistance = 0
                }
                // Example: on a 2000 px tall screen the button appears once the grid has scrolled
                // more than 2000 px down, and hides again when it scrolls back.
                if (mRvDistance > DisplayUtils.getScreenHeight(mContext)) {
                    mBinding.floatBtn.visibility = View.VISIBLE
                } else {
                    mBinding.floatBtn.visibility = View.GONE
                }
            }
        })
        mBinding.floatBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A jump with scrollToPosition is not added up as scrolled distance, so the
                // counter is reset here to match the top.
                mRvDistance = 0
                mBinding.liveRecyclerView.scrollToPosition(0)
            }
        })
        // Both requests start together. Insertion uses whatever mPopularSelections holds when a
        // page reply arrives.
        initNetData()
        getHotGoodsAllList(true, true)
    }


    /**
     * The skeleton covers swipeLayout from view setup until the first goods reply hides it.
     */
    private fun initSkeletonScreen() {
        //骨架屏
        mSkeletonScreen = Skeleton.bind(mBinding.swipeLayout)
            .load(R.layout.act_skeleton_hot_goods)
            .duration(1000)
            .color(R.color.color0DFFFFFF)
            .angle(0)
            .show()
    }


    /**
     * The header is inflated without a parent because it is attached later through the adapter's
     * addHeaderView.
     */
    override fun initHeadView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        mHeadBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_hot_style_goods_head, null, false
        ) as ItemHotStyleGoodsHeadBinding
        // Gives the header layout this fragment; onClick below handles one_pic and two_pic, the
        // header's two pictures.
        mHeadBinding.fragment = this
    }

    private fun initTitle() {
        mBinding.goodsCustomHead.setTitleStr("人气商品")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorFFFFFF)
            statusBarDarkFont(true)
            init()
        }
    }


    /**
     * The skeleton is set up first because initRecyclerView starts the fetch whose reply hides it.
     */
    override fun initViews(view: View?) {
        initSkeletonScreen()
        initRecyclerView()
    }

    private fun likeEvent(id: Int, position: Int) {
        // A user without a token is sent to login and the like is not sent.
        if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
            OneKeyLoginActivity.startOneKeyLogin(mContext)
            EventTracker.track(context, id.toString(), "", "爆品点赞", "", "pull_up_login")
            return
        }
        if (goodsAdapter == null) return
        requestLiked(id, position)
    }


    private fun requestLiked(id: Int, position: Int) {
        // The server decides the new state, so the toast and the row follow returnLiveBean, not a
        // local flip.
        mViewModel.loadFocusLike(id)
            .observe(viewLifecycleOwner, Observer<Response?> { loginResponse ->
                if (loginResponse != null && loginResponse.code == 0) {
                    val returnLiveBean = loginResponse.toBean(HomeMsg::class.java)
                    if (returnLiveBean.liked) {
                        showToast("点赞成功")
                    } else {
                        showToast("取消点赞")
                    }
                    // position is a data index; getItem reads the adapter's data, not the
                    // header-shifted adapter position.
                    goodsAdapter?.getItem(position)?.liked = returnLiveBean.liked
                    goodsAdapter?.getItem(position)?.likes = returnLiveBean.likes
                    // Adapter positions include any header view, so the data index is shifted by
                    // the header count when notifying.
                    goodsAdapter?.notifyItemChanged(position + (goodsAdapter?.headerLayoutCount ?: 0))
                } else {
                    showToast("点赞失败,请稍后再试")
                }
            })
    }

    /**
     * Stores the tab list for the filter popup; a failed reply leaves tabList as it was.
     */
    private fun requestTabData() {
        mViewModel.loadHomeTabSummary().observe(viewLifecycleOwner, Observer<Response?> { loginResponse ->
            if (loginResponse != null && loginResponse.code == 0) {
                tabList = loginResponse.toArray(FondSetBean::class.java)
            }
        })
    }


    private fun showScreeningEvent() {
        //切换筛选事件
        if (tvScreenIn!!.isSelected()) {
            tvScreenIn?.setSelected(false)
            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_screening)
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so without these bounds the
                // icon would have zero size.
                drawable.setBounds(
                    0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight()
                )
            }
            tvScreenIn?.setCompoundDrawables(null, null, drawable, null)
        } else {
            tvScreenIn?.setSelected(true)
            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_screening_bright)
            if (drawable != null) {
                drawable.setBounds(
                    0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight()
                )
            }
            tvScreenIn!!.setCompoundDrawables(null, null, drawable, null)
        }
    }


    private fun showScreeningPopup() {
        // The popup is built once, so it keeps the tabList value held at that moment even if
        // requestTabData finishes later.
        if (goodPopup == null) {
            goodPopup =
                CommonScreeningPopup(
                    mContext,
                    "3",
                    tabList
                )
        }
        goodPopup!!.showFromAnchor(mBinding.screeningText)
        // The listener is set again on each show and replaces the previous one.
        goodPopup!!.setOnNewConfirmListener(object : CommonScreeningPopup.OnNewConfirmListener {
            override fun onConfirm(
                listPlatform: ArrayList<Any?>,
                tabId: Int,
                lowest: String,
                highest: String,
                fans: Long,
                isFocus: Boolean,
                isLive: Boolean
            ) {
                // The selected state is set to the opposite of the wanted result because
                // showScreeningEvent flips it. With no filters, true flips to false and the plain
                // icon shows. With any filter, false flips to true and the bright icon shows.
                if (listPlatform.size == 0 && tabId <= 0 && TextUtils.isEmpty(lowest) && TextUtils.isEmpty(highest) && fans == 0L && !isFocus && !isLive) {
                    tvScreenIn!!.setSelected(true)
                } else {
                    tvScreenIn!!.setSelected(false)
                }
                showScreeningEvent()

                // Unchecked cast; the popup's list is then sent as platform strings.
                this@HotStyleGoodsFragment.listPlatform = listPlatform as ArrayList<String>
                this@HotStyleGoodsFragment.tabId = tabId
                this@HotStyleGoodsFragment.lowest = lowest
                this@HotStyleGoodsFragment.highest = highest
                this@HotStyleGoodsFragment.fans = fans
                this@HotStyleGoodsFragment.isFocus = isFocus//仅显示关注
                this@HotStyleGoodsFragment.isLive = isLive //仅正在直播


                // A new filter starts over from page 0, and isRefresh resets the insertion count.
                mViewModel.setPage(0)
                getHotGoodsAllList(false, true)
            }
        })
    }


    /**
     * Fetches without the loading view because the pull indicator already shows progress; the
     * reply calls finishRefresh.
     */
    private fun swipeRefresh() {
        mViewModel.setPage(0)
        getHotGoodsAllList(false, true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goodStatusChangeEvent(event: GoodsStatusChangeEvent) {
        // Only events carrying this fragment's mUUID apply; event.position is the data position
        // that was given to GoodsDetailMainActivity.start.
        if (event.uuid == mUUID) {
            // status is read with !!, so a matching event must carry a status.
            goodsAdapter?.getItem(event.position)?.liked = event.status!!.liked
            goodsAdapter?.getItem(event.position)?.likes = event.status!!.likes
            goodsAdapter?.getItem(event.position)?.comments = event.status!!.comments
            // Shifted by the header count, as in requestLiked.
            goodsAdapter?.notifyItemChanged(event.position + (goodsAdapter?.headerLayoutCount ?: 0))
        }
    }


    /**
     * Handles the header pictures; one_pic opens selection 0, the one entry the grid insertion
     * never uses.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.one_pic -> {
                if (ListUtils.isNotEmpty(mPopularSelections)) {
                    EventTracker.track(
                        context,
                        "",
                        "",
                        mPopularSelections[0].title!!,
                        "",
                        "detonat_activity"
                    )
                    mContext.startFragment(
                        AnchorGoodsFragment.create(
                            "",
                            mPopularSelections[0].id,
                            mPopularSelections[0].title!!
                        )
                    )
                }
            }
            R.id.two_pic -> {
                // two_pic opens the special activity in ActivePageFragment, falling back to id 0
                // if the id is missing.
                if (mSpecialActivity != null) {
                    EventTracker.track(
                        context,
                        (mSpecialActivity?.id ?: "null").toString(),
                        "",
                        mSpecialActivity?.title!!,
                        "",
                        "detonat_activity"
                    )
                    mContext.startFragment(
                        ActivePageFragment.newInstance(
                            mSpecialActivity?.id ?: 0,
                            mSpecialActivity?.title ?: null
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Layout for mBinding; the header comes from a separate layout in initHeadView.
     */
    override fun getLayoutId(): Int {
        return R.layout.hot_style_goods_fargment
    }
}
