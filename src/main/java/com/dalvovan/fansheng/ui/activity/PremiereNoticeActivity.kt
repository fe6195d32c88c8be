/*
 * Shows the user's live-start notices as a paged list, and a tap on a notice opens that anchor's
 * live room. The page number lives in viewModel.page. The load-more listener raises it before
 * fetching, and a failed later page lowers it again. Page 0 replaces the list, while later pages
 * append to it. Each fetch subscribes a new observer to the LiveData that getMsgPremiereNotice2
 * returns.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.PremiereNoticeAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.bean.msg.PremiereList
import com.dalvovan.fansheng.bean.msg.PremiereNoticeBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityPremiereNoticeBinding
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.viewmodel.MsgViewModel
import kotlin.jvm.JvmStatic
import unnamed.EventTracker
import unnamed.PriceFormatter

/**
 *    desc   :  开播通知
 */
class PremiereNoticeActivity:BaseActivity1<MsgViewModel,ActivityPremiereNoticeBinding>(){

    companion object{

        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,PremiereNoticeActivity::class.java))
        }
    }
    private var liveUrl: String? = null

    private lateinit var adapter: PremiereNoticeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premiere_notice)

        // LiveData delivers only once the activity is started, so initViews has already assigned
        // adapter when the first response is handled.
        showLoadingAndLoad()
        initViews()
    }

    /**
     * Refresh fetches again with whatever viewModel.page holds; it does not reset it to 0.
     */
    override fun onRefresh() {
        loadNotices()
    }

    private fun showLoadingAndLoad() {
        showLoading()
        loadNotices()
    }

    private fun loadNotices() {
        viewModel.getMsgPremiereNotice2().observe(this, object :Observer<Response>{
            override fun onChanged(response: Response?) {
                // A null response or a non-zero code leaves the first page's view as it was; on a
                // later page the load-more fails and the page steps back.
                if (response != null && response.code == 0){
                    showContentView()
                    val bean = response.toBean(PremiereNoticeBean::class.java)
                    if (bean != null && !bean.dataList.isNullOrEmpty()){
                        // On page 0 with totalPage 1 the list is set and load-more ends at once;
                        // with totalPage 3 it stays open for the listener to request page 1.
                        if (viewModel.page == 0) {
                            // 第一页
                            adapter.setList(bean.dataList)
                            if (bean.totalPage == 1) {
                                // 最后一页
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                        } else {
                            adapter.addData(bean.dataList!!)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        // A missing or empty data list shows the error view only when nothing is
                        // listed yet; otherwise it is taken to mean there are no more pages.
                        if (adapter.itemCount == 0) {
                            showError()
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            // 下一页没有数据
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                } else if (viewModel.page > 0) {
                    // Stepping back lets the next load-more request the same page again.
                    viewModel.page--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    private fun initViews() {
        PriceFormatter.setTransparentStatusBar(this) // 沉浸式状态栏
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this,titleBar,"开播通知",false)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PremiereNoticeAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            //上拉加载
            viewModel.page++
            loadNotices()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PremiereList
            // liveUrl is kept, but only anchorId is passed to the detail screen.
            liveUrl = item.liveUrl
            // Records a "live_room" event with empty strings for the other fields.
            EventTracker.track(this,"","","","","live_room")
            LiveDetailsActivity.launch(this@PremiereNoticeActivity, item.anchorId)
        }

    }
}
