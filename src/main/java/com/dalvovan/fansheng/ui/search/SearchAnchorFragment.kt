/*
 * Shows the anchors that match one search query in a paged list, and lets the user open an
 * anchor's live detail page or follow and unfollow them. initViews builds the adapter and its
 * click and load-more listeners, then calls requestHostInfo for the first page. Each load-more
 * raises mViewModel.page before calling requestHostInfo again, and the callback reads that same
 * value to replace the list, append to it, or step the page back after a failure. Follow changes,
 * from the follow button or from a FollowEvent on the bus, are written into the row's SearchHost
 * and redrawn with notifyItemChanged.
 */
package com.dalvovan.fansheng.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.SearchAnchorAdapter
import com.dalvovan.fansheng.bean.search.SearchHost
import com.dalvovan.fansheng.bean.search.SearchHostNewBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.FragSearchAnchorBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.viewmodel.SearchViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FollowEvent
import unnamed.UserPrefs
import unnamed.EventTracker

/**
 * 搜索主播列表
 */
class SearchAnchorFragment() : BaseFragment<SearchViewModel, FragSearchAnchorBinding>() {
    // The search lives in the arguments, so a page that the system recreates runs it again.
    constructor(contentStr: String, requestId: String) : this() {
        arguments = Bundle().apply { putString("contentStr", contentStr); putString("requestId", requestId) }
    }
    /**
     * Both getters read arguments on every access and throw if the page was made with the
     * no-argument constructor and no arguments were set.
     */
    private val contentStr: String get() = arguments!!.getString("contentStr")!!
    private val requestId: String get() = arguments!!.getString("requestId")!!
    /**
     * Null until initViews runs; callbacks reach it through ?., except the null-list branch of
     * requestHostInfo, which uses !!.
     */
    private var anchorAdapter: SearchAnchorAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.frag_search_anchor
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initViews(viewBinding: View?) {
        // Exposes this page to the data-binding layout as its fragment variable.
        mBinding.fragment = this
        val recyclerView = mBinding.anchorRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        anchorAdapter = SearchAnchorAdapter(null)
        recyclerView.adapter = anchorAdapter
        // Registering llFocusBG routes taps on it to the child-click listener below.
        anchorAdapter?.addChildClickViewIds(R.id.llFocusBG)
        anchorAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val searchHost = adapter.getItem(position) as SearchHost
            // An empty stored token means the user is not logged in, so the tap is tracked as a
            // login prompt and the login screen opens without a follow request being sent.
            if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                EventTracker.track(
                    mContext,
                    "",
                    searchHost.id.toString() + "",
                    "搜索主播点关注",
                    "",
                    "pull_up_login"
                )
                OneKeyLoginActivity.startOneKeyLogin(mContext)
            } else {
                EventTracker.track(
                    mContext,
                    "",
                    searchHost.id.toString() + "",
                    "搜索主播关注",
                    "",
                    "focus"
                )
                // Each tap attaches a new observer tied to viewLifecycleOwner. On code 0 the
                // returned HomeMsg.isFollow sets the new state, so the same call serves to follow
                // and to unfollow: true stores 1 and shows a follow toast, false stores 0 and
                // shows a cancel toast.
                mViewModel.requestFocus(searchHost.id)
                    .observe(viewLifecycleOwner, object :
                        Observer<Response?> {
                        override fun onChanged(response: Response?) {
                            if (response != null) {
                                if (response.code == 0) {
                                    val hostMsg = response.toBean(HomeMsg::class.java
                                    ) as HomeMsg
                                    if (hostMsg.isFollow) {
                                        showToast("关注成功")
                                        searchHost.isFollow = 1
                                    } else {
                                        showToast("取消成功")
                                        searchHost.isFollow = 0
                                    }
                                    // Redraws only the row at the position captured when the tap
                                    // happened.
                                    anchorAdapter?.notifyItemChanged(position)
                                }
                            }
                        }
                    })
            }
        }
        anchorAdapter?.setOnItemClickListener { adapter, view, position ->
            val searchHost = adapter.getItem(position) as SearchHost
            EventTracker.track(mContext, "",  searchHost.id.toString()
                    + "", "搜索主播", "", "tab_streamer_1")
            LiveDetailsActivity.launchWithPosition(mContext, searchHost.id, position)
        }
        // Raising page first is what makes the callback treat the reply as a later page and append
        // it.
        anchorAdapter?.loadMoreModule?.setOnLoadMoreListener { // 加载更多
            mViewModel.page = mViewModel.page + 1
            requestHostInfo()
        }
        requestHostInfo()
    }

    private fun requestHostInfo() {
        // Only the first page shows the full-screen loading state; later pages rely on the list's
        // load-more footer.
        if (mViewModel.page == 0) {
            mBinding.statusView.showLoading()
        }
        mViewModel.fetchSearchHostNew(contentStr).observe(viewLifecycleOwner, object :
            Observer<Response?> {
            override fun onChanged(response: Response?) {
                if (response != null && response.code == 0) {
                    mBinding.statusView.showContent()
                    val bean = response.toBean(
                        SearchHostNewBean::class.java
                    ) as SearchHostNewBean?
                    if (bean == null || bean.dataList == null) {
                        // A reply without a list ends paging and leaves existing rows untouched;
                        // the status view has already switched to content.
                        anchorAdapter!!.loadMoreModule.loadMoreEnd(false)
                        return
                    }
                    // Page 0 replaces the whole list, and an empty first page clears it and shows
                    // an empty view with a fixed tip.
                    if (mViewModel.page == 0) {
                        if (bean.dataList!!.size > 0) {
                            anchorAdapter?.setList(bean.dataList)
                        } else {
                            anchorAdapter?.setList(null)
                            val emptyView: View = layoutInflater.inflate(
                                R.layout.common_empty_home_layout,
                                mBinding.anchorRecyclerView, false
                            )
                            val textView = emptyView.findViewById<TextView>(R.id.tv_tip_empty)
                            textView.text = "暂无匹配的数据"
                            anchorAdapter?.setEmptyView(emptyView)
                        }
                    } else {
                        // Later pages append and reopen the footer for the next load. An empty
                        // page marks the end, so page 2 with zero rows, for example, stops further
                        // loading.
                        if (bean.dataList!!.size > 0) {
                            anchorAdapter?.addData(bean.dataList!!)
                            anchorAdapter?.loadMoreModule?.loadMoreComplete()
                        } else {
                            anchorAdapter?.loadMoreModule?.loadMoreEnd(false)
                        }
                    }
                } else {
                    // On a null response or a non-zero code for a later page, the page is stepped
                    // back and the footer reports failure so it can be retried. For the first
                    // page the status view switches to its empty state. The footer reports failure
                    // only when the adapter holds no rows; otherwise paging ends.
                    if (mViewModel.page > 0) {
                        mViewModel.page = mViewModel.page - 1
                        anchorAdapter?.loadMoreModule?.loadMoreFail()
                        return
                    }
                    mBinding.statusView.showEmpty(Int.MAX_VALUE)
                    if (anchorAdapter != null && anchorAdapter!!.itemCount == 0) {
                        anchorAdapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        anchorAdapter?.loadMoreModule?.loadMoreEnd(false)
                    }
                }
            }
        })
    }

    /**
     * Runs on the main thread for each FollowEvent, copies event.follow into the row at
     * event.position and redraws it, so that position must index this adapter's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goodStatusChangeEvent(event: FollowEvent) {
        if (anchorAdapter != null) {
            val searchHost = anchorAdapter?.getItem(event.position) as SearchHost?
            searchHost?.isFollow = event.follow
        }
        anchorAdapter?.notifyItemChanged(event.position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
