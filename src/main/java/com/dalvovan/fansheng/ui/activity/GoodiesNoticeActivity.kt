/*
 * Shows a paged list of sale reminders and lets the user open a goods detail screen or jump out to
 * a sales platform. observeListData requests the page held in viewModel.page. On page 0 it
 * replaces the adapter list, and on later pages it appends, setting the adapter's load-more state
 * each time. initView must run before loadData, because the observer dereferences adapter with !!.
 * Tapping tvStart fetches a goods link, and jumpToPlatform turns its platform code and ids into an
 * app deep link with a web fallback.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.GoodiesLockAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.bean.msg.PremiereList
import com.dalvovan.fansheng.bean.msg.PremiereNoticeBean
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityGoodiesNoticeBinding
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.viewmodel.MsgViewModel
import kotlin.jvm.JvmStatic
import unnamed.EventTracker
import unnamed.PriceFormatter

class GoodiesNoticeActivity : BaseActivity1<MsgViewModel, ActivityGoodiesNoticeBinding>() {
    
    /**
     * Assigned in initView, and every later use asserts that it is non-null.
     */
    private var adapter: GoodiesLockAdapter? = null
    
    private fun observeListData() {
        // Each call registers another observer. The page requested is whatever viewModel.page
        // holds at that moment, so callers set page first.
        viewModel.getOnSaleNotice2().observe(this, Observer<Response?> { response: Response? ->
            if (response == null || response.code != 0) {
                // This undoes the increment made by the load-more listener, so the next retry asks
                // for the same page again. Page 0 is never decremented.
                if (viewModel.page > 0) viewModel.page = viewModel.page - 1
                // The error view is shown only when nothing has been loaded yet, so rows that are
                // already visible stay on screen after a failed later page.
                if (adapter!!.itemCount == 0) showError()
                adapter!!.loadMoreModule.loadMoreFail()
                return@Observer
            }
            showContentView()
            val bean = response.toBean(PremiereNoticeBean::class.java) as PremiereNoticeBean?
            if (bean != null && bean.dataList!!.size > 0) {
                if (viewModel.page == 0) {
                    adapter!!.setList(bean.dataList)
                    // Only the first page checks totalPage. With totalPage 3, pages 0, 1 and 2 are
                    // appended, and the request for page 3 comes back empty, which ends loading in
                    // the last else branch.
                    if (bean.totalPage == 1) {
                        adapter!!.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    adapter!!.addData(bean.dataList)
                    adapter!!.loadMoreModule.loadMoreComplete()
                }
            } else if (adapter!!.itemCount == 0) {
                showError()
                adapter!!.loadMoreModule.loadMoreFail()
            } else {
                adapter!!.loadMoreModule.loadMoreEnd(false)
            }
        })
    }
    
    private fun loadData() {
        showLoading()
        observeListData()
    }
    
    private fun initView() {
        PriceFormatter.setTransparentStatusBar(this)
        
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, getTitleBar(), "开售提醒", false)
        bindingView.lockRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = GoodiesLockAdapter(null)
        bindingView.lockRecyclerView.adapter = adapter
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            // The page is incremented before the request, and the failure branch of the observer
            // rolls it back.
            viewModel.page = viewModel.page + 1
            observeListData()
        }
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as PremiereList
            EventTracker.track(this, "", "", "", "", "sale_remind")
            // A liveStatus of 1 passes the item's liveInfoId and a liveStatus of 0 passes 0. Any
            // other status opens nothing, although the tracking event has already been sent.
            if (1 == item.liveStatus) {
                GoodsDetailMainActivity.startWithRandomUuid(item.goodsId, item.liveInfoId, item.liveStatus, this)
            } else if (item.liveStatus == 0) {
                GoodsDetailMainActivity.startWithRandomUuid(item.goodsId, 0, item.liveStatus, this)
            }
        }
        // tvStart must be registered here, or the child click listener below never fires for it.
        adapter!!.addChildClickViewIds(R.id.tvStart)
        adapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as PremiereList
            if (view.id == R.id.tvStart) {
                fetchGoodsLink(item.goodsId)
            }
        }
    }
    
    /**
     * The toast appears before the code is checked, so a livePlatform outside 1 to 4 shows only
     * the toast.
     */
    private fun jumpToPlatform(livePlatform: Int, detailUrl: String?, salesPlatformId: String?, jdId: String?) {
        Toast.makeText(this, "我们正在努力跳转", Toast.LENGTH_SHORT).show()
        if (1 == livePlatform) { //淘宝
            if (!TextUtils.isEmpty(detailUrl)) {
                PriceFormatter.openAppOrWeb(this, if (!detailUrl!!.contains("http") && !detailUrl.contains("https")) "https:$detailUrl" else detailUrl, "https://item.taobao.com/item.htm?id=$jdId&ns=1&abbucket=1#detail", "com.taobao.taobao")
            }
        } else if (2 == livePlatform) { //抖音
            // Code 2 inserts salesPlatformId into an already percent-encoded URL parameter and
            // passes no web fallback.
            PriceFormatter.openApp(this, "snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D$salesPlatformId&from=webview&refer=web", "com.ss.android.ugc.aweme")
        } else if (3 == livePlatform) {  //快手
            // An empty detailUrl is sent as "", and the web fallback is built from jdId.
            PriceFormatter.openAppOrWeb(this, if (!TextUtils.isEmpty(detailUrl)) detailUrl + "" else "", "https://app.kwaixiaodian.com/merchant/shop/detail?id=$jdId&hyId=kwaishop&layoutType=4", "com.smile.gifmaker")
        } else if (4 == livePlatform) { //京东
            val url = if (!TextUtils.isEmpty(detailUrl)) {
                // %s inserts detailUrl into the JSON parameter text without escaping. The else
                // branch builds the link from jdId as skuId instead.
                String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}", detailUrl)
            } else {
                "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22$jdId%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
            }
            PriceFormatter.openAppOrWeb(this, url, "https://item.m.jd.com/product/$jdId.html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL", "com.jingdong.app.mall")
        }
    }
    
    private fun fetchGoodsLink(goodsId: Int) {
        // A null response, a non-zero code or a null bean is dropped silently, so tapping gives no
        // feedback beyond nothing happening.
        viewModel.loadGoodsLink(goodsId).observe(this, Observer<Response?> { response: Response? ->
            if (response == null) {
                return@Observer
            }
            if (response.code != 0) {
                return@Observer
            }
            val bean = response.toBean(GoodsLinkBean::class.java) as GoodsLinkBean?
            if (bean != null) {
                // extId is passed in as jdId, which the code 1, 3 and 4 branches use in their
                // fallback or skuId URLs.
                jumpToPlatform(bean.salesPlatform, bean.detailUrl, bean.salesPlatformId, bean.extId)
            }
        })
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goodies_notice)
        initView()
        // initView creates the adapter before loadData's observer dereferences it.
        loadData()
    }
    
    companion object {
        
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, GoodiesNoticeActivity::class.java))
        }
    }
}
