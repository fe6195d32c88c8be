/*
 * Immutable comment state for one goods id: whether it has been commented on, and the comment
 * count.
 */
package com.dalvovan.fansheng.common.entity.rsp

data class CommentDelStatus(
    val goodsId: Int = 0,
    val commented: Boolean = false,
    val comments: Int = 0
)
