/*
 * A ViewPager whose touch handling is off unless setScrollable(true) is called. Both touch hooks
 * return the flag without running ViewPager's own handling, so enabling it claims touches but does
 * not drag pages.
 */
package com.dalvovan.fansheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoViewPager extends ViewPager {
    /**
     * False by default, so touches pass through to the page contents.
     */
    private boolean scrollable = false;

    public NoViewPager(@NonNull Context context) {
        super(context);
    }

    public NoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 仅在可滑动时拦截触摸事件
        return scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 不交给ViewPager处理，仅在可滑动时消费触摸事件
        return scrollable;
    }

    public void setScrollable(boolean s) {
        scrollable = s;
    }
}
