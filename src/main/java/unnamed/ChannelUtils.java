/*
 * Reads the UMENG_CHANNEL string from the application's manifest meta-data. It returns the
 * caller's default when there is no meta-data, when the key is missing, or when the package lookup
 * fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The build's distribution channel, from the manifest's UMENG_CHANNEL meta-data.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A value under the key that is not a string also reads as null here, so it falls
            // through to the default.
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultChannel;
    }
}
