/*
 * Checks the app-version check of MyViewModel against the test server, and what happens when the
 * request fails. The first test reads the LiveData answer for an old version and for the newest
 * one. The second test stops the server and expects two things: the view model delivers null, and
 * the shared BaseObserver reports an error code. The server is restarted in finally so that later
 * tests in the class still have one.
 */
package com.dalvovan.fansheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.dalvovan.fansheng.bean.user.AppUpDateBen;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.viewmodel.user.MyViewModel;
import com.rallavel.lib.net.retorfit.BaseObserver;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UpdateCheckTest extends ServerTest {

    private MyViewModel viewModel() {
        // Each call builds a new view model, so every check gets its own LiveData and its own
        // first value.
        return new MyViewModel((LiveApplication) RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNewerVersionOfTheChannelIsOffered() throws Exception {
        Response response = await(viewModel().checkAppVersion(1));
        // Code 0 comes with an update bean; asking from version 3, the value offered here, gets
        // code 1 instead.
        assertEquals(0, response.getCode());
        AppUpDateBen update = response.toBean(AppUpDateBen.class);
        assertEquals("1.2.0", update.getName());
        assertEquals(3, update.getValue());
        assertEquals("https://download.example/fansheng-1.2.0.apk", update.getDownloadLink());

        // The newest version is not offered again.
        assertEquals(1, await(viewModel().checkAppVersion(3)).getCode());
    }

    @Test
    public void aFailedRequestGivesNullAndANetworkErrorCode() throws Exception {
        server.stop();
        try {
            assertNull(await(viewModel().checkAppVersion(1)));

            AtomicInteger code = new AtomicInteger();
            Map<String, Object> params = new HashMap<>();
            params.put("value", 1);
            // ServerTest maps the IO scheduler to trampoline, so the request runs on this thread
            // during subscribe.
            RetrofitClient.INSTANCE.getBuilder().appVersionUpdate(params).subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onNext(Response response) {
                        }

                        @Override
                        public void handleError(int errorCode, String message) {
                            code.set(errorCode);
                        }
                    });
            // The counter starts at 0, so any other value means handleError has run.
            waitUntil(() -> code.get() != 0);
            assertEquals(-104, code.get());
        } finally {
            // start returns the server's base URL, and it is written back so that later requests
            // in this class still reach the server.
            System.setProperty("api.base.url", server.start());
        }
    }
}
