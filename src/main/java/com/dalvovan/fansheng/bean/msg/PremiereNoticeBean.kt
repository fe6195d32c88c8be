/*
 * One page of premiere notices: page counters plus a nullable list of PremiereList entries.
 */
package com.dalvovan.fansheng.bean.msg

class PremiereNoticeBean {
    val currentPage: Int = 0
    val pageSize: Int = 0
    val totalCount: Int = 0
    val prevPage: Int = 0
    val nextPage: Int = 0
    val totalPage: Int = 0
    val dataList: List<PremiereList>? = null
}
