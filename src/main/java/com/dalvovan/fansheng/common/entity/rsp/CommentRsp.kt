/*
 * Holds a list of comments with their total and the smallest comment id.
 */
package com.dalvovan.fansheng.common.entity.rsp

import java.util.ArrayList

data class CommentRsp(
    val minUserCommentGoodsId: Int = 0,
    val total: Int = 0,
    val comments: ArrayList<CommentItem> = arrayListOf()
)
