package com.dalvovan.fansheng.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalvovan.fansheng.base.BaseViewModel;

/**
 * View model of the settings screen. The screen asks it for nothing: logout and the cache are
 * handled on the screen itself.
 */
public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
