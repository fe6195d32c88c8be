/*
 * Holds the activity's id, name, images and goods groups; groups starts as an empty list rather
 * than null.
 */
package com.dalvovan.fansheng.common.entity.rsp.active

/**
 * The recommend activity (zhongcao/zhongcaoActivity).
 */
class RecommendMeRsp {
    var id = 0
    var name: String? = null
    var shareImage: String? = null
    var backgroundImage: String? = null
    var groups: List<RecommendMeTitle> = ArrayList()
}
