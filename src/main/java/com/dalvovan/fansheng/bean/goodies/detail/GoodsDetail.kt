/*
 * Read-only goods detail. Because it implements Serializable, the object and its GoodsList anchors
 * can be passed as one serialized value.
 */
package com.dalvovan.fansheng.bean.goodies.detail

import com.dalvovan.fansheng.common.entity.rsp.GoodsList
import java.io.Serializable

class GoodsDetail : Serializable {
    var id = 0
        private set

    var picture: String? = null
        private set
    var title: String? = null
        private set

    var subTitle: String? = null
        private set
    var salesPlatformId: String? = null
        private set
    var detailUrl: String? = null
        private set
    var extId: String? = null
        private set
    var sellCount: String? = null
        private set
    var markPrice = 0.0
        private set
    var price = 0.0
        private set
    var salesPlatform = 0
        private set
    /**
     * Uses GoodsList from the common rsp entities, not AnchorList1.
     */
    var anchorList: List<GoodsList>? = null
        private set
    /**
     * A nullable Int, so a missing lock id (null) stays distinct from 0.
     */
    var lockGoodsId: Int? = null
        private set
}
