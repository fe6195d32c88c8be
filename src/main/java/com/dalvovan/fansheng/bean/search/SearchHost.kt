/*
 * Holds one anchor search result with profile, follower count and live-room fields.
 */
package com.dalvovan.fansheng.bean.search

class SearchHost {
    var avatar: String? = null
        private set
    var id = 0
        private set
    var nickname: String? = null
        private set
    var nextLiveTime = 0
        private set
    var followerCount = 0
        private set
    /**
     * isFollow is the only field with a public setter, so the follow state can be changed in
     * place. It is an Int, not a Boolean.
     */
    var isFollow = 0
    var coverImage: String? = null
        private set

    /**
     * 直播间id
     */
    var liveId: String? = null
        private set
    var livePlatform = 0
        private set
    var liveStatus = 0
        private set
}
