/*
 * Shows a full-screen bottom sheet that previews one goods item, with its cover, its title and,
 * for type "1", its price, above a row of share targets. The type and the goods travel in the
 * fragment arguments and are read back through getters. They are bound to views in onViewCreated,
 * after onCreateView has inflated the layout. onStart then stretches the window, pins it to the
 * bottom with a slide animation and clears the decor background. Each of the five share and cancel
 * rows sends its clicks to onClick.
 */
package com.dalvovan.fansheng.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.goodies.detail.GoodsDetail
import com.dalvovan.fansheng.view.OWImageView
import com.dalvovan.fansheng.view.FlowLayout

class ShareDialogFrag() : DialogFragment(), View.OnClickListener {
    // The goods lives in the arguments, so a sheet that the system recreates shows it again.
    constructor(type: String, goodsDetail: GoodsDetail) : this() {
        arguments = Bundle().apply { putString("type", type); putSerializable("goodsDetail", goodsDetail) }
    }
    /**
     * Both getters read from the arguments on every access rather than caching, and both assume
     * the keys put there by the secondary constructor are present.
     */
    private val type: String get() = arguments!!.getString("type")!!
    private val goodsDetail: GoodsDetail get() = arguments!!.getSerializable("goodsDetail") as GoodsDetail

    private var cardView: CardView? = null
    private val imgList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the DialogTheme style without a title bar; this has to happen in onCreate,
        // before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_share_dialog_frag_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        // The attributes are edited after super.onStart, once the dialog window exists, and are
        // written back below so the window applies the new size, gravity and animation.
        val layoutParams = window!!.attributes
        //设置dialogFragment 对话框 宽高
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        window.setGravity(Gravity.BOTTOM);
        layoutParams.windowAnimations = R.style.BottomToTopAnim
        window.attributes = layoutParams

        //去除默认的dialog布局效果背景蒙版
        window.decorView.background = ColorDrawable(0);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardView = view.findViewById<View>(R.id.cardView) as CardView
        val coverImg = view.findViewById<View>(R.id.coverImg) as OWImageView
        val tvName = view.findViewById<View>(R.id.tvName) as AppCompatTextView
        val llPrice = view.findViewById<View>(R.id.llPrice) as LinearLayout
        val tvPrice = view.findViewById<View>(R.id.tvPrice) as TextView
        val tv = view.findViewById<View>(R.id.tv) as TextView
        val tv1 = view.findViewById<View>(R.id.tv1) as TextView
        val llGoods = view.findViewById<View>(R.id.llGoods) as LinearLayout
        val avatar_fl = view.findViewById<View>(R.id.avatar_fl) as FlowLayout
        val tvLive = view.findViewById<View>(R.id.tvLive) as TextView
        view.findViewById<View>(R.id.imgQRCode) as AppCompatImageView
        if (goodsDetail != null) {
            if (!goodsDetail.picture!!.contains("http") && !goodsDetail.picture!!.contains("https")) {
                coverImg.loadRoundImg("https:" + goodsDetail.picture, 5, 0f, 0)
            } else {
                coverImg.loadRoundImg(goodsDetail.picture, 5, 0f, 0)
            }
        }
        tvName.text = goodsDetail.title
        // Only type "1" shows the price row, the two extra labels and the avatar flow, and swaps
        // the goods background; any other type keeps the visibility set in the layout.
        if (type == "1") {
            llPrice.visibility = View.VISIBLE
            tv.visibility = View.VISIBLE
            tv1.visibility = View.VISIBLE
            // The price is shown through its toString, with no currency or decimal formatting
            // applied.
            tvPrice.text = goodsDetail.price.toString()
            llGoods.background =
                context!!.getDrawable(R.drawable.bg_host_live_shelves_notice_new_style)
            avatar_fl.visibility = View.VISIBLE
        }
        // Every share row and the cancel text send their clicks to this fragment's onClick, which
        // tells them apart by view id.
        val llWX = view.findViewById<LinearLayout>(R.id.llWX)
        llWX.setOnClickListener(this)
        val llWB = view.findViewById<LinearLayout>(R.id.llWB)
        llWB.setOnClickListener(this)
        val llQQ = view.findViewById<LinearLayout>(R.id.llQQ)
        llQQ.setOnClickListener(this)
        val llSave = view.findViewById<LinearLayout>(R.id.llSave)
        llSave.setOnClickListener(this)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
            }
            R.id.llWX -> {
            }
            R.id.llQQ -> {
            }
            R.id.llWB -> {
            }
            R.id.llSave -> {
            }
        }
    }
}
