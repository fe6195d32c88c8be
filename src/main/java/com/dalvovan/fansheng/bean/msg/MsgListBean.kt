/*
 * Pairs a total unread count with a nullable list of LastMessagesBean summaries.
 */
package com.dalvovan.fansheng.bean.msg

class MsgListBean {
    val totalUnreadCount = 0
    val lastMessages: List<LastMessagesBean>? = null
}
