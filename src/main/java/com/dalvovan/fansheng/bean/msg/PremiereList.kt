/*
 * Describes one premiere notice entry. It combines goods pricing, live-session details and anchor
 * profile fields, and its read-only fields keep their defaults unless set through reflection.
 */
package com.dalvovan.fansheng.bean.msg

class PremiereList {
    val id: Int = 0
    val type: String? = null
    val liveId: String? = null
    /**
     * The four prices are Double and default to 0.0. Price and mark price each have a separate
     * live value.
     */
    val price = 0.0
    val livePrice = 0.0
    val markPrice = 0.0
    val liveMarkPrice = 0.0
    val liveInfoId: Int = 0
    val createTime: Int = 0
    val subTitle: String? = null
    val title: String? = null
    val salesPlatform: Int = 0
    val liveUrl: String? = null
    val livePlatform: Int = 0
    val liveStatus: Int = 0
    val detailUrl: String? = null
    val extId: String? = null
    val anchorId: Int = 0
    val avatar: String? = null
    val nickname: String? = null
    val content: String? = null
    val picture: String? = null
    val goodsId: Int = 0
}
