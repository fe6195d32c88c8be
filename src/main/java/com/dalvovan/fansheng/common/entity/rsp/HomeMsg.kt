package com.dalvovan.fansheng.common.entity.rsp

/**
 * The state a toggle or status request answers with: follow, like, reminder and live state.
 */
class HomeMsg {
    var isFollow = false
    var liked = false
    var likes = 0
    var goodsId = 0
    var liveInfoId = 0
    var liveStatus = 0
    var lockLiveId: Int? = null
    var lockGoodsId: Int? = null
    var totalUnreadCount = 0
}
