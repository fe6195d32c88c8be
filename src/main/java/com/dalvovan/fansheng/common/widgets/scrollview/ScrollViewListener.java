/*
 * Callback that receives WantBuyScrollView's new and old scroll positions on each change.
 */
package com.dalvovan.fansheng.common.widgets.scrollview;

public interface ScrollViewListener {
    void onScrollChanged(WantBuyScrollView scrollView,
                         int deltaX, int deltaY,
                         int lastX, int lastY);
}
