/*
 * Wraps a mutable list of HomeItemize entries, which is empty when none are given.
 */
package com.dalvovan.fansheng.common.entity.rsp.home

data class HomeItemizeRsp(
    var itemizeList: MutableList<HomeItemize> = mutableListOf()
)
