/*
 * Snaps a RecyclerView so the chosen child lines up with the start of the padded area rather than
 * its center. findSnapView picks the target child: for a LinearLayoutManager it uses
 * findSnapViewForHelper, and other layout managers fall back to PagerSnapHelper's center logic.
 * calculateDistanceToFinalSnap then turns that child into x and y scroll offsets through
 * calculateDistanceToStart. Both paths share the two OrientationHelper fields, which are built
 * lazily on first use and reused afterwards.
 */
package com.dalvovan.fansheng.common.widgets.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : A {@link PagerSnapHelper} that aligns child views to their starts, instead of centers.
 * </pre>
 */
public class StartSnapHelper extends PagerSnapHelper {

    /**
     * Cached per axis and created from the first layout manager passed to the getters below.
     */
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    /**
     * Only delegates; the SnapHelper base throws IllegalStateException if the RecyclerView already
     * has another OnFlingListener.
     */
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 is the x offset and index 1 the y offset; an axis the layout manager cannot
        // scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = calculateDistanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = calculateDistanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * 根据LayoutManager布局的方向,水平或者垂直
     * 寻找需要对齐到起点的可见子视图View
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // A LinearLayoutManager that cannot scroll horizontally is treated as vertical.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return findSnapViewForHelper(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findSnapViewForHelper(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }


    /**
     * 这是方法用来计算滚动距离
     */
    private int calculateDistanceToStart(View targetView, OrientationHelper helper) {
        // Positive means the target sits past the start edge, and negative means it is partly cut
        // off; e.g. start padding 16 and decorated start 40 give 24, while a decorated start of
        // -30 gives -46.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }


    /**
     * @return 需要对齐到起点的可见子视图View
     */
    private View findSnapViewForHelper(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        //非LinearLayoutManager时交给父类处理
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager l = (LinearLayoutManager) layoutManager;
            // NO_POSITION comes back when nothing is laid out, which leads to the null return
            // below.
            int firstVisibleItemPosition = l.findFirstVisibleItemPosition();//获取第一个可见Item的position
            //计算是否是最后一条
            boolean isLastItem = l.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            //判断只计算大于-1且不是最后一条
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && !isLastItem) {
                // The first item is kept when its decorated end is at least half its decorated
                // size; e.g. a 200px item whose end is at 120 is kept because 120 >= 100, while an
                // end at 80 moves the snap to the next item.
                View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition);//获取第一个可见Item的View
                //如果第一个可见条目露出的部分不少于一半，
                // 且可见的距离末端大于0，则对齐该条目，
                //否则对齐下一个子视图
                if (helper.getDecoratedEnd(firstVisibleView) >= helper.getDecoratedMeasurement(firstVisibleView) / 2
                        && helper.getDecoratedEnd(firstVisibleView) > 0) {
                    return firstVisibleView;//返回
                } else {
                    //如果最后一个条目已经完全可见
                    if (l.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        return null;//返回null
                    } else {
                        return layoutManager.findViewByPosition(firstVisibleItemPosition + 1);//返回下一个子视图处理
                    }
                }
            }
            // Null tells the snap logic that no scroll is needed, which is also the result once
            // the last item is fully visible.
            return null;
        } else {
            return super.findSnapView(layoutManager);
        }
    }


    /**
     * 获取水平的OrientationHelper
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    /**
     * 获取垂直的OrientationHelper
     */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
