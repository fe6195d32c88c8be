/*
 * Holds lottery task state: the lotteryTimes count, the ids of shared anchors and goods, a
 * balance, the finished-task count and per-prize progress as PrizesBean entries.
 */
package com.dalvovan.fansheng.bean.select.prize

class Task {
    var lotteryTimes = 0
        private set
    var shareLikeAnchorId = 0
        private set
    var shareAnchorId = 0
        private set
    var shareGoodsId = 0
        private set
    var balance = 0.0
        private set
    var taskFinishCount = 0
        private set
    var taskProgresses: List<PrizesBean>? = null
        private set
}
