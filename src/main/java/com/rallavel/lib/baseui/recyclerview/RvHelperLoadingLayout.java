/*
 * Loading layout whose tip text is set once after inflation and whose image runs a frame animation
 * only while loading is shown. onFinishInflate looks up the image and tip views, which must
 * therefore exist as children of the inflated layout before either show or hide is called.
 */
package com.rallavel.lib.baseui.recyclerview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallavel.lib.baseui.R;
import com.rallavel.lib.loading.LoadingLayout;

/**
 * Description: RvHelperLoadingLayout
 */

public class RvHelperLoadingLayout extends LoadingLayout {

    private ImageView loadingImage;

    private TextView loadingTip;

    public RvHelperLoadingLayout(Context context) {
        this(context, null);
    }

    public RvHelperLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvHelperLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Looked up here, not in the constructor, because children from XML are only attached
        // after inflation finishes.
        loadingImage = (ImageView) findViewById(R.id.loading_iv);
        loadingTip = (TextView) findViewById(R.id.loading_tip_tv);
        loadingTip.setText("加载中…");
    }

    @Override
    public void onShowLoading() {
        // The image drawable must be an AnimationDrawable; any other drawable makes this cast
        // throw.
        AnimationDrawable rocketAnimation = (AnimationDrawable) loadingImage.getDrawable();
        rocketAnimation.start();
    }

    @Override
    public void onHideLoading() {
        AnimationDrawable rocketAnimation = (AnimationDrawable) loadingImage.getDrawable();
        rocketAnimation.stop();
    }
}
