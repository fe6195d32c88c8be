/*
 * Tests the settings screen: logging out, the protocol entry and the cache line. open starts the
 * screen from a plain host activity through SystemSetActivity.start and builds it from the
 * captured intent. app casts the Robolectric application to LiveApplication for preferences, the
 * cache directory and view models. Logout is checked at every place the login is kept: the token
 * and user id in UserPrefs, and the token and login info in the TempBean singleton. A request made
 * afterwards must then fail.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Formatter;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvovan.fansheng.LiveApplication;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.viewmodel.user.MyViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import unnamed.UserPrefs;

public class SystemSetActivityTest extends ServerTest {

    private LiveApplication app() {
        return (LiveApplication) RuntimeEnvironment.getApplication();
    }

    /** Opened as "my" page opens it, from its host activity. */
    private SystemSetActivity open() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        SystemSetActivity.start(mine);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(SystemSetActivity.class, intent).setup().get();
    }

    @Test
    public void loggingOutClearsTheSavedLoginAndCloses() throws Exception {
        loginAs("10001");
        // A successful user-info request before logout shows that the login works. This makes the
        // request that fails after logout meaningful.
        assertEquals(0, await(new MyViewModel(app()).loadUserInfo()).getCode());
        SystemSetActivity activity = open();

        activity.findViewById(R.id.btn_secondary).performClick();

        assertTrue(activity.isFinishing());
        // Each read passes "" as its default, so an empty result covers both a cleared value and a
        // missing one.
        assertEquals("", UserPrefs.getToken(app(), ""));
        assertEquals("", UserPrefs.getUserId(app(), ""));
        assertEquals("", TempBean.INSTANCE.getToken());
        assertNull(TempBean.INSTANCE.getLoginInfo());
        // The next request goes without a login.
        assertEquals(15, await(new MyViewModel(app()).loadUserInfo()).getCode());
    }

    @Test
    public void theProtocolEntryOpensTheProtocolPageFromTheAppsAssets() throws Exception {
        // This test has no login, because the protocol entry does not need one.
        SystemSetActivity activity = open();
        activity.findViewById(R.id.ll_secondary).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        UserProtocolActivity protocol = Robolectric.buildActivity(UserProtocolActivity.class, intent).setup().get();

        WebView page = protocol.findViewById(R.id.wvUserProtocol);
        // The shadow records the URL passed to loadUrl. The test then opens the same asset itself,
        // to prove the file is packaged and is the expected page.
        assertEquals("file:///android_asset/html/weme_user_protocol.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = protocol.getAssets().open("html/weme_user_protocol.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>User protocol</title>"));
        }
    }

    @Test
    public void theCacheLineShowsTheCacheSizeAndClearsItOnTap() throws Exception {
        // A 4096-byte file makes the cache size non-zero before the screen reads it during setup.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "old.bin"))) {
            out.write(new byte[4096]);
        }
        SystemSetActivity activity = open();
        TextView cache = activity.findViewById(R.id.tv_title);
        assertTrue(cache.getText().toString().startsWith("当前缓存:"));
        // formatFileSize(app, 0) gives the same localized text that an empty cache would show, so
        // the line must show something else.
        assertTrue(!cache.getText().toString().equals("当前缓存:" + Formatter.formatFileSize(app(), 0)));

        cache.performClick();

        assertEquals("当前缓存:" + Formatter.formatFileSize(app(), 0), cache.getText().toString());
        // Tapping the line deletes the files in the cache directory, not only the size shown.
        assertEquals(0, app().getCacheDir().listFiles().length);
    }
}
