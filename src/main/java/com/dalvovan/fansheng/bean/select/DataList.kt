/*
 * Holds one live room or account entry with title, cover, video, ranking and category fields, plus
 * the goods shown in it as AnchorList items.
 */
package com.dalvovan.fansheng.bean.select

class DataList {
    var id = 0
        private set
    var platform = 0
        private set

    // 直播间标题
    var nick: String? = null
        private set

    //封面
    var headImage: String? = null
        private set
    var extend: String? = null
        private set
    var label: String? = null
        private set

    var ranking: String? = null
        private set
    var accountId: String? = null
        private set
    var liveId: String? = null
        private set
    var coverImg: String? = null
        private set
    var videoUrl: String? = null
        private set
    /**
     * living holds the 0 and 1 states from its note as text, not as numbers.
     */
    var living // 直播状态 0直播中 1待开播
            : String? = null
        private set
    /**
     * goodslists stays null until it is set, so callers must handle null as well as an empty list.
     */
    var goodslists: List<AnchorList>? = null
        private set
    var categoryLevelOneName: String? = null
        private set
    var categoryLevelLeafName: String? = null
        private set

    /**
     * 观看人数
     */
    var viewerCount = 0
        private set
    var vipAccount: String? = null
        private set
}
