/*
 * Pull-to-refresh header that reacts to the refresh callbacks by switching between an arrow image
 * and a loading indicator. The constructor inflates the header layout and hides both views. A
 * prepared pull shows the arrow, the start of a refresh swaps the arrow for the indicator, and
 * completion brings the arrow back while hiding the indicator. A reset hides both again, and
 * position changes are ignored.
 */
package com.rallavel.lib.baseui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallavel.lib.baseui.R;
import com.rallavel.ptrlib.PtrFrameLayout;
import com.rallavel.ptrlib.PtrUIHandler;
import com.wang.avi.AVLoadingIndicatorView;

import com.rallavel.ptrlib.indicator.PtrIndicator;

/**
 * Title: RvHelperHeaderView
 * Description: RecyclerViewHelper刷新UI界面
 */
public class RvHelperHeaderView extends FrameLayout implements PtrUIHandler {

    private AVLoadingIndicatorView loadingView;
    private ImageView arrowView;
    /**
     * Duration in milliseconds shared by both arrow rotations; the field initializer runs before
     * the constructor body, so the value is already set when initAnimations reads it.
     */
    private int animDuration = 150;
    private RotateAnimation rotateUpAnimation;
    private RotateAnimation rotateDownAnimation;

    public RvHelperHeaderView(Context context) {
        this(context, null);
    }

    public RvHelperHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvHelperHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initAnimations() {
        // Turns the arrow from 0 to -180 degrees about its own centre, since 0.5 relative to self
        // is the midpoint of each axis; fillAfter keeps the final angle after the animation ends.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setInterpolator(new LinearInterpolator());
        rotateUpAnimation.setDuration(animDuration);
        rotateUpAnimation.setFillAfter(true);

        // Reverse turn, from -180 back to 0, with the same pivot, duration and fill.
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setInterpolator(new LinearInterpolator());
        rotateDownAnimation.setDuration(animDuration);
        rotateDownAnimation.setFillAfter(true);
    }

    private void hideArrow() {
        // Clearing first drops any rotation kept by fillAfter, so the arrow is not drawn at a
        // stale angle the next time it is shown.
        arrowView.clearAnimation();
        arrowView.setVisibility(INVISIBLE);
    }

    private void resetViews() {
        hideArrow();
        loadingView.setVisibility(INVISIBLE);
    }

    private void initView() {
        // initAnimations only builds animation objects and needs no views, so it can run before
        // inflation.
        initAnimations();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_rv_header, this);
        loadingView = findViewById(R.id.onfresh_view);
        arrowView = findViewById(R.id.arrow_iv);
        // Must follow both lookups, because resetViews dereferences the two views.
        resetViews();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetViews();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // The arrow is made visible while the indicator fades out, so a new pull starts from the
        // arrow state.
        loadingView.smoothToHide();
        arrowView.setVisibility(VISIBLE);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hideArrow();
        loadingView.smoothToShow();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        arrowView.setVisibility(VISIBLE);
        loadingView.smoothToHide();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // do noting
    }
}
