/*
 * Holds one home category; every property has a private setter, so outside code can read them but
 * never assign them.
 */
package com.dalvovan.fansheng.bean.home

import com.dalvovan.fansheng.common.entity.rsp.FondSetBean

class HomeCategoryBean {
    var tagId: Int = 0
        private set
    var title: String? = null
        private set
    var bannerImage: String? = null
        private set
    var labels: MutableList<FondSetBean>? = null
        private set
    var type: Int = 0
        private set
}
