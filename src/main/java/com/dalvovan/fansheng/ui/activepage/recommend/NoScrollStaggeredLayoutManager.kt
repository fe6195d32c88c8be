/*
 * Staggered grid layout manager that always refuses horizontal scrolling and keeps the base
 * class's vertical scrolling behaviour.
 */
package com.dalvovan.fansheng.ui.activepage.recommend

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NoScrollStaggeredLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
