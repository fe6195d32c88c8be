/*
 * Holds one goods detail record as a Serializable data class. Every constructor parameter has a
 * default (zero, false or null), so an instance can also be built with no arguments.
 */
package com.dalvovan.fansheng.common.entity.rsp

import java.io.Serializable

/**
 * equals and hashCode cover every constructor property, so changing a var such as likes or liked
 * also changes the object's equality and hash.
 */
data class GoodsDetailMsg(
    val anchorId: Int = 0,
    val anchorList: List<Anchor>? = null,
    val avatar: String? = null,
    val collections: Int = 0,
    var comments: Int = 0,
    val followerCount: Int = 0,
    val id: Int = 0,
    val liveInfoId: Int = 0,
    val livePlatform: Int = 0,
    val liveStatus: Int = 0,
    val markPrice: Float = 0f,
    val nickname: String? = null,
    val picture: String? = null,
    val price: Float = 0f,
    val sellCount: String? = null,
    val shopName: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    var commented: Boolean = false,
    val collected: Boolean = false,
    var liked: Boolean = false,
    var likes: Int = 0,
    var isCheck: Boolean = false,
    var goodsId: Int = 0,
    var lockGoodsId: Int? = null,
    var salesPlatform: Int = 0,
    var hit: Boolean = false,
    var detailUrl: String? = null,
    var extId: String? = null,
    var salesPlatformId: String? = null
) : Serializable
