/*
 * Checks the application's start-up under Robolectric and how it counts started activities. The
 * first test reads what the application's onCreate has set up. It then runs onCreate a second time
 * to see a saved token restored and the same instance kept. The second test moves two activities
 * through start and stop, and follows the started count and the background flag.
 */
package com.dalvovan.fansheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.dalvovan.fansheng.common.CommonApplication;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.umeng.analytics.AnalyticsConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserPrefs;

public class LiveApplicationTest extends ServerTest {

    @Test
    public void startsAsAPhoneStartsIt() {
        // Robolectric has already created the application before the test body runs, so this cast
        // only holds while LiveApplication is the manifest's application class.
        LiveApplication app = (LiveApplication) RuntimeEnvironment.getApplication();
        assertSame(app, LiveApplication.getAppContext());
        assertSame(app, CommonApplication.getApplication());
        assertNotNull(RetrofitClient.INSTANCE.getBuilder());
        assertNotNull(RetrofitClient.INSTANCE.getCommonClient());
        assertNotNull(app.wxApi);
        // Umeng was configured with the build's channel, and the OAID stand-in reported
        // "not supported", which turns the OAID flag off.
        assertEquals("default", AnalyticsConfig.getChannel(app));
        assertFalse(LiveApplication.isEnabled());

        // A token saved by an earlier run is restored into memory on start.
        // A second onCreate keeps the first instance.
        UserPrefs.saveToken(app, "saved-token");
        // Taken before the second onCreate, so the assertSame below can tell whether the instance
        // was replaced.
        LiveApplication first = LiveApplication.getInstance();
        app.onCreate();
        // ServerTest clears the in-memory token before each test, so this value can only have come
        // from the saved preference.
        assertEquals("saved-token", TempBean.INSTANCE.getToken());
        assertSame(first, LiveApplication.getInstance());
    }

    @Test
    public void backgroundOnlyWhenTheLastStartedActivityStops() {
        LiveApplication app = (LiveApplication) RuntimeEnvironment.getApplication();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        // Trace of the count: 2 started, first.stop gives 1 and still foreground, second.stop
        // gives 0 and background, second.start is foreground again.
        assertEquals(2, LiveApplication.getStartedCount(app));

        first.stop();
        assertEquals(1, LiveApplication.getStartedCount(app));
        assertFalse(LiveApplication.isBackgrounded(app));

        second.stop();
        assertEquals(0, LiveApplication.getStartedCount(app));
        assertTrue(LiveApplication.isBackgrounded(app));

        second.start();
        assertFalse(LiveApplication.isBackgrounded(app));
    }
}
