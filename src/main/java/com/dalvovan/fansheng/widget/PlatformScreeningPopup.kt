/*
 * Bottom popup built on BasePopupWindow that lets the user pick a platform filter and reports it
 * as an integer code. Construction inflates the layout, caches five label views and routes clicks
 * from five row containers and a cancel view to onClick. Any click clears all labels, marks the
 * tapped row's label, passes a code to OnPlatformListener and dismisses the popup.
 */
package com.dalvovan.fansheng.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvovan.fansheng.R
import razerdp.basepopup.BasePopupWindow

class PlatformScreeningPopup(context: Context) : BasePopupWindow(context),
    View.OnClickListener {

    /**
     * Labels are cached only so their selected flag can be changed; taps are received by the
     * enclosing containers registered in initView, not by these views.
     */
    private var tvAll: TextView? = null
    private var tvTb: TextView? = null
    private var tvJd: TextView? = null
    private var tvDy: TextView? = null
    private var tvKs: TextView? = null
    private var platformListener: OnPlatformListener? = null
    /**
     * Declared above the init block so it is assigned before initPopup reads it, since Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private var context: Context = context

    init {
        initPopup()
    }

    private fun initView(layout: View) {
        tvAll = layout.findViewById(R.id.tvALL)
        tvTb = layout.findViewById(R.id.tvTB)
        tvJd = layout.findViewById(R.id.tvJD)
        tvDy = layout.findViewById(R.id.tvDY)
        tvKs = layout.findViewById(R.id.tvKS)
        layout.findViewById<View>(R.id.llPlatformAll).setOnClickListener(this)
        layout.findViewById<View>(R.id.llPlatformTB).setOnClickListener(this)
        layout.findViewById<View>(R.id.llPlatformJD).setOnClickListener(this)
        layout.findViewById<View>(R.id.llPlatformDY).setOnClickListener(this)
        layout.findViewById<View>(R.id.llPlatformKS).setOnClickListener(this)
        layout.findViewById<View>(R.id.tvCancel).setOnClickListener(this)
    }

    private fun initPopup() {
        animationStyle = R.style.BottomToTopAnim
        val widthPixels = context.resources.displayMetrics.widthPixels
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Inflated with a null parent, so the root's XML layout parameters are not applied; the
        // popup's size comes from the width and height set just above.
        val layout =
            LayoutInflater.from(context).inflate(R.layout.platform_screening_frag_layout, null)
        initView(layout)
        contentView = layout
    }

    private fun resetSelection() {
        tvAll?.isSelected = false
        tvTb?.isSelected = false
        tvDy?.isSelected = false
        tvKs?.isSelected = false
        tvJd?.isSelected = false
    }

    private fun deselect(tvView: TextView?) {
        tvView?.isSelected = false
    }

    private fun select(tvView: TextView?) {
        tvView?.isSelected = true
    }

    /**
     * The popup is anchored to the bottom of the window that holds the given view, with no offset.
     */
    fun show(view: View?) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        setBackgroundAlpha(0.45f)
    }

    /**
     * Codes sent to the listener are 0 for all, 1 for TB, 2 for DY, 3 for KS, 4 for JD and -1 for
     * cancel, so JD is 4 even though its label is cached before DY and KS.
     */
    override fun onClick(v: View?) {
        // Clears all five labels first, so at most one is left selected after the branch below.
        resetSelection()
        when (v!!.id) {
            R.id.llPlatformAll -> {
                if (!tvAll!!.isSelected) {
                    select(tvAll)
                } else {
                    deselect(tvAll)
                }
                platformListener?.onTypeSelected(0)
            }
            R.id.llPlatformTB -> {
                if (!tvTb!!.isSelected) {
                    select(tvTb)
                } else {
                    deselect(tvTb)
                }
                platformListener?.onTypeSelected(1)
            }
            R.id.llPlatformDY -> {
                if (!tvDy!!.isSelected) {
                    select(tvDy)
                } else {
                    deselect(tvDy)
                }
                platformListener?.onTypeSelected(2)
            }
            R.id.llPlatformKS -> {
                if (!tvKs!!.isSelected) {
                    select(tvKs)
                } else {
                    deselect(tvKs)
                }
                platformListener?.onTypeSelected(3)
            }
            R.id.llPlatformJD -> {
                if (!tvJd!!.isSelected) {
                    select(tvJd)
                } else {
                    deselect(tvJd)
                }
                platformListener?.onTypeSelected(4)
            }
            R.id.tvCancel -> platformListener?.onTypeSelected(-1)
        }
        // Reached for every id, so any click, including cancel, closes the popup after the
        // listener has run.
        dismiss()
    }

    fun setOnPlatformListener(onPlatformListener: OnPlatformListener) {
        platformListener = onPlatformListener
    }

    interface OnPlatformListener {
        fun onTypeSelected(types: Int)
    }
}
