/*
 * Shows a ranked goods list filled by one of two view-model queries, chosen by curPosition: 0
 * loads a single hot-buy list, and any other value loads a paged hot-search list. A RankingEvent
 * resets the page to 0, stores the label, position and optional sales platform, then starts the
 * matching fetch. The empty-view click and the adapter's load-more listener call the same fetch
 * methods. The page counter lives in the view model and both fetches share it, so each fetch reads
 * it to choose between replacing rows and appending them.
 */
package com.dalvovan.fansheng.ui.ranking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.GoodsRankingAdapter
import com.dalvovan.fansheng.bean.GoodsRanking
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.databinding.FraHomeCategoryGoodsVpBinding
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.viewmodel.RankingViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventTracker
import unnamed.RankingEvent

/**
 * 热卖爆品或热搜爆品，请注意区分
 */
class GoodsRankingVpFragment : BaseFragment<RankingViewModel, FraHomeCategoryGoodsVpBinding>() {
    private var rankAdapter:GoodsRankingAdapter? = null
    /**
     * Passed to both queries and changed only by a refresh event.
     */
    private var labelFlag = 0
    private var salesPlatform = 0//销售平台
    /**
     * 0 selects the hot-buy list; any other value selects hot-search and turns on paging.
     */
    private var curPosition = 0

    private fun getHotBuyData() {
        // The loading state appears only on the first page, so a load-more request leaves the
        // shown rows in place.
        if(mViewModel.getPage()==0)  mBinding.statusView.showLoading()
        mViewModel.apply {
            getHotBuyGoods(labelFlag).observe(viewLifecycleOwner,  { bean ->
                if(bean==null || bean.code!=0){
                    // On a failed or non-zero result the empty view appears, and its click handler
                    // retries the same list.
                    mBinding.statusView.showEmpty(Int.MAX_VALUE)
                    return@observe
                }
                mBinding.statusView.showContent()
                bean.toArray(GoodsRanking::class.java)?.let {
                    // An empty hot-buy result clears the previous rows.
                    if(it.size>0){
                        rankAdapter?.setList(it)
                    }else{
                        rankAdapter?.setNewInstance(it)
                    }
                }
            })
        }
    }
    private fun getHotSearchData() {
        if(mViewModel.getPage()==0)  mBinding.statusView.showLoading()
        mViewModel.apply {
            getHotSearchGoods(labelFlag,salesPlatform).observe(viewLifecycleOwner,  { bean ->
                if(bean==null || bean.code!=0){
                    // A failure past the first page rolls the page back so the next load-more asks
                    // for the same page again: page 2 fails, the page returns to 1, and the next
                    // scroll requests 2.
                    if(mViewModel.getPage()>0){
                        mViewModel.setPage(mViewModel.getPage()-1)
                        rankAdapter!!.loadMoreModule.loadMoreFail()
                        return@observe
                    }
                    mBinding.statusView.showEmpty(Int.MAX_VALUE)
                    return@observe
                }
                mBinding.statusView.showContent()
                val list = bean.toArray(GoodsRanking::class.java)
                if(list!=null){
                    // Page 0 replaces the rows, and later pages are appended.
                    if(mViewModel.getPage()==0){
                        if(list.size>0){
                            rankAdapter?.setList(list)
                        }else{
                            rankAdapter?.setNewInstance(list)
                            // The empty view with its tip is set only when the first page comes
                            // back empty.
                            rankAdapter?.setEmptyView(layoutInflater.inflate(R.layout.common_empty_home_layout,mBinding.goodsRecyclerView,false).apply {
                                findViewById<TextView>(R.id.tv_tip_empty).text = "暂无匹配的数据"
                            })
                        }
                    }else{
                        if(list.size>0){
                            rankAdapter?.addData(list)
                            rankAdapter!!.loadMoreModule.loadMoreComplete()
                        }else{
                            // An empty later page marks the list as ended.
                            rankAdapter!!.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }else{
                    // A null list also ends load-more, even on page 0.
                    rankAdapter!!.loadMoreModule.loadMoreEnd(false)
                }
            })
        }
    }
    private fun initRV(){
        mBinding.goodsRecyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            // The adapter starts with no data until the first event triggers a fetch.
            rankAdapter = GoodsRankingAdapter(null)
            adapter = rankAdapter
        }
        rankAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GoodsRanking
            EventTracker.track(mContext,item.goodsId.toString(),"","爆品商品进详情","","tab_live_1")
            GoodsDetailMainActivity.start(item.goodsId,0,0,position,mUUID,mContext)
        }
        // Load-more pages only the hot-search list. The page is raised before the fetch, so the
        // request and the tracked value both use the new page.
        rankAdapter!!.loadMoreModule.setOnLoadMoreListener {
            if(curPosition==0){
                // The hot-buy list has no paging, so load-more ends at once and the page is left
                // unchanged.
                rankAdapter!!.loadMoreModule.loadMoreEnd(false)
                return@setOnLoadMoreListener
            }
            mViewModel.setPage(mViewModel.getPage()+1)
            EventTracker.track(mContext,"","","排行榜热搜上拉",mViewModel.getPage().toString(),"home_more")
            getHotSearchData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_home_category_goods_vp
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initViews(view: View?) {
        initRV()
        // Retry follows curPosition, so it reloads whichever list was last shown.
        mBinding.statusView.setEmptyClick {
            if(curPosition==0) getHotBuyData()
            else getHotSearchData()
        }
    }

    /**
     * Runs on the main thread, so the status view, scroll and adapter updates below happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RankingEvent){
        if(event.isRefresh()){
            mViewModel.setPage(0)
            labelFlag = event.labelFlag()
            curPosition = event.curPosition()
            if(event.shouldScrollToTop())  mBinding.goodsRecyclerView.scrollToPosition(0)
            // If the event carries no sales platform, the value from an earlier event is kept.
            if(event.hasSalesPlatform()) salesPlatform = event.salesPlatform()
            if(event.curPosition()==0) getHotBuyData()
            else getHotSearchData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
