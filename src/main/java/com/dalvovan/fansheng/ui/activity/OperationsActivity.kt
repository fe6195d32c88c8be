/*
 * Shows an operations campaign page: it fetches the campaign by the "ID" extra, styles the header
 * and background from the returned detail, and lists either preview anchors with their goods or a
 * fallback goods list. onCreate starts the request, then initViews binds the views, adapters and
 * click listeners. The detail callback fills whichever adapter fits the response. Tapping a
 * preview goods item either opens that goods in an external shopping app, when it is already
 * locked and hit, or makes it the single selection and posts a sale-reminder request. A staging
 * set of fields (goodsId, goodsTitle, pictureUrl, lockedAnchorIds, selectedPosition) carries the
 * selection from selectGoodsItem to createRemind and onRemindCreated.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.OperationSelectAdapter
import com.dalvovan.fansheng.adapter.OperationsAdapter
import com.dalvovan.fansheng.base.BaseActivity
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean
import com.dalvovan.fansheng.bean.select.OperationsBean
import com.dalvovan.fansheng.bean.select.OperationsDetail
import com.dalvovan.fansheng.bean.select.OperationsNoticeAnchorList
import com.dalvovan.fansheng.bean.select.OperationsNoticeGoodsList
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityOperationsBinding
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.ShareDialogFragment
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.ShareHelper
import unnamed.UserPrefs

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR", "NOTHING_TO_INLINE")
class OperationsActivity : BaseActivity<HomeSlidViewModel, ActivityOperationsBinding>() {
    /**
     * Parsed from the response's detail JSON; stays null until the first successful response, and
     * is replaced on each later emission.
     */
    private var operationsDetail: OperationsDetail? = null
    /**
     * Anchor ids sent with the reminder request; selectGoodsItem clears it and adds one id before
     * each createRemind call.
     */
    private var lockedAnchorIds: ArrayList<Int> = ArrayList()
    private var backgroundLayout: LinearLayout? = null
    private var titleView: TextView? = null
    private var emptyView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var operationsAdapter: OperationsAdapter? = null
    private var goodsAdapter: OperationSelectAdapter? = null
    /**
     * Share title; it keeps its empty default when the detail has no page title.
     */
    private var pageTitle: String = ""
    /**
     * goodsTitle, goodsId and pictureUrl are staged by selectGoodsItem, read by createRemind and
     * reset by onRemindCreated after a successful request.
     */
    private var goodsTitle: String? = null
    private var goodsId = 0
    private var pictureUrl: String? = null
    /**
     * Row that gets lock 1 in the latest selection; onRemindCreated refreshes this row once the
     * request succeeds.
     */
    var selectedPosition: Int = 0
    private var titleImage: ImageView? = null
    /**
     * Share image from the detail; dispatchShare falls back to it when the "ImageLarge" extra is
     * empty.
     */
    private var shareImage: String = ""
    /**
     * Created once and reused for every share tap.
     */
    private var shareDialog: ShareDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operations)
        showLoading()
        // The request is started before initViews, yet its callbacks still find the adapters and
        // views ready. LiveData delivers to an observer only once the owner is at least started,
        // which is after onCreate returns.
        loadOperationsDetail()
        initViews()
    }

    private fun loadOperationsDetail() {
        // A missing extra gives 0, which is still sent as the campaign id.
        val operationsId = intent.getIntExtra("ID", 0)
        viewModel.requestOperationActivity(operationsId)
            .observe(this, object : Observer<Response?> {
                override fun onChanged(response: Response?) {
                    // Only code 0 counts as success; a null response or any other code shows the
                    // error view.
                    if (response != null && response.code == 0) {
                        showContentView()
                        // A null bean returns after the content view is already shown, leaving the
                        // list empty.
                        val operationsBean: OperationsBean = response.toBean<OperationsBean?>(
                            OperationsBean::class.java
                        ) ?: return
                        // An empty detail JSON leaves the page as initialised, with no styling and
                        // no list.
                        if (operationsBean.getDetailJSON().length > 0) {
                            val gson = Gson()
                            operationsDetail = gson.fromJson<OperationsDetail?>(
                                operationsBean.getDetailJSON(),
                                OperationsDetail::class.java
                            )
                            if (operationsDetail == null) {
                                return
                            }
                            // 分享图片
                            shareImage = operationsDetail!!.getShareImage()

                            applyPageStyle(
                                operationsDetail!!.getPublicityImage(),
                                operationsDetail!!.getPageTitle(),
                                operationsDetail!!.getBackgroundImage()
                            )

                            // 有预告
                            if (!operationsBean.isDefault) {
                                // Copies the campaign's area and time colours onto every anchor
                                // entry, and writes each anchor's id into all of its goods
                                // entries. For example, anchor 7 with two goods gives both goods
                                // anchorId 7; selectGoodsItem later adds that id to
                                // lockedAnchorIds.
                                run {
                                    var i = 0; val size =
                                    operationsDetail!!.getNoticeAnchorList().size
                                    while (i < size) {
                                        val anchorList =
                                            operationsDetail!!.getNoticeAnchorList()
                                                .get(i) as OperationsNoticeAnchorList
                                        anchorList.setAreaBackgroundColor(operationsDetail!!.getAreaBackgroundColor())
                                        anchorList.setAreaFontColor(operationsDetail!!.getAreaFontColor())
                                        anchorList.setTimeBackgroundColor(operationsDetail!!.getTimeBackgroundColor())
                                        anchorList.setTimeFontColor(operationsDetail!!.getTimeFontColor())
                                        val desc = anchorList.getAnchorId()
                                        var d = 0; val d1 = anchorList.getNoticeGoodsList().size
                                        while (d < d1) {
                                            // Looks up the anchor again by index i, so it is the
                                            // same entry as anchorList.
                                            val goodsList =
                                                operationsDetail!!.getNoticeAnchorList()
                                                    .get(i) as OperationsNoticeAnchorList
                                            val operationsNoticeGoodsList =
                                                goodsList.getNoticeGoodsList()
                                                    .get(d) as OperationsNoticeGoodsList
                                            operationsNoticeGoodsList.anchorId = desc
                                            d++
                                        }
                                        i++
                                    }
                                }
                                // The anchor list is shown through operationsAdapter, which
                                // initViews installed as the recycler's first adapter.
                                operationsAdapter!!.setNewInstance(operationsDetail!!.getNoticeAnchorList())
                            } else {
                                // In the default case the recycler is switched to the plain goods
                                // adapter, and emptyView is made visible above the list.
                                emptyView!!.setVisibility(View.VISIBLE)
                                recyclerView!!.setAdapter(goodsAdapter)
                                loadSentimentList()
                            }
                        }
                    } else showError()
                }
            })
    }

    /**
     * Fills the fallback goods list. A null response, a non-zero code or an empty array leaves the
     * adapter unchanged.
     */
    private fun loadSentimentList() {
        viewModel.loadLiveGoodsDefault().observe(
            this, object : Observer<Response?> {
                override fun onChanged(response: Response?) {
                    if (response != null) if (response.code == 0) {
                        val goodsList = response.toArray<SentimentGoodsBean>(
                            SentimentGoodsBean::class.java
                        )
                        if (goodsList != null && goodsList.size > 0) {
                            goodsAdapter!!.setNewInstance(goodsList)
                        }
                    }
                }
            })
    }

    /**
     * Applies the page title only if it is non-empty, and loads the publicity image only if its
     * URL is non-empty. The background image is always requested.
     */
    private fun applyPageStyle(operationsImage: String, pageTitle: String, pageImage: String) {
        if (!TextUtils.isEmpty(pageTitle)) this.pageTitle = pageTitle
        if (!TextUtils.isEmpty(operationsImage)) ImageLoader2.loadImage(titleImage, operationsImage)
        Glide.with(this)
            .asBitmap()
            .load(pageImage)
            .into(object : CustomTarget<Bitmap>(1500, 50) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmapDrawable = BitmapDrawable(resource)
                    // Repeats the bitmap horizontally, so a narrow strip fills the width of
                    // contentLayout.
                    bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT)
                    backgroundLayout!!.setBackgroundDrawable(bitmapDrawable)
                }

                // Nothing to release, because the drawable stays on the layout after the request
                // is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Binds views and adapters and wires every tap handler. It must run before any response
     * callback, since those use the adapters and views through !!.
     */
    private fun initViews() {
        EventTracker.track(this, "", "", "", "", "activity_operating")

        // 设置状态栏
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        binding.shareImage.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                showShareDialog()
            }
        })

        binding.backImage.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                finish()
            }
        })

        backgroundLayout = binding.contentLayout
        titleView = binding.titleText
        emptyView = binding.selectText
        recyclerView = binding.operationsRecyclerView
        titleImage = binding.hardImage

        recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        // Both adapters start empty and are filled later by the response callbacks. Only one of
        // them is attached to the recycler at a time.
        operationsAdapter = OperationsAdapter(null)
        goodsAdapter = OperationSelectAdapter(null)
        recyclerView!!.setAdapter(operationsAdapter)


        // Child clicks fire only for the two view ids registered here: the portrait opens the
        // anchor's live details, and "more" opens that anchor's preview.
        operationsAdapter!!.addChildClickViewIds(R.id.hostPortrait, R.id.tvMore)
        operationsAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            public override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val operationsNoticeAnchorList: OperationsNoticeAnchorList =
                    adapter.getItem(
                        position
                    ) as OperationsNoticeAnchorList
                when (view.getId()) {
                    R.id.hostPortrait -> LiveDetailsActivity.launch(
                        this@OperationsActivity,
                        operationsNoticeAnchorList.getAnchorId()
                    )

                    R.id.tvMore -> GoodsTrailerActivity.start(
                        this@OperationsActivity,
                        operationsNoticeAnchorList.getPreviewId()
                    )
                }
            }
        })

        /**选择商品 */
        operationsAdapter!!.setOnSaleSetListener(object : OperationsAdapter.OnSetRemindListener {
            override fun onSetRemind(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // A user with no stored login is tracked and sent to one-key login, and nothing is
                // selected.
                if (TextUtils.isEmpty(UserPrefs.getLoginUser(this@OperationsActivity, ""))) {
                    EventTracker.track(
                        this@OperationsActivity, "", "",
                        "活动预告开卖提醒", "", "pull_up_login"
                    )
                    OneKeyLoginActivity.startOneKeyLogin(this@OperationsActivity)
                    return
                }
                val goodsList: OperationsNoticeGoodsList =
                    adapter.getItem(position) as OperationsNoticeGoodsList
                // An entry already locked (lockGoodsId above 0) and hit goes straight to its
                // purchase link. Every other entry becomes the new single selection.
                if (goodsList.lockGoodsId != null && goodsList.lockGoodsId!! > 0
                    && goodsList.hit
                ) {
                    fetchGoodsLink(goodsList.goodsId)
                    return
                }
                selectGoodsItem(adapter, position)
            }
        })

        goodsAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            public override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val sentimentGoodsBean: SentimentGoodsBean =
                    adapter.getItem(position) as SentimentGoodsBean
                // Fallback goods open the goods detail screen by id, with both extra arguments set
                // to 0.
                GoodsDetailMainActivity.startWithRandomUuid(
                    sentimentGoodsBean.id, 0, 0,
                    this@OperationsActivity
                )
            }
        })
    }

    private fun showShareDialog() {
        EventTracker.track(
            this, "", "", "活动运营分享", "",
            "share"
        )
        // One dialog instance is kept for the activity's lifetime. If it is still added, it is
        // removed first, because FragmentManager rejects showing a fragment that is already added.
        if (shareDialog == null) {
            shareDialog = ShareDialogFragment()
        }
        shareDialog!!.updateData("1")
        if (shareDialog!!.isAdded()) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(shareDialog!!).commit()
        }

        shareDialog!!.show(getSupportFragmentManager(), "share")
        // The listener is set again after every show, so the latest callback always applies; a
        // chosen type is dispatched and then the dialog closes.
        shareDialog!!.setOnShareListener(object : ShareDialogFragment.OnShareListener {
            override fun onShareTypeSelected(shareType: String) {
                dispatchShare(shareType)
                shareDialog!!.dismiss()
            }
        })
    }

    /**
     * Of the share types, only "1" (matched ignoring case) produces a share, as a mini-program
     * card.
     */
    private fun dispatchShare(shareType: String) {
        if (shareType.equals("1", true)) {
            val requireContext: OperationsActivity = this
            // Sends the share task request before sharing; its result is observed but ignored.
            loadEntranceData()
            val entrance = intent.getIntExtra("ID", 0)
            // The card path carries the same campaign id the page was opened with, plus the
            // current user id.
            val path =
                "/pages/activity/index?id=" + entrance + "&" + "uid=" + UserPrefs.getUserId(
                    requireContext, ""
                )
            val title = pageTitle
            // The "ImageLarge" extra from startWithImage takes priority over the detail's share
            // image.
            val url =
                if (!TextUtils.isEmpty(getIntent().getStringExtra("ImageLarge"))) getIntent().getStringExtra(
                    "ImageLarge"
                ) else shareImage
            ShareHelper.shareMiniProgram(
                requireContext,
                url,
                "oenway" + System.currentTimeMillis(),
                title,
                path
            )
        } else if (shareType.equals("2", true)) {
        } else if (shareType.equals("3", true)) {
        }
    }

    private fun loadEntranceData() {
        val token = UserPrefs.getToken(this, "")
        viewModel.finishLotteryTask5("3", token)
            .observe(this, Observer<Response?> { })
    }

    /**
     * Shows a toast, tracks the buy event, then opens the purchase target chosen by salesPlatform
     * 1 to 4; any other value does nothing more. Each branch names an app package to open plus a
     * web URL built from extId for when that app cannot be used.
     */
    private fun jumpToSalesPlatform(goodsLinkBean: GoodsLinkBean) {
        ToastUtils.showShort("我们正在努力跳转")

        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        EventTracker.track(
            this,
            goodsLinkBean.goodsId.toString(),
            "",
            "活动运营购买",
            "", "buy"
        )
        if (1 == goodsLinkBean.salesPlatform) {
            // Platform 1 opens nothing when detailUrl is empty.
            if (!TextUtils.isEmpty(goodsLinkBean.detailUrl)) {
                val tb = if (!goodsLinkBean.detailUrl!!.contains("http")
                    && !goodsLinkBean.detailUrl!!.contains("https")
                ) {
                    "https:" + goodsLinkBean.detailUrl
                } else {
                    goodsLinkBean.detailUrl!!
                }
                PriceFormatter.openAppOrWeb(
                    this, tb,
                    "https://item.taobao.com/item.htm?id="
                            + goodsLinkBean.extId + "&ns=1&abbucket=1#detail",
                    "com.taobao.taobao"
                )
            }
        } else if (2 == goodsLinkBean.salesPlatform) {
            // Platform 2 builds a deep link that wraps a percent-encoded product page URL ending
            // in salesPlatformId, and gives no separate web fallback.
            PriceFormatter.openApp(
                this, "snssdk1128://webview?url=" +
                        "https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D" +
                        goodsLinkBean.salesPlatformId
                        + "&from=webview&refer=web", "com.ss.android.ugc.aweme"
            )

        } else if (3 == goodsLinkBean.salesPlatform) {
            // Platform 3 passes an empty deep link when detailUrl is empty, leaving only the web
            // URL.
            PriceFormatter.openAppOrWeb(
                this,
                if (TextUtils.isEmpty(goodsLinkBean.detailUrl)) "" else (goodsLinkBean.detailUrl + ""),
                "https://app.kwaixiaodian.com/merchant/shop/detail?id=" + goodsLinkBean.extId + "&hyId=kwaishop&layoutType=4",
                "com.smile.gifmaker"
            )
        } else if (4 == goodsLinkBean.salesPlatform) {
            val jcl: String
            // With a detail URL, it is placed unencoded into the JSON params by String.format.
            // Without one, a percent-encoded JSON carrying extId as the sku id is used.
            if (!TextUtils.isEmpty(goodsLinkBean.detailUrl)) {
                jcl = String.format(
                    "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}",
                    goodsLinkBean.detailUrl
                )
            } else {
                jcl =
                    ("openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22"
                            + goodsLinkBean.extId
                            + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D")
            }

            PriceFormatter.openAppOrWeb(
                this, jcl,
                "https://item.m.jd.com/product/" + goodsLinkBean.extId + ".html?wxa_abtest" +
                        "=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL",
                "com.jingdong.app.mall"
            )

        }
    }

    // 抢购链接跳转
    private fun fetchGoodsLink(goodsId: Int) {
        // Only a code 0 response with a parsable bean leads to a jump; any other response is
        // ignored silently.
        viewModel.loadGoodsLink(goodsId).observe(
            this, object : Observer<Response?> {
                public override fun onChanged(response: Response?) {
                    if (response != null) if (response.code == 0) {
                        val goodsLinkBean: GoodsLinkBean? = response.toBean<GoodsLinkBean?>(
                            GoodsLinkBean::class.java
                        )
                        if (goodsLinkBean != null) {
                            jumpToSalesPlatform(goodsLinkBean)
                        }
                    }
                }
            })
    }

    /** 创建开卖提醒 */
    private fun createRemind(goodsHead: BaseQuickAdapter<Any, BaseViewHolder>?) {
        // Builds the reminder body from the fields staged by selectGoodsItem; LinkedHashMap keeps
        // the keys in insertion order.
        val makeRemindList: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
        makeRemindList["goodsId"] = goodsId
        makeRemindList["goodsKeyword"] = goodsTitle!!
        makeRemindList["picture"] = pictureUrl!!
        viewModel.createGoodsList2(makeRemindList, lockedAnchorIds)
            .observe(this, object : Observer<Response?> {
                public override fun onChanged(response: Response?) {
                    // On code 0 the staged fields are reset. Codes 1013 and 1015 each show their
                    // own toast, and any other failure is silent.
                    if (response != null && response.code == 0) {
                        onRemindCreated(goodsHead)
                    } else if (response != null && response.code == 1013) {
                        ToastUtils.showShort("开卖清单数量达到上限")
                    } else if (response != null && response.code == 1015) {
                        ToastUtils.showShort("您已创建相同的提醒请勿重复")
                    }
                }
            })
    }

    /**
     * Clears the staged selection so the next tap starts fresh, then redraws the selected row with
     * its new lock state.
     */
    private fun onRemindCreated(goodsHead: BaseQuickAdapter<Any, BaseViewHolder>?) {
        goodsTitle = ""
        pictureUrl = ""
        goodsId = 0
        ToastUtils.showShort("开卖清单创建成功")
        goodsHead?.notifyItemChanged(selectedPosition)
    }

    /**  设置开卖提醒*/
    private fun selectGoodsItem(
        goodsHead: BaseQuickAdapter<Any, BaseViewHolder>?,
        position: Int
    ) {
        // Rebuilds the single selection over every goods entry of the tapped anchor, then sends
        // one reminder request for the tapped entry.
        if (goodsHead == null) return
        // Removing the list from itself empties it, so only the new selection's anchor id is sent.
        lockedAnchorIds.removeAll(lockedAnchorIds)
        var i = 0; val size = goodsHead.data.size
        // Example with three entries, where position 1 is tapped. Entries 0 and 2 lose their lock
        // and are redrawn, unless they are hit. Entry 1 gets lock 1, has hit cleared, stages its
        // title, id, picture and anchorId, and triggers createRemind. The selected row itself is
        // redrawn only after a successful request.
        while (i < size) {
            val data: OperationsNoticeGoodsList =
                goodsHead.data.get(i) as OperationsNoticeGoodsList
            // This is single selection. Every other item not yet on sale loses its lock, and the
            // chosen one gets lock 1 with hit cleared.
            if (position != i) {
                if (!data.hit) {
                    data.lockGoodsId = null
                    goodsHead.notifyItemChanged(i)
                }
            } else {
                selectedPosition = position
                data.lockGoodsId = 1
                data.hit = false
                // 创建购买清单
                goodsTitle = data.title
                goodsId = data.goodsId
                pictureUrl = data.picture
                lockedAnchorIds.add(data.anchorId)
                createRemind(goodsHead)
            }
            i++
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, id: Int) {
            // The "ID" extra is read by loadOperationsDetail and again by dispatchShare for the
            // share path.
            val intent = Intent(context, OperationsActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }

        fun startWithImage(context: Context, id: Int, imageEntrance: String?) {
            val intent = Intent(context, OperationsActivity::class.java)
            intent.putExtra("ID", id)
            // "ImageLarge" overrides the detail's share image when it is non-empty.
            intent.putExtra("ImageLarge", imageEntrance)
            context.startActivity(intent)
        }
    }
}
