/*
 * Forwards the chosen share type to the owning fragment's shareCompareDialog, then dismisses the
 * share dialog.
 */
package com.dalvovan.fansheng.ui.activepage.recommend

import com.dalvovan.fansheng.widget.ShareDialogFragment

class ShareDismissListener(private val dialog: ShareDialogFragment, private val owner: RecommendMeFragment) : ShareDialogFragment.OnShareListener {
    override fun onShareTypeSelected(type: String) {
        owner.shareCompareDialog(type)
        dialog.dismiss()
    }
}
