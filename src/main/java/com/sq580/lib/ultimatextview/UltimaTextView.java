/*
 * A TextView that passes its styling to a delegate built from the XML attributes, then keeps that
 * styling in step with layout, measurement and enabled state. onLayout refreshes the corner radius
 * or background once the size is known, onMeasure can force a square, and setEnabled switches the
 * delegate between its default and disabled colors.
 */
package com.sq580.lib.ultimatextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.UltimaTextViewDelegate;

public class UltimaTextView extends TextView {
    private UltimaTextViewDelegate delegate;

    public UltimaTextView(Context context) {
        this(context, null);
    }

    public UltimaTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltimaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new UltimaTextViewDelegate(this, context, attrs);
    }

    public UltimaTextViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With a half-height radius the corners follow the laid-out height, e.g. 40 px tall gives
        // radius 20; integer division means 41 px also gives 20.
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Squaring needs an earlier layout: on the first pass width and height are 0, so the given
        // specs are used; afterwards e.g. 120x80 is measured as exactly 120x120.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int measureSpec = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // delegate is still null while the superclass constructor runs, so a call made then only
        // changes the superclass state.
        if (delegate == null) {
            return;
        }
        if (!enabled) {
            delegate.setBackgroundColor(delegate.getBackgroundDisableColor());
            delegate.setTextColor(delegate.getTextDisableColor());
        } else {
            delegate.setBackgroundColor(delegate.getBackgroundColor());
            delegate.setTextColor(delegate.getTextDefaultColor());
        }
    }
}
