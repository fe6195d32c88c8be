/* Stand-in for the Alibaba Baichuan trade SDK (not served): there is no trade service here, so init reports failure. */
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public final class AlibcTradeSDK {

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        callback.onFailure(-1, "trade service unavailable");
    }
}
