/*
 * Hosts the goods ranking screen. start passes the chosen board index as the invite_type extra,
 * getBundleExtras copies it into inviteType, and initViews inflates act_base and loads a
 * GoodsRankingFragment built with that index into frame_layout. inviteType must therefore be set
 * before initViews, because its value goes into the fragment.
 */
package com.dalvovan.fansheng.ui.ranking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseActivity
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.ActBaseBinding

class GoodsRankingActivity : BaseActivity<DefaultViewModel, ActBaseBinding>() {

    /**
     * 表示是点击哪个 position（0：全网热买，1：全网热搜）
     */
    private var inviteType: Int = 0

    companion object {
        fun start(id: Int, context: Context) {
            val intent = Intent(context, GoodsRankingActivity::class.java)
            intent.putExtras(Bundle().apply { putInt("invite_type", id) })
            context.startActivity(intent)
        }
    }

    override fun getBundleExtras(extras: Bundle) {
        super.getBundleExtras(extras)
        inviteType = extras.getInt("invite_type")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getBinding(R.layout.act_base)
        // The root fragment is loaded only when no GoodsRankingFragment is already present, so a
        // second copy is never stacked on top of an existing one.
        var fragment = findFragment(GoodsRankingFragment::class.java)
        if (null == fragment) {
            loadRootFragment(R.id.frame_layout, GoodsRankingFragment.newInstance(inviteType))
        }
    }
}
