/*
 * ViewPager that ignores swipe gestures while its paging flag is false, which is the starting
 * value, so pages change only through code until setPagingEnabled(true) is called.
 */
package com.rallavel.lib.baseui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Description：无法左右滑动的ViewPager
 */

public class NoSlideViewPager extends ViewPager {

    private boolean pagingEnabled = false;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is checked first, so while paging is off the pager never takes over a gesture
        // and child views keep receiving it.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
