/*
 * Lets the user pick one host from a four-column grid and, on confirm, closes the fragment and
 * posts a SelectHostEvent carrying that host. The unfiltered list is fetched page by page through
 * getOnSaleHosts, and the view model's pageNum is the shared paging cursor. A pageNum of 0 shows
 * the loading state and replaces the list, while higher values append through the adapter's
 * load-more module. A keyboard search resets pageNum and fills the grid with one unpaged result
 * set. Clearing the text resets pageNum and reloads the unfiltered list. The selection lives in
 * each item's selected flag plus curPosition and newFondHost.
 */
package com.dalvovan.fansheng.ui.remind

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.RemindAnchorAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.AnchorBean
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.FraAnchorRemindBinding
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.GoodiesLockViewModel

import kotlin.jvm.JvmStatic

import unnamed.EventTracker
import unnamed.KeyboardUtil
import unnamed.SelectHostEvent
import com.gyf.immersionbar.ImmersionBar

/**
 * A simple [Fragment] subclass.
 * Use the [RemindAnchorFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RemindAnchorFragment : BaseFragment<GoodiesLockViewModel, FraAnchorRemindBinding>(),
    View.OnClickListener {
    /**
     * Index of the last tapped item, with -1 meaning none yet. updateLeftPosition compares it with
     * newFondHost so that a repeat tap on the same item does nothing.
     */
    private var curPosition: Int = -1

    //上次选中的主播
    private var newFondHost: FondSetBean? = null
    private var anchorAdapter: RemindAnchorAdapter? = null
    private var etSearch: AppCompatEditText? = null
    /**
     * Filled from the "ANCHOR_ID" argument in initViews.
     */
    private var hostId: Int = 0

    companion object {

        @JvmStatic
        fun newInstance(hostId: Int): RemindAnchorFragment {
            val bundle = Bundle()
            bundle.putInt("ANCHOR_ID", hostId)
            val fragment = RemindAnchorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_anchor_remind
    }

    override fun initViews(view: View) {
        hostId = arguments!!.getInt("ANCHOR_ID")
        mBinding.fragment = this
        val customHead = mBinding.customHead
        customHead.leftIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                pop()
            }
        })
        etSearch = mBinding.editText
        val recyclerView = mBinding.anchorRecyclerView
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.addItemDecoration(GridSpaceItemDecoration2(25, true))
        // Starts with no data; the first items arrive from the getData call below.
        anchorAdapter = RemindAnchorAdapter(null)
        recyclerView.adapter = anchorAdapter
        // A tap on the empty state retries with whatever pageNum is current.
        mBinding.stateLayout.setEmptyClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                getData()
            }
        })
        getData()
        // pageNum is advanced before the fetch. getData undoes the step on failure, so the next
        // load-more asks for the same page again.
        anchorAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                mViewModel.apply {
                    pageNum += 1
                }
                getData()
            }
        })
        anchorAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                updateLeftPosition(position)
                // A full refresh is needed because both the old and the new selected items changed
                // their flags.
                anchorAdapter!!.notifyDataSetChanged()
            }
        })
        mBinding.tvManualAdd.setOnClickListener(this)
        mBinding.btnConfirm.setOnClickListener(this)
        mBinding.imageView.setOnClickListener(this)
        etSearch!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The query is trimmed of every char <= ' '. For example, "a " becomes "a", which
                // has length 1 and is rejected with a toast. Rejected input returns false and
                // leaves pageNum and the list untouched; only an accepted search returns true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val etSearchStr = etSearch!!.text.toString().trim { it <= ' ' }
                    KeyboardUtil.hideKeyboard(v)
                    if (TextUtils.isEmpty(etSearchStr)) {
                        ToastUtils.showShort("请输入搜索的内容")
                        return false
                    }
                    if (etSearchStr.length == 1) {
                        ToastUtils.showShort("为了精准搜索，请输入更多信息")
                        return false
                    }
                    EventTracker.track(mContext, "", "",
                        "开卖提醒搜索主播", etSearchStr, "search_content")
                    // Resetting pageNum makes getSearchData show the loading state.
                    mViewModel.apply {
                        pageNum = 0
                    }
                    getSearchData(etSearchStr)
                    return true
                }
                return false
            }
        })
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This fires whenever an edit leaves the field empty, such as backspacing the last
                // character. It also fires for the setText("") in onClick, which then calls
                // getData itself as well.
                if (s.length == 0) {
                    mViewModel.apply {
                        pageNum = 0
                    }
                    getData()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorFFFFFF)
            .statusBarDarkFont(true).init()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvManualAdd -> {
                RemindRecordActivity.start(mContext)
            }
            // This acts only when the text is non-blank after trimming; for blank text the click
            // does nothing.
            R.id.image_view -> {
                val searchStr = etSearch!!.text.toString()
                if (!TextUtils.isEmpty(searchStr.trim())) {
                    mViewModel.apply {
                        pageNum = 0
                    }
                    etSearch!!.setText("")
                    getData()
                }
            }
            R.id.btnConfirm -> {
                // The fragment is popped first. The event is posted only if an item was tapped;
                // otherwise confirm just closes.
                pop()
                newFondHost?.let {
                    postEvent(SelectHostEvent(it))
                }
            }
        }
    }

    /**
     * Shows the loading state only for the first page, then observes the LiveData from
     * getOnSaleHosts for the view's lifecycle.
     */
    private fun getData() {
        if (mViewModel.pageNum == 0) {
            mBinding.stateLayout.showLoading()
        }
        mViewModel.getOnSaleHosts().observe(viewLifecycleOwner, object : Observer<Response> {
            override fun onChanged(response: Response?) {
                // Code 0 counts as success. A first page with items replaces the list, and an
                // empty first page shows the empty state and ends load-more. A later page with
                // items is appended and load-more completes. An empty later page ends load-more:
                // for example, pageNum 2 returning no items calls loadMoreEnd(false).
                if (response != null && response.code == 0) {
                    mBinding.stateLayout.showContent()
                    val dataList = response.toArray(FondSetBean::class.java)
                    response.toArray(FondSetBean::class.java)
                    if (dataList != null) {
                        if (mViewModel.pageNum == 0) {
                            if (dataList.size > 0) {
                                anchorAdapter!!.setNewInstance(dataList)
                            } else {
                                mBinding.stateLayout.showEmpty(Int.MAX_VALUE - 1)
                                anchorAdapter!!.loadMoreModule.loadMoreEnd(false)
                            }
                        } else {
                            if (dataList.size > 0) {
                                anchorAdapter!!.addData(dataList)
                                anchorAdapter!!.loadMoreModule.loadMoreComplete()
                            } else {
                                anchorAdapter!!.loadMoreModule.loadMoreEnd(false)
                            }
                        }

                    } else {
                        // A null parse result marks load-more as failed. The empty state is shown
                        // only if the grid holds nothing.
                        if (anchorAdapter!!.itemCount == 0) {
                            mBinding.stateLayout.showEmpty(Int.MAX_VALUE - 1)
                            anchorAdapter!!.loadMoreModule.loadMoreFail()
                        } else {
                            anchorAdapter!!.loadMoreModule.loadMoreFail()
                        }
                    }
                } else {
                    // On page 0 a failed request shows the empty state. On later pages pageNum is
                    // decremented to undo the increment from onLoadMore, for example from 3 back
                    // to 2.
                    if (mViewModel.pageNum == 0) {
                        mBinding.stateLayout.showEmpty(Int.MAX_VALUE)
                    } else {
                        mViewModel.pageNum -= 1
                        anchorAdapter!!.loadMoreModule.loadMoreFail()
                    }
                    showToast("数据加载失败，请检查网络是否正常")
                }
            }
        }
        )
    }

    /**
     * 搜索获取主播
     */
    private fun getSearchData(searchStr: String) {
        if (mViewModel.pageNum == 0) {
            mBinding.stateLayout.showLoading()
        }
        // Search results are not paged: a single request fills the grid.
        mViewModel.searchNewHosts(searchStr)
            .observe(viewLifecycleOwner, object : Observer<Response> {
                override fun onChanged(response: Response?) {
                    if (response != null && response.code == 0) {
                        mBinding.stateLayout.showContent()
                        val result = response.toBean(AnchorBean::class.java) as AnchorBean?
                        if (result != null && result.dataList != null) {
                            val dataList: List<FondSetBean> = result.dataList!!
                            // A non-empty result replaces the list. loadMoreEnd stops the
                            // load-more listener from fetching further pages of unfiltered data on
                            // top of it.
                            if (dataList.size > 0) {
                                anchorAdapter!!.setList(result.dataList)
                                anchorAdapter!!.loadMoreModule.loadMoreEnd(false)
                                return
                            }
                        }
                        // A null or empty result clears the grid. A freshly inflated empty view
                        // with its own tip text is then shown inside the RecyclerView instead of
                        // the stateLayout empty state.
                        anchorAdapter!!.setList(result?.dataList)
                        val emptyViewHomeFeed: View = layoutInflater
                            .inflate(R.layout.common_empty_home_layout, mBinding.anchorRecyclerView, false)
                        val emptyTip = emptyViewHomeFeed
                            .findViewById<TextView>(R.id.tv_tip_empty)
                        emptyTip.text = "暂无搜索的内容"
                        anchorAdapter!!.setEmptyView(emptyViewHomeFeed)
                    } else {
                        // Failure shows the stateLayout empty state whatever pageNum is.
                        mBinding.stateLayout.showEmpty(Int.MAX_VALUE)
                        showToast("数据加载失败，请检查网络是否正常")
                    }
                }
            })
    }

    private fun updateLeftPosition(position: Int) {
        if (anchorAdapter == null) return
        // Returns early only when both the index and the object match. After a reload, the same
        // index may hold a new bean, which then gets selected again. For example, tapping item 2
        // twice returns on the second tap, unless the list was replaced in between.
        if (curPosition == position && anchorAdapter!!.data[position] === newFondHost) return
        curPosition = position
        // Walks the whole list, so exactly one item keeps selected = true, and newFondHost becomes
        // that item.
        for (i in 0 until anchorAdapter!!.data.size) {
            val fondSetBean: FondSetBean = anchorAdapter!!.data[i]
            if (position == i) {
                fondSetBean.selected = true
                newFondHost = fondSetBean
            } else {
                fondSetBean.selected = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
