/*
 * Lists the user's followed anchors in a two-column staggered grid and opens a different screen
 * for each tap, chosen from the item's live flags. The list is requested again each time the
 * fragment becomes visible, and again when the empty-state view is tapped. Each load shows a
 * loading state and then either fills the adapter from the response or shows the empty state.
 */
package com.dalvovan.fansheng.ui.personal

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.FocusHostAdapter
import com.dalvovan.fansheng.bean.user.FocusSubscribeBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.databinding.ActivitySubscribeFocusBinding
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment
import com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.user.MyViewModel

import unnamed.BaichuanLiveLauncher
import com.gyf.immersionbar.ImmersionBar

/**
 * @describe 关注订阅
 */
class FocusAnchorFragment : BaseFragment<MyViewModel, ActivitySubscribeFocusBinding>() {
    /**
     * Created in initViews. initData dereferences it with !!, so it has to exist before the first
     * load.
     */
    private var focusAdapter: FocusHostAdapter? = null

    /**
     * 跳转
     */
    companion object {
        @JvmStatic
        fun newInstance(): FocusAnchorFragment {
            val args = Bundle()
            val fragment = FocusAnchorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subscribe_focus
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorFFFFFF)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initViews(view: View) {

        mBinding.customHead.leftIv.setOnClickListener { pop() }
        mBinding.customHead.setTitleStr("关注订阅")

        // Two vertical columns; the decoration's spacing is 20.
        mBinding.focusRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.focusRecyclerView.addItemDecoration(GridSpaceItemDecoration2(20, true))

        focusAdapter = FocusHostAdapter(null)
        mBinding.focusRecyclerView.adapter = focusAdapter
        // Routing rules: a baichuanLive item goes to BaichuanLiveLauncher only when livePlatform
        // and liveStatus are both 1, and otherwise to the details screen. For other items,
        // liveStatus 1 opens the player if a stream URL exists and the details screen if not.
        // liveStatus 0 opens the trailer when nextLiveTime is above 0 and the details screen
        // otherwise. Any other liveStatus does nothing.
        focusAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as FocusSubscribeBean
            if (bean != null) {
                if (bean.baichuanLive) { //百川
                    if (1 == bean.livePlatform && 1 == bean.liveStatus) {
                        BaichuanLiveLauncher.launch(bean.liveId, mContext)
                    } else {
                        LiveDetailsActivity.launch(mContext, bean.id)
                    }
                } else { // 我们自己
                    if (1 == bean.liveStatus) { //直播中
                        if (!TextUtils.isEmpty(bean.liveStreamUrl)) {
                            mContext.startFragment(LivePlayerMainFragment.newInstance(bean.id))
                        } else {
                            LiveDetailsActivity.launch(mContext, bean.id)
                        }
                    } else if (bean.liveStatus == 0) {
                        if (bean.nextLiveTime > 0) {  //预告
                            mContext.startFragment(AnchorTrailerFragment.newInstance(bean.id))
                        } else {
                            LiveDetailsActivity.launch(mContext, bean.id)
                        }
                    }
                }
            }
        }
        mBinding.statusView.setEmptyClick(View.OnClickListener { initData() })
    }

    private fun initData() {
        mBinding.statusView.showLoading()
        // Observes with viewLifecycleOwner, so the callback stops when the view is destroyed. A
        // null response or any code other than 0 shows the empty state.
        mViewModel.loadFocusList().observe(viewLifecycleOwner, Observer { response ->
            if (response != null && response.getCode() == 0) {
                mBinding.statusView.showContent()
                val lists = response.toArray(FocusSubscribeBean::class.java)
                focusAdapter!!.setNewInstance(lists)
            } else {
                mBinding.statusView.showEmpty(Int.MAX_VALUE)
            }
        })
    }

    /**
     * Reloads on every return to visibility, so the list is refreshed after coming back from a
     * detail, player or trailer screen.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
