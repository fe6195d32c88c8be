/*
 * Holds one Serializable goods list entry. Most properties have private setters, so only hit and
 * lockGoodsId can be assigned from outside the class.
 */
package com.dalvovan.fansheng.common.entity.rsp

import java.io.Serializable

class GoodsList : Serializable {
    var avatar: String? = null
        private set
    var coverImage: String? = null
        private set
    var detailUrl: String? = null
        private set
    var extId: String? = null
        private set
    var goodsId: String? = null
        private set
    var hit = false
    var id = 0
        private set
    var liveId: String? = null
        private set
    var liveInfoId: Int = 0
        private set
    var livePlatform = 0
        private set
    var liveStatus = 0
        private set
    /**
     * Unlike the other strings, this is a val that starts as an empty string rather than null, so
     * it has no setter at all.
     */
    val liveStreamUrl: String? = ""
    var liveTitle: String? = null
        private set
    var liveUrl: String? = null
        private set
    var lockGoodsId: Int? = null
    var markPrice: Float = 0f
        private set
    var nickname: String? = null
        private set
    var price: Float = 0f
        private set
    var salesPlatformId: String? = null
        private set
    var subTitle: String? = null
        private set
}
