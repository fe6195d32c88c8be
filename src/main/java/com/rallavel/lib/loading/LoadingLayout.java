/*
 * Abstract RelativeLayout base that also implements LoadingUIHandler, leaving its show-loading and
 * hide-loading callbacks for each subclass to implement.
 */
package com.rallavel.lib.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public abstract class LoadingLayout extends RelativeLayout implements LoadingUIHandler {
    public LoadingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
