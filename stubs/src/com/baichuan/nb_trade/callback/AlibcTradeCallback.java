/* Stand-in for the Alibaba Baichuan trade SDK (not served): there is no trade service here, so every open reports failure. */
package com.baichuan.nb_trade.callback;

public interface AlibcTradeCallback {

    void onSuccess(int code);

    void onFailure(int code, String msg);
}
