/*
 * Holds an avatar, id and nickname that outside code can read but not assign.
 */
package com.dalvovan.fansheng.bean.user

class UserSubscribeBean {
    var avatar: String? = null
        private set
    var id = 0
        private set
    var nickname: String? = null
        private set
}
