/*
 * Read-only record for one goods item sold in a live session. It carries price, platform, category
 * and sales fields, plus anchor data in two forms.
 */
package com.dalvovan.fansheng.bean.goodies

class LiveGoodiesList {
    var id = 0
        private set
    var itemUrl: String? = null
        private set
    /**
     * itemId is a Long, while id is an Int.
     */
    var itemId: Long = 0
        private set
    var liveId: String? = null
        private set
    var itemName: String? = null
        private set
    var itemPrice = 0.0
        private set
    var markPrice = 0.0
        private set
    var platform: String? = null
        private set
    var platformId: String? = null
        private set
    var sex: String? = null
        private set
    var brand: String? = null
        private set
    var salesVoume = 0
        private set
    var itemPic: String? = null
        private set
    var customizedItemRights: String? = null
        private set
    var categoryLevelLeafName: String? = null
        private set
    var categoryLevelOneName: String? = null
        private set
    var label: String? = null
        private set
    var extend: String? = null
        private set
    var anchorId: String? = null
        private set
    /**
     * Anchor data appears twice: as this raw String and as the typed anchorData list below.
     * Nothing in this class keeps the two in sync.
     */
    var anchorlist: String? = null
        private set

    /**
     * Holds AnchorList entries from the same package and defaults to null.
     */
    var anchorData: List<AnchorList>? = null
        private set
    var hotItem: String? = null
        private set
}
