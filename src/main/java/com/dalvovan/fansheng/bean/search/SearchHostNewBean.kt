/*
 * Holds one page of anchor search results, with the same paging counters as SearchGoodsNewBean and
 * SearchHost items in dataList.
 */
package com.dalvovan.fansheng.bean.search

class SearchHostNewBean {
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
    var dataList: List<SearchHost>? = null
        private set
}
