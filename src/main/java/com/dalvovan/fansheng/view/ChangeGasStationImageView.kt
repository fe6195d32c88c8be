/*
 * Clips the image drawing to a rectangle covering the whole view, with only the two top corners
 * curved and the bottom edge square. The clip is rebuilt on every draw from the current width and
 * height.
 */
package com.dalvovan.fansheng.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to a rectangle with rounded top corners.
 */
class ChangeGasStationImageView: AppCompatImageView {


    // Only the top-left and top-right corners are rounded
    private val cornerRadii = floatArrayOf(10f, 10f, 10f, 10f,
        0f, 0f, 0f, 0f)
    constructor(context: Context) : super(context,null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)


    override fun onDraw(canvas: Canvas) {
        val path = Path()
        val rf = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // addRoundRect reads the array as x/y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so the first four values round the top.
        path.addRoundRect(rf, cornerRadii, Path.Direction.CW)
        // The clip must be set before super.onDraw, or the image would paint outside the shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }


}
