/*
 * Read-only holder for one anchor's profile, live session and category fields. All setters are
 * private, so outside code can only read them.
 */
package com.dalvovan.fansheng.bean.goodies

class AnchorList {
    var id = 0
        private set
    var accountId: String? = null
        private set
    var vipAccount: String? = null
        private set
    var nick: String? = null
        private set
    var headImage: String? = null
        private set
    /**
     * platform is numeric here, while LiveGoodiesList.platform is a String.
     */
    var platform = 0
        private set
    var living: String? = null
        private set
    var liveId: String? = null
        private set
    var videoUrl: String? = null
        private set
    var label: String? = null
        private set
    var extend: String? = null
        private set
    var categoryLevelLeafName: String? = null
        private set
    var categoryLevelOneName: String? = null
        private set
    /**
     * viewerCount stays 0 when never assigned, and so does id.
     */
    var viewerCount = 0
        private set
    var coverImg: String? = null
        private set
    var ranking: String? = null
        private set
    var goodslists: String? = null
        private set
}
