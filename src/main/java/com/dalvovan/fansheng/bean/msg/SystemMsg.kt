/*
 * A system message that a multi-item list adapter places on one side.
 */
package com.dalvovan.fansheng.bean.msg

import com.chad.library.adapter.base.entity.MultiItemEntity

class SystemMsg : MultiItemEntity {
    val id: Int = 0

    val type: Int = 0

    val avatar: String? = null

    val title: String? = null

    val content: String? = null

    val createTime: Int = 0

    private var isType: String? = null

    val selfSent = false
    /**
     * A selfSent of false gives LEFT (1) and true gives RIGHT (2). Since selfSent is a val
     * initialised to false, this returns LEFT unless reflection sets it.
     */
    override val itemType: Int
        get() =
            if (!selfSent) {
                LEFT
            } else {
                RIGHT
            }

    companion object {
        const val LEFT = 1
        const val RIGHT = 2
    }
}
