/*
 * Shows a host list beside the goods of the selected host, and lets the user create sale reminders
 * for a listed goods item or for a manually typed name. Host and goods lists load page by page
 * through the view model, using its pageNum and page counters, and each response is observed on
 * the view lifecycle. The first host page selects host 0, fills the header and starts the first
 * goods request, so hostId must be set before goods can load. Tapping a goods item's remind button
 * either opens a buy link or creates a reminder. The reminder payload is held in goodsName,
 * goodsId and pictureUrl, with the selected host ids in listInt, and these are reset after
 * success.
 */
package com.dalvovan.fansheng.ui.remind

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.SkeletonScreen
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.LockSearchHostAdapter
import com.dalvovan.fansheng.adapter.SaleGoodsAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.FraSaleBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.viewmodel.GoodiesLockViewModel
import com.dalvovan.fansheng.widget.OnSaleManualAddGoodsFrag
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DateFormatter
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import unnamed.UserPrefs
import com.gyf.immersionbar.ImmersionBar

class SaleRemindFragment : BaseFragment<GoodiesLockViewModel, FraSaleBinding>() {

    /**
     * Header row added above the goods list; its child views are looked up once in initHeader and
     * later filled by initHeadData.
     */
    private var headView: View? = null
    private var hostCircleImg: CircleImageView? = null
    private var tvHostName: AppCompatTextView? = null
    private var tvFans: AppCompatTextView? = null
    private var llLive: LinearLayout? = null
    private var liveImg: ImageView? = null

    /**
     * 主播头像url
     */
    private var avatarUrl: String? = null

    /**
     * Host currently shown in the header; null until the first host page arrives, which makes
     * initHeadData do nothing.
     */
    private var hostHead: FondSetBean? = null

    /**
     * 商品信息
     */
    private var pictureUrl: String? = ""
    /**
     * goodsName, goodsId and pictureUrl together form the pending reminder read by
     * createOnSaleRemind, and createSucce clears all three after a successful create.
     */
    private var goodsName: String? = ""
    private var goodsId: Int = 0

    /**
     * 定位位置
     */
    private var curPosition = 0
    /**
     * Adapter position of the goods row last tapped for a reminder, one more than its data index
     * because of the header view.
     */
    private var curGoodsPosition = 0

    //主播adapter
    private var hostAdapter: LockSearchHostAdapter? = null
    private var recordAdapter: SaleGoodsAdapter? = null
    /**
     * Id of the selected host, sent as anchorId with every goods request; 0 means no host has
     * loaded yet, and onResume checks for that.
     */
    private var hostId: Int = 0
    /**
     * Host ids passed along when a reminder is created; updateLeftPosition clears it and adds only
     * the newly selected host.
     */
    private var listInt = arrayListOf<Int>()

    private var etSearch: AppCompatEditText? = null

    /**
     * 搜索
     */
    private var searchStr: String? = ""

    /**
     * Both skeleton screens are assigned in initSkeletion, so any request or error path that shows
     * or hides them must run after initView.
     */
    private lateinit var mHostSkeletonScreen: SkeletonScreen
    private lateinit var mGoodsSkeletonScreen: SkeletonScreen


    /**
     * Creates the fragment with an empty argument bundle; no arguments are read anywhere in this
     * class.
     */
    companion object {
        @JvmStatic
        fun newInstance(): SaleRemindFragment {
            val fragment = SaleRemindFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * White status bar with dark icons, matching the white title area.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorFFFFFF)
            .statusBarDarkFont(true, 0.2F)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_sale;
    }

    /**
     * Binds the fragment to the layout and makes the host empty-state view retry the host request
     * on tap, which reloads with the current pageNum.
     */
    override fun initViews(view: View) {
        mBinding.fragment = this
        mBinding.emptyStatusView.setEmptyClick {
            requestHostList()
        }
        initView()
    }

    /**
     * Uses view!!, so it needs the created view; it runs at the end of initView, after both
     * adapters exist, because each skeleton wraps the adapter it later restores on hide.
     */
    private fun initSkeletion() {
        val hostBuilder =
            Skeleton.bind(view!!.findViewById<RecyclerView>(R.id.hostRecyclerView))
                .adapter(hostAdapter)
                .load(R.layout.act_skeleton_sale_main_host)
        mHostSkeletonScreen = skeletionFactory(hostBuilder).show()

        val recordBuilder =
            Skeleton.bind(view!!.findViewById<RecyclerView>(R.id.goodsRecyclerView))
                .adapter(recordAdapter)
                .load(R.layout.act_skeleton_sale_main_record)
        mGoodsSkeletonScreen = skeletionFactory(recordBuilder).show()
    }

    /**
     * 骨架屏样式
     */
    private fun skeletionFactory(builder: RecyclerViewSkeletonScreen.Builder): RecyclerViewSkeletonScreen.Builder {
        // Shared look for both skeletons: a shimmer sweep at angle 0 lasting 1200 ms over 10
        // placeholder rows, kept unfrozen so the animation keeps running.
        return builder.shimmer(true)
            .angle(0)
            .frozen(false)
            .duration(1200)
            .count(10)
            .color(R.color.color0DFFFFFF)
    }

    /**
     * Builds both lists, wires every click, search and paging listener, then shows the skeletons
     * and starts the first host request; everything else in the fragment depends on this order.
     */
    private fun initView() {
        initTitle()
        etSearch = mBinding.searchEdit
        val saleRecyclerView = mBinding.hostRecyclerView
        val recyclerView = mBinding.goodsRecyclerView
        saleRecyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        // Both adapters start with no data; real lists arrive through setNewInstance or setList
        // after the first responses.
        hostAdapter = LockSearchHostAdapter(null)
        saleRecyclerView.adapter = hostAdapter
        recordAdapter = SaleGoodsAdapter(null)

        // The header is added before the adapter is attached, so data positions reported by clicks
        // are one lower than adapter positions.
        headView = layoutInflater.inflate(R.layout.on_sale_remind_goods_head_layout, recyclerView, false)
        initHeader(headView!!)
        recordAdapter!!.addHeaderView(headView!!)

        recyclerView.adapter = recordAdapter
        // Host paging moves pageNum forward; requestHostList steps it back if the request fails,
        // so the same page is retried next time.
        hostAdapter!!.loadMoreModule.setOnLoadMoreListener {
            mViewModel.pageNum = mViewModel.pageNum + 1
            requestHostList()
        }
        // Goods paging uses the separate page counter, which a new search, a host switch or
        // onResume resets to 0.
        recordAdapter!!.loadMoreModule.setOnLoadMoreListener {
            mViewModel.page = mViewModel.page + 1
            getHostAllGoodsRequest()
        }
        // updateLeftPosition updates the selected flags of the host data, and the full refresh is
        // what redraws the highlight on every row.
        hostAdapter!!.setOnItemClickListener { adapter, view, position ->
            updateLeftPosition(position)
            hostAdapter!!.notifyDataSetChanged()
        }
        recordAdapter!!.addChildClickViewIds(R.id.tvRemind)
        // Remind tap: a user without a token is sent to login and a tracking event is sent. A
        // record that already has a reminder (lockGoodsId > 0) and is hit opens its buy link. Any
        // other record gets a new reminder.
        recordAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LockGoodsRecord
            if (view.id == R.id.tvRemind) {
                if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                    EventTracker.track(
                        mContext, item.goodsId.toString(), "", "首页开卖提醒商品", "",
                        "pull_up_login")
                } else {
                    // A null lockGoodsId counts as 0, so the record takes the create-reminder
                    // path.
                    if ((item.lockGoodsId ?: 0) > 0) {
                        if (item.hit) {
                            //命中，直接问跳转链接
                            requestLink(item.goodsId)
                        } else {
                            updataGoodsPosition(position)
                        }
                    } else {
                        updataGoodsPosition(position)
                    }
                }
            }
        }
        // Opens goods details only for a positive id; a record with id 0 or less ignores the tap.
        recordAdapter!!.setOnItemClickListener { adapter, _, position ->
            val recordInfo = adapter.getItem(position) as LockGoodsRecord
            if (recordInfo.id > 0) {
                GoodsDetailMainActivity.startWithRandomUuid(
                    recordInfo.id,
                    recordInfo.liveInfoId,
                    recordInfo.liveStatus,
                    mContext
                )
            }
        }
        // Search runs only on the keyboard's search action. Returning false for empty or
        // one-character input leaves the keyboard action unhandled, and the list is not reloaded.
        etSearch!!.setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 点击搜索按钮事件响应
                EventTracker.track(mContext, "", "开卖提醒搜索", "", "", "search")
                searchStr = etSearch!!.text.toString().trim()
                PriceFormatter.hideKeyboard(v)
                if (TextUtils.isEmpty(searchStr)) {
                    showToast("请输入搜索的内容")
                    return@setOnEditorActionListener false
                }
                // One character is rejected, so "a" shows a toast, while "ab" starts a search from
                // page 0.
                if (searchStr!!.length == 1) {
                    showToast("为了精准搜索，请输入更多信息")
                    return@setOnEditorActionListener false
                }
                // A new search always restarts the goods list from page 0 with searchStr as the
                // keyword.
                mViewModel.page = 0
                getHostAllGoodsRequest()
                return@setOnEditorActionListener true
            }
            false
        }
        // Shows the clear icon while there is text. Once the field becomes empty, the keyword is
        // dropped and the unfiltered goods list for the host is reloaded from page 0.
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mBinding.imgX.visibility = View.VISIBLE
                } else {
                    // Any code that empties the field, including setText(""), reaches this branch
                    // and triggers a goods reload.
                    mBinding.imgX.visibility = View.GONE
                    mViewModel.page = 0
                    searchStr = ""
                    getHostAllGoodsRequest()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Acts only while the clear icon is visible; it empties the field and reloads page 0.
        mBinding.imgX.setOnClickListener { v ->
            if (v.visibility == View.VISIBLE) {
                etSearch!!.setText("")
                mBinding.imgX.visibility = View.GONE
                mViewModel.page = 0
                getHostAllGoodsRequest()
            }
        }
        // Manual add needs a login token, like the record link and the remind button; without one
        // it opens login and sends a tracking event.
        mBinding.manualAddText.setOnClickListener {
            if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                OneKeyLoginActivity.startOneKeyLogin(mContext)
                EventTracker.track(
                    mContext, "", "",
                    "首页开卖提醒手动添加", "", "pull_up_login"
                )
            } else {
                manualAddGoods()
            }
        }

        //显示骨骼屏
        initSkeletion()
        // Starts at whatever pageNum the view model holds; the skeletons are shown again only when
        // that is 0.
        requestHostList()
    }

    //添加商品弹窗
    private var goodsFrag: OnSaleManualAddGoodsFrag? = null

    //手动添加商品
    private fun manualAddGoods() {
        // One dialog instance is kept and reused across taps.
        if (goodsFrag == null) {
            goodsFrag = OnSaleManualAddGoodsFrag()
        }
        goodsFrag?.apply {
            avatarUrl?.let { updateAvatar(it) }
            // If the reused dialog is still attached it is removed first, so show() with the same
            // tag does not add it a second time.
            if (isAdded) {
                val fragmentTransaction = this@SaleRemindFragment.mContext.supportFragmentManager.beginTransaction()
                fragmentTransaction.remove(this).commit()
            }
            show(this@SaleRemindFragment.mContext.supportFragmentManager, "goodsFrag")
            // The listener is set again on each open, replacing the previous one. Confirming
            // creates a reminder with openRecord true, so success opens the record list.
            setOnConfirmListener(object : OnSaleManualAddGoodsFrag.OnConfirmListener {
                override fun onConfirm(content: String) {
                    goodsName = content
                    // A manual add names no goods: nothing left from an earlier tap goes with it.
                    goodsId = 0
                    pictureUrl = ""
                    createOnSaleRemind(true)
                }
            })
        }
    }

    /**
     * Title bar: the right-hand text opens the reminder record list for a logged-in user and the
     * login screen otherwise.
     */
    private fun initTitle() {
        mBinding.customHead.titleStr = "开卖提醒"
        mBinding.customHead.rightStr = "提醒记录"
        val rightTextView: TextView = mBinding.customHead.rightTv
        rightTextView.setTextColor(this.resources.getColor(R.color.colorEE0017))
        mBinding.customHead.rightTv.setOnClickListener(View.OnClickListener {
            //跳转到我的提醒列表
            if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                OneKeyLoginActivity.startOneKeyLogin(mContext)
                EventTracker.track(
                    mContext, "", "",
                    "首页开卖提醒记录", "", "pull_up_login"
                )
            } else {
                RemindRecordActivity.start(mContext)
            }
        })
    }

    /**
     * Caches the header's child views; initHeadData uses them with !!, so this must run before any
     * host data arrives.
     */
    private fun initHeader(headView: View) {
        hostCircleImg = headView.findViewById(R.id.hostCircleImg)
        tvHostName = headView.findViewById(R.id.tvHostName)
        tvFans = headView.findViewById(R.id.tvFans)
        llLive = headView.findViewById(R.id.llLive)
        liveImg = headView.findViewById(R.id.liveImg)
    }

    /**
     * Fills the header from hostHead: avatar, nickname, follower count, details link and the live
     * indicator.
     */
    private fun initHeadData() {
        if (hostHead == null) return

        hostHead?.run {
            if (!TextUtils.isEmpty(avatar)) {
                avatarUrl = if (!avatar!!.contains("http")) {
                    if (!avatar!!.contains("https")) {
                        "https:$avatar"
                    } else {
                        avatar
                    }
                } else {
                    avatar
                }
            } else {
                avatarUrl = ""
            }
            ImageLoader2.loadImage(hostCircleImg, avatarUrl!!)
            tvHostName!!.text = nickname
            // A follower count of 0 or less hides the text with INVISIBLE, so it keeps its space
            // in the layout.
            if (followerCount > 0) {
                tvFans!!.visibility = View.VISIBLE
                tvFans!!.text = DateFormatter.formatCount(followerCount) + "粉丝"
            } else {
                tvFans!!.visibility = View.INVISIBLE
            }
            // The click listener is set again on each call, so it always opens details for the
            // host now in hostHead.
            headView!!.findViewById<View>(R.id.tvDetails).setOnClickListener {
                LiveDetailsActivity.launch(mContext, hostHead!!.id)
            }

            // The live row is shown only for liveStatus 1, and its frame animation is started only
            // if it is not already running.
            val animation = liveImg!!.drawable as AnimationDrawable
            if (1 == liveStatus) {
                llLive!!.visibility = View.VISIBLE
                if (animation != null) {
                    if (!animation.isRunning) animation.start()
                }
            } else {
                llLive!!.visibility = View.GONE
            }
        }
    }

    /**
     * Loads one page of hosts. Page 0 replaces the list and selects the first host, later pages
     * append, and an empty page ends paging.
     */
    private fun requestHostList() {
        if (mViewModel.pageNum == 0) {
            mGoodsSkeletonScreen.show()
            mHostSkeletonScreen.show()
        }

        // Each call observes a new LiveData on viewLifecycleOwner, so responses stop arriving once
        // the view is destroyed.
        mViewModel.getOnSaleHosts()
            .observe(
                viewLifecycleOwner,
                Observer<Response> { response: Response? ->
                    if (response?.code == 0) {
                        val hostList = response.toArray(FondSetBean::class.java)
                        hostList?.let { hostList ->
                            if (mViewModel.pageNum == 0) {
                                if (hostList.size > 0) {
                                    hostList[0].selected = true
                                    hostId = hostList[0].id
                                    listInt.add(hostList[0].id)
                                    hostHead = hostList[0]
                                    initHeadData()
                                    //隐藏骨骼屏
                                    mGoodsSkeletonScreen.hide()
                                    mHostSkeletonScreen.hide()
                                    mBinding.emptyStatusView.showContent()
                                    getHostAllGoodsRequest()
                                    // The goods request is started before the host list is set on
                                    // the adapter; its response arrives later through the
                                    // observer.
                                    hostAdapter!!.setNewInstance(hostList)
                                } else {
                                    // An empty first page shows the host error view with this
                                    // error type and ends paging.
                                    showNetError(2147483646)
                                    hostAdapter!!.loadMoreModule.loadMoreEnd(false)
                                }
                            } else {
                                if (hostList.size > 0) {
                                    hostAdapter!!.addData(hostList)
                                    hostAdapter!!.loadMoreModule.loadMoreComplete()
                                } else {
                                    hostAdapter!!.loadMoreModule.loadMoreEnd(false)
                                }
                            }
                        } ?: run {
                            // A success response with no parsable list marks load-more failed; it
                            // also shows the error view if nothing has been shown yet.
                            if (hostAdapter!!.itemCount == 0) {
                                showNetError(2147483646)
                                hostAdapter!!.loadMoreModule.loadMoreFail()
                            } else {
                                hostAdapter!!.loadMoreModule.loadMoreFail()
                            }
                        }
                    } else {
                        // A failed first page shows the error view, while a failed later page
                        // steps pageNum back so it can be requested again.
                        if (mViewModel.pageNum == 0) {
                            showNetError(Int.MAX_VALUE)
                        } else {
                            mViewModel.pageNum -= 1
                            hostAdapter!!.loadMoreModule.loadMoreFail()
                        }
                        showToast("数据加载失败，请检查网络是否正常")
                    }
                })
    }

    /**
     * Loads one page of goods for hostId, filtered by searchStr. Page 0 replaces the list or shows
     * the empty view, later pages append, and an empty later page ends paging.
     */
    private fun getHostAllGoodsRequest() {
        if (mViewModel.page == 0) {
            mGoodsSkeletonScreen.show()
        }
        // searchStr!! relies on searchStr never being null; every assignment in this class sets a
        // string.
        val map = HashMap<String, Any>()
        map["pageNum"] = mViewModel.page
        map["anchorId"] = hostId
        map["keyword"] = searchStr!!
        mViewModel.getOnSaleAllGoods(map)
            .observe(viewLifecycleOwner,
                Observer<Response> { response: Response? ->
                    if (response?.code == 0) {
                        val recordList = response.toArray(LockGoodsRecord::class.java)
                        mBinding.statusView.showContent()
                        // A success with no parsable list changes nothing beyond showing the
                        // content view.
                        recordList?.let { recordList ->
                            if (mViewModel.page == 0) {
                                if (recordList.size > 0) {
                                    mGoodsSkeletonScreen.hide()
                                    recordAdapter!!.setList(recordList)
                                } else {
                                    mGoodsSkeletonScreen.hide()
                                    // An empty first page clears the list and shows an empty view
                                    // under the header, so the host header stays visible, and
                                    // paging ends.
                                    recordAdapter!!.run {
                                        setNewInstance(recordList)
                                        headerWithEmptyEnable = true
                                        val emptyView = layoutInflater.inflate(
                                            R.layout.common_empty_home_layout, mBinding.goodsRecyclerView, false
                                        )
                                        val tipTv = emptyView.findViewById<View>(R.id.tv_tip_empty) as TextView
                                        tipTv.text = "暂无匹配的商品"
                                        setEmptyView(emptyView)
                                        loadMoreModule.loadMoreEnd(false)
                                    }

                                }
                            } else {
                                // A later page with items is appended and more may load; an empty
                                // later page ends paging without a fail state.
                                if (recordList.size > 0) {
                                    recordAdapter!!.addData(recordList)
                                    recordAdapter!!.loadMoreModule.loadMoreComplete()
                                } else {
                                    recordAdapter!!.loadMoreModule.loadMoreEnd(false)
                                }
                            }
                        }
                    } else {
                        // On failure a later page is stepped back so that it can be requested
                        // again, and load-more is marked failed. A failed first page shows the
                        // error view.
                        if (mViewModel.page > 0) mViewModel.page-- else showGoodsNetError(Int.MAX_VALUE)
                        recordAdapter!!.loadMoreModule.loadMoreFail()
                    }
                })
    }


    /**
     * Sends the pending goods fields together with the selected host ids. openRecord picks what
     * happens after success: true opens the record list, false refreshes the tapped row.
     */
    private fun createOnSaleRemind(openRecord: Boolean) {
        EventTracker.track(mContext, "", "", "", "", "sale_remind")
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["goodsId"] = goodsId
        map["goodsKeyword"] = goodsName!!
        // The picture key is sent only when pictureUrl is non-empty, so a manual add never carries
        // a picture.
        if (!TextUtils.isEmpty(pictureUrl)) {
            map["picture"] = pictureUrl!!
        }
        mViewModel.createGoodsListWithIds(map, listInt)
            .observe(viewLifecycleOwner,
                Observer<Response> { response: Response? ->
                    when (response?.code) {
                        // Only code 0 counts as success. Codes 1013 and 1015 each only show a
                        // toast, and any other code, null included, does nothing.
                        0 -> {
                            createSucce(openRecord)
                        }
                        1013 -> {
                            showToast("开卖提醒数量达到上限")
                        }
                        1015 -> {
                            showToast("您已创建相同的提醒请勿重复")
                        }
                    }
                })
    }

    /**
     * Resets the pending goods fields and the search box, which also reloads the goods through the
     * text watcher, then reports the task for the user.
     */
    private fun createSucce(openRecord: Boolean) {
        goodsName = ""
        pictureUrl = ""
        goodsId = 0
        etSearch!!.setText("")
        showToast("开卖提醒创建成功")
        initDoTask()
        // curGoodsPosition already includes the header offset, so the changed row is the one that
        // was tapped.
        if (!openRecord) {
            recordAdapter!!.notifyItemChanged(curGoodsPosition)
        } else {
            RemindRecordActivity.start(mContext)
        }
    }

    /**
     * Selecting the already-selected index returns at once. Since curPosition starts at 0, tapping
     * the first host after the initial load does nothing.
     */
    private fun updateLeftPosition(position: Int) {
        if (hostAdapter == null) {
            return
        }
        if (curPosition == position) {
            return
        }
        curPosition = position
        // Clears all ids, so listInt ends up holding only the host chosen in the loop below.
        listInt.removeAll(listInt)
        for (i in hostAdapter!!.data.indices) {
            val hostBean = hostAdapter!!.data[i] as FondSetBean
            if (position == i) {
                hostBean.selected = true
                hostId = hostBean.id
                mViewModel.page = 0
                searchStr = ""
                // The search is cleared before the goods request, so the new host's list is loaded
                // unfiltered from page 0.
                etSearch!!.setText("")
                listInt.add(hostBean.id)
                hostHead = hostBean
                initHeadData()
                getHostAllGoodsRequest()
            } else {
                hostBean.selected = false
            }
        }
    }

    //更新红点状态
    private fun updataGoodsPosition(position: Int) {
        // Marks the tapped record locally as having a reminder that is not hit, so its row can be
        // redrawn. It then copies the record's title, id and picture into the pending fields and
        // creates the reminder.
        if (recordAdapter == null) {
            return
        }
        for (i in recordAdapter!!.data.indices) {
            val record = recordAdapter!!.data[i] as LockGoodsRecord
            if (position == i) {
                curGoodsPosition = position + 1
                // The tapped record is marked as having a reminder. Other records keep their
                // current state.
                record.lockGoodsId = 1
                record.hit = false
                goodsName = record.title
                goodsId = record.id
                pictureUrl = record.picture
                createOnSaleRemind(false)
            }
        }
    }

    /**
     * Opens the purchase target chosen by salesPlatform 1 to 4, each with its own deep link, web
     * fallback and app package; for any other value only the toast and tracking event happen.
     */
    private fun launchGoodsBuy(goodsLink: GoodsLinkBean) {
        showToast("我们正在努力跳转")
        EventTracker.track(mContext, "", "", "开卖提醒购买", "", "buy")
        // Platform 1 opens only when detailUrl is non-empty; the link gets the same "https:"
        // prefix rule as the avatar, and the web address is built from extId.
        if (1 == goodsLink.salesPlatform) {
            if (!TextUtils.isEmpty(goodsLink.detailUrl)) {
                val avatarTaoBao = if (!goodsLink.detailUrl!!.contains("http")) {
                    if (!goodsLink.detailUrl!!.contains("https")) {
                        "https:" + goodsLink.detailUrl
                    } else {
                        goodsLink.detailUrl!!
                    }
                } else {
                    goodsLink.detailUrl!!
                }
                val webViewUrl =
                    "https://item.taobao.com/item.htm?id=" + goodsLink.extId + "&ns=1&abbucket=1#detail"
                PriceFormatter.openAppOrWeb(
                    mContext,
                    avatarTaoBao,
                    webViewUrl,
                    "com.taobao.taobao"
                )
            }
        } else if (2 == goodsLink.salesPlatform) {
            // Platform 2 builds an app-only link from salesPlatformId and has no web fallback.
            val tikTokUrl = ("snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D"
                    + goodsLink.salesPlatformId + "&from=webview&refer=web")
            PriceFormatter.openApp(
                mContext,
                tikTokUrl,
                "com.ss.android.ugc.aweme"
            )
        } else if (3 == goodsLink.salesPlatform) {
            // Platform 3 passes detailUrl or "" as the app link, with a web address built from
            // extId.
            var avatarKS = ""
            if (!TextUtils.isEmpty(goodsLink.detailUrl)) avatarKS = goodsLink.detailUrl + ""
            val ksWebViewUrl =
                "https://app.kwaixiaodian.com/merchant/shop/detail?id=" + goodsLink.extId + "&hyId=kwaishop&layoutType=4"
            PriceFormatter.openAppOrWeb(
                mContext, avatarKS, ksWebViewUrl,
                "com.smile.gifmaker"
            )
        } else if (4 == goodsLink.salesPlatform) {
            // Platform 4 wraps detailUrl into the app link when it is present and otherwise builds
            // the link from extId; the web address uses extId in both cases.
            var openAvatarJD = ""
            openAvatarJD = if (!TextUtils.isEmpty(goodsLink.detailUrl)) {
                String.format(
                    "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}",
                    goodsLink.detailUrl
                )
            } else {
                "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" +
                        goodsLink.extId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
            }
            val thirdPartyAvatarUrl =
                "https://item.m.jd.com/product/" + goodsLink.extId + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL"
            PriceFormatter.openAppOrWeb(
                mContext,
                openAvatarJD,
                thirdPartyAvatarUrl,
                "com.jingdong.app.mall"
            )
        }
    }

    //请求购买链接
    private fun requestLink(goodsId: Int) {
        // Only a code 0 response with a parsable link opens the purchase flow; every other
        // response is ignored silently.
        mViewModel.loadGoodsLink(goodsId).observe(viewLifecycleOwner, Observer<Response> { response ->
            if (response?.code == 0) {
                val record = response.toBean(GoodsLinkBean::class.java)
                record?.run {
                    launchGoodsBuy(record)
                }
            }
        })
    }

    /**
     * Reports task "5" for the stored user id after a reminder is created; the observer is empty,
     * so the result is ignored.
     */
    private fun initDoTask() {
        val userId = UserPrefs.getUserId(mContext, "")
        mViewModel.finishLotteryTask3("5", userId)
            .observe(
                viewLifecycleOwner,
                Observer<Response> { })
    }

    /**
     * Goods-only error: hides just the goods skeleton and shows the goods status view, leaving the
     * host list as it is.
     */
    private fun showGoodsNetError(errorType: Int) {
        mGoodsSkeletonScreen.hide()
        mBinding.statusView.showEmpty(errorType)
    }

    /**
     * Page-wide error: hides both skeletons and shows the host-level empty-status view, whose tap
     * retries requestHostList.
     */
    private fun showNetError(errorType: Int) {
        mGoodsSkeletonScreen.hide()
        mHostSkeletonScreen.hide()
        mBinding.emptyStatusView.showEmpty(errorType)
    }

    /**
     * On each return to the screen the goods of the selected host reload from page 0. Before the
     * first host page has set hostId this is skipped, because the initial load is still under way.
     */
    override fun onResume() {
        super.onResume()
        if (hostId > 0) {
            mViewModel.page = 0
            getHostAllGoodsRequest()
        }
    }

}
