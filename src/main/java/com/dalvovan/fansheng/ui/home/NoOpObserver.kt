/*
 * Ignores every Response it observes, for requests whose result goes unused.
 */
package com.dalvovan.fansheng.ui.home

import androidx.lifecycle.Observer
import com.dalvovan.fansheng.common.net.interceptor.util.Response

object NoOpObserver : Observer<Response> {
    override fun onChanged(t: Response?) {
    }
}
