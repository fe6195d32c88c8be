/*
 * Holds one goods item's details, such as its prices, shop, live session and anchor. Most fields
 * are read-only, but commented, comments, liked and likes are var, so the item can be updated in
 * place.
 */
package com.dalvovan.fansheng.bean.hot.detail

class GoodsInfosBean {
    val id: Int = 0
    val subTitle: String? = null
    val title: String? = null
    val picture: String? = null
    val shopName: String? = null
    val salesPlatformId: String? = null
    var commented: Boolean = false
    val sellCount: String? = null
    val goodsCustomerCategoryId: Int = 0
    val price: Float = 0f
    val salesPlatform: Int = 0
    val state: Int = 0
    val anchorId: String? = null
    val liveInfoId: Int = 0
    val detailUrl: String? = null
    var comments: Int = 0
    val markPrice: Float = 0f
    var liked: Boolean = false
    val extId: String? = null
    var likes: Int = 0
}
