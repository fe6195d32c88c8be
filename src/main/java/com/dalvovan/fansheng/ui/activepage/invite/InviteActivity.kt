/*
 * Hosts an InviteFragment in the act_base frame for one invite id passed through the intent
 * extras. launch stores the id under "inviteId", getBundleExtras reads it back, and initViews adds
 * the fragment only when none is found.
 */
package com.dalvovan.fansheng.ui.activepage.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseActivity
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.ActBaseBinding

class InviteActivity : BaseActivity<DefaultViewModel, ActBaseBinding>() {
    companion object {
        fun launch(inviteId: Int, context: Context) {
            val intent = Intent(context, InviteActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("inviteId", inviteId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private var inviteId = 0

    override fun getBundleExtras(extras: Bundle) {
        super.getBundleExtras(extras)
        // getInt returns 0 when the extra is missing.
        inviteId = extras.getInt("inviteId")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getBinding(R.layout.act_base)

        // Skipping the add when one is found keeps a second InviteFragment out of the frame.
        if (findFragment<InviteFragment>(InviteFragment::class.java) == null) {
            addFragment(R.id.frame_layout, InviteFragment.newInstance(inviteId))
        }
    }
}
