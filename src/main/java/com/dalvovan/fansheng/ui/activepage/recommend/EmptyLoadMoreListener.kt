/*
 * Load-more listener whose callback does nothing, shared through one companion instance.
 */
package com.dalvovan.fansheng.ui.activepage.recommend

import com.chad.library.adapter.base.listener.OnLoadMoreListener

class EmptyLoadMoreListener : OnLoadMoreListener {
    override fun onLoadMore() {
    }

    companion object {
        val instance = EmptyLoadMoreListener()
    }
}
