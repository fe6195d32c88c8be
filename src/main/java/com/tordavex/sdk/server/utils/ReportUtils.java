package com.tordavex.sdk.server.utils;

import android.util.Log;

/**
 * Reports the hot-patch loader's outcomes (see ServerLoadReporter) to the log.
 */
public final class ReportUtils {

    private static final String TAG = "Tinker.Report";

    private ReportUtils() {
    }

    /** A patch failed to load; the code tells which part failed (-100 … -107). */
    public static void reportLoadError(int code) {
        Log.e(TAG, "patch load error " + code);
    }

    /** The loaded patch version changed to newVersion. */
    public static void reportVersionChanged(String newVersion) {
        Log.i(TAG, "patch version changed to " + newVersion);
    }
}
