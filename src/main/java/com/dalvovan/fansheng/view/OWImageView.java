/*
 * Draws a picture with rounded corners, plus an optional stroke along the same corners.
 * loadRoundImg converts the radius and border width from dp to pixels, sets up the stroke paint
 * and starts a Glide load that centre-crops and rounds the image. onDraw lets the image draw
 * first, then strokes a rounded rectangle over it when the border width is above zero. Because the
 * two share the radius and width fields, the border follows the last loadRoundImg call.
 */
package com.dalvovan.fansheng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import unnamed.DensityUtil;

/**
 * An image view that loads its picture centre-cropped with rounded corners, optionally framed by
 * a border that follows the same corners.
 */
public class OWImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();
    private float radiusPx;
    private float borderWidthPx;

    public OWImageView(@NonNull Context context) {
        super(context);
    }

    public OWImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OWImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param radiusDp      corner radius in dp
     * @param borderWidthDp border width in dp; 0 for none
     * @param borderColor   border colour (ARGB)
     */
    public void loadRoundImg(String url, int radiusDp, float borderWidthDp, int borderColor) {
        // The radius and width are converted differently: the radius by DensityUtil from whole dp,
        // the width by scaling with density, e.g. 1.5 dp at density 2 gives 3 px.
        radiusPx = DensityUtil.dp2px(getContext(), radiusDp);
        borderWidthPx = borderWidthDp * getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidthPx);
        borderPaint.setColor(borderColor);
        Glide.with(this).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radiusPx)))
                .into(this);
        // Redraws so onDraw picks up the new border even before the image arrives.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidthPx > 0) {
            float half = borderWidthPx / 2f;
            // Insets by half the stroke because a stroke is centred on its path, e.g. a 4 px
            // border on a 100 px view runs from 2 to 98 and stays fully inside.
            borderRect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(borderRect, radiusPx, radiusPx, borderPaint);
        }
    }
}
