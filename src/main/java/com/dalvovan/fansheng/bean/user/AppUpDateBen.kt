/*
 * Holds the fields of an app update entry; every setter is private, so outside code can read them
 * but never assign them.
 */
package com.dalvovan.fansheng.bean.user

class AppUpDateBen {
    var channelCode: String? = null
        private set
    var createTime = 0
        private set
    var downloadLink: String? = null
        private set
    var isIsRequired = false
        private set
    var name: String? = null
        private set
    var note: String? = null
        private set
    var value = 0
        private set

}
