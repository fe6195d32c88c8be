package com.dalvovan.fansheng.common.widgets.lottie;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

/**
 * One tab of the home screen's bottom bar: its icon and name (the views inside it) take the
 * selected look while the tab's page shows. The layout marks the tab selected at start with
 * ltv_selected.
 */
public class LottieTabView extends LinearLayout {

    public LottieTabView(@NonNull Context context) {
        this(context, null);
    }

    public LottieTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LottieTabView);
        setSelected(a.getBoolean(R.styleable.LottieTabView_ltv_selected, false));
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The icon and name inflated inside take the state the tab was given before they existed;
        // setSelected would skip them, as the tab's own state does not change.
        dispatchSetSelected(isSelected());
    }

    public void selected() {
        setSelected(true);
    }

    public void unSelected() {
        setSelected(false);
    }
}
