/*
 * Holds one anchor summary: avatar, numeric anchor id and nickname, all read-only outside the
 * class.
 */
package com.dalvovan.fansheng.bean.search

class SaechOfflineAnchors {
    /**
     * "avatar":"headImage",
     * "anchorId":1
     */
    var avatar: String? = null
        private set
    var anchorId = 0
        private set
    var nickname: String? = null
        private set
}
