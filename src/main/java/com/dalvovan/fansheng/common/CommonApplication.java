/*
 * Application class that enables multidex, keeps a static reference to itself for global access,
 * runs InitUtil setup and sets AutoSize screen adaptation to a 1080 by 1920 design size. It also
 * overrides resource lookup so that a non-default system font scale is reset to defaults, which
 * keeps text size independent of the user's font setting.
 */
package com.dalvovan.fansheng.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import com.dalvovan.fansheng.common.util.InitUtil;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class CommonApplication extends Application {
    /**
     * Set in onCreate, so getApplication returns null if it is called before the application is
     * created.
     */
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // This has to run in attachBaseContext, before any class from a secondary dex file is
        // loaded.
        MultiDex.install(base);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Every resource lookup checks the scale. A scale of 1.3, for example, resets the whole
        // configuration to defaults, and after that the check passes and nothing more is done.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
            createConfigurationContext(newConfig);
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before InitUtil runs, so that its setup can already reach getApplication.
        application = this;

        InitUtil.INSTANCE.init(CommonApplication.this);

        //做屏幕适配
        AutoSizeConfig.getInstance().getUnitsManager()
                .setDesignSize(1080f, 1920f)
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.NONE);
    }
}
