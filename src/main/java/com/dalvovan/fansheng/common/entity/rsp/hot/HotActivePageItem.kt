/*
 * Flat record of ids, a title, an image URL and integer codes, where numbers default to zero and
 * strings to null.
 */
package com.dalvovan.fansheng.common.entity.rsp.hot

data class HotActivePageItem(
    val id:Int = 0,
    val title:String? = null,
    val imageUrl:String? = null,
    val jumpType:Int = 0,
    val jumpId:Int = 0,
    val goodsId:Int = 0,
    val liveStatus:Int = 0,
    val liveInfoId:Int = 0
)
