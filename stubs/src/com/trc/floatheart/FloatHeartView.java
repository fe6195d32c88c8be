/* Small replacement for FloatHeartView (com.trc.floatheart, not served): the app only places it in a layout, so it is a plain View. */
package com.trc.floatheart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FloatHeartView extends View {

    public FloatHeartView(Context context) {
        this(context, null);
    }

    public FloatHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
