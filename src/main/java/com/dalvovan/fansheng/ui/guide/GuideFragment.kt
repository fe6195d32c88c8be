/*
 * Shows a four-step guide: each tap on the container hides the current image and shows the next
 * one, and a tap on the last image or on skip closes the fragment with pop(). The factory stores a
 * left margin in the arguments. initViews applies that margin to the second image and shows the
 * first image. mEnterType is the only state, and it always names the visible image.
 */
package com.dalvovan.fansheng.ui.guide

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.FraGuideBinding

import com.gyf.immersionbar.ImmersionBar

/**
 * 引导页
 */
class GuideFragment : BaseFragment<DefaultViewModel, FraGuideBinding>() {

    companion object Factory {
        private const val SECOND_WIDTH_TYPE = "secondWidthType"

        /**
         * secondWidth becomes second_iv's left margin in pixels; for example, newInstance(120)
         * puts it 120 px from its parent's left edge.
         */
        fun newInstance(secondWidth: Int): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putInt(SECOND_WIDTH_TYPE, secondWidth)
            fragment.arguments = bundle
            return fragment
        }
    }

    //0:第一页 1:第二页 2:第三页 3:第四页
    private var mEnterType = 0

    //第二页左边文字和左边屏幕的宽度
    private var mSecondWidth = 0

    override fun getLayoutId(): Int {
        return R.layout.fra_guide
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initViews(view: View?) {
        // This falls back to 0 when the fragment was created without arguments or without the key.
        mSecondWidth = arguments?.getInt(SECOND_WIDTH_TYPE) ?: 0
        mBinding.setFragment(this)
        val secondIv = requireView().findViewById<ImageView>(R.id.second_iv)
        // as? gives null unless the parent uses RelativeLayout params, and then setMargins is
        // skipped; top, right and bottom margins keep their layout values.
        val secondParams = requireView().findViewById<ImageView>(R.id.second_iv).layoutParams as? RelativeLayout.LayoutParams
        secondParams?.setMargins(mSecondWidth, secondParams.topMargin, secondParams.rightMargin, secondParams.bottomMargin)
        secondIv.layoutParams = secondParams
        // Showing only first_iv matches mEnterType 0, which is the image that onClick's first step
        // hides.
        requireView().findViewById<ImageView>(R.id.first_iv).visibility = View.VISIBLE
    }


    fun onClick(v: View) {
        when (v.id) {
            R.id.contain_rl -> {
                // States advance 0→1→2→3 one tap at a time and never wrap; tapping in state 3
                // leaves the guide.
                when (mEnterType) {
                    0 -> {
                        mEnterType = 1
                        requireView().findViewById<ImageView>(R.id.first_iv).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.second_iv).visibility = View.VISIBLE
                    }

                    1 -> {
                        mEnterType = 2
                        requireView().findViewById<ImageView>(R.id.second_iv).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.three_iv).visibility = View.VISIBLE
                    }

                    2 -> {
                        mEnterType = 3
                        requireView().findViewById<ImageView>(R.id.three_iv).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.four_iv).visibility = View.VISIBLE
                    }

                    3 -> {
                        pop()
                    }
                }
            }

            //跳过按钮
            R.id.skip_tv -> {
                // Skip closes the guide from any step, whatever mEnterType is.
                pop()
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
