/*
 * Fragment bound to the fra_remind_live layout and GoodiesLockViewModel. It sets up no views or
 * listeners in initViews, and create() gives it an empty arguments bundle.
 */
package com.dalvovan.fansheng.ui.remind

import android.os.Bundle
import android.view.View

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.databinding.FraRemindLiveBinding
import com.dalvovan.fansheng.viewmodel.GoodiesLockViewModel

class RemindLiveFragment : BaseFragment<GoodiesLockViewModel, FraRemindLiveBinding>() {
    private var mLiveId = 0

    companion object {
        fun create(): RemindLiveFragment {
            val newFragment = RemindLiveFragment()
            val args = Bundle()
            newFragment.arguments = args
            return newFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_remind_live
    }

    /**
     * Returning false opts this fragment out of BaseFragment's immersion-bar handling.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initViews(view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
