/*
 * Shows one activity's recommendation groups as a horizontal title strip above a ViewPager2 of
 * pages, and lets the user share the activity. initViews reads the id from the arguments, measures
 * the screen, wires the header buttons, sets up the strip and the pager, then calls getData.
 * getData fills both the title adapter and the pager from the same groups list, so title i always
 * matches page i. curPosition is the selected index shared by both views: pager swipes and title
 * taps both update it and redraw the strip, and taps also move the pager. A LogSuccessEvent
 * reloads the data.
 */
package com.dalvovan.fansheng.ui.activepage.recommend

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rallavel.rvhelper.adapter.BaseDBAdapter
import com.rallavel.rvhelper.adapter.BaseDataDBAdapter
import com.rallavel.rvhelper.interfaces.OnItemClickListener
import com.rallavel.rvhelper.viewholder.BaseBindViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.RecommendMeVpAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.active.RecommendMeRsp
import com.dalvovan.fansheng.common.entity.rsp.active.RecommendMeTitle
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.BaseRsp
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.databinding.FraRecommendMeBinding
import com.dalvovan.fansheng.databinding.ItemDbRecommendMeTitleBinding
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.ShareDialogFragment
import kotlinx.android.synthetic.main.fra_recommend_me.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DisplayUtils
import unnamed.LogSuccessEvent
import unnamed.PriceFormatter
import unnamed.ShareHelper
import com.gyf.immersionbar.ImmersionBar

class RecommendMeFragment : BaseFragment<HomeSlidViewModel, FraRecommendMeBinding>(), OnItemClickListener<RecommendMeTitle> {

    companion object {
        private const val ACTIVE_ID = "activeId"
        /**
         * The id is stored in the arguments because initViews reads it back with a non-null
         * assertion, so an instance built without this factory crashes there.
         */
        fun newInstance(activeId: Int): RecommendMeFragment {
            return RecommendMeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ACTIVE_ID, activeId)
                }
            }
        }
    }

    /**
     * Screen width in pixels, set in initViews; while it is still zero the decorator skips
     * equal-width sizing.
     */
    private var mScreenWidth = 0

    /**
     * Filled from the last successful response and null before that; it is passed unchanged to the
     * mini-program share.
     */
    private var mCoverImg: String? = null

    private var mTitle: String? = null

    /**
     * Assigned only when a response has at least one group, so it stays uninitialised after an
     * empty or failed load.
     */
    private lateinit var mVpAdapter: RecommendMeVpAdapter

    /**
     * Starts as the argument id, then is overwritten by the id in each response; both reloads and
     * the share path use the latest value.
     */
    private var mId: Int = 0

    private val mAdapter by lazy {
        BaseDBAdapter<RecommendMeTitle>(this, R.layout.item_db_recommend_me_title)
    }

    /**
     * Index of the selected group; it starts at 0 to match ViewPager2's first page and is not
     * reset when the data reloads.
     */
    private var curPosition: Int = 0

    private var shareFrag: ShareDialogFragment? = null

    /**
     * A null response, null data or an empty groups list shows the empty state, as does any error;
     * tapping the empty state calls this again.
     */
    private fun getData() {
        status_view.showLoading()
        RetrofitClient.INSTANCE.builder.recommendMeActive(mId)
            .compose(transformerCodeOnMain())
            .subscribe(object : CustomObserver<BaseRsp<RecommendMeRsp>>(this) {
                override fun onResponse(response: BaseRsp<RecommendMeRsp>?) {
                    if (response == null || response.data == null || response.data.groups.size == 0) {
                        status_view.showEmpty(Int.MAX_VALUE)
                        return
                    }
                    val data = response.data
                    status_view.showContent()
                    mId = data.id
                    mTitle = data.name
                    mCoverImg = data.shareImage
                    mBinding.title = data.backgroundImage
                    custom_head.titleStr = data.name
                    mAdapter.setData(data.groups)
                    recommend_vp2.offscreenPageLimit = 1
                    // 关闭 ViewPager2 内部 RecyclerView 的预取
                    (recommend_vp2.getChildAt(0) as RecyclerView).layoutManager?.apply { isItemPrefetchEnabled = false }
                    // A new pager adapter is built on every successful load, so a reload replaces
                    // the pages rather than adding to them.
                    mVpAdapter = RecommendMeVpAdapter(
                        childFragmentManager,
                        lifecycle,
                        data.groups
                    )
                    recommend_vp2.adapter = mVpAdapter
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    status_view.showEmpty(Int.MAX_VALUE)
                }
            })
    }

    private fun initRv() {
        mAdapter.setDecorator(
            object : BaseDataDBAdapter.Decorator {
                override fun decorate(
                    holder: BaseBindViewHolder<ViewDataBinding, Any>,
                    position: Int, type: Int
                ) {
                    val itemBinding = holder.binding
                    if (itemBinding !is ItemDbRecommendMeTitleBinding) {
                        return
                    }
                    // Every bound title receives the selected index, which is why a selection
                    // change redraws the whole strip with notifyDataSetChanged.
                    itemBinding.setCurrentId(curPosition)
                    // 标题不超过 4 个时平分屏幕宽度
                    if (mAdapter.itemCount <= 4 && mScreenWidth > 0) {
                        // Example: a 1080 px screen with 3 titles gives each title 360 px, and 4
                        // titles give 270 px; with 5 or more titles the layout's own width is kept
                        // and the strip scrolls.
                        val itemWidth = mScreenWidth / mAdapter.itemCount
                        val params1 = itemBinding.itemLl.layoutParams
                        params1.width = itemWidth
                        params1.height = params1.height
                        itemBinding.itemLl.layoutParams = params1
                    }
                }
            })
        // Horizontal only; vertical scrolling is turned off so the strip never takes vertical
        // gestures.
        title_rv.layoutManager = object : LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        title_rv.overScrollMode = View.OVER_SCROLL_NEVER
        title_rv.isFocusable = false
        title_rv.isFocusableInTouchMode = false
        title_rv.adapter = mAdapter
        // Keeps the strip in step with swipes; the guard skips the redraw when onItemClick has
        // already set this index.
        recommend_vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (curPosition == position) {
                    return
                }
                curPosition = position
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * One dialog instance is reused; if it is still added, it is removed first so that show does
     * not add it a second time.
     */
    private fun initShareEvent() {
        if (shareFrag == null) {
            shareFrag = ShareDialogFragment()
        }
        shareFrag?.apply {
            updateData("1")
            if (isAdded) {
                mContext.supportFragmentManager.run {
                    beginTransaction().remove(this@apply).commit()
                }
            }
            show(mContext.supportFragmentManager, "share")
            setOnShareListener(ShareDismissListener(this, this@RecommendMeFragment))
        }
    }

    private fun share() {
        initShareEvent()
    }

    /**
     * Only type "1" shares, as a mini-program page carrying the current mId and a time-based
     * identifier; any other type shows a "stay tuned" toast.
     */
    fun shareCompareDialog(type: String) {
        if (type == "1") {
            val path = "/pages/activity-zhongcao/index" + "?id=" + mId
            ShareHelper.shareMiniProgram(
                mContext, mCoverImg, "oenway" + System.currentTimeMillis(), mTitle, path)
        } else {
            showToast("敬请期待")
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorFFFFFF)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initViews(view: View?) {
        // Throws if the fragment was not created through newInstance.
        mId = arguments!!.getInt(ACTIVE_ID)
        mScreenWidth = DisplayUtils.getScreenWidth(mContext)
        val padding = PriceFormatter.dp2px(mContext, 15f)
        custom_head.rightIv.setPadding(padding, padding, padding, padding)
        custom_head.rightIv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF))
        custom_head.leftIv.setOnClickListener { pop() }
        custom_head.rightIv.setOnClickListener { share() }
        status_view.setEmptyClick { getData() }
        initRv()
        getData()
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * EventBus delivers this on the main thread, and it reloads the whole page.
     */
    fun logSuccessEvent(successEvent: LogSuccessEvent?) {
        getData()
    }

    /**
     * Any exception from the base save is swallowed, so the fragment carries on without that saved
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            // 忽略保存状态时的异常
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
        } catch (e: Exception) {
            // 忽略恢复状态时的异常
        }
    }

    /**
     * Updates the selection, redraws the strip and jumps the pager without animation; the pager's
     * own onPageSelected then returns early because curPosition already matches.
     */
    override fun onItemClick(v: View, position: Int, t: RecommendMeTitle) {
        if (curPosition == position) {
            return
        }
        curPosition = position
        mAdapter.notifyDataSetChanged()
        recommend_vp2.setCurrentItem(position, false)
    }

    override fun getLayoutId() = R.layout.fra_recommend_me

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
