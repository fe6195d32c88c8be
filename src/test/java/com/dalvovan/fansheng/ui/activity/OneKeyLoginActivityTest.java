/*
 * Tests phone and WeChat login. `open` starts the login screen the way the app's login helper does
 * and builds it from the captured intent. `sendCode` types a phone number, asks for a code, and
 * waits for the server to record the SMS. After a login, the token and user id are checked in both
 * `UserPrefs` and `TempBean`, along with a login event counted on the default EventBus. Follow-up
 * requests through view models show whether the server knows the user.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.header;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.personalCentre;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.text;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.LiveApplication;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.ui.personal.PersonalFragment;
import com.dalvovan.fansheng.viewmodel.user.LoginViewModel;
import com.dalvovan.fansheng.viewmodel.user.MyViewModel;
import com.dalvovan.fansheng.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LogSuccessEvent;
import unnamed.UserPrefs;

public class OneKeyLoginActivityTest extends ServerTest {

    private static final String PHONE = "13800138000";

    /**
     * Counts each `LogSuccessEvent` it receives while registered on the EventBus.
     */
    public static class LoginListener {
        int logins;

        @Subscribe
        public void onLogin(LogSuccessEvent event) {
            logins++;
        }
    }

    private LiveApplication app() {
        return (LiveApplication) RuntimeEnvironment.getApplication();
    }

    /** Opened as every login gate of the app opens it. */
    private OneKeyLoginActivity open() {
        OneKeyLoginActivity.startOneKeyLogin(app());
        // The helper only records the started intent in Robolectric, so the activity is built from
        // it by hand.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return Robolectric.buildActivity(OneKeyLoginActivity.class, intent).setup().get();
    }

    private static void type(OneKeyLoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void sendCode(OneKeyLoginActivity activity, String phone) throws InterruptedException {
        type(activity, R.id.et_phone, phone);
        activity.findViewById(R.id.tv_get_code).performClick();
        // Polls until the server holds a code for this phone, so `smsCodeSentTo` can be read for
        // the code box.
        waitUntil(() -> server.smsCodeSentTo(phone) != null);
        // Runs the screen's pending work for the code request before the test types the code.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        LoginListener listener = new LoginListener();
        // The default EventBus is one shared instance, so the listener is unregistered in finally
        // so it cannot count events from other tests.
        EventBus.getDefault().register(listener);
        try {
            OneKeyLoginActivity activity = open();
            sendCode(activity, PHONE);
            type(activity, R.id.et_code, server.smsCodeSentTo(PHONE));
            activity.findViewById(R.id.btn_login).performClick();
            // The screen finishing marks the end of the login.
            waitUntil(activity::isFinishing);

            String token = UserPrefs.getToken(app(), "");
            assertFalse(token.isEmpty());
            assertEquals(token, TempBean.INSTANCE.getToken());
            assertEquals("10001", UserPrefs.getUserId(app(), ""));
            // Exactly one event means each successful login posts it once.
            assertEquals(1, listener.logins);

            // The next request carries the token: the server knows the user.
            Response info = await(new MyViewModel(app()).loadUserInfo());
            assertEquals(0, info.getCode());
            assertEquals("小番", info.toBean(LoginBean.class).getNickname());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    /** WeChat's answer to the login request, sent to the app's WXEntryActivity as WeChat sends it. */
    private void weChatAnswers(String code) {
        // Builds the auth response WeChat would return, with the code and state the app receives.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_login_live_oenway";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Sending the message records an activity start for the app's package, and
        // `WXEntryActivity` is built from that intent to handle it.
        MMessageActV2.send(app(), args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
    }

    @Test
    public void logsInWithWeChatAndThePersonalTabShowsTheUser() throws Exception {
        OneKeyLoginActivity.startOneKeyLogin(app());
        ActivityController<OneKeyLoginActivity> login =
                Robolectric.buildActivity(OneKeyLoginActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        // The answer arrives while the login screen is paused; after resuming, the test waits for
        // the screen to finish.
        login.pause();
        weChatAnswers("wx-code-7");
        login.resume();
        waitUntil(() -> login.get().isFinishing());

        String userId = UserPrefs.getUserId(app(), "");
        // A fresh personal tab must show the stored user id and WeChat nickname, proving the login
        // reached what that page reads.
        PersonalFragment page = personalCentre(Robolectric.buildActivity(FragmentHost.class).setup().get());
        waitUntil(() -> ("id:" + userId).equals(text(header(page), R.id.user_id_tv)));
        assertEquals("微信用户", text(header(page), R.id.nickname_tv));

        // The same WeChat account logs the same user in again; no code, no login.
        LoginViewModel viewModel = new LoginViewModel(app());
        // The same code maps to the same user on a second login, so no new account is made.
        assertEquals(userId, await(viewModel.loginWithWechat("wx-code-7")).toBean(LoginBean.class).getUserId());
        assertEquals("微信授权失败", await(viewModel.loginWithWechat("")).getMsg());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndSavesNothing() throws Exception {
        OneKeyLoginActivity activity = open();
        sendCode(activity, PHONE);
        // Picks a code sure to differ from the sent one: if "000000" was sent, "111111" is typed,
        // otherwise "000000".
        String wrong = server.smsCodeSentTo(PHONE).equals("000000") ? "111111" : "000000";
        type(activity, R.id.et_code, wrong);
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "验证码错误".equals(latestToast()));

        assertFalse(activity.isFinishing());
        assertEquals("", UserPrefs.getToken(app(), ""));
        // Without a stored token, the user-info request returns code 15 rather than 0.
        assertEquals(15, await(new MyViewModel(app()).loadUserInfo()).getCode());
    }

    @Test
    public void anEmptyOrMalformedPhoneIsPromptedAndNotSent() {
        OneKeyLoginActivity activity = open();
        // With the phone box empty, the first tap only prompts.
        activity.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入手机号", latestToast());

        // Seven digits are rejected as malformed before any request, so the server records no code
        // for them.
        type(activity, R.id.et_phone, "1380013");
        activity.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号!", latestToast());
        assertNull(server.smsCodeSentTo("1380013"));
        assertTrue(UserPrefs.getToken(app(), "").isEmpty());
    }
}
