/*
 * Sets spacing around RecyclerView items laid out by a GridLayoutManager or
 * StaggeredGridLayoutManager. It splits space between each item's left and right so every column
 * loses the same width. For each item, getItemOffsets finds its column, how many items share its
 * row and, for grids, its row, then sets the offsets. includeEdge decides whether the outer edges
 * also get space. firstFullSpanPosition is kept across calls and steers the top offsets of
 * staggered items.
 */
package com.dalvovan.fansheng.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private int defaultSpanCount = 1;
    /**
     * Overwritten on every getItemOffsets call from the grid or staggered layout manager, so the
     * value given to the deprecated constructors is replaced there.
     */
    private int spanCount;
    private int space;
    private boolean includeEdge;

    private int firstPosition;//第一个需要适配的位置
    /**
     * -1 until a full-span staggered item is seen among the first spanCount positions; once set it
     * is never cleared.
     */
    private int firstFullSpanPosition = -1;//第一个满行的位置

    public GridSpaceItemDecoration2(int space) {
        this(space, true);
    }

    public GridSpaceItemDecoration2(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    /**
     * @deprecated use {@link #GridSpaceItemDecoration2(int)}
     */
    @Deprecated
    public GridSpaceItemDecoration2(int spanCount, int space) {
        this(spanCount, space, true);
    }

    /**
     * @deprecated use {@link #GridSpaceItemDecoration2(int, boolean)}
     */
    @Deprecated
    public GridSpaceItemDecoration2(int spanCount, int space, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int totalCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position get -1 from getChildAdapterPosition, which is below
        // firstPosition, so their outRect is left untouched.
        if (firstPosition > position || position > totalCount - 1) {
            return;
        }
        int column = 0;
        int row = -1; //position 在第几行
        boolean isFullSpan = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int totalSpanCount = gridLayoutManager.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(position);
            // spanCount becomes how many items of this size fit in a row: 4 total spans with span
            // size 2 gives 2, and a span index of 2 then gives column 1.
            spanCount = totalSpanCount / spanSize;
            column = spanSizeLookup.getSpanIndex(position, totalSpanCount) / spanSize;
            // Only grid items get a row of 0 or more; staggered items keep -1 and pick their top
            // offset from position instead.
            row = spanSizeLookup.getSpanGroupIndex(position, totalSpanCount) - firstPosition;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            column = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        position -= firstPosition;
        if (includeEdge) {
            //设置左右offset
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // With space 12 and 3 columns, columns 0, 1 and 2 get left/right of 12/4, 8/8 and
                // 4/12: inner gaps are 4+8 = 12, outer edges 12, and each item is 16 narrower.
                outRect.left = space - column * space / spanCount;
                outRect.right = (column + 1) * space / spanCount;
            }
            //设置top offset
            boolean needSetTop = false;
            if (row > -1) {
                if (row < 1 && position < spanCount) {
                    needSetTop = true;
                }
            } else {
                if (firstFullSpanPosition == -1 && position < spanCount && isFullSpan) {
                    firstFullSpanPosition = position;
                }
                // Top space goes to the first spanCount positions, except for the first full-span
                // one and anything after it.
                needSetTop = !((firstFullSpanPosition != -1 && position >= firstFullSpanPosition) || position >= spanCount);
            }
            if (needSetTop) {
                outRect.top = space;
            }
            //设置bottom offset
            outRect.bottom = space;
        } else {
            //设置左右offset
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // The same 12 over 3 columns gives 0/8, 4/4 and 8/0: inner gaps stay 12, edges get
                // nothing, and each item is 8 narrower.
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
            }

            //设置top offset
            boolean needSetTop = false;
            if (row > -1) {
                if (row >= 1) {
                    needSetTop = true;
                }
            } else {
                if (firstFullSpanPosition == -1 && position < spanCount && isFullSpan) {
                    //获取第一个满行位置
                    firstFullSpanPosition = position;
                }
                // Without edges the top stays 0 for position 0, and for the rest of the first
                // spanCount positions unless the item is full-span or a full-span item has been
                // recorded.
                needSetTop = position >= spanCount || (isFullSpan && position != 0) || (firstFullSpanPosition != -1 && position != 0);
            }
            if (needSetTop) {
                outRect.top = space;
            }
        }

    }
}
