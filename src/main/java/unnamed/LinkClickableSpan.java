package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * A tappable part of a text, in the given colour and without underline.
 */
public class LinkClickableSpan extends ClickableSpan {

    private final int color;
    private final View.OnClickListener listener;

    /**
     * @param colorRes the link's colour resource
     */
    public LinkClickableSpan(int colorRes, Context context, View.OnClickListener listener) {
        this.color = ContextCompat.getColor(context, colorRes);
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
