/*
 * Tests the profile setup screen, where a user picks a gender, uploads an avatar and then
 * completes. seedUser edits the first seeded server user and grants camera and storage permissions
 * before each test. The tests read that server-side JSON object directly to see what requests
 * stored. openFromProfile reaches the screen the way the personal centre does, and open() builds
 * it bare. choosePicture opens the picture dialog, taps one of its choices and returns the intent
 * that choice started, so the test can answer it.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.header;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.opened;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.signedInCentre;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.personal.MineFragment;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.runtime.Permission;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import unnamed.UserPrefs;

public class DataSetActivityTest extends ServerTest {

    /**
     * The first seeded server user; after a request, the test reads it to see what the server
     * stored.
     */
    private JsonObject user;

    @Before
    public void seedUser() {
        user = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        // The user starts at gender 2. Choosing boy (1) then shows up as a change, and a refused
        // request is seen as the value staying at 2.
        user.addProperty("gender", 2);
        // With both permission groups already granted, tapping a picture choice goes straight to
        // starting its intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
    }

    private static DataSetActivity open() {
        return Robolectric.buildActivity(DataSetActivity.class).setup().get();
    }

    /** Opened as the signed-in user's profile page opens it (个人中心 → header → 编辑资料). */
    private static DataSetActivity openFromProfile() throws InterruptedException {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // Walks the app's own path: the personal centre header, then MineFragment's edit-profile
        // button. The next assertion checks that the intent really targets DataSetActivity before
        // building from it.
        header(signedInCentre(host)).findViewById(R.id.personal_rl).performClick();
        opened(host, MineFragment.class).requireView().findViewById(R.id.btn_edit_profile).performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(DataSetActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(DataSetActivity.class, edit).setup().get();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picture dialog and taps its choice (1 camera, 2 album); answers the started intent. */
    private static Intent choosePicture(DataSetActivity activity, int choice) {
        tap(activity, R.id.photoImg);
        // The dialog is looked up by its tag "circle". Choice 1 taps tvFirst (camera) and any
        // other value taps tvSecond (album).
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("circle");
        dialog.requireView().findViewById(choice == 1 ? R.id.tvFirst : R.id.tvSecond).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void setsGenderAndAvatarThenGoesOnToInterests() throws Exception {
        loginAs("10001");
        DataSetActivity activity = openFromProfile();
        // Tapping boy sends gender 1 to the server and shows the boy check image.
        tap(activity, R.id.llBoy);
        assertEquals(1, user.get("gender").getAsInt());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.boyImg).getVisibility());

        // The album pick is answered with this three-byte file. The server builds the avatar URL
        // from the user id and the file name, giving avatar/10001/me.png.
        File picture = new File(activity.getCacheDir(), "me.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent pick = choosePicture(activity, 2);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands RESULT_OK and the file's URI to the screen as the picker would.
        // Idling the looper then runs the upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("头像上传成功", latestToast());
        assertEquals("https://img.example/avatar/10001/me.png", user.get("avatar").getAsString());

        // Completing shows a toast, starts FondSetActivity with TYPE "1" and finishes this screen.
        tap(activity, R.id.btnComplete);
        assertEquals("提交成功", latestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FondSetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("TYPE"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completingNeedsAGenderTheServerTookAndBackCannotLeave() {
        // An empty token means nobody is signed in, so the server refuses the gender and it stays
        // at 2.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), "");
        DataSetActivity activity = open();
        // Without a login the gender is refused, so completing is refused too.
        tap(activity, R.id.llBoy);
        assertEquals(2, user.get("gender").getAsInt());
        tap(activity, R.id.btnComplete);
        assertEquals("请设置性别，谢谢", latestToast());
        assertFalse(activity.isFinishing());
        // onKeyDown returns true for back, which consumes it, and the screen does not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        // The camera writes its picture where the app's file provider serves it.
        Intent camera = choosePicture(activity, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dalvovan.fansheng.fileProvider", output.getAuthority());

        // The title bar's skip text goes on to the interests as well.
        ((TextView) activity.findViewById(R.id.tvRight)).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("TYPE"));
        assertTrue(activity.isFinishing());
    }
}
