package com.dalvovan.fansheng.common.entity.rsp

/**
 * An on-sale reminder record (lockGoods/findRecord), also the goods row of a live's goods list.
 */
class LockGoodsRecord {
    var id = 0
    var lockGoodsId: Int? = null
    var goodsId = 0
    var goodsKeyword: String? = null
    var title: String? = null
    var subTitle: String? = null
    var picture: String? = null
    var price = 0.0
    var markPrice = 0f
    var salesPlatform = 0
    var salesPlatformId: String? = null
    var extId: String? = null
    var detailUrl: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var hit = false
    var nextLiveTime = 0L
    var liveInfoId = 0
    var liveStatus = 0
    var livePreDetailId = 0
    var selected = false
    var anchors: List<AnchorsBean>? = null

    /** An anchor the reminder watches. */
    class AnchorsBean {
        var anchorId = 0
        var anchorKeyword: String? = null
        var avatar: String? = null
    }
}
