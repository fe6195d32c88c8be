/*
 * Opens the anchor ranking screen. start packs an int into the launch intent under "invite_type",
 * getBundleExtras reads it back, and initViews hosts one AnchorRankingFragment built from that
 * value inside the act_base layout.
 */
package com.dalvovan.fansheng.ui.ranking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseActivity
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.ActBaseBinding

class AnchorRankingActivity : BaseActivity<DefaultViewModel,ActBaseBinding>() {

    private var inviteType = 0
    override fun getBundleExtras(extras: Bundle) {
        super.getBundleExtras(extras)
        // Bundle.getInt returns 0 when the key is absent, so a launch that bypasses start opens
        // page 0.
        inviteType = extras.getInt("invite_type")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getBinding(R.layout.act_base)

        // Adding is skipped when a fragment of this class is already found, so the container never
        // gets a second copy.
        if(findFragment(AnchorRankingFragment::class.java)==null){
            loadRootFragment(
                R.id.frame_layout,
                AnchorRankingFragment.newInstance(
                    inviteType
                )
            )
        }
    }

    companion object {
        fun start(id: Int, context: Context) {
            val intent = Intent(
                context,
                AnchorRankingActivity::class.java
            )
            val bundle = Bundle()
            bundle.putInt("invite_type", id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
