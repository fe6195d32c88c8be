package com.dalvovan.fansheng.ui.personal

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.common.entity.TempBean
import com.dalvovan.fansheng.databinding.FraMineBinding
import com.dalvovan.fansheng.ui.activity.DataSetActivity
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.activity.SystemSetActivity

import unnamed.ImageLoader2
import unnamed.TagTextHelper

/**
 * 个人资料: the signed-in user's profile as the personal centre last loaded it (avatar, nickname,
 * follows, collections, phone-credit balance) with 编辑资料; with nobody signed in, a login button.
 * The settings icon opens the system settings.
 */
class MineFragment : BaseFragment<DefaultViewModel, FraMineBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fra_mine

    override fun initViews(view: View) {
        mBinding.customHead.setTitleStr("个人资料")
        mBinding.customHead.leftIv.setOnClickListener { pop() }
        mBinding.btnLogin.setOnClickListener { OneKeyLoginActivity.startOneKeyLogin(mContext) }
        mBinding.ivSetting.setOnClickListener { SystemSetActivity.start(mContext) }
        mBinding.btnEditProfile.setOnClickListener { startActivity(Intent(mContext, DataSetActivity::class.java)) }
    }

    /** Shows the login as it is each time the page is shown (logging out in the settings returns here). */
    override fun onSupportVisible() {
        super.onSupportVisible()
        val user = TempBean.INSTANCE.loginInfo
        mBinding.btnLogin.visibility = if (user == null) View.VISIBLE else View.GONE
        mBinding.btnEditProfile.visibility = if (user == null) View.GONE else View.VISIBLE
        ImageLoader2.loadAvatar(mBinding.ivAvatar, user?.avatar)
        TagTextHelper.setUserTitle(mBinding.tvNickname, user)
        TagTextHelper.setCountText(mBinding.tvFollowCount, 2, (user?.follows ?: 0).toFloat())
        TagTextHelper.setCountText(mBinding.tvLikeCount, 1, (user?.collections ?: 0).toFloat())
        TagTextHelper.setCountText(mBinding.tvWalletCount, 3, user?.lotteryBalance ?: 0f)
    }
}
