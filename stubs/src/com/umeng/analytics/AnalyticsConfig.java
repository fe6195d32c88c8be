/* Stand-in for the Umeng SDK (not served): answers the app's calls plainly, sends nothing. */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public final class AnalyticsConfig {

    private AnalyticsConfig() {
    }

    /** The channel the app configured Umeng with. */
    public static String getChannel(Context context) {
        return UMConfigure.getChannel();
    }
}
