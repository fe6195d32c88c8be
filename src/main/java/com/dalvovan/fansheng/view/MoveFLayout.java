/*
 * A FrameLayout that is dragged by finger and snaps to the nearer side edge on release. Screen
 * size and status bar height come from DisplayUtils, and the top edge is kept below the status
 * bar. onInterceptTouchEvent takes the gesture once movement passes the touch slop. onTouchEvent
 * moves the view with layout() and, on up, pins a tap in place or animates the left margin for 400
 * ms. Bounds and a bottom-right start margin are set on the first size change.
 */
package com.dalvovan.fansheng.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DensityUtil;
import unnamed.DisplayUtils;

public class MoveFLayout extends FrameLayout {
    private static final String logTag = "MoveFLayout";
    //屏幕宽高
    private int screenWidth;
    private int screenHeight;
    private int statusBarHeight;//系统状态栏高度
    //布局宽度
    private int layoutWidth;
    /**
     * Bottom edge when the view is pinned under the status bar: a 60 px status bar and a 400 px
     * height give 460.
     */
    private int maxTopWithStatusBar;//状态栏高度加布局高度
    //最大可移动位置
    private int maxLeft;
    private int maxTop;

    private boolean firstLayout = true;
    private int leftMargin;
    private int topMargin;
    private int currentLeft;

    private float downRawX;

    private int marginLeftDp = 12;
    private int marginTopDp = 55;
    private boolean canDrag = true;
    public float onDownX = 0;
    public float onDownY = 0;

    public MoveFLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenSize();
    }

    public MoveFLayout(@NonNull Context context) {
        super(context);
        initScreenSize();
    }

    private void initScreenSize() {
        screenWidth = DisplayUtils.getScreenWidth(getContext());
        screenHeight = DisplayUtils.getScreenHeight(getContext());
        statusBarHeight = DisplayUtils.getStatusBarHeight(getContext());
    }

    /**
     * Toward the left, the margin falls from left to 0 as the fraction goes from 0 to 1, then 12
     * dp is added. Otherwise it rises to screenWidth minus the width, then 12 dp is subtracted:
     * left 600, screen 1080 and width 300 at fraction 0.5 give 690 before the inset.
     */
    private void updateMargin(boolean toLeft, int left, LayoutParams layoutParams, ValueAnimator animator) {
        leftMargin = toLeft ? (int) (left * (1 - animator.getAnimatedFraction())) + DensityUtil.dp2px(getContext(), marginLeftDp) :
                (int) (left + (screenWidth - left - getWidth()) * animator.getAnimatedFraction()) - DensityUtil.dp2px(getContext(), marginLeftDp);
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        this.setLayoutParams(layoutParams);
    }

    /**
     * Only delegates, so parents may still intercept this view's touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public boolean isCanDrag() {
        return canDrag;
    }


    public boolean onFling(float x1, float x2, float y1, float y2) {
        int minMove = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        float disX = Math.abs(onDownX - x2);
        float disY = Math.abs(onDownY - y2);
        return (disX >= minMove || disY >= minMove);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDownX = ev.getRawX();
                onDownY = ev.getRawY();
                downRawX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean onFling = onFling(onDownX, ev.getRawX(), onDownY, ev.getRawY());
                if (onFling) {
                    return true;
                } else {
                    return super.onInterceptTouchEvent(ev);
                }
            // An up that reaches this point means the gesture was never taken over, so the
            // children keep the tap.
            case MotionEvent.ACTION_UP:
                return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Runs only once, so later size changes keep the first width, bounds and start margins.
        if (firstLayout) {
            layoutWidth = getWidth();
            maxTopWithStatusBar = statusBarHeight + getHeight();
            maxLeft = screenWidth - layoutWidth;
            maxTop = screenHeight - getHeight();
            leftMargin = maxLeft - DensityUtil.dp2px(getContext(), marginLeftDp);
            topMargin = maxTop - DensityUtil.dp2px(getContext(), marginTopDp);
            firstLayout = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanDrag())
            return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDownX = event.getRawX();
                onDownY = event.getRawY();
                downRawX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float cx = event.getRawX();
                float cy = event.getRawY();
                int dx = (int) (cx - onDownX);
                int dy = (int) (cy - onDownY);
                currentLeft = getLeft() + dx;
                int top = getTop() + dy;
                int right = getRight() + dx;
                int bottom = getBottom() + dy;
                if (currentLeft < 0) {
                    currentLeft = 0;
                    right = layoutWidth;
                }
                // The top is clamped to statusBarHeight rather than 0, keeping the view below the
                // status bar.
                if (top < statusBarHeight) {
                    top = statusBarHeight;
                    bottom = maxTopWithStatusBar;
                }
                if (right > screenWidth) {
                    currentLeft = maxLeft;
                    right = screenWidth;
                }
                // Checked after the status bar clamp, so when that clamp pushes the bottom past
                // the screen, the top moves to maxTop.
                if (bottom > screenHeight) {
                    top = maxTop;
                    bottom = screenHeight;
                }
                // This moves the frame only; the margins are written on release.
                layout(currentLeft, top, right, bottom);
                onDownX = event.getRawX();
                onDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                LayoutParams layoutParams = new LayoutParams(DensityUtil.dp2px(getContext(), 100), DensityUtil.dp2px(getContext(), 156));
                leftMargin = getLeft();
                topMargin = getTop();
                float disX = Math.abs(downRawX - event.getRawX());
                // Horizontal travel under 6 raw pixels counts as a tap: the current spot becomes
                // the margins and false is returned.
                if (disX < 6) {
                    layoutParams.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(layoutParams);
                    return false;
                }
                // Snaps left when the centre is left of mid-screen; a centre at 450 on a 1080 px
                // screen goes left.
                startScroll(currentLeft, screenWidth / 2, (currentLeft + getWidth() / 2) < screenWidth / 2, layoutParams);
                break;
            default:
                break;
        }
        return true;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    /**
     * The second argument is only null-checked; the stored margins go to the first.
     */
    public void setDragView(MoveFLayout mllCarmeraDetectRenwu, SurfaceView mvCarmer) {
        if (mllCarmeraDetectRenwu != null && mvCarmer != null) {
            ViewGroup.MarginLayoutParams layoutParams = new LayoutParams(DensityUtil.dp2px(getContext(), 100), DensityUtil.dp2px(getContext(), 156));
            layoutParams.setMargins(leftMargin, topMargin, 0, 0);
            mllCarmeraDetectRenwu.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each frame recomputes the margin from the fixed starting left and the animated fraction.
     */
    public void startScroll(int left, int targetRight, boolean toLeft, LayoutParams layoutParams) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(left, targetRight).setDuration(400);
        valueAnimator.addUpdateListener(it -> updateMargin(toLeft, left, layoutParams, (ValueAnimator) it));
        valueAnimator.start();
    }
}
