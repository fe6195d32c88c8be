/*
 * Tests for HomeActivity as the splash screen starts it. openHome launches SplashActivity, accepts
 * the policy dialog, and builds HomeActivity from the intent the splash starts. One test checks
 * tab switching by the hidden state of HomeMainFragment's three child pages, plus the double back
 * press to exit. The other two show how the permission result chooses between an update dialog and
 * a permissions dialog that leads to the app's settings. Permission grants are set on the
 * application before openHome so that the home screen sees them from the start.
 */
package com.dalvovan.fansheng.ui.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.SplashActivity;
import com.dalvovan.fansheng.SplashActivityTest;
import com.dalvovan.fansheng.ui.good.HotStyleGoodsFragment;
import com.dalvovan.fansheng.ui.home.HomeFragment;
import com.dalvovan.fansheng.ui.personal.PersonalFragment;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


public class HomeActivityTest extends ServerTest {

    /**
     * These three permissions are granted in the update test. The denial test leaves them
     * ungranted, so the activity asks for them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Launches the app, agrees to the policy and opens the home screen the splash starts. */
    private static HomeActivity openHome() {
        SplashActivity splash = SplashActivityTest.launch();
        // Confirming the policy dialog is what makes the splash start the home screen; the test
        // reads that started intent next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Intent home = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    private static void assertShown(HomeMainFragment main, Class<? extends Fragment> page) {
        for (Class<? extends Fragment> each : new Class[]{HomeFragment.class, HotStyleGoodsFragment.class, PersonalFragment.class}) {
            // For each of the three pages, the page must be visible if and only if it is the
            // expected one. The assertion message names the page that failed.
            assertEquals(each.getSimpleName(), each == page, !main.findChildFragment(each).isHidden());
        }
    }

    @Test
    public void theThreeTabsSwitchPagesAndBackTwiceWithinTwoSecondsLeaves() {
        HomeActivity home = openHome();
        HomeMainFragment main = home.findFragment(HomeMainFragment.class);
        assertShown(main, HomeFragment.class);
        // The first tab's name takes the selected look from the start.
        assertTrue(((ViewGroup) main.requireView().findViewById(R.id.tab_view_main)).getChildAt(1).isSelected());

        // Each tab click shows its page, hides the other two, and moves the selected state to the
        // tapped tab.
        main.requireView().findViewById(R.id.tab_view_msg).performClick();
        assertShown(main, HotStyleGoodsFragment.class);
        assertTrue(main.requireView().findViewById(R.id.tab_view_msg).isSelected());
        assertFalse(main.requireView().findViewById(R.id.tab_view_main).isSelected());
        main.requireView().findViewById(R.id.tab_view_me).performClick();
        assertShown(main, PersonalFragment.class);
        main.requireView().findViewById(R.id.tab_view_main).performClick();
        assertShown(main, HomeFragment.class);
        assertTrue(main.requireView().findViewById(R.id.tab_view_main).isSelected());

        // The first back press only shows the exit hint and leaves the activity running.
        home.onBackPressed();
        assertEquals("再按一次退出", latestToast());
        assertFalse(home.isFinishing());
        // The second press comes straight after the first, so it is within the window and finishes
        // the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withThePermissionsGrantedANewerVersionIsOffered() throws Exception {
        // The grants must come before openHome, since the activity decides between the update
        // check and the permission request when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        HomeActivity home = openHome();

        // Version code 1 (the manifest's) on the "default" channel: 1.2.0 is the newest.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V1.2.0", shadowOf(update).getTitle().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the button click posted, before the test reads
        // the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(home).getNextStartedActivity();
        // The positive button opens the new version's download address with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example/fansheng-1.2.0.apk", download.getDataString());
    }

    @Test
    public void withThePermissionsDeniedTheDialogLeadsToTheSettings() {
        HomeActivity home = openHome();

        // The system asks on the permission screen; the user refuses.
        Intent ask = shadowOf(home).getNextStartedActivity();
        // The PermissionActivity built from the started intent plays the system prompt, so its
        // request can be answered here.
        Activity asking = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        // The refusal array matches the length of the request, and every entry is
        // PERMISSION_DENIED.
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        // The denial is handled through posted work, so the looper is idled before looking for the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();

        // The permissions dialog is a DialogFragment found by its "Permissions" tag.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Permissions");
        assertTrue(dialog.getDialog().isShowing());
        dialog.requireView().findViewById(R.id.tvConfirm).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        // Confirming opens this app's details page in the system settings, addressed by the
        // package: scheme.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        // No update was offered (the latest alert is the policy the user agreed to).
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
