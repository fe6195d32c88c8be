/*
 * Pairs a goods id with its picture, as listed inside LiveList.
 */
package com.dalvovan.fansheng.bean.hot.detail

class GoodsList {
    val id: Int =0
    val picture: String? = null
}
