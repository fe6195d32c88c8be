package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

/**
 * Opens this app's page in an app market (to rate it), and builds the intent of this app's
 * details screen in the system settings (to grant permissions by hand).
 */
public final class AppMarketHelper {

    private static final AppMarketHelper INSTANCE = new AppMarketHelper();

    private AppMarketHelper() {
    }

    public static AppMarketHelper getInstance() {
        return INSTANCE;
    }

    /** Opens this app's page in whichever market app handles market:// links. */
    public void openMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /** The system settings screen showing this app's details (permissions among them). */
    public static Intent getSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
