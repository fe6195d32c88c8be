package com.dalvovan.fansheng.bean.hot.detail

/**
 * One page of an anchor's goods (anchor/allGoods).
 */
class AllGoodsBean1 {
    val dataList: List<GoodsInfosBean>? = null
}
