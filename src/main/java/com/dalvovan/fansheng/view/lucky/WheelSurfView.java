/*
 * Draws a prize wheel and spins it to a chosen sector. The FrameLayout stacks the sector-drawing
 * PanView under a round go image centred on top. A tap on that image only notifies the listener,
 * which may then call startRotate with the winning position. startRotate animates PanView's
 * rotation, passes each frame to the listener and, unless the spin was cancelled, reports onEnd.
 * Drawing and spinning both read the Builder given to setConfig, and both do nothing while it is
 * absent or yields no sectors.
 */
package com.dalvovan.fansheng.view.lucky;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky-draw wheel: the prizes drawn as equal sectors (colour, picture, name) around a centre
 * go button, sector 0 under the pointer at the top. A tap on the button is handed to the
 * {@link RotateListener}; {@link #startRotate} then spins the wheel so that the given sector stops
 * at the top, and reports the end.
 */
public class WheelSurfView extends FrameLayout {

    /**
     * Rotated as a whole by startRotate; the go image above it never turns.
     */
    private final PanView panView;
    private final ImageView goImg;
    private RotateListener rotateListener;
    /**
     * Null until setConfig; until then sectorCount is 0, so nothing is drawn and startRotate
     * returns at once.
     */
    private Builder config;
    /**
     * The current spin, kept so that a new spin or detaching from the window can cancel it.
     */
    private ValueAnimator animator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        panView = new PanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImg = new ImageView(context);
        GradientDrawable go = new GradientDrawable();
        go.setShape(GradientDrawable.OVAL);
        go.setColor(Color.parseColor("#EE0017"));
        goImg.setImageDrawable(go);
        goImg.setScaleType(ImageView.ScaleType.FIT_XY);
        // Starts at 0 by 0 pixels and is sized in onSizeChanged once the view's own size is known.
        addView(goImg, new LayoutParams(0, 0, Gravity.CENTER));
        goImg.setOnClickListener(v -> {
            if (rotateListener != null) {
                rotateListener.onStart(goImg);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The button is a quarter of the shorter side, so an 800 by 600 view gives a 150 by 150
        // button.
        int side = Math.min(w, h) / 4;
        LayoutParams params = (LayoutParams) goImg.getLayoutParams();
        if (params.width != side) {
            params.width = side;
            params.height = side;
            // Posted so the new layout request runs after the current layout pass instead of from
            // inside it; the width check stops a repeat when the size has not changed.
            post(() -> goImg.setLayoutParams(params));
        }
    }

    /**
     * Each picture turned by its sector's angle (picture i of n by i * 360 / n degrees), so that
     * drawn in its sector it faces outwards. Returns a new ArrayList.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> bitmaps) {
        ArrayList<Bitmap> rotated = new ArrayList<>();
        int count = bitmaps.size();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = bitmaps.get(i);
            Matrix matrix = new Matrix();
            // With 4 pictures the turns are 0, 90, 180 and 270 degrees; filtering is on, so turned
            // pictures are smoothed.
            matrix.setRotate(i * 360f / count);
            rotated.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return rotated;
    }

    public void setConfig(Builder config) {
        this.config = config;
        panView.invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Spins the wheel (config speed full turns, config duration x 10 ms a turn) and stops with the
     * sector at position under the pointer, then reports onEnd with that sector's name.
     */
    public void startRotate(int position, ImageView goImg) {
        int count = sectorCount();
        if (count <= 0) {
            return;
        }
        // A new spin cancels the old one, whose own cancelled flag then keeps it from reporting
        // onEnd.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        float sector = 360f / count;
        // Starts from the current angle reduced below 360, so the new spin continues from where
        // the wheel rests.
        float from = panView.getRotation() % 360f;
        // Past the sectorCount check config is set; a speed of 0 or less still gives one full
        // turn.
        int turns = Math.max(1, config.speed);
        // Sector i is drawn i * sector degrees clockwise from the top, so turning the face by 360
        // - i * sector brings it to the top. With 8 sectors, position 3 and speed 5: 360 - 135 =
        // 225, so to = 1800 + 225 = 2025 degrees.
        float to = turns * 360f + ((360f - position * sector) % 360f);
        animator = ValueAnimator.ofFloat(from, to);
        // The time grows with the turns: duration 100 and speed 5 give 100 x 10 x 5 = 5000 ms; a
        // duration of 0 or less counts as 1.
        animator.setDuration(Math.max(1, config.duration) * 10L * turns);
        // Decelerates so the wheel slows down onto its target rather than stopping abruptly.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            panView.setRotation((Float) animation.getAnimatedValue());
            if (rotateListener != null) {
                rotateListener.onAnimationUpdate(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel, which Android follows with onAnimationEnd; it keeps a cancelled spin
            // from reporting an end.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Keeps the same visual angle but reduces it below 360, so 2025 becomes 225 and
                // the next spin starts from a small value.
                panView.setRotation(to % 360f);
                if (rotateListener != null) {
                    // A position with no matching name is reported with an empty name.
                    String name = position < config.names.size() ? config.names.get(position) : "";
                    rotateListener.onEnd(position, name, goImg);
                }
            }
        });
        animator.start();
    }

    private int sectorCount() {
        if (config == null) {
            return 0;
        }
        // A positive count set on the Builder wins; otherwise there is one sector per name.
        return config.count > 0 ? config.count : config.names.size();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling marks the spin as cancelled, so no onEnd reaches the listener after the view
        // leaves the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** The wheel face: one sector a prize, sector i centred i * 360 / n degrees clockwise from the top. */
    private final class PanView extends View {

        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Reused on every draw as the square that bounds the wheel's circle.
         */
        private final RectF oval = new RectF();

        PanView(Context context) {
            super(context);
            text.setColor(Color.parseColor("#EE0017"));
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = sectorCount();
            if (count <= 0) {
                return;
            }
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // The wheel is the largest circle centred in the view.
            float radius = Math.min(cx, cy);
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sweep = 360f / count;
            text.setTextSize(radius / 9f);
            for (int i = 0; i < count; i++) {
                // Canvas angles run clockwise from 3 o'clock, so -90 is the top; with 4 sectors,
                // sector 0 spans -135 to -45 and is centred on the top.
                float start = -90f - sweep / 2f + i * sweep;
                Integer color = config.colors != null && i < config.colors.length ? config.colors[i] : null;
                // A missing or null colour falls back to white for even sectors and light grey for
                // odd ones.
                fill.setColor(color != null ? color : (i % 2 == 0 ? Color.WHITE : Color.LTGRAY));
                canvas.drawArc(oval, start, sweep, true, fill);
                double middle = Math.toRadians(start + sweep / 2f);
                // Pictures appear only for type 1 and only for sectors that have one, as squares a
                // third of the radius wide, centred 0.55 of the radius out along the sector's
                // middle.
                if (config.type == 1 && config.bitmaps != null && i < config.bitmaps.size()) {
                    Bitmap bitmap = config.bitmaps.get(i);
                    float size = radius / 3f;
                    float bx = cx + (float) (Math.cos(middle) * radius * 0.55);
                    float by = cy + (float) (Math.sin(middle) * radius * 0.55);
                    canvas.drawBitmap(bitmap, null,
                            new RectF(bx - size / 2, by - size / 2, bx + size / 2, by + size / 2), null);
                }
                if (i < config.names.size()) {
                    canvas.save();
                    // Turning the canvas about the centre by the sector's angle lets each name be
                    // drawn at the top, 0.8 of the radius out, and land centred over its own
                    // sector; save and restore undo the turn before the next sector.
                    canvas.rotate(i * sweep, cx, cy);
                    canvas.drawText(config.names.get(i), cx, cy - radius * 0.8f, text);
                    canvas.restore();
                }
            }
        }
    }

    /** The wheel's settings: per-sector colours, names and pictures, type, speed, duration and count. */
    public static class Builder {
        private Integer[] colors;
        /**
         * Starts as an empty list, so a Builder given no names has no sectors unless a count is
         * set.
         */
        private List<String> names = new ArrayList<>();
        private List<Bitmap> bitmaps;
        private int type;
        private int speed;
        private int duration;
        private int count;

        public Builder setColors(Integer[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setNames(List<String> names) {
            this.names = names;
            return this;
        }

        public Builder setBitmaps(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
            return this;
        }

        /** 1: sectors show their pictures as well as their names. */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /** Full turns a spin makes. */
        public Builder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }

        /** Time a turn takes, in tens of milliseconds. */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Returns this same Builder, so setters called after setConfig change what the wheel reads
         * on its next draw or spin.
         */
        public Builder build() {
            return this;
        }
    }
}
