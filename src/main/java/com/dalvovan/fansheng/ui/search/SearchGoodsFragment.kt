/*
 * Runs a keyword product search in pages and, when the first page comes back empty, shows
 * recommended goods instead. initViews binds the views, wires the tab clicks and load-more, then
 * saves the search record and requests page 0. Each request builds its parameters from the filter
 * fields and mViewModel.page, and the response either replaces the list (page 0) or appends to it.
 * The tabs, the price toggle and the screening popup reset or set those fields and the page before
 * searching again. GoodsStatusChangeEvent updates the like state in whichever list is on screen.
 */
package com.dalvovan.fansheng.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.SearchAllGoodsAdapter
import com.dalvovan.fansheng.bean.search.SearchGoodsAll
import com.dalvovan.fansheng.bean.search.SearchGoodsNewBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.FragSearchGoodsBinding
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.viewmodel.SearchViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventTracker
import unnamed.GoodsStatusChangeEvent

/**
 * 搜索商品
 */
class SearchGoodsFragment
    () : BaseFragment<SearchViewModel, FragSearchGoodsBinding>(), View.OnClickListener {
    // The search lives in the arguments, so a page that the system recreates runs it again.
    constructor(contentStr: String, requestId: String) : this() {
        arguments = Bundle().apply { putString("contentStr", contentStr); putString("requestId", requestId) }
    }
    // Read from the arguments on every access, so a fragment built without the two-argument
    // constructor throws at its first search.
    private val contentStr: String get() = arguments!!.getString("contentStr")!!
    private val requestId: String get() = arguments!!.getString("requestId")!!

    private var contentAdapter: SearchAllGoodsAdapter? = null

    private var hostPopup: CommonScreeningPopup? = null

    // Filter state sent with every search: setViewValue clears it and a popup confirm fills it.
    var listPlatform: ArrayList<String> = arrayListOf()
    var lowest: String = ""
    var highest: String = ""
    var fans: Long = 0
    var getFocus: Boolean = false
    var isLive: Boolean = false
    var sort: String = ""

    private var tvAlls: TextView? = null
    private var tvHottest: TextView? = null
    private var tvPrices: TextView? = null
    private var imgPrices: ImageView? = null
    private var imgScreenings: ImageView? = null
    private var tvScreenings: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.frag_search_goods
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initViews(view: View?) {
        mBinding.fragment = this
        tvAlls = mBinding.tvAll
        tvPrices = mBinding.tvPrice
        tvScreenings = mBinding.tvScreening
        imgScreenings = mBinding.imgScreening
        tvHottest = mBinding.tvHottest
        imgPrices = mBinding.imgPrice

        // The "all" tab starts selected, which matches the empty initial sort.
        tvAlls?.isSelected = true
        mBinding.contentRecyclerView.also {
            it.layoutManager = LinearLayoutManager(context)
            contentAdapter = SearchAllGoodsAdapter(null)
            it.adapter = contentAdapter
        }

        mBinding.tvAll.setOnClickListener(this)
        mBinding.tvHottest.setOnClickListener(this)
        mBinding.llPrice.setOnClickListener(this)
        mBinding.llScreening.setOnClickListener(this)

        // The position and mUUID go to the detail page so that a GoodsStatusChangeEvent coming
        // back can find this row again.
        contentAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SearchGoodsAll
            EventTracker.track(context, "${bean.id}", "", "搜索商品进详情", "", "tab_live_1")
            val goodsId = bean.id
            val liveInfoId = bean.liveInfoId
            val liveStatus = bean.liveStatus
            GoodsDetailMainActivity.start(goodsId, liveInfoId, liveStatus, position, mUUID, mContext)
        }
        // The page is advanced before the request, and the failure branch steps it back.
        contentAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                mViewModel.page++
                requestContentSearch()
            }
        })
        // Runs after the adapter is attached, so the first response has a list to fill.
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initData() {
        requestSearchRecord()
        requestContentSearch()
    }

    /**
     * 保存用户搜索记录
     */
    private fun requestSearchRecord() {
        // The result is observed only through a shared observer that ignores it.
        mViewModel.saveSearchRecord(contentStr).observe(viewLifecycleOwner, NoOpResponseObserver.NO_OP)
    }

    private fun requestContentSearch() {
        // Only the first page shows the full loading view; later pages rely on the adapter's
        // load-more footer.
        if (mViewModel.page == 0) mBinding.statusView.showLoading()
        val params: HashMap<String, Any> = hashMapOf()
        params["pageNum"] = mViewModel.page
        params["requestId"] = requestId
        params["keyword"] = contentStr
        params["maxPrice"] = highest
        params["minPrice"] = lowest
        params["minFollowerCount"] = fans
        params["onlyLikeAnchor"] = getFocus
        params["sort"] = sort
        params["onlyOnlineAnchor"] = isLive
        // The branches below read mViewModel.page when the response arrives, not when the request
        // was made.
        mViewModel.fetchSearchGoodsNew(params, listPlatform).observe(viewLifecycleOwner, Observer { response ->
            if (response != null && response.code == 0) {
                mBinding.statusView.showContent()
                val bean = response.toBean(SearchGoodsNewBean::class.java)
                if (bean != null && bean.dataList != null) {
                    mBinding.contentRecyclerView.visibility = View.VISIBLE
                    mBinding.emptyScroll.visibility = View.GONE
                    // Page 0 replaces the list, and an empty page 0 swaps in the recommendation
                    // view. On page 3, for example, rows are appended, and an empty list ends
                    // load-more.
                    if (mViewModel.page == 0) {
                        if (bean.dataList!!.size > 0) {
                            contentAdapter?.setList(bean.dataList)
                        } else {
                            mBinding.contentRecyclerView.visibility = View.GONE
                            mBinding.emptyScroll.visibility = View.VISIBLE
                            requestRecommGoods()
                        }
                    } else {
                        if (bean.dataList!!.size > 0) {
                            contentAdapter?.addData(bean.dataList!!)
                            contentAdapter?.loadMoreModule?.loadMoreComplete()
                        } else {
                            contentAdapter?.loadMoreModule?.loadMoreEnd(false)
                        }
                    }
                } else {
                    // A missing bean or a null dataList also ends load-more.
                    contentAdapter!!.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                // On failure, a first page shows the empty view and a later page is stepped back
                // so that the retry load-more offers asks for it again.
                if (mViewModel.page == 0) mBinding.statusView.showEmpty(Int.MAX_VALUE) else mViewModel.page--
                contentAdapter?.loadMoreModule?.loadMoreFail()
            }
        })
    }

    private fun requestRecommGoods() {
        // A new adapter is attached to emptyRecyclerView on each call, and RecommendGoodsObserver
        // fills it once the recommendations arrive.
        val adapter = SearchAllGoodsAdapter(null).also { adapter ->
            mBinding.emptyRecyclerView.also {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
                mViewModel.fetchRecommendGoods().observe(viewLifecycleOwner, RecommendGoodsObserver(adapter))
            }
        }
        // Opens the same detail page as the main list but records no tracking event.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SearchGoodsAll
            val goodsId = bean.id
            val liveInfoId = bean.liveInfoId
            val liveStatus = bean.liveStatus
            GoodsDetailMainActivity.start(goodsId, liveInfoId, liveStatus, position, mUUID, mContext)
        }
    }

    // All and hottest clear every filter, including the price range. Price keeps the price range
    // but clears the rest. Screening only opens the popup.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvAll -> {
                tvAlls?.isSelected = true
                tvHottest?.isSelected = false
                tvPrices?.isSelected = false
                // Resets the arrow icon and clears imgPrices selection, so the next price tap
                // starts again at ascending.
                imgPrices?.setImageDrawable(resources.getDrawable(R.mipmap.ic_price_default))
                imgPrices?.isSelected = false
                setViewValue("1")
                requestContentSearch()
            }
            R.id.tvHottest -> {
                tvAlls?.isSelected = false
                tvHottest?.isSelected = true
                tvPrices?.isSelected = false
                imgPrices?.setImageDrawable(resources.getDrawable(R.mipmap.ic_price_default))
                imgPrices?.isSelected = false
                setViewValue("1")
                // Set after setViewValue, because that reset clears sort.
                sort = "sellCount DESC"
                requestContentSearch()
            }
            R.id.llPrice -> {
                EventTracker.track(context, "", "", "", "", "price")
                // Type "2" keeps minPrice and maxPrice but drops the platform, follower, focus and
                // live filters, and it returns to page 0.
                setViewValue("2")
                showPriceEvent()
            }
            R.id.llScreening -> {
                EventTracker.track(context, "", "", "搜索筛选", "", "screening")
                showScreeningPopup()
            }
            else -> {
            }
        }
    }

    // Any type other than "1" keeps the price range. The page always returns to 0, so the next
    // response replaces the list instead of appending.
    private fun setViewValue(type: String) {
        if ("1" == type) {
            lowest = ""
            highest = ""
        }
        sort = ""
        // Empties the list object in place. After a popup confirm, this is the same list object
        // the popup passed in.
        listPlatform.removeAll(listPlatform)
        fans = 0
        getFocus = false
        isLive = false
        mViewModel.page = 0
    }

    /**
     * 价格筛选操作
     */
    private fun showPriceEvent() {
        tvAlls!!.isSelected = false
        tvHottest?.isSelected = false
        tvPrices!!.isSelected = true
        // imgPrices selection holds the direction. An unselected arrow turns to ascending with the
        // low icon, and a selected one turns to descending with the high icon.
        if (!imgPrices!!.isSelected) {
            imgPrices!!.isSelected = true
            imgPrices!!.setImageDrawable(resources.getDrawable(R.mipmap.ic_price_low))
            sort = "price ASC"
        } else {
            imgPrices!!.isSelected = false
            imgPrices!!.setImageDrawable(resources.getDrawable(R.mipmap.ic_price_high))
            sort = "price DESC"
        }
        requestContentSearch()
    }

    /**
     * 设置筛选图片状态
     */
    private fun showScreeningEvent() {
        // Flips the selection and swaps the icon to match, so the result depends on the state set
        // just before the call.
        if (!tvScreenings!!.isSelected) {
            tvScreenings?.isSelected = true
            imgScreenings?.setImageDrawable(resources.getDrawable(R.mipmap.ic_screening_bright))
        } else {
            tvScreenings?.isSelected = false
            imgScreenings?.setImageDrawable(resources.getDrawable(R.mipmap.ic_screening))
        }
    }

    /**
     * 商品筛选彈窗
     */
    private fun showScreeningPopup() {
        // Built once and reused, so the popup keeps its own state between openings; the listener
        // is registered again on every opening.
        if (hostPopup == null) hostPopup = CommonScreeningPopup(mContext, activity, "")
        hostPopup?.showFromAnchor(mBinding.llScreening)
        hostPopup?.setOnNewConfirmListener(object : CommonScreeningPopup.OnNewConfirmListener {
            override fun onConfirm(listLive: ArrayList<Any>, typePosition: Int, lowestPrice: String?, highestPrice: String?, follower: Long, like: Boolean, live: Boolean) {
                // Sets the opposite of the wanted state, because showScreeningEvent then flips it.
                // With no filters: true, then flipped to false with the plain icon. With any
                // filter: false, then flipped to true with the bright icon.
                if (listLive.size == 0 && TextUtils.isEmpty(lowestPrice) && TextUtils.isEmpty(highestPrice) && follower == 0L && !like && !live) {
                    tvScreenings!!.isSelected = true
                } else {
                    tvScreenings!!.isSelected = false
                }
                showScreeningEvent()
                // Keeps a reference to the popup's list rather than a copy.
                listPlatform = listLive as ArrayList<String>
                lowest = lowestPrice!!
                highest = highestPrice!!
                fans = follower
                getFocus = like
                isLive = live
                // sort is left unchanged, so the popup's filters combine with the current tab or
                // price order.
                mViewModel.page = 0
                requestContentSearch()
            }
        })
    }


    // Runs on the main thread, and only for events carrying this fragment's mUUID.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goodStatusChangeEvent(event: GoodsStatusChangeEvent) {
        if (event.uuid == mUUID) {
            // While the recommendation view is visible, the event position refers to the
            // recommendation adapter, not the search results.
            val target = if (mBinding.emptyScroll.visibility == View.VISIBLE) mBinding.emptyRecyclerView.adapter as SearchAllGoodsAdapter? else contentAdapter
            (target?.getItem(event.position) as SearchGoodsAll?)?.liked = event.status.liked
            (target?.getItem(event.position) as SearchGoodsAll?)?.likes = event.status.likes
            target?.notifyItemChanged(event.position)
        }
    }

    // Failed responses and empty lists leave the adapter's current rows unchanged.
    private class RecommendGoodsObserver(private val adapter: SearchAllGoodsAdapter) : Observer<Response?> {
        override fun onChanged(response: Response?) {
            if (response != null && response.code == 0) {
                val fillGoodsList = response.toArray(SearchGoodsAll::class.java)
                if (fillGoodsList != null && fillGoodsList.size > 0) {
                    adapter.setList(fillGoodsList)
                }
            }
        }
    }

    private class NoOpResponseObserver : Observer<Response?> {
        override fun onChanged(response: Response?) {
            // do nothing.
        }

        companion object {
            /**
             * One shared instance serves every save-record call.
             */
            val NO_OP = NoOpResponseObserver()
        }
    }
}
