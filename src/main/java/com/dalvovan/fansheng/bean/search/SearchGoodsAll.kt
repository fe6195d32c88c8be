/*
 * Holds one goods search result that combines anchor, live-room and product fields, along with a
 * nested list of offline anchors for the item.
 */
package com.dalvovan.fansheng.bean.search

class SearchGoodsAll {
    /**
     * "avatar":"headImage",
     * "anchorId":1
     */
    var avatar: String? = null
        private set
    /**
     * anchorId is a String here, while SaechOfflineAnchors keeps it as an Int.
     */
    var anchorId: String? = null
        private set
    var nickname: String? = null
        private set

    var liveInfoId = 0
        private set
    var title: String? = null
        private set
    var price = 0.0
        private set
    var shopName: String? = null
        private set
    var subTitle: String? = null
        private set
    var picture: String? = null
        private set
    var markPrice = 0.0
        private set
    var sellCount: String? = null
        private set
    /**
     * likes, liked, comments and commented have public setters, so the UI can update these
     * counters in place while the other fields stay read-only.
     */
    var likes = 0
    var liveStatus = 0
        private set
    var id = 0
        private set
    var liked = false
    var comments = 0
    var commented = false
    var followerCount = 0
        private set

    // 0安卓 3ios 2H5
    var livePlatform = 0
        private set

    var offlineAnchors: List<SaechOfflineAnchors>? = null
        private set
}
