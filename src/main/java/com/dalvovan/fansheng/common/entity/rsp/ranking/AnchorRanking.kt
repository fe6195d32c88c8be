/*
 * Carries one anchor ranking entry; the defaults let it be built empty, with numbers at zero and
 * text null.
 */
package com.dalvovan.fansheng.common.entity.rsp.ranking

data class AnchorRanking(
    val anchorId: Int=0,
    val avatar: String?=null,
    val hotRank: Int=0,
    val livePlatform: Int=0,
    val liveStatus: Int=0,
    val nickname: String?=null,
    val salesVolume: Int=0
)
