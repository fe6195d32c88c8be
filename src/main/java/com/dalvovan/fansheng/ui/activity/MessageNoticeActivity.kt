/*
 * Opens the message list. start launches the activity, and initViews binds act_base and puts a
 * MessageFragment into frame_layout.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseActivity
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.ActBaseBinding
import com.dalvovan.fansheng.ui.notice.MessageFragment

/**
 * 消息通知: hosts the message list (MessageFragment) in frame_layout.
 */
class MessageNoticeActivity : BaseActivity<DefaultViewModel, ActBaseBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageNoticeActivity::class.java))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getBinding(R.layout.act_base)
        // Adds the fragment only when none is found, so a recreated activity that already holds
        // one doesn't get a second on top.
        if (findFragment<MessageFragment>(MessageFragment::class.java) == null) {
            addFragment(R.id.frame_layout, MessageFragment.newInstance())
        }
    }
}
