package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version code, read from its package info.
 */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    /** The installed version code; 0 when the package info cannot be read. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
