/*
 * Holds goods link fields whose setters are private, so callers can read but never assign them.
 */
package com.dalvovan.fansheng.common.entity.rsp

class GoodsLinkBean {
    var detailUrl: String? = null
        private set
    var extId: String? = null
        private set
    var goodsId: Int = 0
        private set
    var salesPlatform: Int = 0
        private set
    var salesPlatformId: String? = null
        private set
}
