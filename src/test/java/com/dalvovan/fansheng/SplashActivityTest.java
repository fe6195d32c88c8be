/*
 * Covers the splash screen's consent flow on a first launch and on a later one. Each launch uses
 * the package's launcher intent, so the tests also confirm that SplashActivity is the entry a
 * phone opens. Dialogs are found through ShadowDialog, which keeps the dialogs shown during the
 * test. The first test compares the count of shown dialogs before and after a second launch, to
 * prove that a user who agreed sees no dialog. The second test walks the decline path and both of
 * its choices.
 */
package com.dalvovan.fansheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalvovan.fansheng.ui.activity.UserProtocolActivity;
import com.dalvovan.fansheng.ui.init.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsUtils;

public class SplashActivityTest extends ServerTest {

    /** Launches the app as a tap on its launcher icon does. */
    public static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the launcher entry moves to another activity, instead of testing a
        // screen the phone never opens.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start and resume, so whatever the splash does when it first shows has
        // already happened when this returns.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is read, so callers must use this right after the action that
        // shows the dialog they expect.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchAsksForConsentAndALaterLaunchGoesStraightHome() {
        SplashActivity splash = launch();
        Dialog policy = shownDialog();

        // The policy's link opens the user protocol.
        TextView content = policy.findViewById(R.id.tvContent);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        // getNextStartedActivity removes the intent it returns, so the check after confirming sees
        // only the activity started by the confirm button.
        assertEquals(UserProtocolActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        policy.findViewById(R.id.tvConfirm).performClick();
        assertFalse(policy.isShowing());
        // The flag saved here is what the later launch reads to skip the dialog.
        assertTrue(PrefsUtils.getBoolean(splash, "IS_AGREE"));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Counted before the second launch; an unchanged count afterwards means that launch showed
        // no dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity later = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void decliningOffersToLeaveOrToReadThePolicyAgain() {
        SplashActivity splash = launch();
        shownDialog().findViewById(R.id.tvCancel).performClick();

        // "查看协议" shows the policy again.
        Dialog notAgree = shownDialog();
        assertEquals("查看协议", ((TextView) notAgree.findViewById(R.id.tvReturn)).getText().toString());
        notAgree.findViewById(R.id.tvReturn).performClick();
        Dialog policy = shownDialog();
        // A confirm button in the latest dialog shows it is the policy again, not the decline
        // dialog.
        assertTrue(policy.findViewById(R.id.tvConfirm) != null);
        assertFalse(splash.isFinishing());

        // Declining again and choosing "退出应用" closes the app without consent.
        policy.findViewById(R.id.tvCancel).performClick();
        shownDialog().findViewById(R.id.tvExit).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PrefsUtils.getBoolean(splash, "IS_AGREE"));
        // Null means the exit choice started no other activity, the home screen included.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
