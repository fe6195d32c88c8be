package com.dalvovan.fansheng.common.util

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.dalvovan.fansheng.common.net.RetrofitClient

/**
 * Start-up work of the common module.
 */
object InitUtil {

    fun init(application: Application) {
        // The utility library's toasts need the application.
        Utils.init(application)
        RetrofitClient.INSTANCE.init()
    }
}
