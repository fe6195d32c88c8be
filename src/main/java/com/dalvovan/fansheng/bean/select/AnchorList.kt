/*
 * Holds one goods record linked to an anchor and a live room, with item, category, brand and price
 * data kept mostly as nullable strings. Every field is read-only outside the class.
 */
package com.dalvovan.fansheng.bean.select

class AnchorList {
    var id = 0
        private set
    var platformId: String? = null
        private set
    var platform: String? = null
        private set

    var customizedItemRights: String? = null
        private set
    var itemPic: String? = null
        private set
    var categoryLevelLeafName: String? = null
        private set
    var label: String? = null
        private set
    var hotItem: String? = null
        private set
    var itemPrice: String? = null
        private set
    var itemName: String? = null
        private set
    var anchorId: String? = null
        private set
    var liveId: String? = null
        private set
    var anchorlist: String? = null
        private set
    var itemUrl: String? = null
        private set
    var itemId: String? = null
        private set
    var brand: String? = null
        private set
    var sex: String? = null
        private set
    /**
     * salesVoume and id are the only numeric fields; prices such as itemPrice and markPrice are
     * kept as strings.
     */
    var salesVoume = 0
        private set
    var categoryLevelOneName: String? = null
        private set
    var markPrice: String? = null
        private set
    var anchorData: String? = null
        private set
}
