/*
 * Reads the installed packages from the package manager; openAppOrWeb checks this list before
 * aiming an intent at a package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Package names of the apps installed on this device.
 */
public final class InstalledApps {

    private InstalledApps() {
    }

    public static List<String> getPackageNames(Context context) {
        List<String> names = new ArrayList<>();
        // Flags 0 requests no extra details, since only each package name is copied out.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }
}
