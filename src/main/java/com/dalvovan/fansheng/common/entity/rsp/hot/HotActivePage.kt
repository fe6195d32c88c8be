/*
 * Holds two HotActivePageItem lists, empty by default, plus one optional item that defaults to
 * null.
 */
package com.dalvovan.fansheng.common.entity.rsp.hot

data class HotActivePage(
    val themeActivities:ArrayList<HotActivePageItem> = ArrayList(),
    val specialActivity:HotActivePageItem? = null,
    val popularSelections:ArrayList<HotActivePageItem> = ArrayList()
)
