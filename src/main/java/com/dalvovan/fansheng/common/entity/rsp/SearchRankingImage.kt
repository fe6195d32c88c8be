package com.dalvovan.fansheng.common.entity.rsp

/**
 * The ranking banner of the search page and when the ranking next changes.
 */
class SearchRankingImage {
    var backgroundImage: String? = null
    var nextUpdateTime = 0L
}
