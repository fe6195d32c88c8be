/* Small replacement for FloatHeartView (com.trc.floatheart, not served): hearts (drawn as dots)
 * float up from the anchor view and fade out; the id picks one of a few colours. */
package com.trc.floatheart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FloatHeartView extends View {

    private static final int[] COLORS = {Color.RED, Color.MAGENTA, 0xFFFF8800, 0xFFFF4081};

    private static final class Heart {
        float x;
        float y;
        float progress;
        int color;
    }

    private final List<Heart> mHearts = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatHeartView(Context context) {
        this(context, null);
    }

    public FloatHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Floats one heart up from the centre of the anchor view. */
    public void addFloatHeart(View anchor, int id) {
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        anchor.getLocationInWindow(theirs);
        Heart heart = new Heart();
        heart.x = theirs[0] - mine[0] + anchor.getWidth() / 2f;
        heart.y = theirs[1] - mine[1] + anchor.getHeight() / 2f;
        heart.color = COLORS[Math.abs(id) % COLORS.length];
        mHearts.add(heart);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        animator.addUpdateListener(a -> {
            heart.progress = (float) a.getAnimatedValue();
            if (heart.progress >= 1f) {
                mHearts.remove(heart);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (Heart heart : mHearts) {
            mPaint.setColor(heart.color);
            mPaint.setAlpha((int) (255 * (1f - heart.progress)));
            canvas.drawCircle(heart.x, heart.y - heart.progress * heart.y, radius, mPaint);
        }
    }
}
