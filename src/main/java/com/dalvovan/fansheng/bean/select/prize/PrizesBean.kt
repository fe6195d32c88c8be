/*
 * Describes one prize with its images and names, the linked taskId and a finishCount. Task reuses
 * this type for taskProgresses, and no field can be reassigned outside the class.
 */
package com.dalvovan.fansheng.bean.select.prize

class PrizesBean {
    var taskId = 0
        private set
    var prizeId = 0
        private set
    var prizeName: String? = null
        private set
    var prizeImage: String? = null
        private set
    var successImage: String? = null
        private set
    var specificName: String? = null
        private set
    var finishCount = 0
        private set
}
