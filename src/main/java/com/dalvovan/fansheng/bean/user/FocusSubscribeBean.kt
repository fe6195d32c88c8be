/*
 * Holds details for a followed entry, including live status, titles and next or last live times.
 * Outside code can only read the properties, because their setters are private.
 */
package com.dalvovan.fansheng.bean.user

class FocusSubscribeBean {
    var avatar: String? = null
        private set
    var id = 0
        private set
    var liveId: String? = null
        private set
    var livePlatform = 0
        private set
    var baichuanLive = false
        private set
    var liveStatus = 0
        private set
    var liveTitle: String? = null
        private set
    var coverImage: String? = null
        private set
    var followerCount = 0
        private set
    /**
     * Unlike the other properties, this is a val that starts as an empty string rather than null,
     * and it has no setter at all.
     */
    val liveStreamUrl: String? = ""
    var title: String? = null
        private set
    var nickname: String? = null
        private set
    var nextLiveTime = 0
        private set
    var lastLiveTime = 0
        private set
    var nextLiveTitle: String? = null
        private set
    var preLiveId = 0
        private set

}
