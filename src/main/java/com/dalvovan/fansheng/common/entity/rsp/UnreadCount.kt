/*
 * Holds the like flag and count beside two unread totals.
 */
package com.dalvovan.fansheng.common.entity.rsp

/**
 * Unread message counts (msg/unreadCount).
 */
class UnreadCount {
    var liked = false
    var likes = 0
    var lockGoodsMessageUnreadCount = 0
    var totalUnreadCount = 0
}
