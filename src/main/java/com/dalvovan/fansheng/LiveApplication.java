/*
 * Application subclass that, when created, restores the saved login token and then sets up WeChat,
 * Umeng analytics and push with vendor push channels, activity lifecycle tracking, OAID retrieval
 * and the Baichuan trade SDK, in that order. Static fields hold the app context, the first
 * instance, an enabled flag, a version code and a channel string, and static getters expose them
 * anywhere. The static helpers that take a LiveApplication forward to instance members so the
 * anonymous callbacks can reach private state. Foreground and background come from a count of
 * started activities: each start adds one, each stop subtracts one, and a count of zero marks the
 * app backgrounded.
 */
package com.dalvovan.fansheng;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.dalvovan.fansheng.common.CommonApplication;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.utils.MiitHelper;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UserPrefs;
import unnamed.ChannelUtils;

public class LiveApplication extends CommonApplication {

    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    private static Context appContext;
    private static LiveApplication sInstance;

    /**
     * Starts true and changes only through configure or setEnabled.
     */
    private static boolean enabled = true;

    // 微信 API
    public IWXAPI wxApi;

    private static int versionCode;
    private static String channel;
    /**
     * Starts false, so the very first activity start does not call onForeground; only a start
     * after a background transition does.
     */
    private boolean backgrounded;
    private int startedCount = 0;

    public static void configure(boolean enabled, int versionCode) {

        LiveApplication.enabled = enabled;
        LiveApplication.versionCode = versionCode;
    }


    /**
     * Returns the value it stores. The OAID callback also calls this, so a received OAID replaces
     * any channel set earlier.
     */
    public static String setChannel(String channel) {

        LiveApplication.channel = channel;
        return channel;
    }

    public static void applyDeviceToken(LiveApplication app, String deviceToken) {

        app.saveDeviceToken(deviceToken);
    }

    public static int getStartedCount(LiveApplication app) {

        return app.startedCount;
    }

    /**
     * Post-increment returns the count from before the step, e.g. 0 when the first activity
     * starts; the lifecycle callback ignores the returned value.
     */
    public static int incrementStartedCount(LiveApplication app) {

        return app.startedCount++;
    }

    /**
     * Also post-decrement, returning the old count, e.g. 1 when the last started activity stops.
     */
    public static int decrementStartedCount(LiveApplication app) {

        return app.startedCount--;
    }

    public static boolean isBackgrounded(LiveApplication app) {

        return app.backgrounded;
    }

    public static void notifyForeground(LiveApplication app, Activity activity) {

        app.onForeground(activity);
    }

    public static void notifyBackground(LiveApplication app, Activity activity) {

        app.onBackground(activity);
    }

    static {

        // Runs once when the class loads, before any instance exists, so every SmartRefreshLayout
        // built later gets a ClassicsHeader from this creator with these primary colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {

            //设置全局主题颜色
            layout.setPrimaryColorsId(R.color.colorFFFFFF, R.color.color585858);
            return new ClassicsHeader(context);
        });

    }

    /**
     * The constructor runs before onCreate, so the QQ Zone settings are in place before any of the
     * SDK setup in onCreate.
     */
    public LiveApplication() {

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.tencent.sample2.fileprovider");
    }

    /**
     * asyncInit returns at once and reports through the callback. Success does nothing; failure
     * only logs the code and message under the LiveApplication tag.
     */
    private void initTradeSdk() {

        /**
         * 初始化百川SDK
         */
        AlibcTradeSDK.asyncInit(this, new HashMap<>(), new AlibcTradeInitCallback() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(int code, String msg) {

                String errorMessage = "百川SDK初始化失败： code = " + code + ", " + "msg = " + msg;
                Log.e("LiveApplication", errorMessage);
            }
        });
    }

    private void onForeground(Activity activity) {

        backgrounded = false;
    }

    public static Context getAppContext() {

        return appContext;
    }

    /**
     * Returns 0 as text until configure has set a version code.
     */
    public static String getVersionCode() {

        return String.valueOf(versionCode);
    }

    /**
     * Null before onCreate, and afterwards always the first instance created.
     */
    public static LiveApplication getInstance() {

        return sInstance;
    }

    /**
     * Null until setChannel runs, either from a direct call or from the OAID callback.
     */
    public static String getChannel() {

        return channel;
    }

    private void registerLifecycleCallbacks() {

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

                // The count goes up first. Then a start while flagged as backgrounded clears the
                // flag through onForeground.
                incrementStartedCount(LiveApplication.this);

                if (isBackgrounded(LiveApplication.this)) {
                    notifyForeground(LiveApplication.this, activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

                // Trace: A starts (1), B starts (2), A stops (1), B stops (0). Only the last stop
                // reaches zero and marks the app backgrounded.
                decrementStartedCount(LiveApplication.this);

                if (getStartedCount(LiveApplication.this) == 0) {
                    notifyBackground(LiveApplication.this, activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * idsUpdater is a field initializer, so it already exists when onCreate calls this. The helper
     * is built around it and given the application context; its onOaidReceived callback writes the
     * OAID into the static channel.
     */
    private void initOaid() {

        MiitHelper mih = new MiitHelper(idsUpdater);
        mih.initMdidAndReport(getApplicationContext());
    }

    // 获取oaid会回调给channel
    private MiitHelper.AppIdsUpdater idsUpdater = new MiitHelper.AppIdsUpdater() {

        @Override
        public void onOaidReceived(@NonNull String oaid) {

            setChannel(oaid);
        }
    };

    private void initUmeng() {

        UMConfigure.setLogEnabled(false);

        // Logging is turned off before init. The Umeng channel comes from ChannelUtils with
        // "default" passed as fallback, independent of the static channel field.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(this, "default"), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
    }

    /**
     * initUmeng has already run by now, so UMConfigure is initialised when the push agent
     * registers. The vendor channel registrations follow it.
     */
    private void initPush() {

        registerPushAgent();

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        HuaWeiRegister.register(this);
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(this);
    }

    private void registerPushAgent() {

        PushAgent mPushAgent = PushAgent.getInstance(this);
        //注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {

                // Only a non-null token is saved, through saveDeviceToken into UserPrefs; a failed
                // registration stores nothing.
                if (deviceToken != null) {
                    applyDeviceToken(LiveApplication.this, deviceToken);
                }
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });

        // For custom actions the payload in msg.custom is parsed as JSON, and a malformed payload
        // is caught with its stack trace printed. The launchApp, openActivity and openUrl
        // overrides first run the base class handling.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {

                try {

                    JSONObject object = new JSONObject(msg.custom);

                } catch (JSONException e) {

                    e.printStackTrace();
                }

                String s = msg.toString();
            }

            @Override
            public void launchApp(Context context, UMessage msg) {

                super.launchApp(context, msg);
                String s = msg.toString();
            }

            @Override
            public void openActivity(Context context, UMessage msg) {

                super.openActivity(context, msg);
                String s = msg.toString();
            }

            @Override
            public void openUrl(Context context, UMessage msg) {

                super.openUrl(context, msg);
                String s = msg.toString();
            }
        };

        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    private void initWeChat() {

        // The third argument is the WeChat SDK's signature-check flag, passed as false.
        // Registering the app id follows creation on the same object.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static boolean isEnabled() {

        return enabled;
    }

    private void onBackground(Activity activity) {

        backgrounded = true;
    }

    private void saveDeviceToken(String deviceToken) {

        UserPrefs.putDeviceToken(this, deviceToken);
    }

    public static void setEnabled(boolean enabled) {

        LiveApplication.enabled = enabled;
    }

    @Override
    public void onCreate() {

        // super.onCreate runs first. sInstance is set only when still null, so a later onCreate
        // keeps the first instance. The stored token, with an empty-string default, is loaded into
        // TempBean before any SDK setup.
        super.onCreate();
        appContext = this;
        if (sInstance == null) {
            sInstance = this;
        }

        TempBean.INSTANCE.setToken(UserPrefs.getToken(this, ""));

        // initUmeng must stay before initPush so Umeng is configured before push registration.
        // initOaid depends on idsUpdater, which field initialisation has already created.
        initWeChat();
        initUmeng();
        initPush();
        registerLifecycleCallbacks();
        initOaid();
        initTradeSdk();
    }
}
