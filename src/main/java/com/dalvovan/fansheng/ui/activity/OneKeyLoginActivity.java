/*
 * Signs a user in by phone and SMS code or by WeChat, and both paths end in onLoginResult.
 * sendCode and login copy the trimmed text fields into the view model before calling it.
 * loginWithWechat only sends the auth request; the WeChat answer comes back through UserPrefs,
 * which onResume checks on return and turns into a WeChat login call. onLoginResult keeps the
 * screen open on any failure.
 */
package com.dalvovan.fansheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalvovan.fansheng.LiveApplication;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.base.BaseActivity1;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.ActivityOneKeyLoginBinding;
import com.dalvovan.fansheng.viewmodel.user.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeCountDownTimer;
import unnamed.LogSuccessEvent;
import unnamed.UserPrefs;

/**
 * 登录: phone number and SMS code, or WeChat. On success the token and user are saved, the
 * screens that wait for a login are told, and the screen closes.
 */
public class OneKeyLoginActivity extends BaseActivity1<LoginViewModel, ActivityOneKeyLoginBinding> {

    /** The state WeChat echoes back, telling WXEntryActivity to keep the code for this screen. */
    private static final String WECHAT_LOGIN_STATE = "wechat_login_live_oenway";

    public static void startOneKeyLogin(Context context) {
        Intent intent = new Intent(context, OneKeyLoginActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; started
        // from an activity, the login joins that activity's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_login);
        getTitleBar().setTitle("登录");
        showContentView();
        binding.tvGetCode.setOnClickListener(v -> sendCode());
        binding.btnLogin.setOnClickListener(v -> login());
        binding.tvWechatLogin.setOnClickListener(v -> loginWithWechat());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from WeChat: its callback left the auth code for this screen.
        if ("LoginWX".equals(UserPrefs.getLoginFlag(this, "Login"))) {
            // The code is read before the flag is cleared on the next line.
            String code = UserPrefs.getLoginCode(this, "loginCode");
            // Clearing the flag before the call means a later resume won't send the same code
            // again.
            UserPrefs.putLoginFlag(this, "Login", "");
            viewModel.loginWithWechat(code).observe(this, this::onLoginResult);
        }
    }

    private void sendCode() {
        viewModel.phone.set(binding.etPhone.getText().toString().trim());
        viewModel.sendLoginCode().observe(this, response -> {
            // A null response is dropped without a message.
            if (response == null) {
                return;
            }
            if (response.getCode() == 0) {
                // Counts down 60 seconds in 1-second ticks on tvGetCode, started only when the
                // server answers with code 0.
                new CodeCountDownTimer(binding.tvGetCode, 60 * 1000, 1000).start();
            } else {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void login() {
        viewModel.phone.set(binding.etPhone.getText().toString().trim());
        viewModel.code.set(binding.etCode.getText().toString().trim());
        viewModel.login2().observe(this, this::onLoginResult);
    }

    private void loginWithWechat() {
        IWXAPI wxApi = LiveApplication.getInstance().wxApi;
        // Without the WeChat app installed, no request is sent; the user only sees a toast.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Requests the scope that lets the returned code read the user's basic profile.
        req.scope = "snsapi_userinfo";
        req.state = WECHAT_LOGIN_STATE;
        wxApi.sendReq(req);
    }

    private void onLoginResult(Response response) {
        if (response == null) {
            return;
        }
        // Any nonzero code, or a body without a token, shows the server message and leaves the
        // screen open.
        LoginBean loginBean = response.getCode() == 0 ? response.toBean(LoginBean.class) : null;
        if (loginBean == null || TextUtils.isEmpty(loginBean.getToken())) {
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The login is stored both in preferences and in TempBean, so screens that read either one
        // see the user; MineFragment, for one, reads TempBean's loginInfo.
        UserPrefs.saveToken(this, loginBean.getToken());
        UserPrefs.saveUserId(this, loginBean.getUserId());
        TempBean.INSTANCE.setToken(loginBean.getToken());
        TempBean.INSTANCE.setLoginInfo(loginBean);
        // Posted before finish, so screens waiting for the login can update while this one closes.
        EventBus.getDefault().post(new LogSuccessEvent());
        finish();
    }
}
