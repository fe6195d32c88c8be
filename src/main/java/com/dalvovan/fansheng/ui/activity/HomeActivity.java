/*
 * Hosts the home fragment and feeds it data. onCreate attaches the fragment or reuses a restored
 * one, asks for phone-state and storage permissions, and stores the first-launch time once. When
 * the permissions are granted a version check may show an update dialog, and when they are denied
 * a dialog leads to the app settings page. Each onResume loads user info; on code 0 any returned
 * token is saved and the user is passed to the fragment, and only then is the subscribe list
 * requested, so that request follows the token save.
 */
package com.dalvovan.fansheng.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.base.BaseActivity;
import com.dalvovan.fansheng.bean.user.AppUpDateBen;
import com.dalvovan.fansheng.bean.user.UserSubscribeBean;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.ActivityHomeBinding;
import com.dalvovan.fansheng.ui.home.newhome.HomeHeadFragmentNew;
import com.dalvovan.fansheng.utils.PermissionUtils;
import com.dalvovan.fansheng.viewmodel.user.MyViewModel;
import com.dalvovan.fansheng.widget.LoginOverdueDialogFrag;
import com.dalvovan.fansheng.widget.PermissionsDialogFrag;

import java.util.List;

import unnamed.AppUpdateHelper;
import unnamed.AppMarketHelper;
import unnamed.UserPrefs;
import unnamed.PriceFormatter;
import com.yanzhenjie.permission.AndPermission;

/**
 * 默认的首页界面
 */
public class HomeActivity extends BaseActivity<MyViewModel, ActivityHomeBinding> {
    private LoginOverdueDialogFrag loginOverdueDialog;
    /**
     * Set in onCreate; the user and subscribe handlers call it, so it must exist before onResume
     * starts those requests.
     */
    private HomeHeadFragmentNew homeFragment;
    private PermissionsDialogFrag permissionsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        showContentView();

        initHomeFragment();
        // The grant callback starts the update check and the denial callback shows the settings
        // dialog.
        requestPermissions();

        // 首装APP，记录首装时间
        long currenttimemillis = System.currentTimeMillis();
        // A stored value of 0, the default, means no launch has been recorded, so only the first
        // launch saves its time and later launches keep it.
        if (0 == UserPrefs.getFirstLaunchTime(HomeActivity.this, 0L)) {
            UserPrefs.saveFirstLaunchTime(HomeActivity.this, currenttimemillis);
        }

    }

    private void requestPermissions() {
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionListener() {
            /**
             * 打开权限设置页
             */
            private void openInstallSettings() {
                Intent i = AppMarketHelper.getSettingsIntent(HomeActivity.this);
                startActivity(i);
            }

            @Override
            public void onGranted(Context context) {
                // 所有权限都允许 -> 检查更新
                checkAppUpdate();
            }

            @Override
            public void onDenied(Context context) {
                // 检查电话、存储权限是否被拒绝
                if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.READ_PHONE_STATE)
                        && AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                // One dialog instance is reused and removed first if still attached, so show is
                // not called on a fragment that is already added.
                if (permissionsDialog == null)
                    permissionsDialog = new PermissionsDialogFrag();

                if (permissionsDialog.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(permissionsDialog).commit();
                }

                permissionsDialog.show(getSupportFragmentManager(), "Permissions");
                // Confirming the dialog opens this app's settings page.
                permissionsDialog.setOnSetListener(() -> {
                    openInstallSettings();
                });
            }

        }, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void checkAppUpdate() {
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        // If the package lookup fails, info stays null and the version code sent to the server
        // falls back to 0.
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        int versionCode = info == null ? 0 : info.versionCode;
        String version = versionCode + "";
        viewModel.checkAppVersion(versionCode)
                .observe(this,
                        response -> handleAppUpdateResult(response));
    }

    private void initHomeFragment() {
        PriceFormatter.setTransparentStatusBar(this);
        PriceFormatter.setStatusBarDarkFont(true, this);

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        // A fragment restored under the tag STATIC_FRAGMENT is reused; otherwise a new one is
        // created and added under that tag. Later handlers call it through this field.
        homeFragment = (HomeHeadFragmentNew) getSupportFragmentManager().findFragmentByTag("STATIC_FRAGMENT");
        if (null == homeFragment) {
            homeFragment = new HomeHeadFragmentNew();
            if (!homeFragment.isAdded())
                transaction.add(R.id.homeContainer, homeFragment, "STATIC_FRAGMENT").commit();
        } else {
            // A fragment restored under the tag, for example after recreation, is shown rather
            // than added again, which avoids a second copy in homeContainer.
            transaction.show(homeFragment).commit();
        }
    }

    /**
     * 弹出检查更新对话框
     */
    private void showUpdateDialog(AppUpDateBen appUpDateBen1) {
        if (appUpDateBen1 != null) {
            AppUpdateHelper.showUpdateDialog(this, appUpDateBen1);
        }
    }

    /**
     * 处理更新版本请求接口返回的结果
     */
    private void handleAppUpdateResult(Response response) {
        // The dialog appears only for code 0 with an AppUpDateBen that parses; any other result is
        // ignored.
        if (response != null && response.getCode() == 0) {
            // 解析数据
            AppUpDateBen appUpDateBen1 = response.toBean(AppUpDateBen.class);
            if (appUpDateBen1 != null) {
                showUpdateDialog(appUpDateBen1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 加载用户信息
        observeUser();
    }

    /**
     * 处理用户信息接口返回的结果
     */
    private void handleUserResult(Response response) {
        if (response != null) {
            // After any code-0 response the subscribe list is requested, even when data is null,
            // and this happens after the token save so the request can use the new token.
            if (response.getCode() == 0) {
                if (response.getData() != null) {
                    LoginBean userBen = response.toBean(LoginBean.class);
                    if (userBen != null) {
                        // Only a non-empty token is saved, so an empty one keeps the stored token;
                        // the fragment still receives the user.
                        if (!TextUtils.isEmpty(userBen.getToken())) {
                            UserPrefs.saveToken(this, userBen.getToken());
                        }
                        homeFragment.initData(userBen);
                    }
                }

                // 加载关注列表，等获取token之后请求关注列表
                observeSubscribeList();
            } else if (response.getCode() == 15) {
                // Code 15 passes null to the fragment and skips the subscribe list; other codes
                // change nothing.
                homeFragment.initData(null);
            }
        }
    }

    private void showLoginOverdueDialog() {
        // One dialog instance is reused and removed first if still attached before being shown
        // again.
        if (loginOverdueDialog == null)
            loginOverdueDialog = new LoginOverdueDialogFrag();

        if (loginOverdueDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(loginOverdueDialog).commit();
        }

        loginOverdueDialog.show(getSupportFragmentManager(), "LoginOverdue");
        loginOverdueDialog.setOnSetListener(() -> {
        });
    }

    /**
     * Casts viewModel to MyViewModel, the type this activity is declared with, to reach
     * loadSubscribeList.
     */
    private void observeSubscribeList() {
        ((MyViewModel) viewModel).loadSubscribeList()
                .observe(this, response -> handleSubscribeResult(response));
    }

    private void handleSubscribeResult(Response response) {
        if (response != null) {
            if (response.getCode() == 0) {
                // Parsed as a list; a null list leaves the fragment's focus list unchanged.
                List<UserSubscribeBean> subscribeList = response.toArray(UserSubscribeBean.class);
                if (subscribeList != null) {
                    homeFragment.initFocusList(subscribeList);
                }
            }
        }
    }

    /**
     * Called on every onResume, so user info and subscriptions reload each time the screen comes
     * back.
     */
    private void observeUser() {
        ((MyViewModel) viewModel).loadUserInfo()
                .observe(this, response -> handleUserResult(response));
    }
}
