/*
 * Describes one entry in the LuckyDrawBean task list: id, type, name, description, image and
 * finishCount. All of these are read-only outside the class.
 */
package com.dalvovan.fansheng.bean.select.prize

class TasksBean {
    var taskId = 0
        private set
    var taskType = 0
        private set
    var taskName: String? = null
        private set
    var taskDesc: String? = null
        private set
    var finishCount = 0
        private set
    var taskImage: String? = null
        private set
}
