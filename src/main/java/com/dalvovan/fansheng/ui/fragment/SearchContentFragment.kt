/*
 * Shows the goods that match one search keyword as a two-column staggered grid, with tabs for all
 * results, price order and a filter popup. onActivityCreated binds the views, saves the keyword as
 * a search record and requests page 0. Every tab, filter, retry and load-more action changes the
 * shared filter fields and viewModel.page, then calls requestContentSearch, which packs them all
 * into one request map. Results replace the adapter data on page 0 and are appended on later
 * pages. Like taps pass a login check before requestLiked, and a GoodsStatusChangeEvent carrying
 * this fragment's mUUID writes like and comment counts back into the grid.
 */
package com.dalvovan.fansheng.ui.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.SearchAllGoodsAdapter
import com.dalvovan.fansheng.base.BaseFragment
import com.dalvovan.fansheng.bean.search.SearchGoodsAll
import com.dalvovan.fansheng.bean.search.SearchGoodsNewBean
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.SearchContentFragmentBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.SearchViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventTracker
import unnamed.GoodsStatusChangeEvent
import unnamed.UserPrefs

class SearchContentFragment() : BaseFragment<SearchViewModel, SearchContentFragmentBinding>(), View.OnClickListener {
    // The search lives in the arguments, so a page that the system recreates runs it again.
    constructor(contentStr: String, requestId: String) : this() {
        arguments = Bundle().apply { putString("contentStr", contentStr); putString("requestId", requestId) }
    }
    /**
     * Read from the arguments on each access; both getters throw if the fragment was built with
     * the no-argument constructor and no arguments were set afterwards.
     */
    private val contentStr: String get() = arguments!!.getString("contentStr")!!
    private val requestId: String get() = arguments!!.getString("requestId")!!

    /**
     * Set to 0 when a grid item opens its detail page; goodStatusChangeEvent applies updates only
     * while it is 0.
     */
    var mAdapterEnterType = 0

    private var contentRecyclerView: RecyclerView? = null
    private var contentAdapter: SearchAllGoodsAdapter? =
        null
    private var mAnimationDrawable: AnimationDrawable? = null
    private var allConstraintLayout: ConstraintLayout? = null
    private var tvAlls: TextView? = null
    private var tvPrices: TextView? = null
    private var tvScreenings: TextView? = null
    private var imgScreenings: ImageView? = null
    private var imgPrices: ImageView? = null



    private var imgProgress: ImageView? = null
    private var tvNotData: TextView? = null
    private var hostPopup: CommonScreeningPopup?= null
    private val mIsShowOnlyThree: Boolean = true
    private var mIsShowAn: Boolean = true
    /**
     * Filter state sent with every search. lowest and highest go out as minPrice and maxPrice,
     * fans as minFollowerCount, getFocus as onlyLikeAnchor, and sort as the order string.
     */
    var listPlatform = arrayListOf<String>()
    var lowest = ""
    var highest = ""
    var fans = 0L

    var sort = ""
    var getFocus = false

    //搜索内是否显示在线
    var isLive = false

    override fun layoutResID(): Int {
        return R.layout.search_content_fragment
    }

    private fun initData() {
        requestSearchRecord()
        requestContentSearch()
    }

    /**
     * Toggles the like on goods id and reads back the resulting liked flag and like count. h picks
     * where to write them: only "1", the value likeEvent passes for the grid's like button,
     * updates adapter item i and redraws that row.
     */
    private fun requestLiked(id: Int, i: Int, h: String) {
        viewModel.fetchFocusLike(id).observe(viewLifecycleOwner, Observer<Response?> { response ->
            if (response != null && response.code == 0) {
                val blindBoxDetail: HomeMsg = response.toBean(HomeMsg::class.java)
                if(blindBoxDetail.liked){
                    Toast.makeText(
                        activity,
                        "点赞成功",
                        Toast.LENGTH_SHORT
                    ).show()
                }else {
                    Toast.makeText(
                        activity,
                        "取消点赞",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                if (h == "1") {
                    contentAdapter!!.getItem(i).liked = blindBoxDetail.liked
                    contentAdapter!!.getItem(i).likes = blindBoxDetail.likes
                    contentAdapter!!.notifyItemChanged(i)
                }else if(h == "2"){

                }
            } else {

                Toast.makeText(
                    activity,
                    "点赞失败，请稍后再试",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun requestSearchRecord() {
        // The result is ignored; observing with viewLifecycleOwner ties the callback to the view's
        // lifetime.
        viewModel.saveSearchRecord(contentStr).observe(viewLifecycleOwner, Observer<Response?> { })
    }

    private fun requestContentSearch() {

        // The map is rebuilt from the current fields on every call, so callers only set the fields
        // and page first. Example: after a first price tap it goes out with sort "price ASC" and
        // pageNum 0.
        val map = HashMap<String, Any>()
        map["pageNum"] = viewModel.page
        map["requestId"] = requestId
        map["keyword"] = contentStr
        map["maxPrice"] = highest
        map["minPrice"] = lowest
        map["minFollowerCount"] = fans
        map["onlyLikeAnchor"] = getFocus
        map["sort"] = sort
        map["onlyOnlineAnchor"] = isLive

        viewModel.fetchSearchGoodsNew(map,listPlatform).observe(viewLifecycleOwner, Observer<Response?> { response ->

            if (response != null && response.code == 0) {
                // Any successful response restores the grid, including after showErrorView hid it.
                showContentView()
                contentRecyclerView!!.visibility = View.VISIBLE
                val listData = response.toBean(SearchGoodsNewBean::class.java) as SearchGoodsNewBean?

                if (listData != null && listData.dataList != null) {
                    // Page 0 replaces the adapter data. An empty first page clears the current
                    // items.
                    if (viewModel.page == 0) {
                        if (listData.dataList!!.size > 0) {
                            contentAdapter!!.setNewInstance(listData.dataList as MutableList<SearchGoodsAll>?)
                        } else {
                            contentAdapter!!.setNewInstance(null)
                        }
                    } else {
                        // Later pages are appended and load-more is marked complete; an empty
                        // later page ends load-more for this keyword.
                        if (listData.dataList!!.size > 0) {
                            contentAdapter!!.addData(listData.dataList!!)
                            contentAdapter!!.loadMoreModule.loadMoreComplete()
                        } else {
                            //数据全部加载完毕
                            contentAdapter!!.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }else{
                    //数据全部加载完毕
                    contentAdapter!!.loadMoreModule.loadMoreEnd(false)
                }

            } else {
                // The error view is used only when nothing is listed yet. With items already
                // showing, a failed request marks load-more as failed so it can be retried.
                if (contentAdapter!!.itemCount == 0) {
                    //页面展示为错误页面
                    showErrorView()
                    contentAdapter!!.loadMoreModule.loadMoreFail()
                } else {
                    // Load-more raised page before this request, so stepping back leaves page on
                    // the last page that loaded. Example: page 2 fails, page returns to 1, and the
                    // next load-more asks for 2 again.
                    if (viewModel.page > 0) {
                        viewModel.page--
                    }
                    contentAdapter!!.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    /**
     * Clears every filter except the price range, so a price sort keeps the range chosen in the
     * popup, and restarts at page 0.
     */
    private fun setViewValuePrice(){
        sort = ""
        // Removing the list from itself empties it in place.
        listPlatform.removeAll(listPlatform)
        fans = 0L
        getFocus = false
        isLive = false
        viewModel.setPage(0)
    }

    /**
     * Clears every filter, including the price range, and restarts at page 0; the All tab uses
     * this.
     */
    private fun setViewValue(){
        sort = ""
        listPlatform.removeAll(listPlatform)

        lowest = ""
        highest = ""
        fans = 0L
        getFocus = false
        isLive = false
        viewModel.setPage(0)
    }

    private fun initView() {
        contentRecyclerView = bindingView.contentRecyclerView
        // Two vertical columns of items with staggered heights.
        contentRecyclerView!!.layoutManager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        contentRecyclerView!!.addItemDecoration(
            GridSpaceItemDecoration2(
                20,
                true
            )
        )
        // Starts with no data; the first search response fills it.
        contentAdapter = SearchAllGoodsAdapter(null)
        contentRecyclerView!!.adapter = contentAdapter

        allConstraintLayout = bindingView.allConstraintLayout
        tvAlls = bindingView.tvAll
        tvPrices = bindingView.tvPrice
        tvScreenings = bindingView.tvScreening
        imgScreenings = bindingView.imgScreening
        imgPrices = bindingView.imgPrice

        tvAlls!!.isSelected = true

        bindingView.tvAll.setOnClickListener(this)
        bindingView.llPrice.setOnClickListener(this)
        bindingView.llScreening.setOnClickListener(this)

        contentAdapter!!.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val goodsBean = adapter.getItem(position) as SearchGoodsAll
                EventTracker.track(
                    context,  goodsBean.id.toString(), "", "搜索商品进详情", "", "tab_live_1"
                )
                mAdapterEnterType = 0
                // The position and mUUID travel to the detail page so that its later
                // GoodsStatusChangeEvent can find this row again.
                GoodsDetailMainActivity.start(
                    goodsBean.id,
                    goodsBean.liveInfoId,
                    goodsBean.liveStatus,
                    position,mUUID,
                    activity
                )
            }
        })
        // Only llLike is registered as a clickable child, so the when below has a single branch.
        contentAdapter!!.addChildClickViewIds(R.id.llLike)
        contentAdapter!!.setOnItemChildClickListener(object :
            OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val goodsBean = adapter.getItem(position) as SearchGoodsAll
                when (view.id) {
                    R.id.llLike -> likeEvent(
                        goodsBean.id,
                        position,
                        "1"
                    )
                }
            }
        })
        contentAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // page advances before the request; the failure path in requestContentSearch steps
                // it back.
                viewModel.page++
                requestContentSearch()

            }
        })
    }

    /**
     * 点赞事件
     */
    private fun likeEvent(id: Int, position: Int, type: String) {
        // A missing or empty token sends the user to login and records the attempt instead of
        // sending the like.
        val token =
           UserPrefs.getToken(activity,"")
        if (TextUtils.isEmpty(token)) {
            OneKeyLoginActivity.startOneKeyLogin(activity)
            EventTracker.track(
                context,  id.toString(), "", "搜索商品点赞", "", "pull_up_login"
            )
            return
        }
        if (contentAdapter == null) return
        requestLiked(id, position, type)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvAll -> {
                // The All tab clears the filters and price sort, shows the default price icon and
                // reloads from page 0. imgPrices keeps its selected flag, so the next price tap
                // continues the alternation from where it stopped.
                tvAlls!!.isSelected = true
                tvPrices!!.isSelected = false
                imgPrices!!.setImageDrawable(resources.getDrawable(R.mipmap.ic_price_default))

                setViewValue()
                requestContentSearch()

            }

            R.id.llPrice -> {
                EventTracker.track(
                    context,  "", "", "", "", "price"
                )
                setViewValuePrice()
                showPriceEvent()
            }
            // Retry from the failure text: shows the progress animation and repeats the request
            // with the current page and filters.
            R.id.tvNotData -> {

                imgProgress!!.visibility = View.VISIBLE
                mAnimationDrawable = imgProgress!!.drawable as AnimationDrawable
                tvNotData!!.text = "努力加载中…"
                if (mAnimationDrawable != null && !mAnimationDrawable!!.isRunning) {
                    mAnimationDrawable!!.start()
                }

                requestContentSearch()
            }
            R.id.llScreening ->{
                EventTracker.track(
                    context,  "", "", "搜索筛选", "", "screening"
                )
                showScreeningPopup()
            }
        }

    }

    private fun showErrorView() {
        // Hides the grid and stops any running progress animation before showing the retry text.
        contentRecyclerView!!.visibility = View.GONE
        if (mAnimationDrawable != null) {
            if (mAnimationDrawable!!.isRunning) {
                mAnimationDrawable!!.stop()
            }
        }
        // imgProgress and tvNotData are never bound, so they may be null here
        imgProgress?.visibility = View.GONE

        tvNotData?.text = "加载失败,点击重试"
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: initView creates the adapter that the responses started by initData write
        // to.
        showContentView()
        initView()
        initData()
    }

    private fun showPriceEvent() {
        tvAlls!!.isSelected = false
        tvPrices!!.isSelected = true
        // imgPrices' selected flag holds the direction. The first tap sorts "price ASC" with the
        // low icon, the second "price DESC" with the high icon, then it goes back to ascending.
        if(!imgPrices!!.isSelected){
            imgPrices!!.isSelected = true
            imgPrices!!.setImageDrawable(resources.getDrawable(R.mipmap.ic_price_low))
            sort = "price ASC"
        }else{
            imgPrices!!.isSelected = false
            imgPrices!!.setImageDrawable(resources.getDrawable(R.mipmap.ic_price_high))
            sort = "price DESC"
        }

        requestContentSearch()
    }

    private fun showScreeningEvent() {

        // Flips the filter tab between selected with the bright icon and unselected with the plain
        // icon.
        if(!tvScreenings!!.isSelected){
            tvScreenings!!.isSelected = true
            imgScreenings!!.setImageDrawable(resources.getDrawable(R.mipmap.ic_screening_bright))

        }else{
            tvScreenings!!.isSelected = false
            imgScreenings!!.setImageDrawable(resources.getDrawable(R.mipmap.ic_screening))

        }
    }


    private fun showScreeningPopup() {
        // One popup is created and reused, so its selections carry over between openings; the
        // confirm listener is set again on each show.
        if(hostPopup == null){
            hostPopup = CommonScreeningPopup(activity, activity, "")

        }
        hostPopup!!.showFromAnchor(bindingView.llScreening)
        hostPopup!!.setOnNewConfirmListener(object : CommonScreeningPopup.OnNewConfirmListener {
            override fun onConfirm(selectPlatform: ArrayList<Any>,
                                   selectTime: Int,
                                   timeData: String,
                                   contactData: String,
                                   fansVolume: Long,
                                   isTopFocus: Boolean,
                                   isLive: Boolean
            ) {

                // Sets the flag to the opposite of the wanted state because showScreeningEvent
                // then flips it. Example: with nothing chosen it becomes true, and the flip leaves
                // it false with the plain icon; any platform, price, fan count, focus or live
                // choice ends selected with the bright icon.
                if(selectPlatform.size == 0 && TextUtils.isEmpty(timeData) && TextUtils.isEmpty(contactData) && fansVolume == 0L && !isTopFocus && !isLive){
                    tvScreenings!!.isSelected = true
                }else{
                    tvScreenings!!.isSelected = false
                }
                showScreeningEvent()

                // timeData and contactData become the lower and upper price, and the popup's list
                // object itself becomes listPlatform.
                listPlatform = selectPlatform as ArrayList<String>
                lowest = timeData
                highest = contactData
                fans = fansVolume
                getFocus = isTopFocus
                this@SearchContentFragment.isLive = isLive
                // New filters always restart from the first page, which replaces the adapter data.
                viewModel.page = 0

                requestContentSearch()
            }

        })

    }



    /**
     * Runs on the main thread. It acts only on events carrying this fragment's mUUID, and only
     * after an item click set mAdapterEnterType to 0. The event's position is the one passed to
     * the detail page, so it points at the same row as long as the list has not changed since.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goodStatusChangeEvent(event: GoodsStatusChangeEvent) {
        if (event.uuid == mUUID) {
            if (mAdapterEnterType == 0) {
                contentAdapter?.getItem(event.position)?.liked = event.status.liked
                contentAdapter?.getItem(event.position)?.likes = event.status.likes
                contentAdapter?.getItem(event.position)?.comments = event.status.comments
                contentAdapter?.notifyItemChanged(event.position)
            }
        }
    }
}
