/*
 * Holds one goods entry of an operations notice, with a price, platform ids and a next live time.
 * Other code can still change hit, lockGoodsId, detailUrl, nextLiveTime and anchorId.
 */
package com.dalvovan.fansheng.bean.select

class OperationsNoticeGoodsList {
    var title: String? = null
        private set
    var picture: String? = null
        private set
    var detailUrl: String? = null
    var nextLiveTime = 0
    var extId: String? = null
        private set
    var salesPlatform = 0
        private set
    var anchorId = 0
    var salesPlatformId: String? = null
        private set
    var goodsId = 0
        private set
    var price = 0.0
        private set

    //是否命中
    var hit = false
    /**
     * Nullable, unlike goodsId, so it can stay unset rather than default to 0.
     */
    var lockGoodsId: Int? = null
}
