/*
 * Shows a ranking rule text in a page that closes itself from a close icon. newInstance stores the
 * text under DB_RULE, and initViews reads it back, binds this fragment for clicks and puts the
 * text into rule_tv. A null rule leaves the text view empty.
 */
package com.dalvovan.fansheng.ui.ranking

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.FraAnchorRankingRuleBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 带货达人榜：规则
 */
class AnchorRankingRuleFragment : BaseFragment<DefaultViewModel, FraAnchorRankingRuleBinding>() {

    private var rule: String? = null

    companion object {
        private const val DB_RULE = "dbRule"
        fun newInstance(rule: String?) = AnchorRankingRuleFragment().apply {
            arguments = Bundle().apply {
                putString(DB_RULE, rule)
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initViews(view: View?) {
        // The fragment must be created through newInstance. The text is read again on every view
        // creation, so a rebuilt view shows the same rule.
        rule = arguments!!.getString(DB_RULE)
        mBinding.setFragment(this@AnchorRankingRuleFragment)
        requireView().findViewById<TextView>(R.id.rule_tv).text = rule
    }

    /**
     * The layout calls this through the binding set in initViews; only the close icon is handled,
     * and it pops this fragment.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.close_iv -> pop()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_anchor_ranking_rule
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
