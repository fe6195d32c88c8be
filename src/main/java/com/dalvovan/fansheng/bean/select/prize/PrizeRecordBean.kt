/*
 * Records one won prize together with its shipping details. Every field is publicly writable. The
 * string fields start as "" rather than null, but they are nullable, so null can still be
 * assigned.
 */
package com.dalvovan.fansheng.bean.select.prize

class PrizeRecordBean {
    var createTime: Long = 0
    var prizeRecordId = 0
    var prizeId = 0
    var prizeType = 0

    //是否发货,是 true
    var isIsSent = false
    var prizeName: String? = ""
    var specificName: String? = ""
    var consigneePhone: String? = ""
    var consigneeName: String? = ""
    var consigneeAddress: String? = ""
    var expressNo: String? = ""
    var expressName: String? = ""
}
