/*
 * Shows a goods list with a header image for one id, loading either theme goods (type "0") or
 * anchor goods (any other type) and letting the user share, open a goods detail or buy. create()
 * stores type, id and title in the arguments. initViews reads them, wires the header buttons and
 * calls initRecyclerView, which uses the header binding inflated in initHeadView and then calls
 * initData. Each list observer hides the skeleton and either fills the header and rows or shows
 * the empty state, whose click runs initData again. The buy button checks for a login token, then
 * goes through requestLink to launchGoodsBuy, which picks a target by sales platform.
 */
package com.dalvovan.fansheng.ui.good

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.SkeletonScreen
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.AnchorGoodsAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveAllItem
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveItem
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.AnchorGoodsFragBinding
import com.dalvovan.fansheng.databinding.ItemDbActivePageHeadBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.ShareDialogFragment
import kotlin.jvm.JvmStatic
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.EventTracker
import unnamed.ShareHelper
import unnamed.UserPrefs
import com.ethanhua.skeleton.Skeleton
import com.gyf.immersionbar.ImmersionBar

/**
 * @Classname AnchorGoodsFragment
 */
class AnchorGoodsFragment : BaseFragment<HomeSlidViewModel, AnchorGoodsFragBinding>() {

    /**
     * Created in initRecyclerView before initData runs, so the observers' !! on it holds once a
     * request is made.
     */
    private var activeAdapter: AnchorGoodsAdapter? = null
    /**
     * Shown in initHeadView and again on every initData; both list observers hide it on success
     * and on failure alike.
     */
    private var mSkeletonScreen: SkeletonScreen? = null

    /**
     * Inflated with a null parent and attachToRoot false so its root can be added as the adapter's
     * header; initTopImg writes into it.
     */
    private var mHeadBinding: ItemDbActivePageHeadBinding? =
        null

    override fun getLayoutId(): Int = R.layout.anchor_goods_frag

    /**
     * Overwritten from the arguments in initViews; "0" selects the theme request and the
     * activity-theme share path, while any other value, including null, selects the anchor request
     * and the vvip path.
     */
    private var mType: String? = "0"
    private var mId: Int = 0
    private var mTitle: String? = ""
    /**
     * Stays empty until a successful response supplies shareImage, so sharing before then passes
     * an empty image.
     */
    private var shareImage = ""

    /**
     * A response counts as success only when it is non-null with code 0; anything else shows the
     * empty state. Rows are replaced only when goodsList is non-empty, so an empty result leaves
     * the previous rows in place.
     */
    private fun AnchorGoodsRequest() {
        mViewModel.loadAnchorGoodsList(mId).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            mSkeletonScreen?.hide()
            if (it != null && it.code == 0) {
                val themeItem = it.toBean(ActiveAllItem::class.java)
                mBinding.statusView.showContent()
                themeItem?.let {
                    shareImage = themeItem.shareImage
                    initTopImg(themeItem)
                    if (themeItem.goodsList.size > 0) {
                        activeAdapter!!.setList(themeItem.goodsList)
                    }
                }
            } else mBinding.statusView.showEmpty(Int.MAX_VALUE)
        })
    }

    private var shareFrag: ShareDialogFragment? = null
    /**
     * One dialog instance is reused: if it is still added it is removed in a transaction before
     * show() is called again. The listener is set after show() and replaced on each call.
     */
    private fun share() {
        if (shareFrag == null) {
            shareFrag = ShareDialogFragment()
        }
        shareFrag?.updateData("1")
        if (shareFrag!!.isAdded) mContext.supportFragmentManager.beginTransaction()
            .remove(shareFrag!!).commit()

        shareFrag?.show(mContext.supportFragmentManager, "share")
        shareFrag?.setOnShareListener(object : ShareDialogFragment.OnShareListener {
            override fun onShareTypeSelected(type: String) {
                shareCompareDialog(type)
                shareFrag?.dismiss()
            }
        })
    }

    /**
     * For type "1" with mType "0" and mId 12 the path is "/pages/activity-theme/index?id=12",
     * otherwise "/pages/vvip/index?id=12"; the third argument carries the current time in
     * milliseconds. Types "2" and "3" only show a toast, and any other type does nothing.
     */
    private fun shareCompareDialog(type: String) {
        when {
            type.equals("1", true) -> {
                val path = if (mType.equals("0"))
                    "/pages/activity-theme/index?id=$mId"
                else "/pages/vvip/index?id=$mId"
                ShareHelper.shareMiniProgram(mContext,
                    shareImage,
                    "oenway${System.currentTimeMillis()}",
                    mTitle, path
                )
            }
            type.equals("2", true) -> showToast("敬请期待")
            type.equals("3", true) -> showToast("敬请期待")
        }
    }

    // 主题商品推荐
    private fun themeGoodsRequest() {
        // Same success and failure handling as AnchorGoodsRequest, reading the theme list for mId
        // from loadThemeGoodsList.
        mViewModel.loadThemeGoodsList(mId).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            mSkeletonScreen?.hide()
            if (it != null && it.code == 0) {
                val themeItem = it.toBean(ActiveAllItem::class.java)
                mBinding.statusView.showContent()
                themeItem.let { theme ->
                    theme?.let {
                        initTopImg(theme)
                        shareImage = theme.shareImage
                        if (theme.goodsList.size > 0) {
                            activeAdapter!!.setList(theme.goodsList)
                        }
                    }
                }
            } else mBinding.statusView.showEmpty(Int.MAX_VALUE)
        })
    }

    override fun initHeadView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The skeleton overlays skeletonView with the given layout, a 1000 ms animation and angle
        // 0, and is visible until the first response arrives.
        mSkeletonScreen =
            Skeleton.bind(mBinding.skeletonView)
                .load(R.layout.fra_skeletion_anchor_goods).duration(1000)
                .color(R.color.color0DFFFFFF).angle(0).show()


        mHeadBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_db_active_page_head, null, false
        )
    }

    override fun initImmersionBar() {
        // White status bar with dark icons to match the light header.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorFFFFFF)
            .statusBarDarkFont(true).init()
    }

    override fun initViews(view: View?) {
        // arguments!! throws if the fragment was built without a bundle, so instances should come
        // from create(); a missing id key reads as 0 and a missing string as null.
        mType = arguments!!.getString("ANCHOR_TYPE")
        mId = arguments!!.getInt("ANCHOR_ID")
        mTitle = arguments!!.getString("ANCHOR_TITLE")
        // The same 15 dp value, converted to pixels, pads the share icon on all sides and the back
        // icon only horizontally.
        val h = PriceFormatter.dp2px(mContext, 15f)
        mBinding.customHead.rightIv.apply {
            setPadding(h, h, h, h)
            setOnClickListener {
                share()
            }
        }
        mBinding.customHead.leftIv.apply {
            setPadding(h, 0, h, 0)
            setOnClickListener {
                pop()
            }
        }
        mBinding.customHead.setTitleStr(mTitle + "")
        initRecyclerView()
    }


    /**
     * Runs at the end of initRecyclerView and on each empty-view click, re-showing the skeleton
     * and choosing the request by mType.
     */
    private fun initData() {
        mSkeletonScreen?.show()
        when {
            "0" == mType -> themeGoodsRequest()
            else -> AnchorGoodsRequest()
        }
    }

    private fun initRecyclerView() {
        mBinding.goodsRecyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            // The adapter receives mType, and the header view is added before the adapter is
            // attached to the list.
            activeAdapter = AnchorGoodsAdapter(mType)
            activeAdapter!!.addHeaderView(mHeadBinding!!.root)
            adapter = activeAdapter

            activeAdapter!!.apply {
                // BaseQuickAdapter fires onItemChildClick only for view ids registered here.
                addChildClickViewIds(R.id.collection_ll, R.id.go_tv)
                setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        i: Int
                    ) {
                        // i is the position passed to the listener; it is cast to ActiveItem and
                        // also forwarded to the detail screen.
                        val item = adapter.getItem(i) as ActiveItem
                        when (view.id) {
                            R.id.collection_ll -> {
                                EventTracker.track(
                                    this@AnchorGoodsFragment.context,
                                    item.goodsId.toString(),
                                    "",
                                    "活动商品进详情",
                                    "",
                                    "tab_live_1"
                                )
                                val goodsId = item.goodsId
                                val liveInfoID = item.liveInfoId
                                val liveStatus = item.liveStatus
                                GoodsDetailMainActivity.start(
                                    goodsId,
                                    liveInfoID,
                                    liveStatus,
                                    i, mUUID, mContext
                                )
                            }
                            R.id.go_tv -> {
                                // Without a token the user is sent to one-key login, the click is
                                // tracked as "pull_up_login", and no link is requested.
                                if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                                    EventTracker.track(
                                        this@AnchorGoodsFragment.context,
                                        item.goodsId.toString(),
                                        "",
                                        "活动马上抢",
                                        "",
                                        "pull_up_login"
                                    )
                                    return
                                }
                                requestLink(item.goodsId)
                                EventTracker.track(
                                    mContext,
                                    item.goodsId.toString(),
                                    "",
                                    "活动马上抢",
                                    "",
                                    "buy"
                                )
                            }
                        }
                    }
                })

            }

            // Called only after the adapter and header exist, so the observers can fill them.
            initData()
            mBinding.statusView.setEmptyClick {
                initData()
            }
        }
    }

    /**
     * Loads backgroundImage into the header and, when areaBackgroundColor parses, uses it as the
     * list background; for example "#FF0000" turns the list red.
     */
    private fun initTopImg(activeAllItem: ActiveAllItem) {
        ImageLoader2.loadImage(
            mHeadBinding!!.headImage,
            activeAllItem.backgroundImage
        )
        // An absent or unparseable areaBackgroundColor keeps the current background.
        val areaColor = activeAllItem.areaBackgroundColor
        if (!areaColor.isNullOrEmpty()) {
            try {
                mBinding.goodsRecyclerView.setBackgroundColor(Color.parseColor(areaColor))
            } catch (ignored: IllegalArgumentException) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Null responses and non-zero codes are dropped without feedback; only a parsed GoodsLinkBean
     * leads to launchGoodsBuy.
     */
    private fun requestLink(goodsId: Int) {
        mViewModel.loadGoodsLink(goodsId).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == null) return@Observer
            if (it.code == 0) {
                val detailBean = it.toBean(GoodsLinkBean::class.java)
                detailBean?.let {
                    //商品链接
                    launchGoodsBuy(detailBean)
                }
            }
        })
    }

    /**
     * 去购买商品
     */
    private fun launchGoodsBuy(bean: GoodsLinkBean) {
        showToast("我们正在努力跳转")
        // salesPlatform 1 to 4 each build an app link plus a fallback; any other value only shows
        // the toast above.
        when (bean.salesPlatform) {
            1 -> { //淘宝
                if (!TextUtils.isEmpty(bean.detailUrl)) {
                    var url2 = bean.detailUrl!!
                    var url1: String = if (!url2.startsWith("http")) {
                        if (!bean.detailUrl!!.startsWith("https")) "https:${bean.detailUrl}" else bean.detailUrl!!
                    } else {
                        bean.detailUrl!!
                    }
                    url2 = "https://item.taobao.com/item.htm?id=${bean.extId}&ns=1&abbucket=1#detail"
                    PriceFormatter.openAppOrWeb(mContext, url1, url2, "com.taobao.taobao")
                }
            }
            2 -> { //抖音
                // The product page address is URL-encoded inside the app scheme with
                // salesPlatformId as the product id.
                val value =
                    "snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D${bean.salesPlatformId}&from=webview&refer=web"
                PriceFormatter.openApp(mContext, value, "com.ss.android.ugc.aweme")
            }
            3 -> {  //快手
                var url =
                    "https://app.kwaixiaodian.com/merchant/shop/detail?id=${bean.extId}&hyId=kwaishop&layoutType=4"
                // url1 falls back to an empty string when detailUrl is absent, while url is always
                // built from extId.
                var url1 = if (!TextUtils.isEmpty(bean.detailUrl)) bean.detailUrl + "" else ""
                PriceFormatter.openAppOrWeb(mContext, url1, url, "com.smile.gifmaker")
            }
            4 -> { //京东
                // With a detailUrl it is substituted for %s inside the JSON params; without one, a
                // pre-encoded params string built from extId is used.
                var url = if (!TextUtils.isEmpty(bean.detailUrl)) {
                    String.format(
                        "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}",
                        bean.detailUrl
                    )
                } else {
                    "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22${bean.extId}%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
                }

                // The mobile web product page from extId is passed together with the app link and
                // the package name.
                var url2 = "https://item.m.jd.com/product/${bean.extId}" +
                        ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL"
                PriceFormatter.openAppOrWeb(
                    mContext, url, url2, "com.jingdong.app.mall"
                )
            }
        }
    }

    /**
     * newInstance only delegates to create; the bundle keys must match those read in initViews.
     */
    companion object {
        @JvmStatic
        fun newInstance(type: String, id: Int, title: String): AnchorGoodsFragment {
            return create(type, id, title)
        }

        @JvmStatic
        fun create(type: String, id: Int, title: String): AnchorGoodsFragment {
            val bundle = Bundle()
            bundle.putString("ANCHOR_TYPE", type)
            bundle.putInt("ANCHOR_ID", id)
            bundle.putString("ANCHOR_TITLE", title)
            val fragment = AnchorGoodsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
