/*
 * Describes one draw result: prizeIndex, prize type and id, images and names, plus prizeRecordId,
 * a field that PrizeRecordBean also carries. All fields are read-only outside the class.
 */
package com.dalvovan.fansheng.bean.select.prize

class WinningBean {
    var prizeIndex = 0
        private set
    var prizeType = 0
        private set
    var prizeId = 0
        private set
    var prizeImage: String? = null
        private set
    var successImage: String? = null
        private set
    var prizeName: String? = null
        private set
    var specificName: String? = null
        private set
    var prizeRecordId = 0
        private set
}
