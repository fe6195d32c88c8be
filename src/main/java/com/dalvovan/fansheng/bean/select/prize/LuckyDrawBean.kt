/*
 * Describes a lottery activity: display images and colour, operation and lottery ids, a begin and
 * end time, limits, and lists of PrizesBean prizes, TasksBean tasks and rule strings. No field can
 * be reassigned outside the class.
 */
package com.dalvovan.fansheng.bean.select.prize

class LuckyDrawBean {
    var title: String? = null
        private set
    var backgroundImage: String? = null
        private set
    var areaBackgroundColor: String? = null
        private set
    var operationActivityId = 0
        private set
    var lotteryActivityId = 0
        private set
    var beginTime: Long = 0
        private set
    var endTime: Long = 0
        private set
    var earnLimit = 0
        private set
    var freeCount = 0
        private set
    var shareImage: String? = null
        private set
    var operationActivityShareImage: String? = null
        private set

    /***中奖name
     * 中奖img
     * 中奖id
     * */
    var prizes: List<PrizesBean>? = null
        private set
    /**
     * These lists are MutableList, so holders can add or remove entries even though the list
     * reference itself cannot be replaced from outside.
     */
    var tasks: MutableList<TasksBean>? = null
        private set
    var lotteryRuleList: MutableList<String>? = null
        private set
}
