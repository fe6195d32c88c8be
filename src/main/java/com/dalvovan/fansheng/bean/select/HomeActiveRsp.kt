/*
 * Holds the home activity response: the display positions plus three optional activities, all
 * publicly writable and null until set.
 */
package com.dalvovan.fansheng.bean.select

class HomeActiveRsp {
    var showIndexes // 藏草数展示的位置
            : List<Int>? = null
    var zhongcaoActivity: HomeActive? = null
    var inviteActivity // 邀请好友
            : HomeActive? = null
    var lotteryActivity // 抽奖活动
            : HomeActive? = null
}
