/*
 * Shows a two-tab pager for one invite type: a current-period tab and a history tab. Each tab is a
 * child fragment given the same "invite_type" and "inviteId" values. initViews builds the tab
 * titles, reads the type, and sets the header title ("0" means invite records, otherwise receive
 * records). It then calls initFrag, which wires the pager and the tab layout.
 */
package com.dalvovan.fansheng.ui.activepage.invite

import android.os.Bundle
import android.view.View
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.InviteFragPagerAdapter
import com.dalvovan.fansheng.bean.GoodsType
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.InviteRecordFragBinding
import kotlin.jvm.JvmStatic
import com.gyf.immersionbar.ImmersionBar

class InviteRecordFragment : BaseFragment<DefaultViewModel, InviteRecordFragBinding>() {

    private var mPosition: String? = null
    private val tabTab = mutableListOf<GoodsType>()
    private val listFragment = mutableListOf<androidx.fragment.app.Fragment>()

    companion object {
        @JvmStatic
        fun newInstance(mPosition: String, mInviteId: String): InviteRecordFragment {
            val bundle = Bundle()

            bundle.putString("invite_type", mPosition)
            bundle.putString("inviteId", mInviteId)

            val fr = InviteRecordFragment()
            fr.arguments = bundle

            return fr
        }
    }

    override fun initViews(view: View?) {
        // Must run before initFrag, since the pager adapter and the offscreen limit read tabTab.
        initTabView()
        mPosition = arguments!!.getString("invite_type")

        mBinding.customHead.leftIv.setOnClickListener {
            pop()
        }
        if ("0" == mPosition){
            mBinding.customHead.titleStr = "我的邀请记录" }
        else{
            mBinding.customHead.titleStr = "我的领取记录"
        }
        initFrag()
    }

    private fun initFrag() {
        val inviteId = arguments!!.getString("inviteId")
        // Empties the list so a rebuilt view does not keep the previous fragments.
        listFragment.removeAll(listFragment)
        // Order must match tabTab: period records first, history second.
        listFragment.add(PeriodRecordFragment.newInstance(mPosition, inviteId))
        listFragment.add(HistoryRecordFragment.newInstance(mPosition, inviteId))

        val adapter = InviteFragPagerAdapter(childFragmentManager, listFragment, tabTab)
        mBinding.mViewPager.adapter = adapter
        // With two tabs the limit is 2, so both pages stay loaded.
        mBinding.mViewPager.offscreenPageLimit = tabTab.size
        adapter.notifyDataSetChanged()
        mBinding.tabLayout.setupWithViewPager(mBinding.mViewPager)
        mBinding.mViewPager.currentItem = 0
    }

    private fun initTabView() {
        tabTab.clear()
        val wear = GoodsType()
        wear.id = "1"
        wear.name = "本期记录"
        val ruban = GoodsType()
        ruban.id = "2"
        ruban.name = "历史记录"
        tabTab.add(wear)
        tabTab.add(ruban)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorFFFFFF)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.invite_record_frag
    }
}
