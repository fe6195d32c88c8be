/*
 * Small replacement for the noober Background library's DrawableCreator (not served): builds a
 * rectangle GradientDrawable from a solid colour, a stroke and corner radii. The callers pass pixel
 * sizes both as Float and as Int (Kotlin does not widen Int to Float), so the sizes also come as
 * Number.
 */
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private Integer solidColor;
        private int strokeColor;
        private float strokeWidth;
        private float cornersRadius;
        /** top-left, top-right, bottom-right, bottom-left; null: one radius for all corners. */
        private float[] cornerRadii;

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeWidth(Number strokeWidth) {
            return setStrokeWidth(strokeWidth.floatValue());
        }

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            this.cornerRadii = null;
            return this;
        }

        public Builder setCornersRadius(Number cornersRadius) {
            return setCornersRadius(cornersRadius.floatValue());
        }

        /** Corners in clockwise order from the top left. */
        public Builder setCornersRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            this.cornerRadii = new float[]{topLeft, topRight, bottomRight, bottomLeft};
            return this;
        }

        public Builder setCornersRadius(Number topLeft, Number topRight, Number bottomRight, Number bottomLeft) {
            return setCornersRadius(topLeft.floatValue(), topRight.floatValue(),
                    bottomRight.floatValue(), bottomLeft.floatValue());
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            if (cornerRadii != null) {
                float[] r = cornerRadii;
                drawable.setCornerRadii(new float[]{r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]});
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            return drawable;
        }
    }
}
