/* Stand-in for the Alibaba Baichuan trade SDK (not served): there is no trade service here, so every open reports failure. */
package com.baichuan.nb_trade;

import android.content.Context;

import com.baichuan.nb_trade.callback.AlibcTradeCallback;

public final class AlibcTrade {

    private AlibcTrade() {
    }

    /** Opens a Taobao page in the trade SDK; here it always reports failure at once. */
    public static void openByUrl(Context context, String url, AlibcTradeCallback callback) {
        callback.onFailure(-1, "trade service unavailable");
    }
}
