package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's saved values.
 */
public final class UserPrefs {

    private static final String FILE = "user_prefs";
    private static final String TOKEN = "token";
    private static final String DEVICE_TOKEN = "deviceToken";

    private UserPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context, String defaultValue) {
        return prefs(context).getString(TOKEN, defaultValue);
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(TOKEN, token).apply();
    }

    public static void putDeviceToken(Context context, String deviceToken) {
        prefs(context).edit().putString(DEVICE_TOKEN, deviceToken).apply();
    }
}
