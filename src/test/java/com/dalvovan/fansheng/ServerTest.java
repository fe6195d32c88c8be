package com.dalvovan.fansheng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import apiserver.ApiServer;

import com.dalvovan.fansheng.common.entity.TempBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.UserPrefs;

/**
 * Runs the app under Robolectric against the API server stand-in: the server starts before the
 * application is created, and api.base.url points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        System.setProperty("api.base.url", server.start());
    }

    /**
     * Requests run when the app subscribes, so their answers reach the main looper in the order
     * the app sent them and no answer of one test arrives in the next.
     */
    @Before
    public void requestsInOrder() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The interceptor's copy of the token outlives a test; the saved login does not.
        TempBean.INSTANCE.setToken("");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Saves a login of the seed user as the login screen saves one, and returns its token. */
    protected static String loginAs(String userId) {
        String token = server.loginToken(userId);
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), token);
        UserPrefs.saveUserId(RuntimeEnvironment.getApplication(), userId);
        TempBean.INSTANCE.setToken(token);
        return token;
    }

    /** Runs the main looper until the condition holds, while the IO thread answers. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The text of the latest toast, whether made by Toast.makeText or as a custom view. */
    protected static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The first value the LiveData delivers (null included). */
    protected static <T> T await(LiveData<T> liveData) throws InterruptedException {
        AtomicBoolean delivered = new AtomicBoolean();
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(t -> {
            value.set(t);
            delivered.set(true);
        });
        waitUntil(delivered::get);
        return value.get();
    }
}
