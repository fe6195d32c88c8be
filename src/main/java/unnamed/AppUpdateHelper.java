/*
 * Shows a dialog offering a newer version from an AppUpDateBen. Its confirm button closes the
 * dialog and then opens the download link with an ACTION_VIEW intent, in whatever app handles that
 * link.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalvovan.fansheng.bean.user.AppUpDateBen;

/**
 * The dialog offering a newer version of the app: its version name, its release note, and a
 * button opening its download link.
 */
public final class AppUpdateHelper {

    private AppUpdateHelper() {
    }

    public static void showUpdateDialog(Activity activity, AppUpDateBen update) {
        // A finishing activity gets no dialog; the call just returns.
        if (activity.isFinishing()) {
            return;
        }
        String name = update.getName();
        // A null or empty name gives the plain title without the "V" and the version name.
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(name) ? "发现新版本" : "发现新版本 V" + name)
                .setMessage(update.getNote())
                .setPositiveButton("立即更新", (dialog, which) -> {
                    dialog.dismiss();
                    openDownload(activity, update.getDownloadLink());
                })
                .setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void openDownload(Activity activity, String link) {
        // A null or empty link opens nothing, so the confirm button then only closes the dialog.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
