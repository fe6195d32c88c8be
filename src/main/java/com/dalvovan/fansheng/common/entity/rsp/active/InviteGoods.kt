package com.dalvovan.fansheng.common.entity.rsp.active

/**
 * A prize of the invite activity.
 */
class InviteGoods {
    var id = 0
    var name: String? = null
    var image: String? = null
    // invites needed for the prize, and the user's state of it (0 needs invites, 1 claimable, 2 claimed)
    var count = 0
    var status = 0
}
