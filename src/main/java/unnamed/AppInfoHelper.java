package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalvovan.fansheng.LiveApplication;

/**
 * The app's own version name, read from its package info.
 */
public final class AppInfoHelper {

    private AppInfoHelper() {
    }

    /** The installed version name, e.g. "1.2.0"; "" when the package declares none. */
    public static String getVersionName() {
        Context context = LiveApplication.getAppContext();
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
