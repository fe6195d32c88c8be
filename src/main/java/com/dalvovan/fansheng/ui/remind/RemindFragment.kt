/*
 * Shows a horizontal strip of hosts above a paged list of goods for the selected host, and lets
 * the user create, cancel or follow a reminder on each good. requestHostList fills the strip,
 * takes hostId from its first entry and then calls getHostAllGoodsRequest, which builds its query
 * from the shared fields hostId, searchStr, mSearchOpen and mViewModel.page. A host tap, a
 * refresh, a search, clearing the search and a host event from the bus each set page to 0 before
 * reloading, while load-more raises it by one, so the page value decides whether results replace
 * or extend the list. Actions that need an account first check the stored login id and open the
 * login screen when it is empty.
 */
package com.dalvovan.fansheng.ui.remind

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallavel.rvhelper.adapter.BaseDBAdapter
import com.rallavel.rvhelper.interfaces.OnItemClickListener
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.RemindGoodsAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord
import com.dalvovan.fansheng.databinding.FraRemindBinding
import com.dalvovan.fansheng.databinding.ItemDbRemindLiveBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.viewmodel.GoodiesLockViewModel
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fra_remind.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventTracker
import unnamed.ItemDecorations
import unnamed.PriceFormatter
import unnamed.SelectHostEvent
import unnamed.UserPrefs
import com.gyf.immersionbar.ImmersionBar

/**
 * Taps on the host strip arrive through onItemClick, because this fragment is passed to mAdapter
 * as its click listener.
 */
class RemindFragment : BaseFragment<GoodiesLockViewModel, FraRemindBinding>(), OnItemClickListener<FondSetBean> {

    /**
     * Lazy, so the adapter is built on first use with this fragment as listener and the host row
     * layout.
     */
    private val mAdapter by lazy { BaseDBAdapter<FondSetBean>(this, R.layout.item_db_remind_live) }
    /**
     * Assigned in initRv and null until then, which is why it is always reached through safe
     * calls.
     */
    private var mGoodsAdapter: RemindGoodsAdapter? = null

    /**
     * Backing list for mAdapter. requestHostList appends to it, and insertTitle may add one entry
     * at index 0.
     */
    private val mHostList = arrayListOf<FondSetBean>()

    /**
     * Index of the highlighted host. The row decorator reads it on every bind.
     */
    private var curPosition = 0 //默认选中第一项
    /**
     * Sent as anchorId while no search is open. It is set from the first loaded host, a tapped
     * host or a host delivered by the event.
     */
    private var hostId = 0

    /**
     * While true, the goods query leaves out anchorId, so results are not limited to one host.
     */
    private var mSearchOpen = false
    /**
     * Trimmed search text. It is sent as keyword on every goods request and is empty when no
     * search is active.
     */
    private var searchStr: String = ""
    //受否插入标签 只有一次
    private var isInsert = false

    private var detailUrl = 0

    companion object {
        @JvmStatic
        fun newInstance(): RemindFragment {
            return RemindFragment().apply {
                arguments = Bundle().apply { }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_remind
    }

    /**
     * Sets a white status bar with dark icons for this screen.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorFFFFFF)
                .statusBarDarkFont(true)
                .init()
    }

    /**
     * Empty-view taps and pull-to-refresh both restart at page 0. When the host strip has no
     * items, the host list is loaded again, since goods need a hostId; otherwise only the goods
     * reload.
     */
    override fun initViews(view: View?) {
        mBinding.remindFragment = this

        status_view.setEmptyClick {
            mViewModel.page=0
            requestHostList()
        }
        goods_status_view.setEmptyClick {
            mViewModel.page=0
            if (mAdapter.itemCount <= 0) {
                requestHostList()
            }else{
                getHostAllGoodsRequest()
            }
        }
        swipeLayout.setOnRefreshListener {
            mViewModel.page=0
            if (mAdapter.itemCount <= 0) {
                requestHostList()
            }else{
                getHostAllGoodsRequest()
            }
        }

        // initRv runs before the first request, so the adapters and listeners exist when results
        // arrive.
        initRv()
        initSearchEt()
        requestHostList()
    }

    /**
     * Runs on the main thread because it updates the adapter and the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun saleRemindSelectEvent(event: SelectHostEvent?) {
        event?.let {
            it.selectedHost()?.let {
                insertTitle(it)
            }
        }
    }

    /**
     * Only the first event inserts a new entry at index 0. Later events overwrite the id and
     * nickname of that entry in place, so at most one extra host is ever added. Either way, index
     * 0 becomes selected and its goods load from page 0.
     */
    private fun insertTitle(fondSetBean: FondSetBean) {
        if (!isInsert) {
            isInsert = true
            mHostList.add(0, fondSetBean)
            curPosition = 0
            mAdapter.setData(mHostList)
        } else {
            mAdapter.getItem(0).id = fondSetBean.id
            mAdapter.getItem(0).nickname = fondSetBean.nickname
            curPosition = 0
            mAdapter.notifyDataSetChanged()
            live_hsv.smoothScrollToPosition(curPosition)
        }
        hostId = fondSetBean.id
        mViewModel.page=0
        getHostAllGoodsRequest()
    }

    private fun initRv() {
        live_hsv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        live_hsv.overScrollMode = View.OVER_SCROLL_NEVER
        live_hsv.isFocusable = false
        live_hsv.isFocusableInTouchMode = false

        remind_rv.layoutManager = LinearLayoutManager(mContext)
        remind_rv.overScrollMode = View.OVER_SCROLL_NEVER
        remind_rv.isFocusable = false
        remind_rv.isFocusableInTouchMode = false
        remind_rv.addItemDecoration(ItemDecorations.createDivider(mContext, false))

        // Each bind passes curPosition to the row binding so the row can show whether it is the
        // selected one. That is why a change of selection calls notifyDataSetChanged on the whole
        // strip.
        mAdapter.setDecorator { holder, position, _ ->
            if (holder.binding is ItemDbRemindLiveBinding) {
                holder.binding?.let {
                    (it as ItemDbRemindLiveBinding).currentId = curPosition
                    var item = mAdapter.getItem(position)
                    (it as ItemDbRemindLiveBinding).itemCl.text = if (item.nickname!!.length > 7) {
                        item.nickname?.substring(0, 7) + "..."
                    } else {
                        item.nickname
                    }
                }
            }
        }

        mGoodsAdapter = RemindGoodsAdapter(mContext)
        mGoodsAdapter?.addChildClickViewIds(R.id.btnAllLl)
        // The button in each goods row picks one of four actions from the login state and the
        // item's fields.
        mGoodsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var item=adapter.getItem(position)
            item as LockGoodsRecord
            when (item) {
                is LockGoodsRecord -> {
                    when (view.id) {
                        R.id.btnAllLl -> {
                            // Without a stored login id, the login screen opens and the tap is
                            // tracked with the goods id; nothing else happens.
                            if (TextUtils.isEmpty(UserPrefs.getLoginId(mContext, ""))) {//未登录
                                OneKeyLoginActivity.startOneKeyLogin(mContext)
                                EventTracker.track(mContext, item.goodsId.toString(), "", "首页开卖提醒商品", "", "pull_up_login")
                            } else {
                                // A positive lockGoodsId means a reminder already exists for this
                                // good.
                                if (item.lockGoodsId != null && item.lockGoodsId!! > 0) {
                                    // When hit is false, the existing reminder is cancelled; when
                                    // it is true, the buy link is fetched instead.
                                    if (!item.hit) {
                                        mViewModel.deleteLockGoodsRecord(item.lockGoodsId!!).observe(this, Observer {
                                            it?.let {
                                                if (it.code == 0) {
                                                    showToast("取消开卖提醒成功")
                                                    // On success the row's lockGoodsId is cleared, so
                                                    // the next tap on it creates a reminder again.
                                                    var itemLockGood = mGoodsAdapter?.getItem(position)
                                                    itemLockGood?.lockGoodsId = null
                                                    mGoodsAdapter?.notifyItemChanged(position)
                                                }
                                            }
                                        })
                                    } else {
                                        requestLink(item.goodsId)
                                    }
                                } else {
                                    // No reminder exists yet, so one is created from the goods id,
                                    // title and livePreDetailId.
                                    createOnSaleRemind(position, item.id, item.title!!, item.livePreDetailId)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

        }

        mGoodsAdapter?.setOnItemClickListener { adapter, _, position ->
            var item = adapter.getItem(position)
            item as LockGoodsRecord
            // Only rows with a positive id open the detail screen.
            if (item.id > 0) {
                GoodsDetailMainActivity.startWithRandomUuid(item.id, item.liveInfoId, item.liveStatus, mContext)
            }
        }

        // Load-more advances the page before requesting. The failure branch in
        // getHostAllGoodsRequest steps it back.
        mGoodsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mViewModel.page++
            getHostAllGoodsRequest()
        }

        live_hsv.adapter = mAdapter
        remind_rv.adapter = mGoodsAdapter
    }

    private fun initSearchEt() {
        // Only the search action key is handled. Other actions return false and are left to the
        // system.
        etSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EventTracker.track(mContext, "", "开卖提醒搜索", "", "", "search")
                searchStr = etSearch?.text.toString().trim()
                PriceFormatter.hideKeyboard(v)
                // Empty or single-character queries show a toast and start no request, so a search
                // needs at least two characters after trimming.
                if (TextUtils.isEmpty(searchStr)) {
                    showToast("请输入搜索的内容")
                    return@setOnEditorActionListener false
                }
                if (searchStr.length == 1) {
                    showToast("为了精准搜索，请输入更多信息")
                    return@setOnEditorActionListener false
                }
                // Hiding the host strip and setting mSearchOpen makes the request search across
                // all hosts, starting from page 0.
                live_ll.visibility = View.GONE
                mSearchOpen = true
                mViewModel.page=0
                getHostAllGoodsRequest()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Clearing the field ends the search: the clear icon hides, the host strip returns,
            // and goods for hostId reload from page 0 with an empty keyword. Any non-empty text
            // only shows the clear icon.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mBinding.imgX.visibility = View.VISIBLE
                } else {
                    mBinding.imgX.visibility = View.GONE

                    mSearchOpen = false
                    mViewModel.page=0
                    searchStr = ""
                    live_ll.visibility = View.VISIBLE
                    getHostAllGoodsRequest()
                }
            }
        })
        // The click acts only while the icon is visible. Setting the text to empty also reaches
        // onTextChanged above with empty text.
        mBinding.imgX.setOnClickListener {
            if (it.visibility == View.VISIBLE) {
                etSearch!!.setText("")
                mBinding.imgX.visibility = View.GONE
                mSearchOpen = false
                live_ll.visibility = View.VISIBLE
                mViewModel.page=0
                getHostAllGoodsRequest()
            }
        }
    }

    //点击事件
    fun onClick(v: View) {
        // Both targets require a login; otherwise the login screen opens and the source is
        // tracked. The anchor screen receives the current hostId.
        when (v.id) {
            R.id.tvScreening -> {
                if (TextUtils.isEmpty(UserPrefs.getLoginId(mContext, ""))) {//未登录
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                    EventTracker.track(mContext, "", "", "首页开卖提醒更多主播", "", "pull_up_login")
                } else {
                    mContext.startFragment(RemindAnchorFragment.newInstance(hostId))
                }
            }
            R.id.tvManualAdd -> {
                if (TextUtils.isEmpty(UserPrefs.getLoginId(mContext, ""))) {//未登录
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                    EventTracker.track(mContext, "", "", "首页开卖提醒记录", "", "pull_up_login")
                } else {
                    RemindRecordActivity.start(mContext)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sends goodsId, goodsKeyword and livePreDetailId together with hostId. On code 0 the task is
     * reported and the returned id is stored in the row. Codes 1013 and 1015 only show a toast,
     * and any other code shows nothing.
     */
    private fun createOnSaleRemind(position: Int, id: Int, title: String, livePreDetailId: Int) {
        EventTracker.track(mContext, "", "", "", "", "sale_remind")
        var map = mutableMapOf<String, Any>()
        map["goodsId"] = id
        map["goodsKeyword"] = title
        map["livePreDetailId"] = livePreDetailId
        mViewModel.remindLockGoods(map, hostId).observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.code == 0) {
                    showToast("开卖提醒创建成功")
                    initDoTask()

                    // The response data arrives as a Double, so 42.0 becomes lockGoodsId 42, after
                    // which the row counts as having a reminder.
                    var lockGoodsId = it.data as Double
                    var item = mGoodsAdapter?.getItem(position)
                    item?.lockGoodsId = lockGoodsId.toInt()
                    mGoodsAdapter?.notifyItemChanged(position)
                } else if (it.code == 1013) {
                    showToast("开卖提醒数量达到上限")
                } else if (it.code == 1015) {
                    showToast("您已创建相同的提醒请勿重复")
                }
            }
        })
    }

    /**
     * Only code 0 with a parsed GoodsLinkBean leads to launchGoodsBuy. Any other response is
     * ignored without a message.
     */
    private fun requestLink(id: Int) {
        mViewModel.loadGoodsLink(id).observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.code) {
                    0 -> {
                        var item = it.toBean(GoodsLinkBean::class.java)
                        item?.let {
                            launchGoodsBuy(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * 跳转商品购买
     */
    private fun launchGoodsBuy(item: GoodsLinkBean) {
        showToast("我们正在努力跳转")
        EventTracker.track(mContext, "", "", "开卖提醒购买", "", "buy")
        // salesPlatform selects one of four link builders. Any other value opens nothing after the
        // toast.
        if (1 == item.salesPlatform) {  //淘宝
            if (!TextUtils.isEmpty(item.detailUrl)) {
                val httpUrl = if (!item.detailUrl!!.contains("http") && !item.detailUrl!!.contains("https")) {
                    "https:${item.detailUrl}"
                } else {
                    item.detailUrl as String
                }
                // Built from extId and passed with httpUrl and the package name, so openAppOrWeb
                // can choose between the two links.
                val tbUrl = "https://item.taobao.com/item.htm?id=${item.extId}&ns=1&abbucket=1#detail"
                PriceFormatter.openAppOrWeb(mContext, httpUrl, tbUrl, "com.taobao.taobao")
            }
        } else if (2 == item.salesPlatform) {  //抖音
            // Only an app link is built here, with salesPlatformId embedded, and openApp is given
            // no web fallback.
            val tbUrl = "snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D${item.salesPlatformId}&from=webview&refer=web"
            PriceFormatter.openApp(mContext, tbUrl, "com.ss.android.ugc.aweme")
        } else if (3 == item.salesPlatform) {  //快手
            // detailUrl is used as it is, or an empty string when it is missing.
            val httpUrl = if (!TextUtils.isEmpty(item.detailUrl)) {
                item.detailUrl + ""
            } else {
                ""
            }
            val tbUrl = "https://app.kwaixiaodian.com/merchant/shop/detail?id=${item.extId}&hyId=kwaishop&layoutType=4"
            PriceFormatter.openAppOrWeb(mContext, httpUrl, tbUrl, "com.smile.gifmaker")
        } else if (4 == item.salesPlatform) {  //京东
            // Without detailUrl, the app link carries extId; with it, String.format places
            // detailUrl into the link's url field.
            val jdUrl = if (TextUtils.isEmpty(item.detailUrl)) {
                "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22${item.extId}%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
            } else {
                String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}", item.detailUrl)
            }
            val httpUrl = "https://item.m.jd.com/product/${item.extId}.html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL"
            PriceFormatter.openAppOrWeb(mContext, jdUrl, httpUrl, "com.jingdong.app.mall")
        }
    }

    /**
     * 查询开卖提醒主播列表
     */
    private fun requestHostList() {
        // The refresh indicator stops in every case. On success the parsed hosts are appended, the
        // first one's id becomes hostId, and goods load. On failure the host-level empty view and
        // a toast are shown.
        mViewModel.getOnSaleVVipHosts().observe(viewLifecycleOwner, Observer {
            swipeLayout.finishRefresh()
            if (it != null && it.code == 0) {
                it.toArray(FondSetBean::class.java)?.let {
                    // An empty host list leaves hostId unchanged, but goods are still requested.
                    if (it.isNotEmpty()) hostId = it[0].id

                    mHostList.addAll(it)
                    mAdapter.setData(mHostList)

                    getHostAllGoodsRequest()
                }
            } else {
                showNetError(Integer.MAX_VALUE)
                showToast("数据加载失败，请检查网络是否正常")
            }
        })
    }

    /**
     * 查询全部开卖提醒
     */
    private fun getHostAllGoodsRequest() {
        // pageNum and keyword are always sent, and keyword is empty when no search is active.
        // anchorId is added only outside a search.
        var map = hashMapOf<String, Any>()
        map["pageNum"] = mViewModel.page
        if (!mSearchOpen) {
            map["anchorId"] = hostId
        }
        map["keyword"] = searchStr
        mViewModel.getOnSaleAllGoods(map).observe(viewLifecycleOwner, Observer { it ->
            swipeLayout.finishRefresh()
            if (it != null && it.code == 0) {
                val list = it.toArray(LockGoodsRecord::class.java)
                // Any success returns both status views to content, including the host-level one.
                mBinding.statusView.showContent()
                goods_status_view.showContent()
                list?.let {
                    // Page 0 replaces the list and scrolls to the top. An empty page 0 clears the
                    // list and shows the goods empty view with type MAX_VALUE - 1, distinct from
                    // the MAX_VALUE used on failure.
                    if (mViewModel.page == 0) {
                        if (it.isNotEmpty()) {
                            mGoodsAdapter?.setNewInstance(it)
                            remind_rv.scrollToPosition(0)
                        } else {
                            mGoodsAdapter?.setNewInstance(arrayListOf())

                            showGoodsNetError(Integer.MAX_VALUE - 1)
                        }
                    } else {
                        // Later pages are appended and load-more is marked complete. An empty
                        // later page ends load-more.
                        if (it.isNotEmpty()) {
                            mGoodsAdapter?.addData(it)
                            mGoodsAdapter?.loadMoreModule?.loadMoreComplete()
                        } else {
                            mGoodsAdapter?.loadMoreModule?.loadMoreEnd(false)
                        }
                    }
                }
            } else {
                // On failure, a later page is stepped back so it can be requested again, and
                // load-more is marked failed. A failed first page shows the error view.
                if (mViewModel.page > 0) mViewModel.page-- else showGoodsNetError(Integer.MAX_VALUE)
                mGoodsAdapter?.loadMoreModule?.loadMoreFail()
            }
        })
    }

    /**
     * 完成开卖提醒任务
     */
    private fun initDoTask() {
        // Sends a fixed task argument with the stored token. The result is observed but not used.
        var token = UserPrefs.getToken(mContext, "")
        mViewModel.finishLotteryTask3("5", token).observe(viewLifecycleOwner, Observer { })
    }

    private fun showGoodsNetError(errorType: Int) {
        goods_status_view.showEmpty(errorType)
    }

    private fun showNetError(errorType: Int) {
        status_view.showEmpty(errorType)
    }

    /**
     * Tapping the host that is already selected does nothing, so the same goods are not reloaded.
     */
    override fun onItemClick(v: View, position: Int, t: FondSetBean) {
        if (curPosition == position) return

        curPosition = position
        mAdapter.notifyDataSetChanged()
        live_hsv.smoothScrollToPosition(position)

        // The new host's goods load from page 0 and replace the current list.
        hostId = t.id
        mViewModel.page=0
        getHostAllGoodsRequest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
