/*
 * Robolectric tests of the phone-binding screen, run against the test server that ServerTest
 * provides. Each test signs in, then opens the screen with open(). open() calls
 * BindingPhoneActivity.start2 from a plain caller and builds the screen from the intent it
 * records. sendCode and bind then type into the screen's fields, tap its buttons and drain the
 * main looper. The tests check the toast, whether the screen finishes, and the token that
 * UserPrefs holds. They cover a successful bind, a phone already owned by another account, and
 * empty or malformed input.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvovan.fansheng.LiveApplication;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.viewmodel.user.MyViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserPrefs;

public class BindingPhoneActivityTest extends ServerTest {

    private LiveApplication app() {
        return (LiveApplication) RuntimeEnvironment.getApplication();
    }

    /** Started from a screen of the app (its caller is not in the given code). */
    private BindingPhoneActivity open() {
        // Robolectric records started intents instead of launching them, so the screen is built
        // from the captured intent and keeps whatever extras start2 put on it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BindingPhoneActivity.start2(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
    }

    /** Types the phone and taps "get code". */
    private static void sendCode(BindingPhoneActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.tvUser)).setText(phone);
        activity.findViewById(R.id.btnCode).performClick();
        // Draining the main looper runs the click's posted work and its toast before the caller
        // asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the code and taps "bind". */
    private static void bind(BindingPhoneActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.tvCode)).setText(code);
        activity.findViewById(R.id.btnBind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsThePhoneWithTheSmsCodeAndSavesTheToken() throws Exception {
        // loginAs hands back the token it signed in with; a failed bind must leave this token in
        // UserPrefs.
        String oldToken = loginAs("10001");
        BindingPhoneActivity activity = open();
        sendCode(activity, "13700137000");
        String code = server.smsCodeSentTo("13700137000");
        assertNotNull(code);
        // After a code is sent, the get-code button's label ends in "s", which is read as the
        // countdown having started.
        assertTrue(((TextView) activity.findViewById(R.id.btnCode)).getText().toString().endsWith("s"));

        // Picks a code that can't match the one the server sent: "111111" when the real code is
        // "000000", otherwise "000000". A wrong code keeps the screen open and leaves the token
        // alone.
        bind(activity, code.equals("000000") ? "111111" : "000000");
        assertFalse(activity.isFinishing());
        assertEquals(oldToken, UserPrefs.getToken(app(), ""));

        // With the right code the screen finishes and saves a new token, and the server no longer
        // holds a code for the phone.
        bind(activity, code);
        assertTrue(activity.isFinishing());
        assertEquals("绑定成功", latestToast());
        String token = UserPrefs.getToken(app(), "");
        assertNotEquals(oldToken, token);
        assertNull(server.smsCodeSentTo("13700137000"));

        // The saved token is the same user's login.
        TempBean.INSTANCE.setToken(token);
        Response info = await(new MyViewModel(app()).loadUserInfo());
        assertEquals("10001", info.toBean(LoginBean.class).getUserId());
    }

    @Test
    public void aPhoneOfAnotherAccountIsRefused() {
        // A new user logs in with the SMS login screen, then tries to bind the seed user's phone.
        OneKeyLoginActivity.startOneKeyLogin(app());
        OneKeyLoginActivity login = Robolectric.buildActivity(OneKeyLoginActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13600136000");
        login.findViewById(R.id.tv_get_code).performClick();
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCodeSentTo("13600136000"));
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String token = UserPrefs.getToken(app(), "");
        assertFalse(token.isEmpty());

        BindingPhoneActivity activity = open();
        // 13800138000 already belongs to the seed account, so the bind is refused: the toast is
        // shown, the screen stays open and the new user's token is kept.
        sendCode(activity, "13800138000");
        bind(activity, server.smsCodeSentTo("13800138000"));
        assertEquals("您绑定的手机号已注册账号,无法绑定", latestToast());
        assertFalse(activity.isFinishing());
        assertEquals(token, UserPrefs.getToken(app(), ""));
    }

    @Test
    public void emptyOrMalformedInputIsPromptedAndNothingIsSent() {
        loginAs("10001");
        BindingPhoneActivity activity = open();
        // An empty phone gets one prompt. A 7-digit phone gets a different one, and the server
        // records no code for it.
        sendCode(activity, "");
        assertEquals("请输入手机号", latestToast());
        sendCode(activity, "1370013");
        assertEquals("请输入正确的手机号", latestToast());
        assertNull(server.smsCodeSentTo("1370013"));

        // Binding with an empty code only prompts, so the screen stays open.
        bind(activity, "");
        assertEquals("请输入验证码", latestToast());
        assertFalse(activity.isFinishing());
    }
}
