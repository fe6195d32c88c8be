package com.dalvovan.fansheng.bean.select

/**
 * 用于首页lottie
 */
data class HomeLottie(val coverImage:String,val lotteryActivityId:Int)
