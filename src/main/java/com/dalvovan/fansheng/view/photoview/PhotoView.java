/*
 * Adds pinch zoom to an image view. While it is disabled, touches get the normal image view
 * handling; after enable, every touch goes to a ScaleGestureDetector and is consumed. Its onScale
 * callback keeps the running zoom in mScale and applies each step to an image matrix, switching
 * the view to matrix scaling while zoomed in and back to its earlier scale type at 1x.
 */
package com.dalvovan.fansheng.view.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that, once enabled, zooms its picture with a pinch (1x to 4x around the fingers).
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private boolean mEnabled;
    private float mScale = 1f;
    /**
     * The scale type in use before zooming began, restored when the zoom returns to 1x.
     */
    private ScaleType mScaleType;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new zoom to 1x to 4x; at 3x a gesture factor of 2 gives 4x, so the
                // matrix is scaled by 4 / 3.
                float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                float factor = scale / mScale;
                mScale = scale;
                if (getScaleType() != ScaleType.MATRIX) {
                    mScaleType = getScaleType();
                    // Starts from the matrix the old scale type produced, so the picture does not
                    // jump when matrix mode takes over.
                    mMatrix.set(getImageMatrix());
                    PhotoView.super.setScaleType(ScaleType.MATRIX);
                }
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (mScale == 1f && mScaleType != null) {
                    PhotoView.super.setScaleType(mScaleType);
                } else {
                    setImageMatrix(mMatrix);
                }
                return true;
            }
        });
    }

    /** Turns pinch zoom on. */
    public void enable() {
        mEnabled = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mEnabled) {
            mDetector.onTouchEvent(event);
            // Consumed so the gesture keeps arriving; the image view's normal touch and click
            // handling no longer runs.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
