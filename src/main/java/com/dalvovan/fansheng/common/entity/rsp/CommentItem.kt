/*
 * Describes one comment with its author, text, votes, report and review state, and can be passed
 * around as a Parcelable.
 */
package com.dalvovan.fansheng.common.entity.rsp

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentItem(
    val avatar: String? = null,
    val content: String? = null,
    val createTime: Long = 0,
    val deletable: Boolean = false,
    var disliked: Boolean = false,
    var dislikes: Int = 0,
    var liked: Boolean = false,
    var likes: Int = 0,
    val nickname: String? = null,
    val reportable: Boolean = false,
    val reports: Int = 0,
    val reviewState: Int = 0,
    val reviewTime: Long = 0,
    val userCommentGoodsId: Int = 0
) : Parcelable
