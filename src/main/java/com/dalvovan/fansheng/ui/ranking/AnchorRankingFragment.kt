/*
 * Shows a ranking pager whose selected page is kept at 0 or 1, with two tab headers that must stay
 * in step with it. Tab clicks, swipes and the initial invite_type all go through tabSelect or
 * showTabViewState. These restyle the tabs and set mSelectPosition, then scrollFragment logs the
 * page and moves the pager there. The onPageSelected guard stops the pager's own callback from
 * re-running that chain for the page already selected. A rule button fetches rule text from the
 * server and shows it in a dialog.
 */
package com.dalvovan.fansheng.ui.ranking

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.AnchorRankingPagerAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.common.entity.rsp.ranking.AnchorRankingRule
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.databinding.FraAnchorRankingBinding
import unnamed.EventTracker
import com.gyf.immersionbar.ImmersionBar

class AnchorRankingFragment : BaseFragment<DefaultViewModel,FraAnchorRankingBinding>() {

    private lateinit var mHomeGoodsAdapter: AnchorRankingPagerAdapter
    /**
     * Index of the current page; showTabViewState only ever writes 0 or 1 here.
     */
    private var mSelectPosition = 0

    private fun goRule() {
        RetrofitClient.INSTANCE.builder.anchorRankRule()
            .compose(
                transformerOnMain()
            ).subscribe(object : CustomObserver<AnchorRankingRule>(this) {
                override fun onResponse(inData: AnchorRankingRule?) {
                    // A null body shows a toast instead of the dialog, and a failure shows the
                    // server's message.
                    if (inData != null) {
                        startDialog(
                            AnchorRankingRuleFragment.newInstance(
                                inData.rule
                            )
                        )
                    } else {
                        showToast("暂无规则介绍")
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    showToast(msg)
                }
            })
    }


    private fun initVp() {
        mBinding.goodsVp.setOffscreenPageLimit(1)
        mHomeGoodsAdapter = AnchorRankingPagerAdapter(
            childFragmentManager, lifecycle
        )

        // Keeps the tabs in sync with swipes. Moving from page 0 to page 1 calls tabSelect(false),
        // which highlights the hot tab, sets mSelectPosition to 1 and calls setCurrentItem(1) on
        // the page already shown. The equality check returns early for such repeats, so the chain
        // does not loop.
        mBinding.goodsVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (mSelectPosition == position) return
                tabSelect(position == 0)
            }
        })
        mBinding.goodsVp.setAdapter(mHomeGoodsAdapter)
        // Runs after the adapter is attached and moves the pager to the page chosen in initViews.
        scrollFragment(mSelectPosition)
    }

    private fun resetTabView() {
        updateTabView(requireView().findViewById(R.id.hot_tv), false, false)
        updateTabView(requireView().findViewById(R.id.sale_tv), false, false)
        (requireView().findViewById(R.id.hot_v) as View).setVisibility(View.GONE)
        (requireView().findViewById(R.id.sale_v) as View).setVisibility(View.GONE)
    }

    private fun scrollFragment(position: Int) {

        // Every caller passes mSelectPosition itself, so this check reads the page being shown:
        // page 0 logs one ranking name and any other page logs the other.
        if(mSelectPosition==0){
            EventTracker.track(mContext, "", "", "带货达人榜", "", "ranking")
        }else {
            EventTracker.track(mContext, "", "", "全网人气榜", "", "ranking")
        }

        mSelectPosition = position
        mBinding.goodsVp.setCurrentItem(mSelectPosition)
    }

    companion object {
        fun newInstance(inPosition: Int): AnchorRankingFragment {
            val args = Bundle()
            val fragment = AnchorRankingFragment()
            args.putInt(
                "invite_type",
                inPosition
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * When first is true, the sale_tv tab is selected with page 0; otherwise the hot_tv tab is
     * selected with page 1. resetTabView runs first so the other tab's underline and enlarged text
     * are cleared.
     */
    private fun showTabViewState(first: Boolean) {
        resetTabView()
        if (first) {
            (requireView().findViewById(R.id.sale_v) as View).setVisibility(View.VISIBLE)
            updateTabView(requireView().findViewById(R.id.sale_tv), true, false)
            mSelectPosition = 0
        } else {
            (requireView().findViewById(R.id.hot_v) as View).setVisibility(View.VISIBLE)
            updateTabView(requireView().findViewById(R.id.hot_tv), true, false)
            mSelectPosition = 1
        }
    }

    private fun tabSelect(first: Boolean) {
        showTabViewState(first)
        scrollFragment(mSelectPosition)
    }

    /**
     * isTop picks the size pair; every call here passes false, which gives 20 for the selected tab
     * and 16 otherwise.
     */
    private fun updateTabView(tab: TextView, select: Boolean, isTop: Boolean) {
        var size = if (isTop) {
            if (select) 16f else 14f
        } else {
            if (select) 20f else 16f
        }
        tab.textSize = size
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorFF8271).statusBarDarkFont(false).init()
    }

    override fun initViews(view: View?) {
        mBinding.fragment = this
        // The !! throws if the fragment was created without arguments; newInstance always sets
        // them.
        mSelectPosition = arguments!!.getInt("invite_type")
        // Any nonzero invite_type collapses to page 1 (for example, 5 gives mSelectPosition 1).
        // This must run before initVp, which scrolls to mSelectPosition.
        showTabViewState(mSelectPosition == 0)
        initVp()
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_anchor_ranking
    }

    /**
     * Receives clicks from the layout, which gets this fragment through the data binding set in
     * initViews.
     */
    fun onClick(v: View) {
        when (v.id) {
            // The hot row opens page 1 and the sale row opens page 0, matching the mapping in
            // showTabViewState.
            R.id.hot_ll -> {
                tabSelect(false)
            }

            R.id.sale_ll -> {
                tabSelect(true)
            }

            R.id.back_iv -> {
                mContext.finish()
            }

            R.id.tv_anchor_ranking_rule -> {
                goRule()
            }

            else -> {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
