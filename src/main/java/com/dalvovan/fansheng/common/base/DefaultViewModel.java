package com.dalvovan.fansheng.common.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalvovan.fansheng.base.BaseViewModel;

/**
 * The view model of screens that need none of their own.
 */
public class DefaultViewModel extends BaseViewModel {

    public DefaultViewModel(@NonNull Application application) {
        super(application);
    }
}
