/*
 * Builds a home feed as one vertical RecyclerView: its header holds a banner, a horizontal anchor
 * strip and a horizontal ranking strip, and its body lists goods category sections. initHeadView
 * inflates the header detached and starts a skeleton placeholder, then initViews wires the lists
 * and starts two loads. One load fills the header with banner, anchor and ranking data; the other
 * loads category tags, and each section then fetches three goods through a staggered RxJava timer.
 * refreshItemize writes each goods response into its section and redraws only that row.
 * Pull-to-refresh and the empty-state retry repeat both loads, and onDestroyView cancels any
 * timers that have not fired yet.
 */
package com.dalvovan.fansheng.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.SkeletonScreen
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeItemizeAdapter
import com.dalvovan.fansheng.adapter.HomeLiveAnchorAdapter
import com.dalvovan.fansheng.adapter.HomeRankingAdapter
import com.dalvovan.fansheng.adapter.HotStyleGoodsBannerAdapter
import com.dalvovan.fansheng.bean.home.HomeRankGroupBean
import com.dalvovan.fansheng.bean.home.HomeRankingBean
import com.dalvovan.fansheng.bean.home.NewHomeHeadBean
import com.dalvovan.fansheng.bean.hot.HostLiveBean1
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg
import com.dalvovan.fansheng.common.entity.rsp.hot.HotActivePageItem
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.common.widgets.recyclerview.StartSnapHelper
import com.dalvovan.fansheng.databinding.FraHomePageBinding
import com.dalvovan.fansheng.databinding.ItemHomePageHeadBinding
import com.dalvovan.fansheng.ui.activity.OperationsActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.ui.good.AnchorGoodsFragment
import com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment
import com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment
import com.dalvovan.fansheng.ui.ranking.AnchorRankingActivity
import com.dalvovan.fansheng.ui.ranking.GoodsRankingFragment
import com.dalvovan.fansheng.ui.search.SearchHomeActivity
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.common_empty_home_layout.view.*
import kotlinx.android.synthetic.main.fra_home_page.*
import unnamed.BaichuanLiveLauncher
import unnamed.EventTracker
import unnamed.GoHomeNominateEvent
import unnamed.SharedElementHelper
import com.ethanhua.skeleton.Skeleton
import unnamed.UserPrefs

class HomePageFragment : BaseFragment<HomeSlidViewModel, FraHomePageBinding>() {

    /**
     * Header binding inflated with no parent in initHeadView and later added as the section
     * adapter's header; initRv, initHeadBind and initRankingRv dereference it with !!, so
     * initHeadView must run before initViews.
     */
    private var mHeadBinding: ItemHomePageHeadBinding? = null
    /**
     * Shown when the view is created and again on empty-state retry; hidden on any banner/anchor
     * response, success or not.
     */
    private var mSkeletonScreen: SkeletonScreen? = null
    private var mHomeAnchorAdapter: HomeLiveAnchorAdapter? = null //热播主播
    private var mHomeRankingAdapter: HomeRankingAdapter? = null   //榜单
    private var mHomeItemizeAdapter: HomeItemizeAdapter? = null //商品

    /**
     * Snap helper for the ranking strip, also passed to the header indicator so the indicator
     * follows the snapped page.
     */
    val helper: StartSnapHelper = StartSnapHelper()

    /**
     * Holds only the staggered timer subscriptions from delayRequest, so they can be cancelled
     * together when the view is destroyed.
     */
    private val mTimerDisposables = CompositeDisposable()

    /**
     * 获取商品分类标签
     */
    private fun getGoodsCategoryTags(refresh:Boolean) {
        // On a null response or a non-zero code nothing changes, so sections already shown are
        // kept.
        mViewModel.loadGoodsCategoryTags().observe(viewLifecycleOwner, androidx.lifecycle.Observer<Response> {
            if (it == null) return@Observer
            if (it.code == 0) {
                val list = it.toArray(FondSetBean::class.java)
                if (list.isNullOrEmpty()) return@Observer
                mHomeItemizeAdapter?.let { adapter ->
                    adapter.setList(list)
                    // itemCount counts the header and footer added in initRv, so subtracting 2
                    // leaves just the data sections; with 4 tags the loop runs for indices 0 to 3.
                    for (index in 0 until adapter.itemCount - 2) {

                        // Index doubles as delay step and section position, so requests go out 500
                        // ms apart instead of all at once; a refresh asks for page 0, while the
                        // first load uses each tag's own pageNum.
                        delayRequest(index, adapter.getItem(index).flag, if (refresh)0 else adapter.getItem(index).pageNum, index,null,false)
                    }
                }
            }
        })

    }

    private fun delayRequest(delayTime:Int,flag:Int,pageNum:Int,position:Int,view: View?,refresh:Boolean) {
         // Example: delayTime 3 waits 1500 ms. timer emits once and then completes, so the request
         // starts in onComplete, and onNext can stay empty.
         Observable.timer(delayTime * 500L, TimeUnit.MILLISECONDS)
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    getHomeAllList(flag, pageNum, position,view,refresh)
                }
                override fun onSubscribe(dis: Disposable) {
                    // Registering here lets onDestroyView cancel a timer that is still pending, so
                    // no request starts for a view that no longer exists.
                    mTimerDisposables.add(dis)
                }

                override fun onNext(t: Long) {}

                // Timer errors are ignored, so that section is simply not loaded.
                override fun onError(t: Throwable) {
                }
            })
    }

    /**
     * 商品分类数据接口
     */
    private fun getHomeAllList(flag: Int, pageNum: Int, position: Int,view: View?,refresh:Boolean) {
        val params: MutableMap<String, Any?> = HashMap()
        params["pageNum"] = pageNum
        params["flag"] = flag
        // Each section shows at most three goods per page.
        params["pageSize"] = 3
        // Falls back to 0L when no temporary user id is stored.
        params["tmpUserId"] = UserPrefs.getTmpUserId(mContext,0L)
        RetrofitClient.INSTANCE.builder.getHomeAllGoods(params).compose(transformerOnMain())
            .subscribe(object : CustomObserver<List<GoodsDetailMsg>>(this) {
                override fun onResponse(result: List<GoodsDetailMsg>) {
                    // view is only non-null for a tap on the refresh button; the 500 ms delay
                    // keeps the spin visible even when the response is fast.
                    if (refresh) view?.postDelayed({view.clearAnimation()},500)
                    refreshItemize(position, result)
                }
                override fun onError(errorCode: Int, errorMsg: String?) {
                    if (refresh) view?.clearAnimation()
                    // On failure the section is emptied rather than keeping stale goods, and
                    // refreshItemize still advances its page counter.
                    refreshItemize(position, mutableListOf())
                }
            })
    }

    /**
     * 主播和爆款数据接口
     */
    private fun getBannerAndAnchorData() {
        mViewModel.loadBannerAndAnchorData().observe(viewLifecycleOwner, androidx.lifecycle.Observer<Response> {
            // Hidden before the code is checked, so a failed load shows the empty state rather
            // than the skeleton.
            mSkeletonScreen?.hide()
            if (it != null && it.code == 0) {
                mBinding.statusView.showContent()
                mBinding.refreshLayout.finishRefresh()
                val bean = it.toBean(NewHomeHeadBean::class.java)
                // With code 0 but no parsable bean, content is shown and refresh finished, but no
                // header list is updated.
                if (null != bean) {
                    //轮播图
                    if (bean.banners != null && bean.banners!!.size > 0) {
                        //设置轮播图和轮播自带的指示器
                        mHeadBinding?.bannerView?.setAdapter(
                            HotStyleGoodsBannerAdapter(
                                bean.banners!!
                            )
                        )?.addBannerLifecycleObserver(
                            mContext
                        )?.setIndicator(CircleIndicator(mContext))
                    }
                    // Set even when there are no banners; data is cast to HotActivePageItem, so
                    // every banner item must be of that type.
                    mHeadBinding?.bannerView?.setOnBannerListener(object : OnBannerListener<Any> {
                        override fun OnBannerClick(data: Any?, position: Int) {
                            val bean: HotActivePageItem = data as HotActivePageItem
                            bean.run {
                                // jumpType 1 opens a brand goods fragment, 2 a single goods detail
                                // with a random UUID, 3 an operations page; any other value does
                                // nothing. Type 1 dereferences title with !!, so a null title
                                // throws.
                                when (jumpType) {
                                    1 -> {
                                        //爆款品牌
                                        EventTracker.track(mContext,"","",title!!,"","detonat_activity")
                                        mContext.startFragment(AnchorGoodsFragment.create("0", jumpId, title!!))
                                    }
                                    2 -> {
                                        //单商品活动
                                        EventTracker.track(mContext,jumpId.toString(),"", "活动进详情","","tab_live_1")
                                        GoodsDetailMainActivity.startWithRandomUuid(jumpId, 0, 0, mContext)
                                    }
                                    3 -> {
                                        //运营类型
                                        OperationsActivity.launch(mContext, jumpId)
                                    }
                                }
                            }

                        }
                    })
                    //主播
                    if (bean.anchors != null && bean.anchors!!.size > 0) {
                        // Both branches pass the list on so that an empty or null list clears old
                        // anchors before the empty view is set.
                        mHomeAnchorAdapter?.setList(bean.anchors)
                    } else {
                        //显示空状态
                        mHomeAnchorAdapter?.setList(bean.anchors)
                        // The empty view is inflated against liveRecyclerView only for its layout
                        // params (attachToRoot false); the adapter attaches it itself.
                        mHomeAnchorAdapter?.setEmptyView(
                            layoutInflater.inflate(
                                R.layout.common_empty_home_layout,
                                mHeadBinding!!.liveRecyclerView,
                                false
                            ).run {
                                tv_tip_empty.text = "暂无匹配内容，为您推荐更多主播"
                                return@run this
                            })
                    }
                    //榜单
                    val rankingData: MutableList<HomeRankGroupBean> = ArrayList()
                    // Groups are added in display order hot-sale, sales-anchor, popularity,
                    // hot-search; the third argument is the itemType that the title click in
                    // initRankingRv maps to a ranking screen, so the two must stay in step.
                    if (bean.hotSaleGoodsList != null && bean.hotSaleGoodsList!!.size > 0)
                        rankingData.add(
                            HomeRankGroupBean(
                                "全网热卖榜",
                                bean.hotSaleGoodsList!!,
                                3
                            )
                        )
                    if (bean.saleAnchors != null && bean.saleAnchors!!.size > 0)
                        rankingData.add(
                            HomeRankGroupBean(
                                "带货达人榜",
                                bean.saleAnchors!!,
                                2
                            )
                        )
                    if (bean.hotAnchors != null && bean.hotAnchors!!.size > 0)
                        rankingData.add(
                            HomeRankGroupBean(
                                "全网人气榜",
                                bean.hotAnchors!!.toMutableList(),
                                0
                            )
                        )
                    if (bean.hotSearchGoodsList != null && bean.hotSearchGoodsList!!.size > 0)
                        rankingData.add(
                            HomeRankGroupBean(
                                "全网热搜榜",
                                bean.hotSearchGoodsList!!,
                                1
                            )
                        )
                    // setNewInstance replaces the adapter's list with rankingData, and the
                    // indicator observer registered in initRankingRv picks up the change.
                    if (rankingData.size > 0) {
                        mHomeRankingAdapter?.setNewInstance(rankingData)
                    } else {
                        //显示空状态
                        mHomeRankingAdapter?.setList(rankingData)
                        // Layout params for this empty view come from liveRecyclerView even though
                        // the ranking adapter lives in bottomRecyclerView.
                        mHomeRankingAdapter?.setEmptyView(
                            layoutInflater.inflate(
                                R.layout.common_empty_home_layout,
                                mHeadBinding!!.liveRecyclerView,
                                false
                            ).run {
                                tv_tip_empty.text = "暂无榜单数据"
                                return@run this
                            })
                    }
                }
            }else{
                // A null response or non-zero code shows the full-screen empty state, whose click
                // handler in initViews retries both loads; finishRefresh(false) marks the
                // pull-to-refresh as failed.
                mBinding.statusView.showEmpty(Int.MAX_VALUE)
                mBinding.refreshLayout.finishRefresh(false)
            }
        })
    }

    /**
     * 刷新分类列表局部更新
     */
    @Synchronized
    fun refreshItemize(position: Int, goods: List<GoodsDetailMsg>) {
        // position is a data index; header and footer are not counted. The adapter row is position
        // + 1 because the header sits at row 0, so only that section is rebound.
        mHomeItemizeAdapter?.let {
            val fond = it.getItem(position)
            fond.goodsCollection = goods.toMutableList()
            // Increments the stored page whatever page was requested; a section at pageNum 2 asks
            // for page 3 on its next batch tap. Failures advance it too.
            fond.pageNum = it.getItem(position).pageNum.plus(1)
            it.notifyItemChanged(position + 1)

        }
    }

    override fun getLayoutId(): Int = R.layout.fra_home_page
    override fun isImmersionBarEnabled(): Boolean = false
    override fun initHeadView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) {
        // The skeleton overlays skeletonView until getBannerAndAnchorData hides it.
        mSkeletonScreen = Skeleton.bind(mBinding.skeletonView)
            .load(R.layout.act_skeleton_home)
            .duration(1000)//设置动画时长，单位毫秒
            .color(R.color.color0DFFFFFF)
            .angle(0) //设置shimmer倾斜角度
            .show()
        // Inflated with a null parent because the root is handed to the section adapter as its
        // header view in initRv.
        mHeadBinding = DataBindingUtil.inflate(inflater,R.layout.item_home_page_head,null,false)
    }

    override fun initViews(view: View?) {
        // Exposes the fragment to the layout's data-binding variable.
        mBinding.fragment = this
        mBinding.refreshLayout.setOnRefreshListener {
            getBannerAndAnchorData()
            getGoodsCategoryTags(true)
        }
        // Retry shows the skeleton again because the banner/anchor callback hides it on every
        // response.
        mBinding.statusView.setEmptyClick {
            mSkeletonScreen?.show()
            getBannerAndAnchorData()
            getGoodsCategoryTags(true)
        }

        // Adapters must exist before the loads start, since the load callbacks reach them through
        // safe calls and would otherwise drop their data.
        initRv()
        getBannerAndAnchorData()
        getGoodsCategoryTags(false)
    }

    /**
     * 初始化分类数据
     */
    private fun initRv() {
        // Creates the anchor adapter, which getBannerAndAnchorData later fills.
        initHeadBind()
        homeRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Per-listener flag, so the scroll event is tracked once each time the view is
            // created, not on every scroll.
            private var firstScroll = true
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (firstScroll) {
                    EventTracker.track(mContext, "", "", "首页滑动", "", "home_more")
                    firstScroll = false
                }
            }
        })
        homeRv.layoutManager = LinearLayoutManager(mContext)
        homeRv.overScrollMode = View.OVER_SCROLL_NEVER
        homeRv.isFocusable = false
        homeRv.isFocusableInTouchMode = false
        // Zero durations and no change animations stop notifyItemChanged from refreshItemize from
        // fading the redrawn section; the cast assumes the default animator is a
        // SimpleItemAnimator.
        homeRv.itemAnimator?.run {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // This listener is given to the adapter's constructor and casts items to GoodsDetailMsg,
        // so the adapter it receives must hold goods, not the FondSetBean sections of this
        // adapter.
        mHomeItemizeAdapter = HomeItemizeAdapter(OnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as GoodsDetailMsg).run {
                GoodsDetailMainActivity.start(id, liveInfoId, liveStatus, position, mUUID, mContext)
            }
        }).apply {
            // Only these three ids trigger onItemChildClick.
            addChildClickViewIds(R.id.titleLl, R.id.refreshLl, R.id.subTitleTv)
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int,
                ) {
                    // position is a data index, the same one getHomeAllList passes on to
                    // refreshItemize.
                    val bean: FondSetBean = adapter.getItem(position) as FondSetBean
                    when (view.id) {
                        // Title and subtitle both open the category page; bean.title!! in tracking
                        // throws on a null title, although navigation itself falls back to "".
                        R.id.titleLl, R.id.subTitleTv -> {
                            EventTracker.track(
                                mContext,
                                bean.flag.toString(),
                                "",
                                bean.title!!,
                                bean.tagId.toString(),
                                "home_type_tab"
                            )
                            //去分类页
                            mContext.startFragment(
                                HomeCategoryFragment.newInstance(
                                    bean.flag,
                                    bean.tagId,
                                    bean.title ?: ""
                                )
                            )
                        }
                        R.id.refreshLl -> {
                            EventTracker.track(
                                mContext,
                                bean.flag.toString(),
                                "",
                                bean.title!!,
                                bean.tagId.toString(),
                                "batch"
                            )
                            val refreshIV: ImageView = view.findViewById(R.id.refreshIv)
                            //启动动画
                            val animation: Animation =
                                AnimationUtils.loadAnimation(mContext, R.anim.rotate_refresh_anim)
                            //要使匀速旋转，必须设置此
                            animation.interpolator = LinearInterpolator()
                            // Clearing first restarts the spin on a repeated tap instead of
                            // stacking animations.
                            refreshIV.clearAnimation()
                            refreshIV.startAnimation(animation)
                            // Requests the section's stored pageNum, which refreshItemize has
                            // already advanced, so each tap loads the next batch; refresh true
                            // makes the response stop this icon's spin.
                            getHomeAllList(bean.flag, bean.pageNum, position,refreshIV,true)
                        }
                    }
                }
            })
        }
        mHomeItemizeAdapter?.run {
            // Starts empty so header and footer show before the tags arrive; getGoodsCategoryTags
            // relies on exactly these two extra rows.
            setNewInstance(ArrayList())
            //添加头部view
            addHeaderView(mHeadBinding!!.root)
            addFooterView(
                mContext.layoutInflater.inflate(R.layout.item_home_page_foot, homeRv, false)
            )
        }
        homeRv.setAdapter(mHomeItemizeAdapter)
        initRankingRv()
        mBinding.layoutTwo.setOnClickListener(object :  View.OnClickListener {
            override fun onClick(v: View?) {
                //点击输入框进入搜索页
                EventTracker.track(mContext,"","","商品搜索","","search")
                // Builds a shared-element scene transition that pairs rlySearch with the
                // transition_home_search name, so the search bar carries over into the search
                // screen.
                var searchOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    mContext, *SharedElementHelper.createSharedElements(WeakReference(mContext), false,
                        Pair(rlySearch as View, mContext.resources.getString(R.string.transition_home_search)))
                )
                SearchHomeActivity.startActivityWithOptions(mContext, 0, searchOptions)
            }
        })
    }

    private fun initRankingRv() {
        mHeadBinding?.bottomRecyclerView?.run {
            // Horizontal strip that refuses vertical scrolling, so vertical drags go to the outer
            // list.
            this.layoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            this.overScrollMode = View.OVER_SCROLL_NEVER
            this.isFocusable = false
            this.isFocusableInTouchMode = false
            itemAnimator?.run {
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
                (this as SimpleItemAnimator).supportsChangeAnimations = false
            }
            // 滚动停止时吸附到起始位置
            helper.attachToRecyclerView(this)
            // The indicator takes both the list and the snap helper; it is also registered for
            // data changes below.
            mHeadBinding?.indicator?.attachToRecyclerView(this, helper)
        }
        // The first listener opens goods detail with liveInfoId 0 and the second opens a live
        // room; the third slot gets a no-op.
        mHomeRankingAdapter = HomeRankingAdapter(mContext,
                OnItemClickListener { adapter, view, position ->
                    (adapter.getItem(position) as HomeRankingBean).run {
                        GoodsDetailMainActivity.start(goodsId, 0, liveStatus, position, mUUID, mContext)//跳转商品详情
                    }
                },
                OnItemClickListener { adapter, view, position ->
                    (adapter.getItem(position) as HomeRankingBean).run {
                        LiveDetailsActivity.launch(mContext, anchorId)//跳转到直播间详情
                    }
                },
            EmptyItemChildClickListener
            )
        mHomeRankingAdapter?.addChildClickViewIds(R.id.titleLl)
        mHomeRankingAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                var mDate: HomeRankGroupBean = adapter.getItem(position) as HomeRankGroupBean
                // itemType comes from getBannerAndAnchorData: 1 (hot search) opens goods ranking
                // 1, 3 (hot sale) goods ranking 0, 0 (popularity) anchor ranking 1, 2 (sales
                // anchors) anchor ranking 0; any other type does nothing.
                if (mDate.itemType == 1) {
                    EventTracker.track(mContext,"","","全网热搜榜","","ranking")
                    mContext.startFragment(GoodsRankingFragment.newInstance(1))
                } else if (mDate.itemType == 3) {
                    EventTracker.track(mContext,"","","全网热卖榜","","ranking")
                    mContext.startFragment(GoodsRankingFragment.newInstance(0))
                } else if (mDate.itemType == 0) {
                    EventTracker.track(mContext,"","","全网人气榜","","ranking")
                    AnchorRankingActivity.start(1,mContext)
                } else if (mDate.itemType == 2) {
                    EventTracker.track(mContext,"","","带货达人榜","","ranking")
                    AnchorRankingActivity.start(0,mContext)
                }
            }
        })
        mHeadBinding?.bottomRecyclerView?.setAdapter(mHomeRankingAdapter)
        // Registered after setAdapter so the indicator redraws when setNewInstance or setList
        // replaces the groups.
        mHomeRankingAdapter?.registerAdapterDataObserver(mHeadBinding!!.indicator.adapterDataObserver)
    }

    private fun initHeadBind() {
        val liveRecyclerView = mHeadBinding!!.liveRecyclerView
        liveRecyclerView.run {
            this.layoutManager = LinearLayoutManager(mContext).apply { orientation= LinearLayoutManager.HORIZONTAL }
            // Starts with null data; getBannerAndAnchorData fills it later.
            mHomeAnchorAdapter = HomeLiveAnchorAdapter(null)
            this.adapter = mHomeAnchorAdapter
        }
        mHeadBinding?.headerLayout?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                EventTracker.track(mContext,"","","直播间更多", "","tab_live")
                // Both the "more" header and an anchor tap post GoHomeNominateEvent.
                postEvent(GoHomeNominateEvent())
            }
        })
        mHeadBinding?.topLayout?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                EventTracker.track(mContext,"","","首页排行榜","","ranking")
                mContext.startFragment(GoodsRankingFragment.newInstance(0))
            }
        })
        mHomeAnchorAdapter?.setOnItemClickListener(object :  OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var hostLiveBean = adapter.getItem(position) as HostLiveBean1
                hostLiveBean.run {
                    // Baichuan anchors that are live on platform 1 go to BaichuanLiveLauncher with
                    // liveId; all other Baichuan anchors open live details by id.
                    if (baichuanLive) {
                        if (1 == livePlatform && 1 == liveStatus) {
                            BaichuanLiveLauncher.launch(liveId, mContext)
                        } else {
                            LiveDetailsActivity.launch(mContext,id)
                        }
                    } else {
                        // Non-Baichuan: live with a stream URL opens the player and live without
                        // one opens details; status 0 opens the trailer when nextLiveTime is
                        // positive, otherwise details; any other status opens nothing.
                        if (1 == liveStatus) {
                            if (!TextUtils.isEmpty(liveStreamUrl)) {
                                mContext.startFragment(LivePlayerMainFragment.newInstance(id))
                            }else{
                                LiveDetailsActivity.launch(mContext,id)
                            }
                        } else if (liveStatus == 0) {
                            if (nextLiveTime > 0) {
                                mContext.startFragment(AnchorTrailerFragment.newInstance(id))
                            } else {
                                LiveDetailsActivity.launch(mContext, id)
                            }
                        }
                    }
                }
                // Posted 300 ms after every tap, whichever branch ran, including when nothing was
                // opened.
                liveRecyclerView.postDelayed({ postEvent(GoHomeNominateEvent()) }, 300)
            }
        })
    }

    /**
     * Stateless no-op singleton that fills the ranking adapter's third listener slot.
     */
    private object EmptyItemChildClickListener: OnItemChildClickListener {
        override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
        ) {

        }
    }

    override fun onDestroyView() {
        // clear cancels pending staggered timers but leaves the composite usable, so the next view
        // created on this fragment can add new ones; in-flight goods requests are not tracked
        // here.
        mTimerDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        fun newFragment(): HomePageFragment{
            val args = Bundle()
            // Arguments are an empty Bundle; nothing reads them in this fragment.
            val fragment = HomePageFragment().apply { arguments = args }
            return fragment
        }
    }
}
