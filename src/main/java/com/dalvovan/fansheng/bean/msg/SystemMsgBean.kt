/*
 * One page of system messages: paging counters plus a nullable SystemMsg list.
 */
package com.dalvovan.fansheng.bean.msg

class SystemMsgBean {
    val currentPage = 0
    val pageSize = 0
    val totalCount = 0
    val prevPage = 0
    val nextPage = 0
    val totalPage = 0
    val dataList: List<SystemMsg>? = null
}
