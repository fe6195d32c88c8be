/*
 * Holds one ranked entry that mixes product fields with anchor and live fields. Every property
 * except isFollow has a private setter, so isFollow is the only one callers can change.
 */
package com.dalvovan.fansheng.bean.home

class HomeRankingBean {
    var extId: String? = null
        private set
    var title: String? = null
        private set
    var subTitle: String? = null
        private set
    var salesPlatform: Int = 0
        private set

    var salesPlatformId: String? = null
        private set

    /**
     * price and markPrice are Float, unlike the Double prices in GoodsList1, and both default to
     * 0.
     */
    var price: Float = 0f
        private set
    var markPrice: Float = 0f
        private set
    var salesVolume: Int = 0
        private set
    var hotValue: Int = 0
        private set
    var hotRank: Int = 0
        private set
    var liveStatus: Int = 0
        private set
    var anchorId: Int = 0
        private set
    var nickname: String? = null
        private set
    var avatar: String? = null
        private set
    var livePlatform: Int = 0
        private set
    /**
     * sellCount is kept as a String, not a number, so it may hold any text.
     */
    var sellCount: String? = null
        private set
    var picture: String? = null
        private set
    var reason: String? = null
        private set
    var goodsId: Int = 0
        private set
    var detailUrl: String? = null
        private set
    var isFollow = false
}
