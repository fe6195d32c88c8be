/*
 * Describes one live session with its timing, view count, playback and web links, and an optional
 * list of GoodsList entries.
 */
package com.dalvovan.fansheng.bean.hot.detail

class LiveList {
    val coverImage: String? = null
    val viewCount: Int = 0
    val createTime: Int = 0
    val startTime: Int = 0
    val id: Int = 0
    val title: String? = null
    val liveId: String? = null
    val liveStatus: Int = 0
    val liveUrl: String? = null
    val h5Url: String? = null
    val goodsList: List<GoodsList>? = null
    val isFollow = 0
    val nextLiveTime: String? = null
}
