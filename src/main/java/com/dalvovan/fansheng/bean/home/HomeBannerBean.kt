/*
 * Plain holder for one home banner; every property is publicly writable except jumpId and
 * jumpType.
 */
package com.dalvovan.fansheng.bean.home

class HomeBannerBean {
    var id: Int = 0
    var imageUrl: String? = null
    var title: String? = null
    var jumpId: Int = 0
        private set
    var jumpType: Int = 0
        private set
    var deepLink: String? = null
    var sort: Int = 0
    var isDeleted: Boolean = false
    var createTime: Int = 0
}
