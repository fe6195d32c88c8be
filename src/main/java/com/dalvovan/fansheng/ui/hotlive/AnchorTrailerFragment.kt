/*
 * Shows a host's upcoming-live booking screen. It reads the host id from its arguments, loads the
 * host profile through the view model, then loads the goods list for the host's next live into a
 * two-column staggered grid. Taps on the follow pill, the booking button and each item's remind
 * button first check the stored token: an empty token opens one-key login, and otherwise a
 * view-model request runs whose LiveData reply drives toasts, button styles and item state.
 * anchorId is set in initViews, while nextLiveId is set only once host data arrives.
 */
package com.dalvovan.fansheng.ui.hotlive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.AnchorTrailerAdapter
import com.dalvovan.fansheng.bean.hot.HostLiveBean1
import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg
import com.dalvovan.fansheng.databinding.FraAnchorTrailerBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel
import com.noober.background.drawable.DrawableCreator
import unnamed.DateFormatter
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.UserPrefs
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述 : 预约直播
 */
class AnchorTrailerFragment : BaseFragment<LiveDetailViewModel, FraAnchorTrailerBinding>(),
    View.OnClickListener {

    /**
     * 直播预告适配器
     */
    private var goodsAdapter: AnchorTrailerAdapter? = null

    /**
     * Host id read from the arguments in initViews; stays 0 until then and is sent with every
     * tracking event and host request.
     */
    private var anchorId = 0

    //下一场直播的id
    private var nextLiveId = 0

    /**
     * Cached binding views assigned in initViews; the style helpers dereference them with !!, so
     * those helpers must not run before initViews.
     */
    private var fuzzyImg: ImageView? = null
    private var imgFocus: ImageView? = null
    private var tvSubscribe: TextView? = null
    private var tvLive: TextView? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false).init()
    }

    override fun initViews(view: View) {
        // arguments!! throws when the fragment was created without a bundle, so it is meant to be
        // built through newInstance; a missing key reads as 0.
        anchorId = arguments!!.getInt(ANCHOR_ID)
        EventTracker.track(mContext, "", anchorId.toString() + "", "进入预约直播页面", "", "yuyue_live")
        mBinding.setFragment(this)
        imgFocus = mBinding.imgFocus
        tvSubscribe = mBinding.subscribeTv
        tvLive = mBinding.tvLive
        fuzzyImg = mBinding.fuzzyImg
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val recyclerView = mBinding.goodsRecyclerView
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(GridSpaceItemDecoration2(20, true))
        // The adapter starts with no data; launchTrailer fills it once the host's next live is
        // known.
        goodsAdapter = AnchorTrailerAdapter(null)
        recyclerView.adapter = goodsAdapter
        mBinding.avatarCivImg.setOnClickListener(this)
        mBinding.llFocusBG.setOnClickListener(this)
        mBinding.closeImg.setOnClickListener(this)
        mBinding.tvLive.setOnClickListener(this)
        mBinding.allGoodsTv.setOnClickListener(this)
        // Registering tvRemind as a child click id is what lets setOnItemChildClickListener fire
        // for that view.
        goodsAdapter!!.addChildClickViewIds(R.id.tvRemind)
        goodsAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as GoodsMoreBean
            when (view.id) {
                R.id.tvRemind -> {
                    if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                        OneKeyLoginActivity.startOneKeyLogin(mContext)
                        EventTracker.track(mContext, itemBean.goodsId.toString() + "", anchorId.toString() + "", "预约直播商品开卖提醒", "", "pull_up_login")
                    } else {
                        // A positive lockGoodsId marks an item that already has a sale reminder,
                        // so the tap cancels it, but only when hit is false; otherwise a new
                        // reminder is created.
                        if (itemBean.lockGoodsId != null && itemBean.lockGoodsId!! > 0) {
                            if (!itemBean.hit) {
                                mViewModel.fetchDeleteGoodsRecord(itemBean.lockGoodsId!!).observe(this@AnchorTrailerFragment, {
                                    if (it != null && it.code == 0) {
                                        showToast("取消开卖提醒成功")
                                        (goodsAdapter!!.getItem(position) as GoodsMoreBean).lockGoodsId = null
                                        goodsAdapter!!.notifyItemChanged(position)
                                    }
                                })
                            }
                        } else {
                            // With a null or empty title the tap does nothing, because the title
                            // is sent as the reminder keyword.
                            if (!itemBean.title.isNullOrEmpty()) {
                                createOnSaleRemind(position,itemBean.goodsId, "" + itemBean.title!!, itemBean.livePreDetailId)
                            }
                        }
                    }
                }
            }
        }
        // Starts the load chain: host info first, then the trailer list from inside
        // setAnchorValue.
        getAnchorData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeImg -> pop()//返回
            // The avatar and the all-goods link both open the host's live details page for
            // anchorId.
            R.id.avatarCivImg, R.id.all_goods_tv -> {
                LiveDetailsActivity.launch(mContext, anchorId)
            }
            R.id.llFocusBG -> isFocus()//关注/取消关注
            R.id.tvLive -> { //当前预约直播
                aboutLive()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_anchor_trailer
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ANCHOR_ID = "ANCHOR_ID"

        @JvmStatic
        fun newInstance(hostId: Int): AnchorTrailerFragment {
            val args = Bundle()
            args.putInt(ANCHOR_ID, hostId)
            val fragment = AnchorTrailerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 点击关注
     */
    private fun isFocus() {
        if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
            EventTracker.track(mContext, "", anchorId.toString() + "", "预约直播关注", "", "pull_up_login")
            OneKeyLoginActivity.startOneKeyLogin(mContext)
        } else {
            EventTracker.track(mContext, "", anchorId.toString() + "", "预约直播点关注", "", "focus")
            // The same request both follows and unfollows; the isFollow in the reply picks the
            // toast and the pill state, so the UI follows the server's answer rather than flipping
            // locally.
            mViewModel.fetchFocusRequest(anchorId).observe(viewLifecycleOwner, Observer {
                if (it != null && it.code == 0) {
                    val data = it.toBean(HomeMsg::class.java)
                    if (data != null) {
                        if (data.isFollow) {
                            showToast("关注成功")
                        } else {
                            showToast("取消成功")
                        }
                        showISFollow(data.isFollow)
                    }
                } else {
                    // Reached on a null reply or any non-zero code; a code-0 reply whose body does
                    // not parse changes nothing.
                    showToast("关注失败，请检查网络是否正常")
                }
            })
        }
    }

    /**
     * 点击预约直播
     */
    private fun aboutLive() {
        if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
            EventTracker.track(mContext, "", anchorId.toString() + "", "点击预约直播", "", "pull_up_login")
            OneKeyLoginActivity.startOneKeyLogin(mContext)
        } else {
            EventTracker.track(mContext, "", anchorId.toString() + "", "点击预约直播", "", "yuyue_live")
            // nextLiveId is still 0 until setAnchorValue has seen a non-null nextLive, so a tap
            // before that sends 0.
            mViewModel.fetchLockLive(nextLiveId).observe(viewLifecycleOwner, Observer {
                if (it != null && it.code == 0) {
                    val data = it.toBean(HomeMsg::class.java)
                    if (data != null) {
                        // A positive lockLiveId means the live is now booked; null or 0 means the
                        // booking was cancelled, so this one endpoint toggles both ways.
                        if (data.lockLiveId != null && data.lockLiveId!! > 0) {
                            showToast("预约成功")
                            hasAnoutLiveState()
                        } else {
                            showToast("取消预约")
                            aboutLiveState()
                        }
                    }
                } else {
                    showToast("预约直播失败，请检查网络是否正常")
                }
            })
        }
    }

    /**
     * 预约直播—请求接口获取当前所属信息
     */
    private fun getAnchorData() {
        // The header is filled only on code 0 with a parseable body; a null parsed body is ignored
        // without a message.
        mViewModel.fetchHostInfoList(anchorId).observe(viewLifecycleOwner, Observer {
            if (it != null && it.code == 0) {
                val bean = it.toBean(HostLiveBean1::class.java)
                if (bean != null) {
                    setAnchorValue(bean)
                }
            } else {
                showToast("数据加载失败，请检查网络是否正常")
            }
        })
    }

    /**
     * 展示当前主播基本信息
     *
     * @param anchorInfo
     */
    private fun setAnchorValue(anchorInfo: HostLiveBean1?) {
        if (anchorInfo != null) {
            ImageLoader2.loadAvatar(mBinding.avatarCivImg, anchorInfo.avatar)
            ImageLoader2.loadImage(mContext, mBinding.fuzzyImg, anchorInfo.coverImage)
            // isFollow values other than 0 or 1 leave the follow pill as it was.
            if (anchorInfo.isFollow == 1) { //是否关注：0=否 1=是
                showISFollow(true)
            } else if (anchorInfo.isFollow == 0) {
                showISFollow(false) //没有关注
            }
            if (!TextUtils.isEmpty(anchorInfo.nickname)) {
                mBinding.tvNickname.setLogicTagDrawableImageStart(mContext,anchorInfo.livePlatform,anchorInfo.nickname,14,14)
                mBinding.tvNickname.visibility  = View.VISIBLE
            } else {
                mBinding.tvNickname.visibility  = View.GONE
            }
            // The fan count is hidden when it is zero or negative.
            if (anchorInfo.followerCount > 0) {
                mBinding.tvFansNumber.visibility = View.VISIBLE
                mBinding.tvFansNumber.setText("粉丝:" + DateFormatter.formatCount(anchorInfo.followerCount))
            } else {
                mBinding.tvFansNumber.visibility = View.GONE
            }
            // nextLiveTime is in seconds and is scaled to milliseconds before formatting, e.g. 90
            // becomes 90000.
            mBinding.liveTimeTv.setText(DateFormatter.formatTime(anchorInfo.nextLiveTime * 1000L) + " 开播")

            //直播状态 (预约与否)
            if (anchorInfo.nextLive != null) {

                // The booking button's starting style comes from nextLive.lockLiveId, and
                // nextLiveId is kept for aboutLive.
                if (anchorInfo.nextLive!!.lockLiveId != null && anchorInfo.nextLive!!.lockLiveId!! > 0) {
                    hasAnoutLiveState()
                } else {
                    aboutLiveState()
                }
                nextLiveId = anchorInfo.nextLive!!.nextLiveId
            }
            // The goods list loads only when a next live exists; without one the list stays empty
            // and no placeholder is set.
            anchorInfo.nextLive?.let { launchTrailer(it.nextLiveId) }
        }
    }

    /**
     * 商品预告列表
     *
     */
    private fun launchTrailer(nextLiveId: Int) {
        // The loading state is shown only while the view model's page counter is 0.
        if (mViewModel.page == 0)
            mBinding.statusView.showLoading()
        mViewModel.fetchGoodsTrailerList(nextLiveId).observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {
                mBinding.statusView.showContent()
                val orderLiveList = it.toArray(GoodsMoreBean::class.java)
                if (orderLiveList != null && orderLiveList.size > 0) {
                    // A list whose first item has type 0 counts as empty: the adapter is cleared
                    // and the placeholder shown. For example, [type 0, type 2] shows the
                    // placeholder, while [type 2, type 0] shows both items.
                    if (orderLiveList[0].type != 0) {
                        goodsAdapter!!.setList(orderLiveList)
                    } else {
                        goodsAdapter!!.setList(null)
                        showEmptyView()
                    }
                } else {
                    // A null or empty list goes to the adapter as-is, and the placeholder is
                    // added.
                    goodsAdapter!!.setList(orderLiveList)
                    showEmptyView()
                }
            } else {
                // A non-zero code switches the status view to its empty state.
                mBinding.statusView.showEmpty(Int.MAX_VALUE)
            }
        })
    }

    /**
     * 设置“已预约”，按钮样式
     */
    private fun hasAnoutLiveState() {
        // Booked style: highlighted text on a light fill with a 1 dp stroke and 50 dp corner
        // radius; aboutLiveState is its counterpart.
        tvLive!!.text = "已预约"
        tvLive!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorFE8929))
        tvLive!!.background = DrawableCreator.Builder()
            .setCornersRadius(PriceFormatter.dp2px(mContext, 50))
            .setSolidColor(ContextCompat.getColor(mContext, R.color.colorFFFBF3))
            .setStrokeColor(ContextCompat.getColor(mContext, R.color.colorFFD8AA))
            .setStrokeWidth(PriceFormatter.dp2px(mContext, 1))
            .build()
    }

    /**
     * 设置“开始预约”样式
     */
    private fun aboutLiveState() {
        // Unbooked style: white text on a solid fill with the same 50 dp corners and no stroke,
        // which replaces the booked background entirely.
        tvLive!!.text = "预约直播"
        tvLive!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF))
        tvLive!!.background = DrawableCreator.Builder()
            .setCornersRadius(PriceFormatter.dp2px(mContext, 50))
            .setSolidColor(ContextCompat.getColor(mContext, R.color.colorEE0017))
            .build()
    }

    /**
     * 创建商品开卖提醒
     */
    private fun createOnSaleRemind(position: Int,goodsId: Int, goodsName: String, livePreDetailId: Int) {
        // This event carries no goods or host id, unlike the other tracking calls.
        EventTracker.track(
            mContext,
            "",
            "",
            "预约直播点开卖提醒",
            "",
            "sale_remind"
        )
        // LinkedHashMap keeps the three request fields in insertion order.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["goodsId"] = goodsId
        params["goodsKeyword"] = goodsName
        params["livePreDetailId"] = livePreDetailId
        mViewModel.fetchLockRemindGoods(params,anchorId)
            .observe(viewLifecycleOwner, Observer {
                if (it != null && it.code == 0) {
                    showToast("开卖提醒创建成功")
                    // The untyped data field holds the new reminder id as a Double, which is
                    // truncated with toInt, e.g. 12345.0 becomes 12345. Storing it puts the row
                    // into the reminder-set state, so the next tap cancels it.
                    val lockGoodsId = it.data as Double
                    val data =  goodsAdapter!!.getItem(position) as GoodsMoreBean?
                    data?.lockGoodsId = lockGoodsId.toInt()
                    goodsAdapter!!.notifyItemChanged(position)
                } else if(it != null && it.code == 1013){
                    showToast("开卖提醒数量达到上限")
                }else if(it != null && it.code == 1015){
                    showToast("您已创建相同的提醒请勿重复")
                }
            })
    }

    /**
     * 展示是否关注信息
     *
     * @param isFollow
     */
    private fun showISFollow(isFollow: Boolean) {
        // When the host is followed the plus icon is hidden and the label changes; when not
        // followed both are restored.
        if (isFollow) {
            imgFocus!!.visibility = View.GONE
            tvSubscribe!!.text = "已关注"
        } else {
            imgFocus!!.visibility = View.VISIBLE
            tvSubscribe!!.text = "关注"
        }
    }

    private fun showEmptyView() {
        // INVISIBLE rather than GONE keeps the header's space, so the layout does not shift when
        // the list is empty.
        mBinding.trailerAllTv.visibility = View.INVISIBLE
        mBinding.allGoodsTv.visibility = View.INVISIBLE
        if (goodsAdapter != null) {
            // The placeholder is inflated against the recycler view for layout params but not
            // attached, because the adapter attaches it as its empty view.
            val emptyView = layoutInflater.inflate(R.layout.common_empty_home_layout, mBinding.goodsRecyclerView, false)
            val tipEmptyTv = emptyView.findViewById<TextView>(R.id.tv_tip_empty)!!
            tipEmptyTv.text = "直播清单马上出炉"
            val statusViewMoreStatusTv = emptyView.findViewById<TextView>(R.id.status_view_more_status_tv)!!
            statusViewMoreStatusTv.visibility = View.VISIBLE
            // The placeholder's extra link opens the same live details page as the avatar.
            statusViewMoreStatusTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    LiveDetailsActivity.launch(mContext, anchorId)
                }
            })
            val imgEmpty = emptyView.findViewById<ImageView>(R.id.imgEmpty)!!
            val layoutParams: ConstraintLayout.LayoutParams = imgEmpty.layoutParams as ConstraintLayout.LayoutParams
            // Pushes the placeholder image 50 dp down from the top of the empty view.
            layoutParams.topMargin = PriceFormatter.dp2px(mContext, 50)
            imgEmpty.layoutParams = layoutParams
            goodsAdapter?.setEmptyView(emptyView)
        }
    }
}
