/*
 * An AppCompatImageView whose measured height follows its width, scaled by the drawable's
 * height-to-width ratio, so the image keeps its proportions at any width.
 */
package com.dalvovan.fansheng.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AutoScaleWidthImageView extends AppCompatImageView {

    public AutoScaleWidthImageView(@NonNull Context context) {
        super(context);
    }

    public AutoScaleWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScaleWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null && d.getMinimumWidth() > 0) {
            int imgWidth = d.getMinimumWidth();
            int imgHeight = d.getMinimumHeight();
            // A zero minimum width would give an infinite or NaN ratio, so such drawables are
            // measured normally instead.
            float bl = (float) imgHeight / (float) imgWidth;
            // Example: a 200×100 drawable gives bl 0.5; with a width spec size of 1080 the height
            // is forced to exactly 540. The float product is truncated, and the width spec's size
            // is used whatever its mode.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec) * bl), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
