package unnamed;

import android.text.TextUtils;

import com.dalvovan.fansheng.LiveApplication;

/**
 * Guards of click handlers: a repeated tap too soon after the last, and a tap that needs a signed-in
 * user.
 */
public final class FastClickUtil {

    /** Calls closer together than this count as one tap. */
    private static final long MIN_INTERVAL_MS = 500L;

    private static long lastClickTime;

    private FastClickUtil() {
    }

    /** True when called again within {@link #MIN_INTERVAL_MS} of the last accepted call. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** True while no user is signed in (no token saved), so the caller sends the user to login. */
    public static boolean needLogin() {
        return TextUtils.isEmpty(UserPrefs.getToken(LiveApplication.getAppContext(), ""));
    }
}
