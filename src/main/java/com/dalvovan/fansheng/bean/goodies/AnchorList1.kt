/*
 * Small read-only anchor summary, used as list and detail entries inside SentimentGoodsBean.
 */
package com.dalvovan.fansheng.bean.goodies

class AnchorList1 {
    //列表 主播ID
    var id = 0
        private set
    var nickname: String? = null
        private set
    var avatar: String? = null
        private set
    var liveStatus = 0
        private set

    //详情  直播价格
    var price = 0f
        private set
}
