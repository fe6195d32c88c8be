/*
 * Holds one goods's detail: the goods, its anchor and live, its counters, the user's like, collect
 * and comment flags, and two lists of related goods. Every field is mutable and starts at zero,
 * false or null until set.
 */
package com.dalvovan.fansheng.common.entity.rsp

import java.io.Serializable

/**
 * A goods's detail (goods/recommend_detail).
 */
class HomeSelectDetail : Serializable {
    var id = 0
    var anchorId = 0
    var liveInfoId = 0
    var title: String? = null
    var subTitle: String? = null
    var picture: String? = null
    var coverImage: String? = null
    var descImages: List<String>? = null
    var nickname: String? = null
    var avatar: String? = null
    var price = 0f
    var markPrice = 0f
    var sellCount: String? = null
    var shopName: String? = null
    var salesPlatform = 0
    var salesPlatformId: String? = null
    var extId: String? = null
    var detailUrl: String? = null
    var livePlatform = 0
    var liveStatus = 0
    var viewCount = 0
    var live_ext_id: String? = null
    var liveUrl: String? = null
    var liveStreamUrl: String? = null
    var liked = false
    var likes = 0
    var collected = false
    var collections = 0
    var commented = false
    var comments = 0
    var hasSameLiveGoods = false
    var goodsList: List<HomeGoodsList>? = null
    var takeGoodsLiveRecordList: List<GoodsList>? = null
}
