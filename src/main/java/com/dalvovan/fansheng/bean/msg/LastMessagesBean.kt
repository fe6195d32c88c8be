/*
 * One message summary: its type, text, unread count and a Long creation time.
 */
package com.dalvovan.fansheng.bean.msg

class LastMessagesBean {
    val id: Int = 0
    val type: Int = 0
    val content: String? = null
    val unreadCount: Int = 0
    val createTime: Long = 0
}
