/*
 * Serializable record of one live session, used by HostLiveBean1 for both nextLive and onlineInfo;
 * every property has a private setter.
 */
package com.dalvovan.fansheng.bean.hot

import java.io.Serializable

class NextLive : Serializable {
    /**
     * lockLiveId is a nullable Int, so null is distinct from 0.
     */
    var lockLiveId: Int? = null
        private set
    var h5Url: String? = null
        private set
    /**
     * Times here are Long, while HostLiveBean1 stores its own times as Int.
     */
    var startTime: Long = 0
        private set
    var liveInfoId: Int = 0
        private set
    var liveUrl: String? = null
        private set
    var nextLiveCoverImage: String? = null
        private set
    var coverImage: String? = null
        private set
    var title: String? = null
        private set
    var liveId: String? = null
        private set
    var followerCount: Int = 0
        private set
    var nextLiveId: Int = 0
        private set
    var createTime: Long = 0
        private set
    var nextLiveTime: Long = 0
        private set
    var livePlatform: Int = 0
        private set


    var liveStatus: Int = 0
        private set
}
