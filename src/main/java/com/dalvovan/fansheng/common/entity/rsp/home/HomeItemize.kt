/*
 * Groups a title, an id and a subtitle with a mutable list of GoodsDetailMsg entries, empty by
 * default.
 */
package com.dalvovan.fansheng.common.entity.rsp.home

import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg

data class HomeItemize(
    var title: String? = null,
    var id: Int = 0,

    val  subTitle: String? = null,
    var goodsList: MutableList<GoodsDetailMsg> = mutableListOf()
)
