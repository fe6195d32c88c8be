/*
 * A RelativeLayout dragged by finger within the screen. onTouchEvent shifts it by the raw distance
 * since the previous event and applies the move with layout() only when the new frame lies
 * strictly inside the screen. It consumes every event.
 */
package com.dalvovan.fansheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoveLayout extends RelativeLayout {
    private static final String logTag = MoveLayout.class.getSimpleName();
    private float downRawX;
    private float downRawY;
    private int screenWidth;
    /**
     * Pixel screen size, read once in the constructors.
     */
    private int screenHeight;


    public MoveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenSize();
    }

    public MoveLayout(@NonNull Context context) {
        super(context);
        initScreenSize();
    }

    private void initScreenSize() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float cx = event.getRawX();
                float cy = event.getRawY();
                // Whole-pixel deltas; the fractional part is dropped on each event.
                int dx = (int) (cx - downRawX);
                int dy = (int) (cy - downRawY);

                int l = getLeft() + dx;
                int t = getTop() + dy;
                int r = getRight() + dx;
                int b = getBottom() + dy;

                // A step that would leave the screen is skipped rather than clamped, and the
                // reference point still moves on, so the skipped distance is lost and the view
                // falls behind the finger.
                if (l > 0 && t > 0 && r < screenWidth && b < screenHeight) {
                    layout(l, t, r, b);
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;
        }
        return true;
    }
}
