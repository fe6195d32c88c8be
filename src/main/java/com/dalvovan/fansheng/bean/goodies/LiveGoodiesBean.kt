/*
 * Read-only page of live goods: paging counters plus the rows of that page.
 */
package com.dalvovan.fansheng.bean.goodies

class LiveGoodiesBean {
    var totalPage = 0
        private set
    var pageSize = 0
        private set
    var totalCount = 0
        private set
    var prevPage = 0
        private set
    var nextPage = 0
        private set
    var currentPage = 0
        private set
    /**
     * Null, not empty, until assigned, so readers must handle both null and an empty list.
     */
    var dataList: List<LiveGoodiesList>? = null
        private set
}
