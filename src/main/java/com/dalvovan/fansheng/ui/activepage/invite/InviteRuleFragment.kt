/*
 * Displays invite rule text handed in through create, which stores it in the arguments under
 * INVITE_RULE. The header's back icon pops the fragment. initViews finds its views through
 * requireView, so it must run after the fragment's view exists.
 */
package com.dalvovan.fansheng.ui.activepage.invite

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.rallavel.lib.customhead.CustomHead
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.FraInviteRuleBinding
import com.gyf.immersionbar.ImmersionBar

class InviteRuleFragment : BaseFragment<DefaultViewModel, FraInviteRuleBinding>() {

    companion object {
        private const val INVITE_RULE = "inviteRule"

        fun create(rule: String): InviteRuleFragment {
            val fragment = InviteRuleFragment()
            val bundle = Bundle()
            bundle.putString(INVITE_RULE, rule)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initImmersionBar() {
        // Sets a white status bar with dark icons; init is called last to apply the settings.
        val w = ImmersionBar.with(this)
        w.statusBarColor(R.color.colorFFFFFF)
        w.statusBarDarkFont(true)
        w.init()
    }

    override fun initViews(view: View?) {
        val rule_tv = requireView().findViewById<TextView>(R.id.rule_tv)
        // Arguments must come from create, or the !! throws; a missing key leaves the text null.
        val arguments = this.arguments!!
        rule_tv.text = arguments.getString(INVITE_RULE)
        val custom_head = requireView().findViewById<CustomHead>(R.id.custom_head)
        custom_head.leftIv.setOnClickListener {
            pop()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fra_invite_rule
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
