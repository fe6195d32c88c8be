/*
 * NestedScrollView whose touch-driven scrolling can be switched off with setScrollingEnabled.
 * While it is disabled, both touch callbacks return false without calling super, so the gesture
 * goes to children or back up the hierarchy.
 */
package com.dalvovan.fansheng.common.widgets.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 可以设置滚动屏蔽的NestedScrollView
 */
public class LockableNestedScrollView extends NestedScrollView {
    public LockableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否允许滚动
     */
    private boolean scrollingEnabled = true;

    /**
     * The && short-circuits, so when scrolling is disabled NestedScrollView never sees the event
     * and keeps no drag state for it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    /**
     * 设置是否可以滚动
     */
    public void setScrollingEnabled(boolean enabled) {
        // Only touch handling is gated; programmatic calls such as scrollTo still move the
        // content.
        scrollingEnabled = enabled;
    }

}
