/*
 * Holds one recharge amount or record. The record fields are read-only, while isSelected, id and
 * money stay writable by other code.
 */
package com.dalvovan.fansheng.bean.select.prize

class AmountBean {
    var amount = 0
        private set
    var rechargeRecordId = 0
        private set
    var createTime: Long = 0
        private set
    var phone: String? = null
        private set

    var isSelected = false
    var id = 0
    var money: String? = null
}
