/* Small replacement for the AndPermission library 2.x (not served): shown before asking again for refused permissions; the executor goes on or cancels. */
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {

    void showRationale(Context context, T data, RequestExecutor executor);
}
