/*
 * Data class grouping a titled, mutable list of HomeRankingBean entries with an itemType.
 */
package com.dalvovan.fansheng.bean.home

data class HomeRankGroupBean(
    var title: String? = null,
    var rankingList: MutableList<HomeRankingBean> = mutableListOf(),
    var itemType: Int = 0
)
