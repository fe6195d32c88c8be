/*
 * Serializable record of one live anchor, with its current live, its next live and its goods. It
 * nests GoodsList1 items and two NextLive objects. Every property except isFollow has a private
 * setter, and liveStreamUrl is a val, so isFollow is the only value callers can assign.
 */
package com.dalvovan.fansheng.bean.hot

import java.io.Serializable

class HostLiveBean1 : Serializable {
    var startTime: Int = 0
        private set
    var liveTitle: String? = null
        private set
    var coverImage: String? = null
        private set
    var liveId: String? = null
        private set
    var title: String? = null
        private set
    var id: Int = 0
        private set
    var nickname: String? = null
        private set
    var nextLiveTitle: String? = null
        private set
    var viewCount: Int = 0
        private set
    var nextLiveTime: Int = 0
        private set
    var avatar: String? = null
        private set
    var createTime: Int = 0
        private set
    var liveInfoId: Int = 0
        private set
    var liveUrl: String? = null
        private set
    /**
     * isFollow is an Int here, while HomeRankingBean uses a Boolean under the same name.
     */
    var isFollow: Int = 0
    var livePlatform: Int = 0
        private set
    var liveStatus: Int = 0
        private set
    var nextLiveCoverImage: String? = null
        private set
    var h5Url: String? = null
        private set
    var nextLiveId: Int = 0
        private set
    var baichuanLive: Boolean = false
        private set
    var goodsList: List<GoodsList1>? = null
        private set
    val liveStreamUrl: String? = ""
    var nextLive: NextLive? = null
        private set
    /**
     * onlineInfo reuses the NextLive type, the same type as nextLive.
     */
    var onlineInfo: NextLive? = null
        private set

    var followerCount: Int = 0
        private set
}
