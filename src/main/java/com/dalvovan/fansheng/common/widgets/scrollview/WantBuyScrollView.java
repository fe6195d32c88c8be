/*
 * NestedScrollView that takes vertical drags away from its children once they pass the system
 * touch slop, and forwards each scroll change to an optional ScrollViewListener.
 * onInterceptTouchEvent records the down position and compares later moves against it, so a
 * gesture has to begin with ACTION_DOWN for the comparison to mean anything.
 */
package com.dalvovan.fansheng.common.widgets.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * <pre>
 *     desc   : 自定义想买列表页的Scrollview
 * </pre>
 */
public class WantBuyScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener = null;
    /**
     * Scaled touch slop for this device, read once in each constructor.
     */
    private int touchSlop;
    private int downY;
    private int downX;

    public WantBuyScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public WantBuyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public WantBuyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Raw screen coordinates are used, so this view's own scrolling does not change the distance;
     * e.g. with a slop of 8, a down at y=100 and a move to y=110 give 10 > 8, so the event is
     * intercepted and later moves go to this view's onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();

                //1、如果纵向滑动距离达到（大于）某个临界值：该事件由当前自定义控件scrollview处理
                if (Math.abs(moveY - downY) > touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

}
