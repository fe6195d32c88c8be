/*
 * A CoordinatorLayout that the user drags around the screen and that glides horizontally to the
 * nearer side edge on release. onInterceptTouchEvent records the down point and takes over the
 * gesture once movement passes the touch slop. onTouchEvent then moves the view with layout(),
 * clamped to the screen. On up it either pins a tap's position into margins or starts a 400 ms
 * animation that rewrites the left margin each frame. onSizeChanged computes the drag bounds and a
 * bottom-right start position once, and setDragView applies the stored margins to a given layout.
 */
package com.dalvovan.fansheng.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.DensityUtil;

public class MoveCoordinatorLayout extends CoordinatorLayout {
    private static final String logTag = "MoveCoordinatorLayout";
    //屏幕宽高
    private int screenWidth;
    /**
     * Screen size in pixels, read once in the constructors and used for the drag clamps and the
     * snap direction.
     */
    private int screenHeight;
    //布局宽高
    private int layoutWidth;
    private int layoutHeight;
    //最大可移动位置
    private int maxLeft;
    /**
     * Largest left and top that keep the view fully on screen, set on the first size change.
     */
    private int maxTop;


    private int leftMargin;
    /**
     * Pixel margins captured on release and applied by setDragView; topMargin also stays fixed
     * during the snap animation.
     */
    private int topMargin;
    private int currentLeft;

    private boolean firstLayout = true;

    private float downRawX;
    /**
     * Reset after every move, so each move adds only the distance since the previous event.
     */
    public float onDownX = 0;
    public float onDownY = 0;

    private int marginLeftDp = 12;
    private int marginTopDp = 55;
    private boolean canDrag = true;

    public MoveCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenSize();
    }

    public MoveCoordinatorLayout(@NonNull Context context) {
        super(context);
        initScreenSize();
    }

    private void initScreenSize() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    private void updateMargin(boolean toLeft, int left, LayoutParams layoutParams, ValueAnimator animator) {
        // Only the animated fraction is used. Toward the left the margin shrinks from left to 0;
        // otherwise it grows to screenWidth - width, e.g. left 600, screen 1080, width 300 gives
        // 690 minus the inset at fraction 0.5. Both then add or subtract marginLeftDp in pixels.
        leftMargin = toLeft ? (int) (left * (1 - animator.getAnimatedFraction())) + DensityUtil.dp2px(getContext(), marginLeftDp) :
                (int) (left + (screenWidth - left - getWidth()) * animator.getAnimatedFraction()) - DensityUtil.dp2px(getContext(), marginLeftDp);
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        this.setLayoutParams(layoutParams);
    }

    /**
     * Repeating the request on every event keeps it in force after a parent clears it at the start
     * of a new gesture, so a scrolling parent cannot take the drag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //阻止父布局拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    /**
     * Measures from the stored onDownX and onDownY, not from x1 and y1; with a slop of 8 px, a
     * move of 5 px across and 9 px down returns true.
     */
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
            // Once this returns true, later moves go to onTouchEvent, whose first delta includes
            // the distance moved so far because onDownX still holds the down point.
            case MotionEvent.ACTION_MOVE:
                boolean onFling = onFling(onDownX, ev.getRawX(), onDownY, ev.getRawY());
                if (onFling) {
                    return true;
                } else {
                    return super.onInterceptTouchEvent(ev);
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (firstLayout) {
            layoutWidth = getWidth();
            layoutHeight = getHeight();
            maxLeft = screenWidth - layoutWidth;
            maxTop = screenHeight - layoutHeight;
            // With a screen width of 1080 and a view width of 300, maxLeft is 780 and the start
            // left margin is 780 minus 12 dp in pixels; these margins are only stored until
            // setDragView applies them.
            leftMargin = maxLeft - DensityUtil.dp2px(getContext(), marginLeftDp);
            topMargin = maxTop - DensityUtil.dp2px(getContext(), marginTopDp);
            firstLayout = false;

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging off, every event is still consumed and the view stays put.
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
                // Each clamp keeps the size: a left of -20 becomes 0 with right set to
                // layoutWidth.
                if (currentLeft < 0) {
                    currentLeft = 0;
                    right = layoutWidth;
                }
                if (top < 0) {
                    top = 0;
                    bottom = layoutHeight;
                }
                if (right > screenWidth) {
                    currentLeft = maxLeft;
                    right = screenWidth;
                }
                if (bottom > screenHeight) {
                    top = maxTop;
                    bottom = screenHeight;
                }
                // layout() moves the view without touching its LayoutParams, so the position lasts
                // only until the next layout pass unless margins are set on release.
                layout(currentLeft, top, right, bottom);
                onDownX = event.getRawX();
                onDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Fresh params of 100 by 156 dp replace the current ones, so other settings in the
                // old params are dropped.
                LayoutParams layoutParams = new LayoutParams(DensityUtil.dp2px(getContext(), 100), DensityUtil.dp2px(getContext(), 156));
                leftMargin = getLeft();
                topMargin = getTop();
                float disX = Math.abs(downRawX - event.getRawX());
                // Horizontal travel under 6 raw pixels from the down point counts as a tap: the
                // view stays where it is and false is returned.
                if (disX < 6) {
                    layoutParams.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(layoutParams);
                    return false;
                }
                // Snaps left when the view's centre is left of mid-screen: screen 1080, left 300
                // and width 300 give a centre of 450, which is less than 540.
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
     * Margins are zero if no size change has happened yet.
     */
    public void setDragView(MoveCoordinatorLayout mllCarmeraDetectRenwu, SurfaceView mvCarmer) {
        if (mllCarmeraDetectRenwu != null && mvCarmer != null) {
            ViewGroup.MarginLayoutParams layoutParams = new LayoutParams(DensityUtil.dp2px(getContext(), 100), DensityUtil.dp2px(getContext(), 156));
            layoutParams.setMargins(leftMargin, topMargin, 0, 0);
            mllCarmeraDetectRenwu.setLayoutParams(layoutParams);
        }
    }

    /**
     * Every frame calls updateMargin with the same params object and the same starting left, so
     * the frames do not build on each other.
     */
    public void startScroll(int left, int targetRight, boolean toLeft, LayoutParams layoutParams) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(left, targetRight).setDuration(400);
        valueAnimator.addUpdateListener(it -> updateMargin(toLeft, left, layoutParams, (ValueAnimator) it));
        valueAnimator.start();
    }
}
