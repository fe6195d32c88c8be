/*
 * Holds one hot-search entry, an id and its text, which callers outside the class can only read.
 */
package com.dalvovan.fansheng.bean.search

class HotSearch {
    /**
     * "id": 9,
     * "text": "热搜"
     */
    var id = 0
        private set
    var text: String? = null
        private set
}
