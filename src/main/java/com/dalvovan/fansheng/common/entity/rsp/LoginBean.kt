/*
 * Carries the user's token and profile together with counters and unread totals; every field is
 * mutable and starts at zero, false or null.
 */
package com.dalvovan.fansheng.common.entity.rsp

import java.io.Serializable

/**
 * The signed-in user (login results, user/user_info).
 */
class LoginBean : Serializable {
    var token: String? = null
    var userId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var gender = 0
    var follows = 0
    var collections = 0
    var lotteryBalance = 0f
    var liked = false
    var likes = 0
    var lockGoodsMessageUnreadCount = 0
    var totalUnreadCount = 0
}
