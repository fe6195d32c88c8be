/*
 * Holds one search-history entry, an id and its text, which callers outside the class can only
 * read.
 */
package com.dalvovan.fansheng.bean.search

class HistorySearch {
    /**
     * "id": "9",
     * "text": "搜索记录"
     */
    var id = 0
        private set
    var text: String? = null
        private set
}
