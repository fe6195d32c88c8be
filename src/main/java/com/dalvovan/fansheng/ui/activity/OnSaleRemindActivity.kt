/*
 * Shows a list of hosts and, for the selected host, a paged and searchable goods list, where a
 * logged-in user can create an on-sale reminder from a goods row or from manually entered text.
 * onCreate builds the adapters and listeners, then loadHosts fetches hosts; the first page of
 * hosts selects the first one, which sets anchorId and calls loadGoods. Goods and hosts page
 * separately, through the view model's getPage/setPage and getPageNum/setPageNum counters. Tapping
 * a goods row or confirming the manual dialog fills goodsId, goodsTitle and picture, which
 * submitRemind sends and onRemindCreated then clears. A row that is already reminded and marked
 * hit instead fetches a goods link and opens it in an app or a web page.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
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

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.LockSearchHostAdapter
import com.dalvovan.fansheng.adapter.SaleGoodsAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityOnSaleRemindBinding
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.view.CommonTitleBar
import com.dalvovan.fansheng.viewmodel.GoodiesLockViewModel
import com.dalvovan.fansheng.widget.OnSaleManualAddGoodsFrag

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DateFormatter
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.UserPrefs

class OnSaleRemindActivity :
    BaseActivity1<GoodiesLockViewModel, ActivityOnSaleRemindBinding>() {
    /**
     * Id of the goods for the next reminder. It is 0 for a reminder built from manual text and
     * goes back to 0 after a successful create.
     */
    private var goodsId = 0
    /**
     * Sent as goodsKeyword; submitRemind asserts it is non-null with !!, so it must never be set
     * to null.
     */
    private var goodsTitle: String? = ""
    private var manualAddFrag: OnSaleManualAddGoodsFrag? = null
    /**
     * Search text sent with every goods page. An empty string means no filter; clearing the search
     * box or changing host sets it back to empty.
     */
    private var keyword: String? = ""
    /**
     * Id of the selected host, sent with each goods request. It stays 0 until loadHosts or
     * selectHost sets it, and onResume checks that.
     */
    private var anchorId = 0
    private var goodsAdapter: SaleGoodsAdapter? = null
    private var hostAdapter: LockSearchHostAdapter? = null
    private var searchEdit: AppCompatEditText? = null
    /**
     * Index in hostAdapter of the selected host. It starts at 0, matching the first host that
     * loadHosts marks selected, so a first tap on row 0 changes nothing.
     */
    private var selectedHostPosition = 0
    /**
     * Host ids sent with each reminder. selectHost empties it and adds the newly chosen id, so
     * after a host change it holds one id.
     */
    private var selectedIds: ArrayList<Int> = ArrayList()
    private var picture: String? = ""
    /**
     * Host avatar, with https: prefixed when needed. It is also handed to the manual-add dialog.
     */
    private var avatarUrl: String? = null
    private var liveImage: ImageView? = null
    private var liveLayout: LinearLayout? = null
    private var headerView: View? = null
    /**
     * Host shown in the header. loadHosts and selectHost set it before each updateHostHeader call.
     */
    private var host: FondSetBean? = null
    private var fansText: AppCompatTextView? = null
    private var hostNameText: AppCompatTextView? = null
    private var hostAvatar: CircleImageView? = null
    /**
     * Adapter position (header included) of the row whose reminder was last submitted. It is
     * redrawn once the server confirms.
     */
    private var lastPosition = 0
    /**
     * Builds the reminder request in insertion order and observes the result. picture is added
     * only when it is non-empty, so a manual add sends goodsId 0 and the typed title alone.
     * fromManualAdd is passed on to onRemindCreated, where it chooses between redrawing a row and
     * opening the records screen.
     */
    private fun submitRemind(fromManualAdd: Boolean) {
        EventTracker.track(this, goodsId.toString(), "", "", "", "sale_remind")
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["goodsId"] = goodsId
        map["goodsKeyword"] = goodsTitle!!
        if (!TextUtils.isEmpty(picture)) {
            map["picture"] = picture!!
        }
        viewModel.createGoodsListWithIds(map, selectedIds)
            .observe(this, object : Observer<Response?> {
                override fun onChanged(response: Response?) {
                    // Code 0 counts as success, and codes 1013 and 1015 each show their own toast.
                    // A null response or any other code shows nothing.
                    if (response != null && response.code == 0) {
                        onRemindCreated(fromManualAdd)
                    } else if (response != null && response.code == 1013) {
                        ToastUtils.showShort("开售提醒数量达到上限")
                    } else if (response != null && response.code == 1015) {
                        ToastUtils.showShort("您已创建相同的提醒请勿重复")
                    }
                }
            })
    }

    /**
     * Clears the pending goods fields so the next tap or manual add starts fresh. If the search
     * box held text, setText("") also fires the TextWatcher, which clears keyword and reloads page
     * 0.
     */
    private fun onRemindCreated(fromManualAdd: Boolean) {
        goodsTitle = ""
        picture = ""
        goodsId = 0
        searchEdit!!.setText("")
        ToastUtils.showShort("开售提醒创建成功")
        loadRemindQuota()
        // A row tap redraws that row, whose lockGoodsId onGoodsRecordSelected already set to 1; a
        // manual add opens RemindRecordActivity instead.
        if (!fromManualAdd) {
            goodsAdapter!!.notifyItemChanged(lastPosition)
        } else {
            RemindRecordActivity.start(this)
        }
    }

    /**
     * Requests one goods page for anchorId and keyword using the view model's goods page counter.
     * Callers set that counter first: load-more adds 1, while search, clear, host change and
     * resume set it to 0. Page 0 replaces the adapter data and later pages append to it.
     */
    private fun loadGoods() {
        val map = HashMap<String, Any>()
        map["pageNum"] = viewModel.getPage()
        map["anchorId"] = anchorId
        map["keyword"] = keyword!!
        viewModel.getOnSaleAllGoods(map).observe(this@OnSaleRemindActivity, object : Observer<Response?> {
            override fun onChanged(response: Response?) {
                if (response != null && response.code == 0) {
                    val beans = response.toArray(LockGoodsRecord::class.java)
                    if (beans == null) {
                        return
                    }
                    // On page 0 an empty result still replaces the old list, then adds an empty
                    // view below the header and ends load-more. A search with no match therefore
                    // shows the empty tip rather than the previous results.
                    if (viewModel.getPage() == 0) {
                        if (beans.size > 0) {
                            goodsAdapter!!.setNewInstance(beans)
                        } else {
                            goodsAdapter!!.setNewInstance(beans)
                            goodsAdapter!!.headerWithEmptyEnable = true
                            val emptyView =
                                layoutInflater.inflate(R.layout.common_empty_home_layout, bindingView.goodsRecyclerView, false)
                            val tvTip = emptyView.findViewById<View>(R.id.tv_tip_empty) as TextView
                            tvTip.text = "暂无匹配的商品"
                            goodsAdapter!!.setEmptyView(emptyView)
                            goodsAdapter!!.loadMoreModule.loadMoreEnd(false)
                        }
                    } else {
                        // A later page that comes back empty ends paging. A non-empty page is
                        // appended, and the next scroll asks for page + 1.
                        if (beans.size > 0) {
                            goodsAdapter!!.addData(beans)
                            goodsAdapter!!.loadMoreModule.loadMoreComplete()
                        } else {
                            goodsAdapter!!.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                } else {
                    // An empty adapter gets the error screen; otherwise the page steps back and
                    // load-more fails, so that it can be retried.
                    if (goodsAdapter!!.data.isEmpty()) {
                        showError()
                        goodsAdapter!!.loadMoreModule.loadMoreFail()
                    } else {
                        if (viewModel.getPage() > 0) viewModel.setPage(viewModel.getPage() - 1)
                        goodsAdapter!!.loadMoreModule.loadMoreFail()
                    }
                }
            }
        })
    }

    private fun initHostData() {
        loadHosts()
    }

    /**
     * Passes "5" and the stored user id, or an empty string when none is stored, to
     * finishLotteryTask3. The observer takes no action on the result.
     */
    private fun loadRemindQuota() {
        val uid = UserPrefs.getUserId(this, "")
        viewModel.finishLotteryTask3("5", uid).observe(this, object : Observer<Response?> {
            override fun onChanged(value: Response?) {
            }
        })
    }

    /**
     * Caches the header's views so updateHostHeader can refill them on every host change. It must
     * run before the first updateHostHeader call.
     */
    private fun bindHeaderViews(headView: View) {
        hostAvatar = headView.findViewById(R.id.hostCircleImg)
        hostNameText = headView.findViewById(R.id.tvHostName)
        fansText = headView.findViewById(R.id.tvFans)
        liveLayout = headView.findViewById(R.id.llLive)
        liveImage = headView.findViewById(R.id.liveImg)
    }

    /**
     * The right-hand title text opens the reminder records when a token is stored. Without a token
     * it logs a login-prompt event and opens one-key login, and the remind button and manual add
     * use the same check.
     */
    private fun setupTitleBar() {
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, getTitleBar(), "开售提醒", false, "提醒记录")
        getTitleBar().setOnRightTextClickListener(object : CommonTitleBar.OnRightTextClickListener {
            override fun onRightTextClick(v: View) {
                val uid = UserPrefs.getToken(this@OnSaleRemindActivity, "")
                if (TextUtils.isEmpty(uid)) {
                    EventTracker.track(this@OnSaleRemindActivity, "", "", "开售提醒", "", "pull_up_login")
                    OneKeyLoginActivity.startOneKeyLogin(this@OnSaleRemindActivity)
                } else {
                    RemindRecordActivity.start(this@OnSaleRemindActivity)
                }
            }
        })
    }

    /**
     * Must run before initHostData, because loadHosts writes into hostAdapter, goodsAdapter and
     * the header views created here.
     */
    private fun initViews() {
        setupTitleBar()
        searchEdit = bindingView.searchEditText
        val hostRecyclerView = bindingView.hostRecyclerView
        val goodsRecyclerView = bindingView.goodsRecyclerView
        hostRecyclerView.layoutManager = LinearLayoutManager(this)
        goodsRecyclerView.layoutManager = LinearLayoutManager(this)
        hostAdapter = LockSearchHostAdapter(null)
        hostRecyclerView.adapter = hostAdapter
        goodsAdapter = SaleGoodsAdapter(null)
        // The header becomes adapter item 0, so a goods row's adapter position is its data index
        // plus one.
        headerView = layoutInflater.inflate(R.layout.on_sale_remind_goods_head_layout, goodsRecyclerView, false)
        bindHeaderViews(headerView!!)
        goodsAdapter!!.addHeaderView(headerView!!)
        goodsRecyclerView.adapter = goodsAdapter
        // Host paging advances the view model's pageNum counter, which is separate from the goods
        // page counter.
        hostAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.setPageNum(viewModel.getPageNum() + 1)
                loadHosts()
            }
        })
        goodsAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.setPage(viewModel.getPage() + 1)
                loadGoods()
            }
        })
        hostAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // selectHost changes the selected flags in place, so notifyDataSetChanged redraws
                // every row and both the old and the new choice update.
                selectHost(position)
                hostAdapter!!.notifyDataSetChanged()
            }
        })
        goodsAdapter!!.addChildClickViewIds(R.id.tvRemind)
        goodsAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // position here is a data index, without the header; onGoodsRecordSelected adds 1
                // when it stores lastPosition.
                val bean = adapter.getItem(position) as LockGoodsRecord
                if (view.id == R.id.tvRemind) {
                    val uid = UserPrefs.getToken(this@OnSaleRemindActivity, "")
                    if (TextUtils.isEmpty(uid)) {
                        EventTracker.track(this@OnSaleRemindActivity, "", "", "开售提醒", "", "pull_up_login")
                        OneKeyLoginActivity.startOneKeyLogin(this@OnSaleRemindActivity)
                    } else {
                        // A row that is already reminded (lockGoodsId above 0) and marked hit
                        // opens its purchase link. Every other row, including a reminded row
                        // without hit, goes on to create a reminder.
                        if (bean.lockGoodsId != null && bean.lockGoodsId!! > 0) {
                            if (bean.hit) {
                                fetchGoodsLink(bean.goodsId)
                                return
                            }
                        }
                        onGoodsRecordSelected(position)
                    }
                }
            }
        })
        goodsAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position) as LockGoodsRecord
                bean.id
                // Only rows with a positive id open a detail screen. liveStatus 1 opens the live
                // goods details with liveInfoId, and any other status opens the plain detail
                // screen.
                if (bean.id > 0) {
                    if (1 == bean.liveStatus) {
                        GoodsDetailsActivity.launch(this@OnSaleRemindActivity, bean.liveInfoId, bean.id)
                    } else {
                        GoodiesDetailActivity.startWithId(this@OnSaleRemindActivity, bean.id)
                    }
                }
            }
        })
        searchEdit!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Search runs only on the IME search action. Blank or one-character input shows a
                // toast and returns false, leaving the list as it is. For example, "ab" becomes
                // the keyword, the page is reset to 0 and the goods reload.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    EventTracker.track(this@OnSaleRemindActivity, "", "", "开售提醒搜索", "", "search")
                    // The trim predicate drops leading and trailing spaces and control characters,
                    // so input made only of spaces counts as empty.
                    keyword = searchEdit!!.text.toString().trim { it <= ' ' }
                    PriceFormatter.hideKeyboard(v)
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showShort("请输入搜索的内容")
                        return false
                    }
                    if (keyword!!.length == 1) {
                        ToastUtils.showShort("为了精准搜索，请输入更多信息")
                        return false
                    }
                    viewModel.setPage(0)
                    loadGoods()
                    return true
                }
                return false
            }
        })
        searchEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Whenever the text becomes empty, whether by deleting, the clear icon,
            // onRemindCreated or selectHost, keyword is reset and page 0 reloads. The unfiltered
            // list thus returns without pressing search.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    bindingView.imageView.visibility = View.VISIBLE
                } else {
                    bindingView.imageView.visibility = View.GONE
                    viewModel.setPage(0)
                    keyword = ""
                    loadGoods()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        bindingView.imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clicks count only while the icon is visible. setText("") here also fires the
                // TextWatcher, which runs its own page 0 reload.
                if (v.visibility == View.VISIBLE) {
                    searchEdit!!.setText("")
                    bindingView.imageView.visibility = View.GONE
                    viewModel.setPage(0)
                    loadGoods()
                }
            }
        })
        // Manual add requires a stored token, like the remind button; without one the login flow
        // starts instead of the dialog.
        bindingView.manualAddText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val uid = UserPrefs.getToken(this@OnSaleRemindActivity, "")
                if (TextUtils.isEmpty(uid)) {
                    EventTracker.track(this@OnSaleRemindActivity, "", "", "开售提醒", "", "pull_up_login")
                    OneKeyLoginActivity.startOneKeyLogin(this@OnSaleRemindActivity)
                } else {
                    showManualAddDialog()
                }
            }
        })
    }

    /**
     * Chooses a link from salesPlatform values 1 to 4. Each branch passes PriceFormatter a primary
     * link, a web fallback built from extId or salesPlatformId, and an app package name. Any other
     * value only shows the toast and logs the event.
     */
    private fun jumpToGoodsLink(item: GoodsLinkBean) {
        ToastUtils.showShort("我们正在努力跳转")
        // 17 is the value of Gravity.CENTER.
        ToastUtils.getDefaultMaker().setGravity(17, 0, 0)
        EventTracker.track(
            this, item.goodsId.toString(), "", "开售提醒购买", "",
            "buy"
        )
        if (1 == item.salesPlatform) {
            if (!TextUtils.isEmpty(item.detailUrl)) {
                val url = (if (!item.detailUrl!!.contains("http") && !item.detailUrl!!.contains("https")) "https:" + item.detailUrl else item.detailUrl)!!
                PriceFormatter.openAppOrWeb(
                    this,
                    url,
                    "https://item.taobao.com/item.htm?id=" + item.extId + "&ns=1&abbucket=1#detail",
                    "com.taobao.taobao"
                )
            }
        } else if (2 == item.salesPlatform) {
            PriceFormatter.openApp(
                this,
                "snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D" + item.salesPlatformId + "&from=webview&refer=web",
                "com.ss.android.ugc.aweme"
            )
        } else if (3 == item.salesPlatform) {
            PriceFormatter.openAppOrWeb(
                this,
                if (!TextUtils.isEmpty(item.detailUrl)) item.detailUrl + "" else "",
                "https://app.kwaixiaodian.com/merchant/shop/detail?id=" + item.extId + "&hyId=kwaishop&layoutType=4",
                "com.smile.gifmaker"
            )
        } else if (4 == item.salesPlatform) {
            // With a detailUrl, that URL is placed into a JSON params template by String.format.
            // Without one, the link is built from extId inside an already URL-encoded params
            // string.
            val jdMobileApp = if (!TextUtils.isEmpty(item.detailUrl)) String.format(
                "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}",
                item.detailUrl
            ) else "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + item.extId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
            PriceFormatter.openAppOrWeb(
                this,
                jdMobileApp,
                "https://item.m.jd.com/product/" + item.extId + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL",
                "com.jingdong.app.mall"
            )
        }
    }

    /**
     * Reuses one fragment across opens. If it is still attached, it is removed before show so the
     * same instance can be shown again. The confirm listener is set after show and replaced on
     * each call.
     */
    private fun showManualAddDialog() {
        if (manualAddFrag == null) {
            manualAddFrag = OnSaleManualAddGoodsFrag()
        }
        // avatarUrl is set only once updateHostHeader has seen a host with an avatar; before that
        // the dialog gets no update.
        avatarUrl?.let { manualAddFrag!!.updateAvatar(it) }
        if (manualAddFrag!!.isAdded) {
            supportFragmentManager.beginTransaction().remove(manualAddFrag!!).commit()
        }
        manualAddFrag!!.show(supportFragmentManager, "goodsFrag")
        manualAddFrag!!.setOnConfirmListener(object : OnSaleManualAddGoodsFrag.OnConfirmListener {
            override fun onConfirm(content: String) {
                goodsTitle = content
                // A manual add names no goods: nothing left from an earlier tap goes with it.
                goodsId = 0
                picture = ""
                submitRemind(true)
            }
        })
    }

    /**
     * Fetches hosts without a page argument but branches on the view model's pageNum. Page 0 marks
     * the first host selected, records it in anchorId, selectedIds and host, fills the header and
     * loads its goods; later pages are appended. A null response or a non-zero code returns
     * without changing the UI.
     */
    private fun loadHosts() {
        viewModel.getOnSaleHosts().observe(this, object : Observer<Response?> {
            override fun onChanged(response: Response?) {
                if (response == null || response.code != 0) {
                    return
                }
                val beans = response.toArray(FondSetBean::class.java)
                // A null array shows the error screen when no host is listed yet, and otherwise
                // ends paging.
                if (beans == null) {
                    if (hostAdapter!!.itemCount == 0) {
                        showError()
                        hostAdapter!!.loadMoreModule.loadMoreFail()
                    } else {
                        hostAdapter!!.loadMoreModule.loadMoreEnd()
                    }
                    return
                }
                if (viewModel.getPageNum() == 0) {
                    if (beans.size > 0) {
                        // Selecting index 0 here keeps the flag in step with
                        // selectedHostPosition's starting value of 0.
                        beans[0].selected = true
                        anchorId = beans[0].id
                        selectedIds.add(beans[0].id)
                        host = beans[0]
                        updateHostHeader()
                        loadGoods()
                        hostAdapter!!.setNewInstance(beans)
                    } else {
                        hostAdapter!!.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    if (beans.size > 0) {
                        hostAdapter!!.addData(beans)
                        hostAdapter!!.loadMoreModule.loadMoreComplete()
                    } else {
                        hostAdapter!!.loadMoreModule.loadMoreEnd(false)
                    }
                }
            }
        })
    }

    /**
     * Opens a link only for a code 0 response whose body parses into a GoodsLinkBean; any other
     * outcome shows nothing.
     */
    private fun fetchGoodsLink(goodsId: Int) {
        viewModel.loadGoodsLink(goodsId).observe(this, object : Observer<Response?> {
            override fun onChanged(response: Response?) {
                if (response != null && response.code == 0) {
                    val bean = response.toBean(GoodsLinkBean::class.java)
                    bean?.let { jumpToGoodsLink(it) }
                }
            }
        })
    }

    /**
     * Refills the header from host: avatar, nickname, follower count and live badge. If the new
     * host has no avatar, the previous avatarUrl is kept and loaded again.
     */
    private fun updateHostHeader() {
        if (host == null) {
            return
        }
        if (!TextUtils.isEmpty(host!!.avatar)) {
            avatarUrl = if (!host!!.avatar!!.contains("http") && !host!!.avatar!!.contains("https"))
                "https:" + host!!.avatar
            else host!!.avatar
        }
        avatarUrl?.let { ImageLoader2.loadImage(hostAvatar, it) }
        hostNameText!!.text = host!!.nickname
        // A follower count of 0 or less hides the text with INVISIBLE, which keeps its space. A
        // positive count, such as 12000, goes through DateFormatter.formatCount and is shown with
        // the fans suffix.
        if (host!!.followerCount > 0) {
            fansText!!.visibility = View.VISIBLE
            fansText!!.text = DateFormatter.formatCount((host!!.followerCount).toLong()) + "粉丝"
        } else {
            fansText!!.visibility = View.INVISIBLE
        }
        // The listener is set again on every call and reads host only when clicked, so it always
        // opens the host currently shown.
        headerView!!.findViewById<View>(R.id.tvDetails).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                LiveDetailsActivity.launch(this@OnSaleRemindActivity, host!!.id)
            }
        })
        val liveImageDrawable = liveImage!!.drawable
        val anim: AnimationDrawable? = liveImageDrawable as AnimationDrawable
        // liveStatus 1 shows the live badge and starts its frame animation unless it is already
        // running. Other values hide the badge without stopping the animation.
        if (1 == host!!.liveStatus) {
            liveLayout!!.visibility = View.VISIBLE
            if (anim != null && !anim.isRunning) {
                anim.start()
            }
        } else {
            liveLayout!!.visibility = View.GONE
        }
    }

    /**
     * Marks only the tapped row as locked (lockGoodsId 1, hit false) and clears lockGoodsId on
     * every other row. It copies the tapped row's title, id and picture into the pending fields
     * and submits. The tapped row is redrawn only after the server confirms, in onRemindCreated.
     */
    private fun onGoodsRecordSelected(position: Int) {
        if (goodsAdapter == null) {
            return
        }
        for (index in 0 until goodsAdapter!!.data.size) {
            val bean = goodsAdapter!!.data[index] as LockGoodsRecord
            if (position == index) {
                // +1 accounts for the header view
                lastPosition = position + 1
                bean.lockGoodsId = 1
                bean.hit = false
                goodsTitle = bean.title
                goodsId = bean.id
                picture = bean.picture
                submitRemind(false)
            } else {
                bean.lockGoodsId = null
            }
        }
    }

    /**
     * Ignores a tap on the index already selected. Otherwise it updates the selected flags and
     * resets goods paging, keyword and search text. The new host becomes the only entry in
     * selectedIds, then the header refreshes and the goods reload.
     */
    private fun selectHost(position: Int) {
        if (hostAdapter == null) {
            return
        }
        if (selectedHostPosition == position) {
            return
        }
        selectedHostPosition = position
        selectedIds.removeAll(selectedIds)
        for (index in 0 until hostAdapter!!.data.size) {
            val bean = hostAdapter!!.data[index] as FondSetBean
            if (position == index) {
                bean.selected = true
                anchorId = bean.id
                viewModel.setPage(0)
                keyword = ""
                // If the box held text, this also fires the TextWatcher, which runs another page 0
                // load alongside the one below.
                searchEdit!!.setText("")
                selectedIds.add(bean.id)
                host = bean
                updateHostHeader()
                loadGoods()
            } else {
                bean.selected = false
            }
        }
    }

    /**
     * showContentView runs before any data arrives. initViews must come before initHostData,
     * because the host results write into the adapters and header views it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_sale_remind)
        showContentView()
        initViews()
        initHostData()
    }

    override fun onResume() {
        super.onResume()
        // anchorId stays 0 until a host is chosen, so the first resume does not request goods.
        // Later resumes reload the list from page 0.
        if (anchorId > 0) {
            viewModel.setPage(0)
            loadGoods()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OnSaleRemindActivity::class.java)
            context.startActivity(intent)
        }

        fun startWithId(context: Context, updateId: Int) {
            val intent = Intent(context, OnSaleRemindActivity::class.java)
            intent.putExtra("ID", updateId)
            context.startActivity(intent)
        }
    }
}
