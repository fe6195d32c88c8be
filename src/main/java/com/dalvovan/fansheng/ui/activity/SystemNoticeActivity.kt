/*
 * Shows a paged list of system messages from MsgViewModel, with pull-to-refresh and load-more.
 * onCreate builds the list and its listeners, then shows a loading state and attaches the observer
 * to the view model's systemNotice2. A refresh sets the page to 0 and a load-more raises it by
 * one, and each then attaches the observer again. The observer puts page 0 in place of the list
 * and appends later pages, ends or fails paging on an empty result, and moves the page back by one
 * when a request fails.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.SystemNoticeAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.bean.msg.SystemMsgBean
import com.dalvovan.fansheng.databinding.ActivitySystemNoticeBinding
import com.dalvovan.fansheng.viewmodel.MsgViewModel
import unnamed.ListUtils
import unnamed.PriceFormatter

class SystemNoticeActivity : BaseActivity1<MsgViewModel, ActivitySystemNoticeBinding>() {

    /**
     * Set in initViews and used with !! from then on, so initViews must run before any observer
     * callback or load-more.
     */
    private var adapter: SystemNoticeAdapter? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SystemNoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_notice)
        PriceFormatter.setTransparentStatusBar(this)
        initViews()
        loadNotices()
    }

    private fun observeSystemMsgs() {
        // Only code 0 counts as success; a null response or any other code takes the failure
        // branch.
        viewModel.systemNotice2.observe(this) { response ->
            if (response != null && response.code == 0) {
                val bean = response.toBean(SystemMsgBean::class.java)
                // A parsed bean with an empty list is handled as if no bean came back.
                if (bean != null && bean.dataList!!.size > 0) {
                    // The first page replaces the list, later pages are appended
                    if (viewModel.page == 0) {
                        showContentView()
                        adapter!!.setNewInstance(ListUtils.copyOf(bean.dataList))
                        // With totalPage 1 the single page is complete, so paging is closed at
                        // once; with 3 pages load-more stays open and asks for page 1 next.
                        if (bean.totalPage == 1) adapter!!.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter!!.addData(bean.dataList)
                        adapter!!.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // An empty answer on an empty list shows the error view; on a list that has
                    // items it only marks the end of paging.
                    if (adapter!!.itemCount == 0) {
                        showError()
                        adapter!!.loadMoreModule.loadMoreFail()
                    } else {
                        adapter!!.loadMoreModule.loadMoreEnd()
                    }

                }
                // The refresh indicator is stopped as successful after any code-0 response, even
                // an empty one.
                bindingView.refreshChat.finishRefresh(true)
            } else {
                // A failed request keeps the page number of the last loaded page, so it is asked for again.
                if (viewModel.page > 0) viewModel.setPage(viewModel.page - 1)
                if (adapter!!.itemCount == 0) showError()
                adapter!!.loadMoreModule.loadMoreFail()
                bindingView.refreshChat.finishRefresh(false)
            }
        }
    }

    private fun loadNotices() {
        // The loading view stays until the first response switches it through showContentView or
        // showError.
        this.showLoading()
        observeSystemMsgs()
    }

    private fun initViews() {
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "系统小二", false)

        bindingView.refreshChat.setOnRefreshListener { reloadFirstPage() }

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SystemNoticeAdapter(null)
        bindingView.recyclerView.adapter = adapter
        // The page is raised before the request, which the failure branch of the observer undoes.
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            viewModel.setPage(viewModel.page + 1)
            observeSystemMsgs()
        }

    }

    private fun reloadFirstPage() {
        // Page 0 makes the observer put the new result in place of the current list.
        viewModel.setPage(0)
        observeSystemMsgs()
    }

}
