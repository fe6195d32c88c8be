/*
 * Gives each RecyclerView item the same left, top, right and bottom spacing. The values come from
 * a Rect or four ints at construction and are copied unchanged into every item's offsets.
 */
package com.dalvovan.fansheng.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Applies the same fixed offsets to every item.
 */
class SpaceItemDecorator : RecyclerView.ItemDecoration {

    val left:Int
    val top:Int
    val right:Int
    val bottom: Int


    /**
     * Copies the Rect's edge values, so later changes to the passed Rect do not change the
     * spacing.
     */
    constructor(rect: Rect){
        this.left = rect.left
        this.top = rect.top
        this.right = rect.right
        this.bottom = rect.bottom
    }
    constructor(left: Int, top: Int, right: Int, bottom: Int) : super() {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    /**
     * Each neighbouring item gets its own offsets, so the gap between two stacked items is bottom
     * plus top, for example 8 + 8 = 16.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.top = top
        outRect.right = right
        outRect.bottom = bottom
    }


}
