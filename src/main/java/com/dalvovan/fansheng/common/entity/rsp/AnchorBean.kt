/*
 * Holds one page of FondSetBean results plus paging counters, all with private setters.
 */
package com.dalvovan.fansheng.common.entity.rsp

class AnchorBean {
    var currentPage = 0
        private set
    /**
     * Defaults to null, so readers must handle null as well as an empty list.
     */
    var dataList: List<FondSetBean>? = null
        private set
    var nextPage = 0
        private set
    var pageSize = 0
        private set
    var prevPage = 0
        private set
    var totalCount = 0
        private set
    var totalPage = 0
        private set

}
