package com.dalvovan.fansheng.bean

/**
 * A tab of a paged screen: its id and title.
 */
class GoodsType {
    var id: String? = null
    var name: String? = null
}
