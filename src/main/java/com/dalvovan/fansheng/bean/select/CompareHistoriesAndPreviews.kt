/*
 * Holds one appearance of a goods item in a live room or video. GoodsCompareBean uses this type
 * for both its histories and its previews.
 */
package com.dalvovan.fansheng.bean.select

class CompareHistoriesAndPreviews {
    var goodsId = 0
        private set
    var previewId = 0
        private set

    var anchorId = 0
        private set

    var livePlatform = 0
        private set

    // 讲解时间
    var takeGoodsTime = 0
        private set
    var price = 0.0
        private set
    var type //见枚举LiveObjectType 0直播间 1 带货视频 2 短视频
            = 0
        private set
    /**
     * followerCount is a Long, unlike the Int follower counts in the search beans.
     */
    var followerCount: Long = 0
        private set
    var nickname: String? = null
        private set
    var avatar: String? = null
        private set

    /**
     * 会动的图
     */
    var coverImage: String? = null
        private set
}
