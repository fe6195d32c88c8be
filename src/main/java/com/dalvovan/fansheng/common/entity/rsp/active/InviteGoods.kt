package com.dalvovan.fansheng.common.entity.rsp.active

/**
 * A prize of the invite activity.
 */
class InviteGoods {
    var id = 0
    var name: String? = null
    var image: String? = null
}
