/*
 * Turns a text view's styled attributes into a generated background and text colours, and rebuilds
 * them when a colour or the corner radius changes. The constructor reads every attribute once,
 * seeds the current fill and text colours, then calls updateBackground and updateTextColor. Each
 * setter changes one piece of state and calls the matching rebuild. The pressed look is a ripple,
 * a pressed/default state list or a ColorStateList, chosen by which press attributes were given.
 * Both rebuilds read the shared fields, so they must run after those fields are set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sq580.lib.ultimatextview.R;

/**
 * Draws an UltimaTextView's background (fill, stroke and corners, each with a pressed colour, an
 * optional ripple) and text colours from its ultimaTv_* attributes. The attribute ids of the
 * hand-shipped R are not resolved at runtime, so a view gets the defaults: transparent fill, no
 * stroke, square corners and its own text colour.
 */
public class UltimaTextViewDelegate {

    /** Marks a colour attribute that was not given. */
    private static final int UNSET = Integer.MAX_VALUE;

    /**
     * The view whose background and text colour each rebuild replaces.
     */
    private final TextView view;

    /**
     * Attribute values as read. The current colours below hold what is shown, so the getters keep
     * returning these attribute values even after setBackgroundColor or setTextColor.
     */
    private final int backgroundColor;
    private final int backgroundDisableColor;
    private final int backgroundPressColor;
    private final int strokeColor;
    private final int strokePressColor;
    private final int strokeWidth;
    private final int textDefaultColor;
    private final int textDisableColor;
    private final int textPressColor;
    private final boolean radiusHalfHeight;
    private final boolean widthHeightEqual;
    private final boolean rippleEnable;

    /**
     * Not final, because setCornerRadius replaces it. When above zero it takes precedence over the
     * four per-corner radii.
     */
    private int cornerRadius;
    private final int cornerRadiusTL;
    private final int cornerRadiusTR;
    private final int cornerRadiusBR;
    private final int cornerRadiusBL;

    /** The fill and text colours shown now; setEnabled switches them to the disable colours. */
    private int currentBackgroundColor;
    private int currentTextColor;

    public UltimaTextViewDelegate(TextView view, Context context, AttributeSet attrs) {
        this.view = view;
        // ta may be recycled only after the last read below. Each missing attribute falls back to
        // the value given as the second argument.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UltimaTextView);
        backgroundColor = ta.getColor(R.styleable.UltimaTextView_ultimaTv_backgroundColor, Color.TRANSPARENT);
        // Unset fallbacks chain together: the disable fill defaults to the fill, the stroke press
        // colour to the stroke colour, and the disable text colour to the default text colour,
        // which itself defaults to whatever colour the view already had.
        backgroundDisableColor = ta.getColor(R.styleable.UltimaTextView_ultimaTv_backgroundDisableColor, backgroundColor);
        // The UNSET default, rather than a colour, lets the rebuilds tell a missing press colour
        // apart and pick another look.
        backgroundPressColor = ta.getColor(R.styleable.UltimaTextView_ultimaTv_backgroundPressColor, UNSET);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.UltimaTextView_ultimaTv_cornerRadius, 0);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.UltimaTextView_ultimaTv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.UltimaTextView_ultimaTv_cornerRadius_TR, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.UltimaTextView_ultimaTv_cornerRadius_BR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.UltimaTextView_ultimaTv_cornerRadius_BL, 0);
        radiusHalfHeight = ta.getBoolean(R.styleable.UltimaTextView_ultimaTv_isRadiusHalfHeight, false);
        widthHeightEqual = ta.getBoolean(R.styleable.UltimaTextView_ultimaTv_isWidthHeightEqual, false);
        rippleEnable = ta.getBoolean(R.styleable.UltimaTextView_ultimaTv_isRippleEnable, false);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.UltimaTextView_ultimaTv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.UltimaTextView_ultimaTv_strokeColor, Color.TRANSPARENT);
        strokePressColor = ta.getColor(R.styleable.UltimaTextView_ultimaTv_strokePressColor, strokeColor);
        textDefaultColor = ta.getColor(R.styleable.UltimaTextView_ultimaTv_textDefaultColor, view.getCurrentTextColor());
        textDisableColor = ta.getColor(R.styleable.UltimaTextView_ultimaTv_textDisableColor, textDefaultColor);
        textPressColor = ta.getColor(R.styleable.UltimaTextView_ultimaTv_textPressColor, UNSET);
        ta.recycle();

        // Both current colours must be set before the first rebuild, which reads them.
        currentBackgroundColor = backgroundColor;
        currentTextColor = textDefaultColor;
        updateBackground();
        updateTextColor();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    /** Rounds all four corners by this many pixels and redraws. */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        updateBackground();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBackgroundDisableColor() {
        return backgroundDisableColor;
    }

    public int getTextDefaultColor() {
        return textDefaultColor;
    }

    public int getTextDisableColor() {
        return textDisableColor;
    }

    /** Shows this fill colour (the pressed colour still applies while pressed). */
    public void setBackgroundColor(int color) {
        // With a press fill attribute, the pressed look keeps that colour. Without one, the
        // pressed shape reuses this colour too.
        currentBackgroundColor = color;
        updateBackground();
    }

    /** Shows this text colour (the pressed colour still applies while pressed). */
    public void setTextColor(int color) {
        currentTextColor = color;
        updateTextColor();
    }

    /** Rebuilds the background from the current colours, stroke and corners. */
    public void updateBackground() {
        // Three looks, in this order of preference: a ripple over the normal shape when ripples
        // are on; a pressed/default state list when a press fill or a differing press stroke was
        // given; else the plain shape. For example, rippleEnable false, no press fill and
        // strokePressColor equal to strokeColor give the plain shape.
        GradientDrawable normal = shape(currentBackgroundColor, strokeColor);
        Drawable background;
        if (rippleEnable) {
            // 0x20000000 is black at alpha 0x20, which is 32 of 255.
            int rippleColor = backgroundPressColor != UNSET ? backgroundPressColor : 0x20000000;
            background = new RippleDrawable(ColorStateList.valueOf(rippleColor), normal, null);
        } else if (backgroundPressColor != UNSET || strokePressColor != strokeColor) {
            StateListDrawable states = new StateListDrawable();
            int pressFill = backgroundPressColor != UNSET ? backgroundPressColor : currentBackgroundColor;
            // The pressed state goes in before the empty state set, because the list uses the
            // first matching entry and the empty set matches every state.
            states.addState(new int[]{android.R.attr.state_pressed}, shape(pressFill, strokePressColor));
            states.addState(new int[]{}, normal);
            background = states;
        } else {
            background = normal;
        }
        view.setBackground(background);
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        // A zero width draws no stroke, so the stroke colour is then ignored.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, stroke);
        }
        if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        } else {
            // Radii go in as x,y pairs per corner, clockwise from the top left. All zeros give
            // square corners.
            drawable.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        }
        return drawable;
    }

    private void updateTextColor() {
        // Without a press colour a single colour is set. Otherwise the pressed row comes first in
        // the ColorStateList, for the same first-match reason as in the state list.
        if (textPressColor == UNSET) {
            view.setTextColor(currentTextColor);
        } else {
            view.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, currentTextColor}));
        }
    }
}
