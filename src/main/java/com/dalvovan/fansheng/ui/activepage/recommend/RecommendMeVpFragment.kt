/*
 * Shows a fixed list of goods in a staggered grid with no paging and lets the user toggle a sale
 * reminder on each item. The list arrives as JSON in the fragment arguments, so instances must
 * come from newInstance. initViews parses the arguments and sets up the list and adapter, and the
 * data is bound on the first onResume after the view is created. Tapping an item opens its detail
 * page. Tapping its action view asks for login, deletes an existing reminder, launches a purchase
 * link, or creates a reminder, and updates that row in place.
 */
package com.dalvovan.fansheng.ui.activepage.recommend

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.RecommendMeAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean
import com.dalvovan.fansheng.databinding.FraCommonGoodsVpBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.GoodiesLockViewModel
import kotlinx.android.synthetic.main.fra_common_goods_vp.*
import unnamed.EventTracker
import unnamed.FastClickUtil
import unnamed.ListUtils
import unnamed.PriceFormatter

class RecommendMeVpFragment : BaseFragment<GoodiesLockViewModel, FraCommonGoodsVpBinding>() {

    private var flag = 0
    private var mGoodsGson: String? = null
    /**
     * Stays true until onResume binds the data, and onDestroyView sets it back so a recreated view
     * is filled again.
     */
    private var mFirstLoad = true
    private var mGoodsList = ArrayList<GoodsDetailMsg>()
    /**
     * Created once per fragment instance, so it outlives a destroyed and recreated view.
     */
    private var mAdapter = RecommendMeAdapter()
    override fun initViews(view: View) {

        goods_status_view.showLoading()

        // Throws if the fragment was built without arguments.
        flag = arguments!!.getInt(FLAG)
        mGoodsGson = arguments!!.getString(ACTIVE_GSON)
        // The ACTIVE_GSON argument holds the whole goods list as JSON, parsed with the list
        // element type.
        mGoodsList = ListUtils.fromJson(mGoodsGson, GoodsDetailListType().type) as ArrayList<GoodsDetailMsg>

        val layoutManager = NoScrollStaggeredLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        goodsRecyclerView.apply {
            setLayoutManager(layoutManager)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            isFocusable = false
            isFocusableInTouchMode = false
            addItemDecoration(GridSpaceItemDecoration2(25, true))
            // With zero durations and no change animations, notifyItemChanged after a reminder
            // toggle redraws the row without animating. The cast relies on the default animator
            // being a SimpleItemAnimator.
            itemAnimator?.run {
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
                (this as SimpleItemAnimator).run {
                    supportsChangeAnimations = false
                }
            }
        }

        mAdapter.run {
            // Taps on action_tv go to the child click listener (setSale) rather than the item
            // click listener.
            addChildClickViewIds(R.id.action_tv)
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                goDetail(position)
            }
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                setSale(position)
            }

            // Nothing is ever fetched on scroll, and getData immediately marks the list as ended.
            loadMoreModule.setOnLoadMoreListener(EmptyLoadMoreListener.instance)
        }

        goodsRecyclerView.apply { adapter = mAdapter }
    }

    private fun getData() {
        if (mGoodsList.size>0) {
            goods_status_view.showContent()
            mAdapter.run {
                // Hands mGoodsList itself to the adapter, so the lockGoodsId changes made in
                // setSale are made on these same objects.
                setNewInstance(mGoodsList)
                // Reports that no more pages exist, and false keeps the end footer visible.
                loadMoreModule.loadMoreEnd( false )
            }
        } else goods_status_view.showEmpty(2147483646)
    }


    private fun goDetail(position: Int) {
        val item = mAdapter.getItem(position)
        // A goodsId of 0 has no detail page, so a toast is shown instead.
        if (0 == item.goodsId) showToast("该商品还未开播") else GoodsDetailMainActivity.startWithRandomUuid(
            item.goodsId, item.liveInfoId, item.liveStatus, mContext)
    }

    override fun onResume() {
        super.onResume()

        // Data is bound only on the first resume after the view is created. Later resumes keep
        // the in-place lockGoodsId changes the adapter already shows.
        if (mFirstLoad) {
            getData()
            mFirstLoad = false
        }
    }

    /**
     * 有效跳转
     *
     * @param salePlatform    销售平台：1淘宝、2抖音、3快手、4京东
     * @param detailUrl       销售平台链接
     * @param extId           开卖平台id
     * @param salesPlatformId 销售平台ID
     */
    private fun launchGoodsBuy(
        salePlatform: Int,
        detailUrl: String?,
        extId: String?,
        salesPlatformId: String?,
    ) {
        // The toast and tracking run before the platform check, so they also happen for unknown
        // platforms or an empty link.
        showToast("我们正在努力跳转")
        EventTracker.track(mContext, "", "", "开卖提醒购买", "", "buy")
        when (salePlatform) {
            1 -> {
                var mUrl: String = detailUrl ?: ""
                // A null or empty detailUrl launches nothing.
                if (TextUtils.isEmpty(mUrl)) return
                // 链接缺少协议时补上 https:
                if (!mUrl.contains("http") && !mUrl.contains("https"))
                    mUrl = "https:$mUrl"
                PriceFormatter.openAppOrWeb(mContext, mUrl,
                    "https://item.taobao.com/item.htm?id=${extId}&ns=1&abbucket=1#detail",
                    "com.taobao.taobao")
            }

            // This case uses only salesPlatformId, embedded in an already URL-encoded link, and
            // ignores detailUrl and extId.
            2 -> PriceFormatter.openApp(mContext,
                "snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D${salesPlatformId}&from=webview&refer=web",
                "com.ss.android.ugc.aweme")
            3 -> PriceFormatter.openAppOrWeb(mContext,
                if (TextUtils.isEmpty(detailUrl)) "" else detailUrl + "",
                "https://app.kwaixiaodian.com/merchant/shop/detail?id=${extId}&hyId=kwaishop&layoutType=4",
                "com.smile.gifmaker")
            4 ->

                PriceFormatter.openAppOrWeb(mContext,
                    if (TextUtils.isEmpty(detailUrl)) "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22${extId}%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D" else
                        String.format(
                            "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}",
                            detailUrl),
                    "https://item.m.jd.com/product/$extId.html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL",
                    "com.jingdong.app.mall")

        }

    }

    /**
     * 请求商品链接信息
     *
     * @param goodId 商品ID
     */
    private fun requestLink(goodId: Int) {
        // The observer is bound to the view lifecycle, so it stops receiving once the view is
        // destroyed.
        mViewModel.loadGoodsLink(goodId).observe(viewLifecycleOwner, Observer {
            // Only a non-null response with code 0 launches the purchase, and every other result
            // is dropped without a message.
            if (null != it && 0 == it.code) {
                val linkBean = it.toBean(GoodsLinkBean::class.java) as GoodsLinkBean?
                linkBean?.run {
                    launchGoodsBuy(salesPlatform, detailUrl, extId, salesPlatformId)
                }
            }
        })
    }

    private fun setSale(position: Int) {
        if (FastClickUtil.needLogin()) {
            // Starts login and returns from setSale, so no reminder action happens.
            OneKeyLoginActivity.startOneKeyLogin(mContext).let { return }
        }

        val item = mAdapter.getItem(position)
        // A positive lockGoodsId means a reminder exists. If the item is not hit, the reminder is
        // deleted; if it is hit, the purchase link is fetched.
        if ((null != item.lockGoodsId) && item.lockGoodsId!! > 0) {
            if (!item.hit) mViewModel.deleteLockGoodsRecord(item.lockGoodsId!!)
                .observe(this, Observer {
                    if (null != it && 0 == it.code) {
                        showToast("删除成功")
                        // Clearing the id makes the row show no reminder, so the next tap creates
                        // a new one. The position captured at tap time is reused here.
                        mAdapter.getItem(position).lockGoodsId = null
                        mAdapter.notifyItemChanged(position)
                    }
                }) else requestLink(item.goodsId)
            return
        }

        val map: MutableMap<String, String> = HashMap()
        map["goodsId"] = item.goodsId.toString()
        // Throws if the item has no title.
        map["goodsKeyword"] = item.title!!
        val anchorIdList = ArrayList<Int>()
        anchorIdList.add(item.anchorId)
        EventTracker.track(mContext, "", "", "种草开卖提醒", "", "sale_remind")
        mViewModel.createGoodsListWithIds(map, anchorIdList).observe(this, Observer {
            if (null != it && 0 == it.code) {
                showToast("开卖提醒创建成功")
                // The response data arrives as a Double because Gson parses untyped JSON numbers
                // that way. For example, 57.0 becomes id 57.
                mAdapter.getItem(position).lockGoodsId = (it.data as Double).toInt()
                mAdapter.notifyItemChanged(position)
            } else if (null != it && 1013 == it.code) {
                showToast("开卖清单数量达到上限")
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fra_common_goods_vp

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets getData run again on the first resume of the next view.
        mFirstLoad = true
    }


    companion object {
        private const val FLAG = "flag"
        private const val ACTIVE_GSON = "activeId"
        /**
         * Bundles both arguments that initViews reads with !!.
         */
        fun newInstance(flag: Int, goodsGson: String): RecommendMeVpFragment {
            val args = Bundle()
            val fragment = RecommendMeVpFragment()
            args.putInt(FLAG, flag)
            args.putString(ACTIVE_GSON, goodsGson)
            fragment.arguments = args
            return fragment
        }
    }
}
