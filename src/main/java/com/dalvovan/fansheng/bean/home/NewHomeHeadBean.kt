/*
 * Bundles the home header's ranking lists, live anchors and banners with a nextUpdateTime. Each
 * list starts null and has a private setter, so readers must handle null.
 */
package com.dalvovan.fansheng.bean.home

import com.dalvovan.fansheng.bean.hot.HostLiveBean1
import com.dalvovan.fansheng.common.entity.rsp.hot.HotActivePageItem

class NewHomeHeadBean {
    var nextUpdateTime: Int = 0
        private set
    var saleAnchors: MutableList<HomeRankingBean>? = null
        private set
    /**
     * hotAnchors is a read-only List, unlike the mutable sibling lists.
     */
    var hotAnchors: List<HomeRankingBean>? = null
        private set
    var hotSaleGoodsList: MutableList<HomeRankingBean>? = null
        private set
    var hotSearchGoodsList: MutableList<HomeRankingBean>? = null
        private set
    var anchors: List<HostLiveBean1>? = null
        private set
    var banners: List<HotActivePageItem>? = null
        private set
}
