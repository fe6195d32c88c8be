package com.dalvovan.fansheng.common.widgets.tagtextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dalvovan.fansheng.R;

import unnamed.DensityUtil;

/**
 * A text view that shows the logo of the shopping platform in front of its text, inline, so a
 * long title wraps under the logo.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(@NonNull Context context) {
        super(context);
    }

    public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text with the platform logo before it, the logo as tall as the text. */
    public void setLogicTagDrawableImageStart(Context context, int platform, String text) {
        setText(tagText(context, platform, text, 0, 0, getTextSize()));
    }

    /** The text with the platform logo before it, the logo widthDp by heightDp. */
    public void setLogicTagDrawableImageStart(Context context, int platform, String text, int widthDp, int heightDp) {
        setText(tagText(context, platform, text, widthDp, heightDp, getTextSize()));
    }

    /**
     * The text behind the logo of the platform: 1 Taobao, 2 Douyin, 3 Kuaishou, 4 JD. Any other
     * platform gives the text alone. A size of 0 takes the text size as the logo height and keeps
     * the logo's proportions.
     */
    public static CharSequence tagText(Context context, int platform, String text, int widthDp, int heightDp, float textSizePx) {
        String body = text == null ? "" : text;
        int logoRes;
        switch (platform) {
            case 1: logoRes = R.mipmap.ic_tb; break;
            case 2: logoRes = R.mipmap.ic_dy; break;
            case 3: logoRes = R.mipmap.ic_ks; break;
            case 4: logoRes = R.mipmap.ic_jd; break;
            default: return body;
        }
        Drawable logo = ContextCompat.getDrawable(context, logoRes);
        if (logo == null) {
            return body;
        }
        int height = heightDp > 0 ? DensityUtil.dp2px(context, heightDp) : Math.round(textSizePx);
        int width;
        if (widthDp > 0) {
            width = DensityUtil.dp2px(context, widthDp);
        } else if (logo.getIntrinsicWidth() > 0 && logo.getIntrinsicHeight() > 0) {
            width = height * logo.getIntrinsicWidth() / logo.getIntrinsicHeight();
        } else {
            width = height;
        }
        logo.setBounds(0, 0, width, height);
        SpannableStringBuilder tagged = new SpannableStringBuilder(" ").append(body);
        tagged.setSpan(new LogoSpan(logo, DensityUtil.dp2px(context, 4)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tagged;
    }

    /** Draws the logo centred on the line, followed by a gap. */
    private static final class LogoSpan extends ReplacementSpan {
        private final Drawable logo;
        private final int gap;

        LogoSpan(Drawable logo, int gap) {
            this.logo = logo;
            this.gap = gap;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int height = logo.getBounds().height();
                int textHeight = pfm.descent - pfm.ascent;
                int extra = Math.max(0, height - textHeight);
                fm.ascent = pfm.ascent - extra / 2;
                fm.descent = pfm.descent + (extra - extra / 2);
                fm.top = Math.min(pfm.top, fm.ascent);
                fm.bottom = Math.max(pfm.bottom, fm.descent);
            }
            return logo.getBounds().width() + gap;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int centre = y + (fm.descent + fm.ascent) / 2;
            canvas.save();
            canvas.translate(x, centre - logo.getBounds().height() / 2f);
            logo.draw(canvas);
            canvas.restore();
        }
    }
}
