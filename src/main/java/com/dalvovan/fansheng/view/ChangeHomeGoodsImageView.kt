/*
 * Clips the image drawing to a rectangle with every corner rounded by the same radius. The clip is
 * rebuilt on every draw from the view's current size, so the shape follows layout changes.
 */
package com.dalvovan.fansheng.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to a rectangle with all four corners rounded.
 */
class ChangeHomeGoodsImageView : AppCompatImageView {


    /**
     * The eight values are x/y radius pairs for top-left, top-right, bottom-right and bottom-left,
     * in raw pixels not scaled for density.
     */
    private val cornerRadii = floatArrayOf(
        10f, 10f, 10f, 10f,
        10f, 10f, 10f, 10f
    )
    constructor(context: Context) : super(context,null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)


    override fun onDraw(canvas: Canvas) {
        val path = Path()
        val rf = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rf, cornerRadii, Path.Direction.CW)
        // Clipping comes before super.onDraw so the image content is cut to the shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }


}
