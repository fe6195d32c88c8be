/* Stand-in for the Umeng SDK (not served): answers the app's calls plainly, sends nothing. */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /** A custom event with its attributes: nothing is sent. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }
}
