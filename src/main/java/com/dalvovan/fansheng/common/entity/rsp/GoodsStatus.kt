package com.dalvovan.fansheng.common.entity.rsp

import java.io.Serializable

/**
 * A goods's like, collect, comment and dislike state after a toggle.
 */
class GoodsStatus(
    var liked: Boolean,
    var likes: Int,
    var collected: Boolean,
    var collections: Int,
    var commented: Boolean,
    var comments: Int,
    var disliked: Boolean,
    var dislikes: Int
) : Serializable
