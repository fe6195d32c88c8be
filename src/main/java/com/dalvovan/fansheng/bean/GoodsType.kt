package com.dalvovan.fansheng.bean

/**
 * A tab of a pager: its id and its title (the pager adapters render the title as HTML).
 */
class GoodsType {
    var id: String? = null
    var name: String? = null
}
