/*
 * Immutable anchor record with a default for every field, Serializable for Java object
 * serialization.
 */
package com.dalvovan.fansheng.common.entity.rsp

import java.io.Serializable

data class Anchor(
    val avatar: String?=null,
    val id: Long=0,
    val liveStatus: Int=0,
    val nickname: String?=null,
    val price: Float=0f
) : Serializable
