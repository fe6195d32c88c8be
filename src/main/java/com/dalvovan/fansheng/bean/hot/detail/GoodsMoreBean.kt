/*
 * Carries one goods entry with its pricing, seller, live-broadcast and social fields. It
 * implements Serializable, so a whole instance can be written to a byte stream or passed between
 * components. The like, comment, hit and collection fields are var, so they can change after
 * loading.
 */
package com.dalvovan.fansheng.bean.hot.detail

import java.io.Serializable

class GoodsMoreBean : Serializable {
    val id: Int = 0
    val subTitle: String? = null
    val title: String? = null
    val picture: String? = null
    val shopName: String? = null
    val salesPlatformId: String? = null
    var commented: Boolean = false
    val sellCount: String? = null
    val price: Float = 0f
    val salesPlatform: Int = 0
    val state: Int = 0
    val anchorId: Int = 0
    val liveInfoId: Int = 0
    val detailUrl: String? = null
    /**
     * Unlike the other ids, which default to 0, this one is nullable and starts as null.
     */
    var lockGoodsId: Int? = null
    var comments: Int = 0
    val markPrice: Float = 0f
    var liked: Boolean = false
    val extId: String? = null
    var likes: Int = 0
    var hit: Boolean = false
    val goodsId: Int = 0
    val livePreDetailId = 0
    val avatar: String? = null
    val nickname: String? = null
    val type: Int = 0
    val nextLiveImage: String? = null
    val liveStatus = 0
    val nextLiveTime: Int = 0
    var collected = false
    var collections = 0
}
