/*
 * Keeps the signed-in user's token and id, the push device token, the first-open time, the WeChat
 * login hand-over values and the home screens' last-shown entries in one private shared
 * preferences file. Writes use apply, so they take effect in memory at once and reach disk later.
 * Several getters and setters are aliases of getUserId, getFirstOpenTime or setFirstOpenTime under
 * other names, so they read or write the same stored value. logout clears the saved login and the
 * in-memory TempBean before telling subscribers through the default EventBus.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalvovan.fansheng.common.entity.TempBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in user's saved values, and what the login flows hand over between screens.
 */
public final class UserPrefs {

    private static final String FILE = "user_prefs";
    private static final String TOKEN = "token";
    private static final String USER_ID = "userId";
    private static final String DEVICE_TOKEN = "deviceToken";
    private static final String FIRST_OPEN_TIME = "firstOpenTime";

    private UserPrefs() {
    }

    /**
     * Looked up on each call rather than cached. Every method uses the same file name, so all of
     * them share one store.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context, String defaultValue) {
        return prefs(context).getString(TOKEN, defaultValue);
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(TOKEN, token).apply();
    }

    public static void saveUserId(Context context, String userId) {
        prefs(context).edit().putString(USER_ID, userId).apply();
    }

    public static String getUserId(Context context, String defaultValue) {
        return prefs(context).getString(USER_ID, defaultValue);
    }

    /** The user id as a number; the default while none is saved or it is not a number. */
    public static long getUserId(Context context, long defaultValue) {
        String id = getUserId(context, "");
        // isDigitsOnly is true for an empty string, hence the separate empty check. For example,
        // "1234" gives 1234, while "" or "u12" give the default.
        return TextUtils.isDigitsOnly(id) && !id.isEmpty() ? Long.parseLong(id) : defaultValue;
    }

    public static int getUserIdInt(Context context, int defaultValue) {
        // A long beyond int range keeps only its low 32 bits.
        return (int) getUserId(context, (long) defaultValue);
    }

    /**
     * getUid, getLoginId and getLoginUser all read the same user id string.
     */
    public static String getUid(Context context, String defaultValue) {
        return getUserId(context, defaultValue);
    }

    public static String getLoginId(Context context, String defaultValue) {
        return getUserId(context, defaultValue);
    }

    public static String getLoginUser(Context context, String defaultValue) {
        return getUserId(context, defaultValue);
    }

    /**
     * Reads the numeric id, so a saved non-numeric id yields the given default.
     */
    public static Long getTmpUserId(Context context, Long defaultValue) {
        return getUserId(context, (long) defaultValue);
    }

    public static void putDeviceToken(Context context, String deviceToken) {
        prefs(context).edit().putString(DEVICE_TOKEN, deviceToken).apply();
    }

    /** The push device token, which identifies this device to the server. */
    public static String getDeviceId(Context context, String defaultValue) {
        // Reads what putDeviceToken stored under the device token key.
        return prefs(context).getString(DEVICE_TOKEN, defaultValue);
    }

    public static Long getFirstOpenTime(Context context, Long defaultValue) {
        return prefs(context).getLong(FIRST_OPEN_TIME, defaultValue);
    }

    public static void setFirstOpenTime(Context context, Long time) {
        prefs(context).edit().putLong(FIRST_OPEN_TIME, time).apply();
    }

    /**
     * Reads and writes the same stored value as getFirstOpenTime and setFirstOpenTime.
     */
    public static Long getFirstLaunchTime(Context context, Long defaultValue) {
        return getFirstOpenTime(context, defaultValue);
    }

    public static void saveFirstLaunchTime(Context context, Long time) {
        setFirstOpenTime(context, time);
    }

    /** The WeChat login screen's flag and auth code, left by the WeChat callback. */
    public static void putLoginFlag(Context context, String key, String value) {
        // The key comes from the caller and shares the file with the fixed keys here.
        // putLoginFlag, putLoginCode, putBindFlag and putBindCode all write the same way.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putLoginCode(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBindFlag(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBindCode(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Both getters read any stored string key, returning an empty string when it is absent, so
     * either one can read back a value put by any of the four put methods.
     */
    public static String getLoginFlag(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getLoginCode(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * The home screens note what they last showed: the goods tab's flag, the lottery, lucky-draw
     * and operations activity entrances (ids and images).
     */
    public static void saveFlag(Context context, int flag) {
        // These keys are literal strings, and nothing in this class reads them back.
        prefs(context).edit().putInt("flag", flag).apply();
    }

    public static void saveLotteryId(Context context, String id) {
        prefs(context).edit().putString("lotteryId", id).apply();
    }

    public static void saveLuckyDrawId(Context context, String id) {
        prefs(context).edit().putString("luckyDrawId", id).apply();
    }

    public static void saveOperationsId(Context context, int id) {
        prefs(context).edit().putInt("operationsId", id).apply();
    }

    public static void saveOperationsImage(Context context, String image) {
        prefs(context).edit().putString("operationsImage", image).apply();
    }

    public static void saveEntranceId(Context context, int id) {
        prefs(context).edit().putInt("entranceId", id).apply();
    }

    public static void saveEntranceIdText(Context context, String id) {
        prefs(context).edit().putString("entranceIdText", id).apply();
    }

    public static void saveLargeEntranceImage(Context context, String image) {
        prefs(context).edit().putString("largeEntranceImage", image).apply();
    }

    /** Forgets the signed-in user here and in memory. */
    public static void clearLoginInfo(Context context) {
        // Only the token and user id are removed. The device token, first-open time, login
        // hand-over values and home entries stay.
        prefs(context).edit().remove(TOKEN).remove(USER_ID).apply();
        // In memory, the token becomes an empty string and the login info becomes null.
        TempBean.INSTANCE.setToken("");
        TempBean.INSTANCE.setLoginInfo(null);
    }

    public static void logout(Context context) {
        // Clearing comes first, so subscribers to LogoutEvent already find no saved token or user
        // id.
        clearLoginInfo(context);
        EventBus.getDefault().post(new LogoutEvent());
    }
}
