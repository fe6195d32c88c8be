/* Stand-in for the Umeng SDK (not served): answers the app's calls plainly, sends nothing. */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
    }

    /** The channel given to init, or null before it. */
    public static String getChannel() {
        return channel;
    }
}
