/*
 * Shows a page whose join button saves the image in wxImg to the device gallery, and whose back
 * button pops the fragment. The bitmap is taken once in initViews, so each click saves that same
 * snapshot. Margins are set in code: the back image sits just below the status bar, and the join
 * button sits 80dp above the screen bottom.
 */
package com.dalvovan.fansheng.ui.personal

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.AddGroupFragBinding
import unnamed.DisplayUtils
import unnamed.PriceFormatter
import com.gyf.immersionbar.ImmersionBar

/**
 *
 * Description: 加群页面
 *
 */
class AddGroupFragment : BaseFragment<DefaultViewModel, AddGroupFragBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): AddGroupFragment {
            return create()
        }

        @JvmStatic
        fun create(): AddGroupFragment {
            // The bundle carries no values, but attaching it still makes arguments non-null.
            val args = Bundle()

            val fragment = AddGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initViews(rootView: View?) {
        // 取微信图片的位图
        val bitmap0 = PriceFormatter.drawableToBitmap(mBinding.wxImg.drawable)
        mBinding.joinBtn.setOnClickListener {
            // If the drawable could not be turned into a bitmap, bitmap0 is null and the click
            // does nothing.
            bitmap0?.let { it1 -> PriceFormatter.saveBitmapToGallery(it1, mContext) }
        }
        mBinding.scrollView.setScrollingEnabled(false)
        mBinding.backImg.setOnClickListener { pop() }

        val lp = mBinding.backImg.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = DisplayUtils.getStatusBarHeight(context)
        mBinding.backImg.layoutParams = lp

        val lp1 = mBinding.joinBtn.layoutParams as RelativeLayout.LayoutParams
        lp1.topMargin = DisplayUtils.getScreenHeight(context) - PriceFormatter.dp2px(mContext, 80)
        mBinding.joinBtn.layoutParams = lp1
    }

    override fun getLayoutId(): Int {
        return R.layout.add_group_frag
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
