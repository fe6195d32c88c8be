/*
 * Read-only record for one ranked goods entry that also picks its own list row type. Every
 * property has a private setter, so other classes can only read it. itemType depends only on
 * reason, which makes the item usable as a multi-type list entry.
 */
package com.dalvovan.fansheng.bean

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class GoodsRanking : MultiItemEntity {
    var anchorId: String? = null
        private set
    var avatar: String? = null
        private set
    var detailUrl: String? = null
        private set
    var extId: String? = null
        private set
    var goodsId = 0
        private set
    var hotValue: String? = null
        private set
    var markPrice = 0.0
        private set
    var nickname: String? = null
        private set
    var picture: String? = null
        private set
    var price = 0.0
        private set
    var reason: String? = null
        private set
    var salesPlatform = 0
        private set
    var salesPlatformId: String? = null
        private set
    var sellCount: String? = null
        private set
    var subTitle: String? = null
        private set
    var title: String? = null
        private set
    /**
     * A reason with text gives BUY (0). A null or "" reason gives SEARCH (2), so TextUtils.isEmpty
     * is what chooses the row layout.
     */
    override val itemType: Int
        get() = if (!TextUtils.isEmpty(reason)) BUY else SEARCH

    companion object {
        const val BUY = 0
        const val SEARCH = 2
    }
}
