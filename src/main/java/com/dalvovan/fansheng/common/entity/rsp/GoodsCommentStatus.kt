/*
 * Holds immutable like and dislike counts and flags; every parameter has a default, so no-argument
 * construction works.
 */
package com.dalvovan.fansheng.common.entity.rsp

data class GoodsCommentStatus(
    val disliked: Boolean = false,
    val dislikes: Int = 0,
    val liked: Boolean = false,
    val likes: Int = 0,
    val userCommentGoodsId: Int = 0

)
