/*
 * Describes one anchor in the follow lists. Only isFollow can be changed by other code; every
 * other field is read-only outside the class.
 */
package com.dalvovan.fansheng.bean.select.focus

class FocusAnchors {
    var id = 0
        private set
    var nickname: String? = null
        private set
    var avatar: String? = null
        private set
    var livePlatform = 0
        private set
    var liveStatus = 0
        private set

    var isFollow = false
    var followerCount = 0
        private set
}
