/*
 * Serializable product record held in HostLiveBean1.goodsList; every property has a private
 * setter, and both prices are Double values that default to 0.0.
 */
package com.dalvovan.fansheng.bean.hot

import java.io.Serializable

class GoodsList1 : Serializable {
    var markPrice: Double = 0.toDouble()
        private set
    var title: String? = null
        private set
    var subTitle: String? = null
        private set
    var id: Int = 0
        private set
    var shopName: String? = null
        private set
    var price: Double = 0.toDouble()
        private set
    /**
     * sellCount is text, not a number.
     */
    var sellCount: String? = null
        private set
    var picture: String? = null
        private set
}
