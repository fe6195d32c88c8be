package com.dalvovan.fansheng.common.widgets.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text cut out of a rounded block: the block is filled with the text colour and the glyphs are
 * left transparent, so what lies behind shows through them (the countdown digits).
 */
public class HollowTextView extends AppCompatTextView {

    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF block = new RectF();

    public HollowTextView(@NonNull Context context) {
        super(context);
    }

    public HollowTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HollowTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        blockPaint.setColor(getCurrentTextColor());
        float radius = getHeight() / 5f;
        block.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(block, radius, radius, blockPaint);
        getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        super.onDraw(canvas);
        getPaint().setXfermode(null);
        canvas.restoreToCount(layer);
    }
}
