/*
 * Holds one page of goods search results: the paging counters plus that page's items. dataList
 * stays null unless it is set.
 */
package com.dalvovan.fansheng.bean.search

class SearchGoodsNewBean {
    // 第几页
    var currentPage = 0
        private set
    var nextPage = 0
        private set
    var prevPage = 0
        private set

    // 每页显示条数
    var pageSize = 0
        private set

    // 总记录数
    var totalCount = 0
        private set

    // 总共几页
    var totalPage = 0
        private set
    var dataList: List<SearchGoodsAll>? = null
        private set
}
