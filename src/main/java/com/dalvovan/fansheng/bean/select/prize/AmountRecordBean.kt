/*
 * Pairs a balance with a nullable, mutable list of AmountBean recharge records.
 */
package com.dalvovan.fansheng.bean.select.prize

class AmountRecordBean {
    var balance = 0.0
        private set
    var rechargeRecords: MutableList<AmountBean>? = null
        private set
}
