package com.dalvovan.fansheng.common.util

import android.app.Application
import com.dalvovan.fansheng.common.net.RetrofitClient

/**
 * Start-up work of the common module.
 */
object InitUtil {

    fun init(application: Application) {
        RetrofitClient.INSTANCE.init()
    }
}
