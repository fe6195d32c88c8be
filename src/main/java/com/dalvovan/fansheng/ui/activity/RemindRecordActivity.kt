/*
 * Lists the user's lock-goods remind records. Each row has a delete action and a buy button, and
 * the title bar has a clear-all action. loadRecords fills both the records field and
 * LockGoodsRecordAdapter from GoodiesLockViewModel. deleteRecordRequest uses that field to post a
 * RecordListEvent of the removed rows before it reloads. The buy path runs fetchGoodsLink to load
 * a GoodsLinkBean, then jumpToPlatform picks an app link and a fallback by salesPlatform and hands
 * them to PriceFormatter.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.LockGoodsRecordAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityRemindRecordBinding
import com.dalvovan.fansheng.view.CommonTitleBar
import com.dalvovan.fansheng.viewmodel.GoodiesLockViewModel
import unnamed.EventTracker
import unnamed.PriceFormatter
import unnamed.RecordListEvent

class RemindRecordActivity : BaseActivity1<GoodiesLockViewModel, ActivityRemindRecordBinding>() {
    /**
     * Built in setupRecyclerView before the first load; the callbacks dereference it with !!.
     */
    private var adapter: LockGoodsRecordAdapter? = null
    /**
     * The list from the last successful load. It is null until then, and deleteRecordRequest reads
     * it to work out which rows were removed.
     */
    private var records: MutableList<LockGoodsRecord>? = null
    /**
     * An id of 0 is the clear-all case, sent from the title bar's right text.
     */
    private fun deleteRecordRequest(lockGoodsId: Int) {
        viewModel.deleteLockGoodsRecord(lockGoodsId).observe(this, Observer { rsp: Response? ->
            if (rsp != null && rsp.code == 0) {
                Toast.makeText(this@RemindRecordActivity, "删除成功", Toast.LENGTH_SHORT).show()
                // With no loaded rows, no event is posted, but the list is still reloaded.
                if (records != null && records!!.size > 0) {
                    // records still holds the list from the last load, including the deleted row,
                    // because loadRecords below replaces it only when its response arrives. Only the
                    // deleted row is posted, and 0 posts every row.
                    val removed = if (lockGoodsId == 0) records!!
                    else records!!.filterTo(mutableListOf<LockGoodsRecord>()) { it.id == lockGoodsId }
                    postEvent(RecordListEvent(removed))
                }
                loadRecords()
            }
        })
    }

    private fun loadRecords() {
        // On success, the loaded list replaces both the field and the adapter contents; any other
        // response shows the error state.
        viewModel.lockGoodsRecords.observe(this, Observer { rsp: Response? ->
            if (rsp != null && rsp.code == 0) {
                showContentView()
                records = rsp.toArray(LockGoodsRecord::class.java)
                records?.let {
                    // An empty list shows the empty view instead of touching the adapter, so rows
                    // from an earlier load are left in it.
                    if (it.isNotEmpty()) adapter!!.setNewInstance(it)
                    else showEmptyView("暂无更多的商品")
                }

            } else {
                showError()
            }
        })
    }

    private fun setupTitleBar() {
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "提醒记录", false, "清空")
    }

    private fun setupRecyclerView() {
        setupTitleBar()
        val recordRecyclerView = bindingView.recordRecyclerView
        recordRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LockGoodsRecordAdapter(this)
        // The footer is added before the adapter is attached, so it is laid out below the rows
        // from the first pass.
        val footerView: View = layoutInflater.inflate(R.layout.remind_record_footer_view_layout, recordRecyclerView, false)
        adapter!!.addFooterView(footerView)
        recordRecyclerView.adapter = adapter
        // Both ids must be registered here, or the child click listener never fires for them.
        adapter!!.addChildClickViewIds(R.id.btnLl, R.id.deleteImg)
        adapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val recordBean = adapter.getItem(position) as LockGoodsRecord
            when (view.id) {
                R.id.deleteImg -> {
                    deleteRecordRequest(recordBean.id)
                }
                // The buy button does nothing for rows whose hit flag is false.
                R.id.btnLl -> if (recordBean.hit) {
                    fetchGoodsLink(recordBean.goodsId)
                }
            }
        }
        titleBar.setOnRightTextClickListener(object : CommonTitleBar.OnRightTextClickListener {
            override fun onRightTextClick(rightTextView: View) {
                deleteRecordRequest(0)
            }
        })
    }

    private //跳转到外部平台
    fun jumpToPlatform(goodsLink: GoodsLinkBean) {
        // The toast and the tracking call happen for every platform value, including values
        // outside 1 to 4, which open nothing.
        Toast.makeText(this, "我们正在努力跳转", Toast.LENGTH_SHORT).show()
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        EventTracker.track(this, goodsLink.goodsId.toString(), "", "提醒记录购买", "", "buy")
        if (1 == goodsLink.salesPlatform) {
            // Platform 1 needs a detail URL; without one, nothing is opened.
            if (!TextUtils.isEmpty(goodsLink.detailUrl)) {
                var taobaoUrl: String? = null
                taobaoUrl = if (!goodsLink.detailUrl!!.contains("http")) {
                    if (!goodsLink.detailUrl!!.contains("https")) {
                        "https:" + goodsLink.detailUrl
                    } else {
                        goodsLink.detailUrl!!
                    }
                } else {
                    goodsLink.detailUrl!!
                }
                // The third argument is a web address built from extId, passed as the fallback
                // alongside the app link and package name.
                PriceFormatter.openAppOrWeb(this, taobaoUrl, "https://item.taobao.com/item.htm?id=" + goodsLink.extId + "&ns=1&abbucket=1#detail", "com.taobao.taobao")
            }
        } else if (2 == goodsLink.salesPlatform) {
            val douyinUrl = "snssdk1128://webview?url=" + "https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D" + goodsLink.salesPlatformId + "&from=webview&refer=web"
            // Platform 2 goes through openApp with only an app link and a package, with no web
            // address passed as a fallback.
            PriceFormatter.openApp(this, douyinUrl, "com.ss.android.ugc.aweme")
        } else if (3 == goodsLink.salesPlatform) {
            // For platform 3, the detail URL is passed as the first argument, or an empty string
            // when it is missing.
            val shareText = if (!TextUtils.isEmpty(goodsLink.detailUrl)) goodsLink.detailUrl + "" else ""
            val kuaishouUrl = "https://app.kwaixiaodian.com/merchant/shop/detail?id=" + goodsLink.extId + "&hyId=kwaishop&layoutType=4"
            PriceFormatter.openAppOrWeb(this, shareText, kuaishouUrl, "com.smile.gifmaker")
        } else if (4 == goodsLink.salesPlatform) {
            var jdUrl: String? = null
            // Platform 4 builds its app link from the detail URL when one is present, and
            // otherwise from extId.
            jdUrl = if (!TextUtils.isEmpty(goodsLink.detailUrl)) {
                java.lang.String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}", goodsLink.detailUrl)
            } else {
                "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + goodsLink.extId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
            }
            // The web address built from extId is used whichever app link was chosen above.
            val jdShareUrl = "https://item.m.jd.com/product/" + goodsLink.extId + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp" +
                    "&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL"
            PriceFormatter.openAppOrWeb(this, jdUrl, jdShareUrl, "com.jingdong.app.mall")
        }
    }

    private //获取去往外部的连接
    fun fetchGoodsLink(goodsId: Int) {
        // Only a code-0 response that parses into a GoodsLinkBean leads to a jump; anything else
        // is dropped without feedback.
        viewModel.loadGoodsLink(goodsId).observe(this, Observer { rsp: Response? ->
            if (rsp != null && rsp.code == 0) {
                val link = rsp.toBean(GoodsLinkBean::class.java)
                if (link != null) {
                    jumpToPlatform(link)
                }
            }
        })
    }

    private fun openGoodsPage(goodsId: Int) {
        // Chooses the detail screen by liveStatus: 1 opens the live detail with liveInfoId, 0
        // opens the plain goods detail, and other values open nothing.
        viewModel.getOnSaleState(goodsId).observe(this, Observer { rsp: Response? ->
            if (rsp != null && rsp.code == 0) {
                val homeMsg = rsp.toBean(HomeMsg::class.java)
                if (homeMsg != null) {
                    if (1 == homeMsg.liveStatus) {
                        GoodsDetailsActivity.launch(this, homeMsg.liveInfoId, homeMsg.goodsId)
                    } else if (homeMsg.liveStatus == 0) {
                        GoodiesDetailActivity.startWithId(this, homeMsg.goodsId)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remind_record)
        showLoading()
        // The adapter and title bar listener are set up before the first load so that its callback
        // has an adapter to fill.
        setupRecyclerView()
        loadRecords()
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RemindRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Reloading reuses the same path as the first load, including the empty and error views.
     */
    override fun onRefresh() {
        loadRecords()
    }
}
