package com.dalvovan.fansheng.bean.select.prize

/**
 * The caller's referral code for an activity (ad/findReferralCode).
 */
class CommonCode {
    var referralCode: String? = null
}
