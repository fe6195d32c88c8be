/*
 * Shows goods images, passed in through the launch intent, in a horizontally swiped pager that
 * does not loop, with a dot indicator at the bottom centre.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.ImageViewsAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.ActivityPicturePreviewActvityBinding
import com.tmall.ultraviewpager.UltraViewPager
import kotlin.jvm.JvmStatic
import unnamed.PriceFormatter

class PicturePreviewActvity:BaseActivity1<DefaultViewModel,ActivityPicturePreviewActvityBinding>(){

    companion object {
        @JvmStatic
        fun start(context: Context, goodsMore: List<GoodsMoreBean>) {
            val intent = Intent(context,PicturePreviewActvity::class.java)
            // The list is cast to ArrayList so it can travel as a Serializable extra; initViews
            // reads it back under "images".
            intent.putExtra("images",goodsMore as ArrayList<GoodsMoreBean>)
            context.startActivity(intent)
        }
    }

    private lateinit var viewPager: UltraViewPager
    private var adapter: ImageViewsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_preview_actvity)

        showContentView()
        initViews()
    }

    private fun initViews() {
        PriceFormatter.setTransparentStatusBar(this) // 沉浸式状态栏
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "商品预告", false)
        var imgs = intent.getSerializableExtra("images") as ArrayList<GoodsMoreBean>
        // An empty list leaves the adapter null, so the pager is given no adapter.
        if (imgs.size>0){
            adapter = ImageViewsAdapter(this,imgs)
        }
        viewPager = binding.viewPager
        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // After the adapter is set, the indicator is configured: the current page's dot is drawn
        // dark grey and the others white, each 5 dp in radius and 5 dp apart.
        viewPager.setAdapter(adapter)
        //内置indicator初始化
        viewPager.initIndicator();
        //设置indicator样式
        viewPager.getIndicator()
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(Color.parseColor("#333333"))
            .setNormalColor(Color.parseColor("#FFFFFF"))
            .setIndicatorPadding(PriceFormatter.dp2px(this, 5f))
            .setMargin(0,0,PriceFormatter.dp2px(this,10f),PriceFormatter.dp2px(this,20f))//设置导航条margin 数据依次为左上右下
            .setRadius(PriceFormatter.dp2px(this, 5f))
        //设置indicator显示为底部居中显示。
        viewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        //设置完之后调用build();否则，上面的设置不生效。
        viewPager.getIndicator().build();

        // Swiping stops at the first and last image, and the pager opens on the first one.
        viewPager.setInfiniteLoop(false)
        viewPager.setCurrentItem(0, true)
    }
}
