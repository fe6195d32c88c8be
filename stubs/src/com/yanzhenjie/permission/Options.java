/* Small replacement for the AndPermission library 2.x (not served): what AndPermission.with(context) returns. */
package com.yanzhenjie.permission;

import android.content.Context;

import com.yanzhenjie.permission.runtime.RuntimeOption;

public class Options {

    private final Context context;

    Options(Context context) {
        this.context = context;
    }

    /** Runtime (dangerous) permissions. */
    public RuntimeOption runtime() {
        return new RuntimeOption(context);
    }
}
