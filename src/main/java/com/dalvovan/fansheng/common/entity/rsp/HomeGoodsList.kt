package com.dalvovan.fansheng.common.entity.rsp

import java.io.Serializable

/**
 * A goods of a live shown on the goods detail.
 */
class HomeGoodsList : Serializable {
    var title: String? = null
    var subTitle: String? = null
    var picture: String? = null
    var sellCount: String? = null
    var price = 0f
    var detailUrl: String? = null
    var salesPlatformId: String? = null
    var extId: String? = null
    var livePlatform = 0
}
