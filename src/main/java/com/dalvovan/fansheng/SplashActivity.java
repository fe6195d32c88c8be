/*
 * Launch screen that shows a privacy-policy dialog until the user has agreed once, then opens
 * HomeActivity and closes itself. Agreement is stored as IS_AGREE through PrefsUtils, so later
 * launches go straight to home. Declining opens a second dialog that either closes the screen or
 * reopens the policy dialog, so the user loops until agreeing or leaving. Because it extends
 * Umeng's notify-click activity, push message intents reach onMessage.
 */
package com.dalvovan.fansheng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.dalvovan.fansheng.ui.init.HomeActivity;
import com.dalvovan.fansheng.widget.NotAgreeDialog;
import com.dalvovan.fansheng.widget.PrivacyPolicyDialog;
import com.umeng.message.UmengNotifyClickActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.PrefsUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends UmengNotifyClickActivity {

    private final int splashDelay = 100;
    private PrivacyPolicyDialog privacyDialog;
    private NotAgreeDialog notAgreeDialog;
    public boolean agreed = false;

    /**
     * These static helpers forward to private methods, and the anonymous dialog listeners route
     * through them.
     */
    public static void onPrivacyDisagreed(SplashActivity app) {

        app.showNotAgreeDialog();
    }

    public static void onPrivacyAgreed(SplashActivity app) {

        app.goToHome();
    }

    public static void onNotAgreeRetry(SplashActivity app) {

        app.showPrivacyDialog();
    }

    private static final String skipFormat = "点击跳过 %d";

    /**
     * 展示隐私政策弹框
     */
    private void showPrivacyDialog() {
        // A new dialog object is built on each call. Type "1" counts as declined and "2" as
        // agreed; any other value is ignored.
        privacyDialog = new PrivacyPolicyDialog(this);
        privacyDialog.setOnAgreeListener(new PrivacyPolicyDialog.OnAgreeListener() {
            @Override
            public void onAgreed(String type) {
                if ("1".equalsIgnoreCase(type)) {
                    onPrivacyDisagreed(SplashActivity.this);
                } else if ("2".equalsIgnoreCase(type)) {
                    // 同意隐私政策
                    PrefsUtils.put(SplashActivity.this, "IS_AGREE", Boolean.TRUE);
                    // The flag is written before navigating, so the next launch skips the dialog
                    // even if this one is interrupted after the write.
                    onPrivacyAgreed(SplashActivity.this);
                }
            }
        });
    }

    /**
     * 跳转主页面
     */
    private void goToHome() {
        //跳转到首页
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes the splash from the back stack, so pressing back on the home screen does
        // not return here.
        finish();
    }

    /**
     * 展示拒绝隐私政策提示弹框
     */
    private void showNotAgreeDialog() {
        notAgreeDialog = new NotAgreeDialog(this);
        notAgreeDialog.setOnAgreeListener(new NotAgreeDialog.OnNotAgreeListener() {
            @Override
            public void onAgreeChoice(@NotNull String meg) {
                // "1" finishes the splash screen; "2" reopens the policy dialog through
                // onNotAgreeRetry; any other value does nothing.
                if ("1".equalsIgnoreCase(meg)) {
                    // 关闭页面
                    finish();
                } else if ("2".equalsIgnoreCase(meg)) {
                    // 继续查看政策
                    onNotAgreeRetry(SplashActivity.this);
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout uses it.
        setTheme(R.style.SplashAppTheme);
        setContentView(R.layout.activity_spread_ad);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.title_bar_view).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).statusBarDarkFont(true).init();
        // A stored false for IS_AGREE shows the policy dialog; a stored true goes to home without
        // any dialog.
        if (!PrefsUtils.getBoolean(SplashActivity.this, "IS_AGREE")) {
            showPrivacyDialog();
        } else {
            goToHome();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The "body" extra is read only from a non-null intent, and an empty body is skipped.
        if (intent != null) {
            String content = intent.getStringExtra("body");
            if (!TextUtils.isEmpty(content)) {
                String s1 = "onMessage" + content;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
