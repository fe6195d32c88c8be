/*
 * Shows a paged list of category goods in a RecyclerView and refills it whenever a
 * GoodsFilterEvent arrives. The filter fields hold the query state: refreshEvent writes them and
 * resets the page to 0, and getGoodsData reads them together with the view model's page counter.
 * Each response is sorted by page and result: page 0 replaces the list or shows an empty view, and
 * later pages append items or end load-more. The adapter's load-more listener advances the page
 * before fetching, and an item tap opens the goods detail screen.
 */
package com.dalvovan.fansheng.ui.home

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeCategoryGoodsAdapter
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.databinding.FraHomeCategoryGoodsVpBinding
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventTracker
import unnamed.GoodsFilterEvent
import unnamed.UserPrefs

class HomeCategoryVpFragment
    : BaseFragment<HomeSlidViewModel, FraHomeCategoryGoodsVpBinding>() {
    private lateinit var goodsAdapter: HomeCategoryGoodsAdapter

    //价格 - 最低
    private var lowest: String = ""
    //价格 - 最高
    private var highest: String = ""
    // 关注主播
    private var isFocus = false
    // 直播中
    private var isLive = false
    // 粉丝数
    private var fans: Long = 0
    // 标签Id
    private var tagId = 0

    // Taken from every refresh event, while the price, fan and anchor fields change only when the
    // event has isFilter set.
    private var labelIds = 0

    // Passed to loadHomeCategoryGoodsList beside the parameter map, not inside it, and replaced
    // only by filtering events.
    private var listPlatform = arrayListOf<String>()

    // 获取首页分类商品列表
    private fun getGoodsData() {
        // Only the first page shows the full-screen loading state, because later pages use the
        // adapter's load-more footer.
        if (mViewModel.getPage() == 0) {
            mBinding.statusView.showLoading()
        }
        // Before any filtering event arrives, the prices stay empty strings, both anchor flags are
        // false, fans is 0 and the platform list is empty.
        val map: MutableMap<String, Any?> = HashMap()
        map["pageNum"] = mViewModel.page
        map["tagId"] = tagId
        map["maxPrice"] = highest
        map["minPrice"] = lowest
        map["onlyLikeAnchor"] = isFocus
        map["onlyOnlineAnchor"] = isLive
        map["minFollowerCount"] = fans
        map["labelIds"] = labelIds
        map["tmpUserId"] = UserPrefs.getUserId(mContext, 0L)

        // A response counts as a success only when it is non-null with code 0; every other
        // response goes to the failure branch below.
        mViewModel.loadHomeCategoryGoodsList(map, listPlatform).observe(viewLifecycleOwner) {
            if (it != null && it.code == 0) {
                mBinding.statusView.showContent()
                val array = it.toArray(SentimentGoodsBean::class.java)
                if (array != null) {
                    // The page number is read again when the response arrives, so a refresh event
                    // that reset it to 0 in the meantime sends this data down the replace path.
                    if (mViewModel.getPage() == 0) {
                        if (array.size > 0) {
                            goodsAdapter.setList(array)
                        } else {
                            // The list is cleared with the empty result before the empty view is
                            // attached, so goods from an earlier filter don't stay on screen.
                            goodsAdapter.setNewInstance(array)
                            val emptyView = layoutInflater.inflate(R.layout.common_empty_home_layout, mBinding.goodsRecyclerView, false)
                            val mTvTipEmpty = emptyView.findViewById<TextView>(R.id.tv_tip_empty)
                            mTvTipEmpty.text = "暂无匹配的内容"
                            goodsAdapter.setEmptyView(emptyView)
                        }
                    } else {
                        if (array.size > 0) {
                            goodsAdapter.addData(array)
                            goodsAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            goodsAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                } else {
                    // A body that can't be turned into goods is treated as the end of the data,
                    // even on page 0.
                    goodsAdapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                if (mViewModel.getPage() == 0) {
                    // A failed first page switches the status view to its empty state, and tapping
                    // it runs getGoodsData again through the click set in initViews.
                    mBinding.statusView.showEmpty(Int.MAX_VALUE)
                } else {
                    // The failed page is stepped back so a footer retry requests it again.
                    mViewModel.setPage(mViewModel.getPage() - 1)
                    goodsAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun initRV() {
        mBinding.goodsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        goodsAdapter = HomeCategoryGoodsAdapter(null)
        mBinding.goodsRecyclerView.adapter = goodsAdapter
        goodsAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The page moves up before the request is sent. For example, after page 0 has
                // loaded, scrolling to the end requests page 1, and the tracking event records
                // "1".
                mViewModel.setPage(mViewModel.getPage() + 1)
                EventTracker.track(mContext, "", "", "首页分类商品滑动", mViewModel.getPage().toString(), "home_more")
                getGoodsData()
            }
        })
        goodsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each item in the adapter is expected to be a SentimentGoodsBean.
                val bean = adapter.getItem(position) as SentimentGoodsBean
                EventTracker.track(mContext, bean.id.toString(), "", "首页商品进详情", "", "tab_live_1")
                GoodsDetailMainActivity.start(
                    bean.id, bean.liveId,
                    bean.liveStatus, position, mUUID, mContext
                )
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fra_home_category_goods_vp

    override fun isImmersionBarEnabled(): Boolean = false

    override fun initViews(view: View?) {
        initRV()

        // The retry asks for whatever page the view model holds at that moment.
        mBinding.statusView.setEmptyClick {
            getGoodsData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: GoodsFilterEvent) {
        if (event.isRefresh) {
            // Resetting to 0 makes the next response replace the list instead of adding to it.
            mViewModel.setPage(0)
            labelIds = event.labelIds
            tagId = event.tagId
            // Scrolling only when the event asks for it keeps the current position for refreshes
            // that don't request a jump to the top.
            if (event.isScrollToTop) {
                mBinding.goodsRecyclerView.scrollToPosition(0)
            }
            if (event.isFilter) {
                //价格 - 最低
                lowest = event.lowest
                //价格 - 最高
                highest = event.highest
                // 粉丝数
                fans = event.fans
                // 关注主播
                isFocus = event.isFocus
                // 直播中
                isLive = event.isLive

                listPlatform = event.listPlatform as ArrayList<String>
            }
            getGoodsData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
