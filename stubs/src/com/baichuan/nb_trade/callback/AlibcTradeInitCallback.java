/* Stand-in for the Alibaba Baichuan trade SDK (not served): there is no trade service here, so init reports failure. */
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
