/*
 * Goods card entry for a multi-type list. Most fields are read-only, but the like, collect and
 * comment flags and counts, title, picture, jump fields and myItemType have public setters. Any
 * caller can therefore change those in place. The row layout comes entirely from myItemType.
 */
package com.dalvovan.fansheng.bean.goodies

import com.chad.library.adapter.base.entity.MultiItemEntity

class SentimentGoodsBean : MultiItemEntity {
    var id = 0
    var collected = false
    var collections = 0
        private set
    var commented = false
    var comments = 0
    var goodsCustomerCategoryId = 0
        private set
    var liked = false
    var likes = 0//喜欢个数
    var liveStatus = 0
        private set
    var markPrice = 0f
        private set
    var price = 0f
        private set
    var sellCount: String? = null
        private set
    var subTitle: String? = null
        private set
    var title: String? = null
    /**
     * Set by callers to pick the card layout. itemType returns it unchanged, so a card that is
     * never assigned is type 0.
     */
    var myItemType //这个是为了区分卡片 底部 占满
            = 0

    var anchorList: List<AnchorList1>? = null
        private set

    /**
     * Nullable array of picture strings, kept apart from the single picture field.
     */
    var pictureList: Array<String>? = null
        private set


    //直播ID
    var liveId = 0
        private set
    var jumpId = 0

    //跳转 UI
    var picture: String? = null
    var avatar: String? = null
        private set
    var nickname: String? = null
        private set


    //商品跳转
    var jumpType = 0

    //店铺名称
    var shopName: String? = null
        private set
    var livePlatform = 0
        private set
    var liveInfoId = 0
        private set

    /**
     * A single anchor in addition to the anchorList above. Both default to null.
     */
    var anchorInfo: AnchorList1? = null
        private set

    override val itemType: Int
        get() = myItemType
}
