/*
 * Loading view that runs a frame animation while the loading library shows it and stops it when it
 * is hidden. onFinishInflate takes the AnimationDrawable from loading_iv, and the show and hide
 * callbacks start or stop it.
 */
package com.dalvovan.fansheng.common.widgets.statusview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallavel.lib.loading.LoadingLayout;
import com.dalvovan.fansheng.common.R;

/**
 * 自定义的加载布局
 */
public class StatusViewLoadingLayout extends LoadingLayout {

    public StatusViewLoadingLayout(Context context) {
        this(context, null);
    }

    public StatusViewLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private AnimationDrawable loadingDrawable;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ImageView loadingIV = (ImageView) findViewById(R.id.loading_iv);

        // The cast throws ClassCastException unless the drawable in loading_iv is an
        // AnimationDrawable.
        loadingDrawable = (AnimationDrawable) loadingIV.getDrawable();
    }

    @Override
    public void onHideLoading() {
        // The null check covers callbacks that arrive before onFinishInflate has run.
        if (loadingDrawable != null && loadingDrawable.isRunning()) {
            loadingDrawable.stop();
        }
    }

    @Override
    public void onShowLoading() {
        if (loadingDrawable != null && !loadingDrawable.isRunning()) {
            loadingDrawable.start();
        }
    }

}
