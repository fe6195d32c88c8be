/*
 * Lets a user bind a phone number. The get-code view checks the number and requests a code, and
 * when the server answers with code 0 it starts a countdown on that view. The bind button sends
 * the number and the code, saves the returned token and closes the screen on success. Both clicks
 * copy the input fields into the shared phone and verifyCode fields before the check methods run,
 * so the checks always see the latest text. The timer is kept in a field so that onDestroy can
 * cancel it.
 */
package com.dalvovan.fansheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.base.BaseActivity1;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.ActivityBindingPhoneBinding;
import com.dalvovan.fansheng.viewmodel.user.BindingPhoneViewModel;

import unnamed.CodeCountDownTimer;
import unnamed.UserPrefs;
import unnamed.DateFormatter;
import unnamed.PriceFormatter;

/**
 * 手机号绑定界面
 */
public class BindingPhoneActivity extends BaseActivity1<BindingPhoneViewModel, ActivityBindingPhoneBinding> {

    /**
     * Created only after a successful code request; it is null until then and again after
     * onDestroy cancels it.
     */
    private CodeCountDownTimer countDownTimer;
    private String phone;
    private String verifyCode;

    public static void start2(Context context) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used before binding: it requires both fields to be non-empty but does not check the phone
     * format as checkPhone does; the first failing check shows its toast and returns false.
     */
    private boolean checkInputs() {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Used before requesting a code: it rejects an empty number and then one that
     * DateFormatter.isPhoneNumber refuses, showing a toast for whichever check fails first.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!DateFormatter.isPhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        showContentView();
        initViews();
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode(View view) {
        // Trimmed so that surrounding spaces neither fail the format check nor get sent to the
        // server.
        phone = binding.etPhone.getText().toString().trim();

        // 校验手机号
        if (!checkPhone()) {
            return;
        }

        // Observed with this activity as lifecycle owner, so the handler runs only while the
        // screen is active.
        viewModel.obtainCode2(phone)
                .observe(this, response -> handleSendCodeResult(response));
    }

    private void handleSendCodeResult(Response response) {
        if (response != null) {
            if (response.getCode() == 0) {
                // The countdown lasts 60 * 1000 = 60000 ms with a 1000 ms tick, which gives 60
                // ticks on tvGetCode; a null response or a non-zero code leaves the view
                // unchanged.
                countDownTimer = new CodeCountDownTimer(binding.tvGetCode, 60 * 1000, 1000);
                countDownTimer.start();
            }
        }
    }

    private void initViews() {
        PriceFormatter.setTransparentStatusBar(this);
        PriceFormatter.setStatusBarDarkFont(true, this);
        PriceFormatter.setupTitleBar(this, getTitleBar(), "绑定手机号", false);
        // The title bar's right-text click closes the screen.
        getTitleBar().setOnRightTextClickListener( this::onBackClick2);

        // 发送验证码
        binding.tvGetCode.setOnClickListener(view -> sendVerifyCode(view));

        // 绑定手机号
        binding.btnBind.setOnClickListener(this::bindClick);
    }

    private void handleBindResult(Response response) {
        if (response != null) {
            if (response.getCode() == 0) {
                // On code 0 the payload is parsed as a LoginBean; only a non-null bean saves its
                // token, shows the toast and finishes, so a failed parse leaves the screen open
                // with no message.
                LoginBean loginBean = response.toBean(LoginBean.class);
                if (loginBean != null) {
                    UserPrefs.saveToken(this, loginBean.getToken());

                    Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else if (response.getCode() == 1009) {
                // Code 1009 shows the already-registered message; any other non-zero code is
                // ignored without feedback.
                Toast.makeText(this, "您绑定的手机号已注册账号,无法绑定", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onBackClick2(View view) {
        finish();
    }

    /**
     * 绑定手机号
     */
    public void bindClick(View view) {
        // Both fields are read again on each click, which replaces any phone value left from an
        // earlier code request.
        phone = binding.etPhone.getText().toString().trim();
        verifyCode = binding.etCode.getText().toString().trim();

        // 校验输入
        if (!checkInputs()) {
            return;
        }

        viewModel.bindPhone2(phone, verifyCode)
                .observe(this, response -> handleBindResult(response));
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates tvGetCode after the screen is gone; the null
        // check covers the case where no code was ever requested.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }
}
