package com.dalvovan.fansheng.common.entity.rsp.active

import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg

/**
 * A goods group of the recommend activity.
 */
class RecommendMeTitle {
    var id = 0
    var name: String? = null
    var goodsList: List<GoodsDetailMsg>? = null
}
