/*
 * A paged list of goods for one home tab, sent to the server as flag, lives inside a pager and
 * fills itself on its first resume. getHomeAllList starts getLottery, which fetches the activity
 * entrance, and the paged goods request side by side. The goods observer replaces or appends
 * adapter data and may insert one activity card per response. That card uses coverList and
 * mHomeActiveTemp, which the entrance observer fills. mViewModel.page is advanced by load-more,
 * stepped back on failure and reset to 0 by refreshEvent. Event-bus subscribers patch single rows
 * when likes, comments or status change elsewhere. goodsAdapter and mSkeletonScreen are created in
 * initViews and are dereferenced with !! by the observers, so loading must come after it.
 */
package com.dalvovan.fansheng.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.rallavel.lib.StatusView
import com.ethanhua.skeleton.SkeletonScreen
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeMultiGoodsAdapter
import com.dalvovan.fansheng.bean.select.HomeActiveRsp
import com.dalvovan.fansheng.bean.select.HomeActiveTemp
import com.dalvovan.fansheng.bean.select.HomeNewGoodsBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.common.widgets.recyclerview.RecyclerViewAtViewPager2
import com.dalvovan.fansheng.databinding.FraHomeLiveGoodsVpBinding
import com.dalvovan.fansheng.ui.activepage.invite.InviteActivity
import com.dalvovan.fansheng.ui.activepage.recommend.RecommendMeFragment
import com.dalvovan.fansheng.ui.activity.LuckyDrawActivity
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommentDeleteEvent
import unnamed.CommentReleaseEvent
import unnamed.EventTracker
import unnamed.GoodsStatusChangeEvent
import unnamed.PriceFormatter
import unnamed.RefreshEvent
import unnamed.ScrollEvent
import com.ethanhua.skeleton.Skeleton
import unnamed.UserPrefs

class HomeLiveGoodsVpFragment : BaseFragment<HomeSlidViewModel, FraHomeLiveGoodsVpBinding>() {
    /**
     * Vertical scroll in pixels summed from onScrolled, clamped at 0; above 2000 the posted
     * RefreshEvent's last argument turns true. It is reset on refresh and on scroll to top.
     */
    private var mRvDistance = 0
    private var mPosition = 0
    /**
     * Pager position from the arguments; position 0 alone shows activity cards and lets goActive
     * open them.
     */
    private var mCurPosition = 0
    private var mShowTime = 1
    /**
     * Makes onResume load only once, so later resumes keep the loaded list.
     */
    private var mFirstLoad = true
    /**
     * Index into coverList.showIndexes of the next activity card to insert; it restarts at 0 when
     * page 0 or a refresh loads.
     */
    private var activeTime = 0
    /**
     * Running count of goods received since the last page 0 or refresh.
     */
    private var adSize = 0
    private var goodsAdapter: HomeMultiGoodsAdapter? = null
    private var newGoods: MutableList<HomeNewGoodsBean>? = null
    /**
     * Last entrance response stored by getLottery; its showIndexes give the adapter positions for
     * activity cards.
     */
    private var coverList: HomeActiveRsp? = null
    /**
     * Every inserted card holds this same object, so later updates from getLottery or goActive
     * change the data of all of them.
     */
    private var mHomeActiveTemp = HomeActiveTemp()
    /**
     * Placeholder rows shown from initSkeleton until the first goods response hides them, whether
     * it succeeds or fails.
     */
    private lateinit var mSkeletonScreen: SkeletonScreen

    /**
     * Tab value from the arguments; it is sent as the flag request parameter and matched against
     * RefreshEvent.flag.
     */
    private var flag = 0

    companion object {
        private const val FLAG = "flag"
        private const val POSITION = "position"


        /**
         * Stores the pager position and tab flag in the arguments, which initViews reads back with
         * !!, so instances must come from here.
         */
        fun newInstance(position: Int, flag: Int): HomeLiveGoodsVpFragment {
            val args = Bundle()
            args.putInt(FLAG, flag)
            args.putInt(POSITION, position)
            val fragment = HomeLiveGoodsVpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        if (mFirstLoad) {
            getHomeAllList(false)
            mFirstLoad = false
        }
    }


    /**
     * Requests page mViewModel.page for this tab. With refresh true it shows the loading view and
     * clears the scroll distance and card counters, but it keeps the page number. It also
     * refetches the activity entrance on every call.
     */
    private fun getHomeAllList(refresh: Boolean) {
        val message = "onHiddenChanged: fragment-" + flag + " hidden:"
        getLottery()
        // On page 0 the card counters restart, so cards are placed again from showIndexes[0].
        if (mViewModel.page == 0) {
            mPosition = 0
            adSize = 0
            mShowTime = 1
            activeTime = 0
        }
        if (refresh) {
            requireView().findViewById<StatusView>(R.id.goods_status_view).showLoading()
            mRvDistance = 0
            adSize = 0
            mShowTime = 1
            activeTime = 0
        }
        // Body of the goods request: page number, tab flag, and the stored temporary user id, or
        // 0L when none is stored.
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map.put("pageNum", mViewModel.page)
        map.put("flag", flag)
        map.put("tmpUserId", UserPrefs.getTmpUserId(mContext, 0L))
        mViewModel.loadHomeAllGoodsList(map).observe(viewLifecycleOwner, Observer {
            // A response counts as success only when it is non-null with code 0. Anything else
            // goes to the failure branch below.
            if (it != null && it.code == 0) {
                newGoods = it.toArray(HomeNewGoodsBean::class.java)
                val xnewGoods: MutableList<HomeNewGoodsBean>? = it.toArray(HomeNewGoodsBean::class.java)
                requireView().findViewById<StatusView>(R.id.goods_status_view).showContent()
                if (xnewGoods != null) {
                    adSize += newGoods!!.size
                    // Page 0 replaces the whole list; later pages append and finish the load-more
                    // footer.
                    if (mViewModel.page == 0) {
                        if (newGoods!!.size > 0) {
                            mSkeletonScreen.hide()
                            goodsAdapter!!.setList(newGoods)
                        } else { // 首页为空 要显示空页面
                            mSkeletonScreen.hide()
                            // An empty first page still clears old rows before the empty layout is
                            // set.
                            goodsAdapter!!.setNewInstance(newGoods)
                            goodsAdapter!!.setEmptyView(R.layout.common_empty_home_layout)
                        }
                    } else {
                        if (newGoods!!.size > 0) {
                            goodsAdapter!!.addData(newGoods!!)
                            goodsAdapter!!.loadMoreModule.loadMoreComplete()
                        } else {
                            // An empty later page ends load-more. The false argument keeps the end
                            // footer visible instead of hiding it.
                            goodsAdapter!!.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // At most one card goes in per response, and only once the list has grown past
                    // the index. With showIndexes [5, 12], an itemCount of 11 puts a card at 5 and
                    // makes activeTime 1. The card for 12 waits until a later page makes itemCount
                    // exceed 12.
                    if (coverList != null && coverList!!.showIndexes != null && coverList!!.showIndexes!!.size > 0 && activeTime < coverList!!.showIndexes!!.size) {
                        val position = coverList?.showIndexes?.get(activeTime)?.toInt()
                        if (position != null) {
                            if (goodsAdapter!!.itemCount > position) {
                                goodsAdapter?.let {
                                    val newGoods = HomeNewGoodsBean()
                                    // A card has no goods fields; myItemType 2 and the shared
                                    // mHomeActiveTemp are all it carries.
                                    newGoods.myItemType = 2
                                    newGoods.homeActiveTemp = mHomeActiveTemp
                                    it.addData(position, newGoods)
                                }
                                activeTime++
                            }
                        }
                    }
                } else {
                    // A success that parses to no list is treated as the end of the data.
                    mSkeletonScreen.hide()
                    goodsAdapter!!.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                mSkeletonScreen.hide()
                // Load-more raised the page before the request, so stepping it back makes the next
                // load-more ask for the same page again.
                if (mViewModel.page > 0) {
                    mViewModel.page = mViewModel.page - 1
                }
                if (goodsAdapter!!.itemCount == 0) {
                    requireView().findViewById<StatusView>(R.id.goods_status_view).showEmpty(Int.MAX_VALUE)
                    goodsAdapter!!.loadMoreModule.loadMoreFail()
                } else {
                    goodsAdapter!!.loadMoreModule.loadMoreFail()
                }
            }
            // Posted after every goods response, successful or not.
            postEvent(RefreshEvent(flag, false, true, false, false))
        })
    }

    /**
     * Stores the entrance response in coverList and copies each present activity's images into
     * mHomeActiveTemp, setting its show flag and saving the lottery id. Flags are only ever set
     * true here, so an activity missing from a later response keeps its earlier values.
     */
    private fun getLottery() {

        mViewModel.loadActivityEntrance3().observe(viewLifecycleOwner, Observer { msg: Response ->
            if (msg != null && msg.code == 0) {
                coverList = msg.toBean(HomeActiveRsp::class.java)
                if (coverList != null) {
                    if (coverList!!.inviteActivity != null) {
                        mHomeActiveTemp.inviteImage = coverList!!.inviteActivity!!.entranceImage
                        mHomeActiveTemp.inviteImageLarge = coverList!!.inviteActivity!!.entranceImageLarge
                        mHomeActiveTemp.isShowInvite = true
                    }
                    if (coverList!!.lotteryActivity != null) {
                        mHomeActiveTemp.lotteryImage = coverList!!.lotteryActivity!!.entranceImage
                        mHomeActiveTemp.lotteryImageLarge = coverList!!.lotteryActivity!!.entranceImageLarge
                        mHomeActiveTemp.isShowLottery = true
                        UserPrefs.saveLotteryId(activity, coverList!!.lotteryActivity!!.id.toString())
                    }
                    if (coverList!!.zhongcaoActivity != null) {
                        mHomeActiveTemp.grassImage = coverList!!.zhongcaoActivity!!.entranceImage
                        mHomeActiveTemp.grassImageLarge = coverList!!.zhongcaoActivity!!.entranceImageLarge
                        mHomeActiveTemp.isShowGrass = true
                    }
                }
            }
        })
    }

    /**
     * Reads the arguments, then builds the layout manager, the scroll listener and the adapter
     * with its listeners. The skeleton comes last because it needs both the adapter and the
     * recycler view.
     */
    override fun initViews(view: View?) {
        flag = (arguments!!.getInt(FLAG))
        mCurPosition = arguments!!.getInt(POSITION)
        val rv: RecyclerView = mBinding.goodsRecyclerView
        // 设置商品列表
        val linearLayoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollHorizontally(): Boolean {
                return false // 禁止水平拖动
            }
        }

        rv.layoutManager = linearLayoutManager
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is positive when content moves up, so the sum tracks the distance from the
                // top.
                mRvDistance = mRvDistance + dy
                if (mRvDistance < 0) {
                    mRvDistance = 0
                }
                // A single step of more than 60 pixels back toward the top posts
                // ScrollEvent(true).
                if (dy < -60){
                    postEvent(ScrollEvent(true)) // 向下滑动
                }
                // A RefreshEvent is posted on every scroll callback. The 2000-pixel mark chooses
                // its last argument.
                if (mRvDistance<=2000){
                    postEvent(RefreshEvent(flag, false, false,false,false))
                }else{
                    postEvent(RefreshEvent(flag, false, false,false,true))
                }

            }

        })
        // Tapping the empty view reloads the current page with the loading view shown.
        mBinding.goodsStatusView.setEmptyClick { v: View? -> getHomeAllList(true) }

        goodsAdapter = HomeMultiGoodsAdapter(null)
        // Activity cards are made visible only on pager position 0.
        goodsAdapter?.activeVisible = mCurPosition == 0
        goodsAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The page advances before the request and steps back if the request fails. Only
                // refreshEvent sets it back to 0.
                mViewModel.page = mViewModel.page + 1
                EventTracker.track(context, "", "", "首页商品滑动", "" + mViewModel.page, "home_more")
                getHomeAllList(false)
            }
        })

        // Only rows with itemType 0 open the goods detail. mUUID goes along so that
        // GoodsStatusChangeEvent can be matched back to this page.
        goodsAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as HomeNewGoodsBean
                if (item.itemType == 0) {
                    EventTracker.track(context, "" + item.id, "", "首页商品进详情", "", "tab_live_1")
                    GoodsDetailMainActivity.start(item.id, item.liveInfoId, item.liveStatus, position, mUUID, mContext)
                }
            }
        })

        // Only these view ids reach the child-click listener below.
        goodsAdapter!!.addChildClickViewIds(R.id.hostImage, R.id.llFocus, R.id.tvGoBuy, R.id.llLike, R.id.llDiscuss, R.id.go_withdraw, R.id.go_invite, R.id.grassImg)
        goodsAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as HomeNewGoodsBean
                when (view.id) {
                    R.id.hostImage -> if (!TextUtils.isEmpty(item.anchorId)) {
                        //主播头像点击
                        LiveDetailsActivity.launch(mContext, item.anchorId!!.toInt())
                    }

                    // Following and liking go through isChildClickLogin, type "1" for follow and
                    // "2" for like. Liking passes an empty anchor id.
                    R.id.llFocus -> isChildClickLogin(item.anchorId, 0, position, "1")
                    R.id.llLike -> isChildClickLogin("", item.id, position, "2")
                    R.id.llDiscuss -> showCommentDialog(item.id, position)
                    R.id.tvGoBuy -> {
                        // Without a stored token the login screen opens and nothing is bought.
                        if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                            EventTracker.track(mContext, "" + item.id, "", "首页立即购买", "", "pull_up_login")
                            OneKeyLoginActivity.startOneKeyLogin(mContext)
                            return
                        }
                        showGoBuyEvent(item)
                        EventTracker.track(mContext, "" + item.id, "", "首页立即购买", "", "buy")
                    }
                    // Codes 4, 10 and 11 open the lottery, invite and grass activities in
                    // goActive.
                    R.id.go_withdraw -> goActive(4)
                    R.id.go_invite -> goActive(10)
                    R.id.grassImg -> goActive(11)
                }
            }
        })

        rv.adapter = goodsAdapter
        initSkeleton()
    }

    /**
     * Works only on pager position 0. It fetches the entrance again, refreshes mHomeActiveTemp as
     * getLottery does, then opens the page for activeType. Nothing opens if the request fails or
     * that activity is absent.
     */
    private fun goActive(activeType: Int) {
        if (mCurPosition == 0) {
            mViewModel.loadActivityEntrance3().observe(viewLifecycleOwner, Observer { msg: Response ->
                if (msg != null && msg.code == 0) {
                    val activeRsp: HomeActiveRsp? = msg.toBean(HomeActiveRsp::class.java)
                    if (activeRsp != null) {
                        if (activeRsp.inviteActivity != null) {
                            mHomeActiveTemp.inviteImage = activeRsp.inviteActivity!!.entranceImage
                            mHomeActiveTemp.inviteImageLarge = activeRsp.inviteActivity!!.entranceImageLarge
                            mHomeActiveTemp.isShowInvite = true
                            activeRsp.lotteryActivity?.let { UserPrefs.saveLotteryId(activity, it.id.toString()) }
                        }
                        if (activeRsp.lotteryActivity != null) {
                            UserPrefs.saveLotteryId(activity, activeRsp.lotteryActivity!!.id.toString())
                            mHomeActiveTemp.lotteryImage = activeRsp.lotteryActivity!!.entranceImage
                            mHomeActiveTemp.lotteryImageLarge = activeRsp.lotteryActivity!!.entranceImageLarge
                            mHomeActiveTemp.isShowLottery = true
                        }
                        if (activeRsp.zhongcaoActivity != null) {
                            mHomeActiveTemp.grassImage = activeRsp.zhongcaoActivity!!.entranceImage
                            mHomeActiveTemp.grassImageLarge = activeRsp.zhongcaoActivity!!.entranceImageLarge
                            mHomeActiveTemp.isShowGrass = true
                        }

                        // 4 opens the lottery activity with its id and entrance image, 10 the
                        // invite activity and 11 the grass fragment. Other values only refresh the
                        // card data.
                        when (activeType) {
                            4 -> if (activeRsp.lotteryActivity != null) {
                                LuckyDrawActivity.startActivity(mContext, activeRsp.lotteryActivity!!.id, activeRsp.lotteryActivity!!.entranceImage)
                            }

                            10 -> if (activeRsp.inviteActivity != null) {
                                EventTracker.track(context, activeRsp.inviteActivity!!.id.toString(), "", "首页邀请有礼", "", "invite")
                                InviteActivity.launch(activeRsp.inviteActivity!!.id, mContext)
                            }

                            11 -> if (activeRsp.zhongcaoActivity != null) {
                                EventTracker.track(context, activeRsp.zhongcaoActivity!!.id.toString(), "", "首页种草活动", "", "grass")
                                mContext.startFragment(RecommendMeFragment.newInstance(activeRsp.zhongcaoActivity!!.id))
                            }
                        }
                    }
                }
            })
        }
    }

    // 上报商品浏览记录，结果不处理
    private fun initGoodsTrack(goodsId: Int) {
        // Uses the fragment itself as lifecycle owner and ignores the result.
        mViewModel.trackGoodsLog(goodsId, "1").observe(this, NoOpObserver)
    }

    /**
     * show swaps a placeholder adapter with 10 shimmering rows into the list, and hide puts
     * goodsAdapter back.
     */
    private fun initSkeleton() {
        mSkeletonScreen = Skeleton.bind(requireView().findViewById<RecyclerViewAtViewPager2>(R.id.goodsRecyclerView))
                .adapter(goodsAdapter) //加载骨架屏的adapter
                .shimmer(true)
                .angle(0)
                .frozen(false)
                .duration(1200)
                .count(10)
                .color(R.color.color0DFFFFFF) // 骨架屏临时效果背景色
                .load(R.layout.item_skeleton_linear_home_goods) //骨架屏显示的布局文件
                .show()
    }

    /**
     * @param goodsID  默认0
     * @param position
     * @param type  1 关注，2 点赞
     */
    private fun isChildClickLogin(anchorId: String?, goodsID: Int, position: Int, type: String?) {
        //判断是否登录
        if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
            // A user without a token is sent to log in and the tap stops here.
            OneKeyLoginActivity.startOneKeyLogin(mContext)
            EventTracker.track(mContext, "", anchorId.toString(), "首页关注主播", "", "pull_up_login")
            return
        }
        // Tracking runs before the request for both follow and like.
        if ("1" == type) {
            EventTracker.track(mContext, "", anchorId!!.toString(), "首页商品关注", "", "focus")
        } else if ("2" == type) {
            EventTracker.track(mContext, goodsID.toString(), "", "首页商品点赞", "", "home_goods_like")
        }
        if (goodsAdapter == null) return
        if ("1" == type) {
            //关注
            if (!TextUtils.isEmpty(anchorId)) {
                // An empty anchor id sends no follow request.
                requestFocus(anchorId!!.toInt(), position)
            }
        } else if ("2" == type) {
            //点赞
            requestLiked(goodsID, position)
        }
    }

    /**
     * 首页商品关注
     *
     * @param anchorId
     */
    private fun requestFocus(anchorId: Int, position: Int) {
        // On success it writes the server's isFollow into the item at the tapped position and
        // rebinds that row. On failure it shows a toast and leaves the item unchanged.
        mViewModel.loadFocusRequest(anchorId).observe(viewLifecycleOwner, Observer { msg: Response ->
            //关注
            if (msg != null && msg.code == 0) {
                val homeMsg = msg.toBean(HomeMsg::class.java)
                (goodsAdapter!!.getItem(position) as HomeNewGoodsBean).isFollow = homeMsg.isFollow
                goodsAdapter!!.notifyItemChanged(position)
            } else {
                showToast("关注失败,请稍后再试")
            }
        })
    }

    /**
     * 首页商品点赞
     *
     * @param goodsID
     */
    private fun requestLiked(goodsID: Int, position: Int) {
        // Liked state and like count both come from the server reply, so a second tap shows
        // whatever the server answers. The toast tells which of the two happened.
        mViewModel.loadFocusLike(goodsID).observe(viewLifecycleOwner, Observer { msg: Response ->
            //点赞
            if (msg != null && msg.code == 0) {
                val homeMsg = msg.toBean(HomeMsg::class.java)
                if (homeMsg.liked) {
                    showToast("点赞成功")
                } else {
                    showToast("取消点赞")
                }
                (goodsAdapter!!.getItem(position) as HomeNewGoodsBean).liked = homeMsg.liked
                (goodsAdapter!!.getItem(position) as HomeNewGoodsBean).likes = homeMsg.likes
                goodsAdapter!!.notifyItemChanged(position)
            } else {
                showToast("点赞失败,请稍后再试")
            }
        })
    }

    /**
     * The position passed to the comment sheet is the one CommentReleaseEvent later carries back
     * to releaseCommentSuccessEvent.
     */
    private fun showCommentDialog(goodsID: Int, position: Int) {
        EventTracker.track(mContext, "" + goodsID, "", "首页商品评论", "", "comment")
        startDialog(HomeCommentDetailFragment.newInstance(position, goodsID))
    }

    /**
     * Logs the goods view without waiting for it, then fetches the purchase link. It jumps only
     * when that request succeeds and parses; a failure shows nothing.
     */
    private fun showGoBuyEvent(item: HomeNewGoodsBean) {
        initGoodsTrack(item.id)
        mViewModel.loadGoodsLink(item.id).observe(viewLifecycleOwner, Observer { msg: Response ->
            if (msg != null && msg.code == 0) {
                val linkBean: GoodsLinkBean? = msg.toBean(GoodsLinkBean::class.java)
                if (linkBean != null) {
                    launchGoBuyEvent(linkBean)
                }
            }
        })
    }

    /**
     * After the toast, salesPlatform values 1 to 4 each build an app link and, except for 2, a web
     * link. Any other value does nothing more.
     */
    private fun launchGoBuyEvent(item: GoodsLinkBean) {
        showToast("我们正在努力跳转")
        if (1 == item.salesPlatform) {
            if (!TextUtils.isEmpty(item.detailUrl)) {
                val detailUrl0 = if (item.detailUrl!!.startsWith("http")) item.detailUrl!! else if (item.detailUrl!!.startsWith("https")) item.detailUrl!! else "https:" + item.detailUrl
                val detailUrl = "https://item.taobao.com/item.htm?id=" + item.extId + "&ns=1&abbucket=1#detail"
                PriceFormatter.openAppOrWeb(mContext, detailUrl0, detailUrl, "com.taobao.taobao")
            }
        } else if (2 == item.salesPlatform) {
            // Platform 2 builds only an app link from salesPlatformId and passes no web link.
            val detailUrl0 = "snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D" + item.salesPlatformId + "&from=webview&refer=web"
            PriceFormatter.openApp(mContext, detailUrl0, "com.ss.android.ugc.aweme")
        } else if (3 == item.salesPlatform) {
            // On platform 3 an empty detailUrl passes an empty app link, leaving only the web link
            // built from extId.
            val detailUrl0 = if (!TextUtils.isEmpty(item.detailUrl)) item.detailUrl + "" else ""
            val detailUrl = "https://app.kwaixiaodian.com/merchant/shop/detail?id=" + item.extId + "&hyId=kwaishop&layoutType=4"
            PriceFormatter.openAppOrWeb(mContext, detailUrl0, detailUrl, "com.smile.gifmaker")
        } else if (4 == item.salesPlatform) {
            // Platform 4 puts detailUrl into an app link template when it is present. Otherwise it
            // builds the app link from extId.
            val detailUrl0 =
                    if (!TextUtils.isEmpty(item.detailUrl)) java.lang.String.format(
                            "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}",
                            item.detailUrl) else "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + item.extId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
            val detailUrl =
                    "https://item.m.jd.com/product/" + item.extId + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL"
            PriceFormatter.openAppOrWeb(mContext, detailUrl0, detailUrl, "com.jingdong.app.mall")
        }
    }

    /**
     * 订阅商品状态变化事件
     *
     * @param event 商品点赞、评论状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goodStatusChangeEvent(event: GoodsStatusChangeEvent) {
        // Only events carrying this page's mUUID, the one passed to GoodsDetailMainActivity.start,
        // are applied. Rows are addressed by the event's position.
        if (event.uuid == mUUID) {
            if (goodsAdapter != null) {
                // A position with no item makes getItem return null here, so that field is
                // skipped.
                goodsAdapter!!.getItem(event.position)?.let { it.liked = event.status.liked }
            }
            if (goodsAdapter != null) {
                goodsAdapter!!.getItem(event.position)?.let { it.likes = event.status.likes }
            }
            if (goodsAdapter != null) {
                goodsAdapter!!.getItem(event.position)?.let { it.comments = event.status.comments }
            }
            if (goodsAdapter != null) {
                goodsAdapter!!.notifyItemChanged(event.position)
            }
        }
    }

    /**
     * 删除商品评论成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delCommentSuccessEvent(event: CommentDeleteEvent) {
        // The event's position is the comment's in its list, so the goods is found by the id that
        // the server answers with; a page that does not list it changes nothing.
        val status = event.status
        // indexOfFirst gives -1 when the id is not listed, and getItemOrNull(-1) is null, so
        // nothing changes.
        val position = goodsAdapter!!.data.indexOfFirst { it.id == status.goodsId }
        goodsAdapter!!.getItemOrNull(position)?.let {
            it.comments = status.comments
            goodsAdapter!!.notifyItemChanged(position)
        }
    }

    /**
     * 首页商品主动切换刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        // Only the page whose flag matches reacts. refresh reloads from page 0 without the loading
        // view, and scrollToTop clears the distance so the next scroll events start from the top.
        if(event.flag==flag){
            if(event.refresh){
                mViewModel.page=0
                getHomeAllList(false)
            }
            if (event.scrollToTop){
                mRvDistance=0
                mBinding.goodsRecyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * 发布商品评论成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun releaseCommentSuccessEvent(event: CommentReleaseEvent) {
        // Only the page on show opened the comment sheet; the other pages' goods at that position
        // are others.
        if (!isResumed) return
        // The position is where the comment sheet was opened, in this page's adapter.
        val position = event.position
        val status = event.status
        (goodsAdapter!!.getItem(position) as HomeNewGoodsBean).comments = status.comments
        goodsAdapter!!.notifyItemChanged(position)
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_home_live_goods_vp
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
}
