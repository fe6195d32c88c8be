/*
 * Shows a price-comparison screen for one goods item, whose id comes from the "ID" intent extra
 * and is passed to the view model's loadGoodsPriceCompare. A successful response is turned into a
 * GoodsCompareBean and drawn by bindData: image, title, price, and two optional lists of related
 * previews and ranking history. The previous and next buttons move a local page counter and
 * viewModel.page together, then request again. Sharing opens a reused dialog and shares a
 * mini-program path built from the same id. initViews must run before requestData, because
 * bindData and the click handlers use the adapters and views it sets up.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.CompareAboutLiveAdapter
import com.dalvovan.fansheng.adapter.CompareHistoryRankingAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.bean.select.CompareHistoriesAndPreviews
import com.dalvovan.fansheng.bean.select.GoodsCompareBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityGoodsCompareBinding
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.ShareDialogFragment
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.ShareHelper
import unnamed.PriceFormatter
import unnamed.UserPrefs

class GoodsCompareActivity : BaseActivity1<HomeSlidViewModel, ActivityGoodsCompareBinding>(),View.OnClickListener {
    private var previewAdapter: CompareAboutLiveAdapter? = null
    private var historyAdapter: CompareHistoryRankingAdapter? = null
    private  var compareBean: GoodsCompareBean?=null
    /**
     * Local page number, starting at 1; it is checked against itemTotal and moved in step with
     * viewModel.page.
     */
    private var page=1
    private var shareDialog: ShareDialogFragment? = null
    /**
     * Stays empty until bindData copies the loaded share image; handleShare uses it only when the
     * caller passed no large image.
     */
    private var shareImage=""

    //相关直播
    private  var previewTitle: TextView? = null
    private  var previewList: RecyclerView? = null

    //历史榜单
    private var historyTitle: TextView? = null
    private var historyList: RecyclerView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods_compare)
        // The loading state shown here is cleared by showContentView on every response, whether it
        // succeeds or fails.
        showLoading()
        initViews()
        requestData()
    }

    private fun requestData() {

        // Falls back to 0 when the extra is absent; handleShare reads the same extra the same way.
        val id = intent.getIntExtra("ID", 0)
        viewModel.loadGoodsPriceCompare(id)
            .observe(this, Observer<Response> { response ->

                showContentView()

                // Only a non-null response with code 0 counts as success; anything else shows the
                // error state and leaves the previous compareBean in place.
                if (response != null && response.code == 0) {
                    compareBean = response.toBean(GoodsCompareBean::class.java)

                    bindData()
                } else {
                    showError()
                }
            })

    }

    override fun onClick(v: View) {
        when (v.id) {
          //上一页
            R.id.llPreviousPage -> {
                val index = viewModel.page

                    // On page 1 this only shows a toast and returns, so no request is made.
                    if (page <= 1){
                        ToastUtils.showShort("已经是第一页")
                        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0)
                        return
                    }
                    page -= 1
                    // viewModel.page is decremented from its own value, not copied from page, so
                    // the two match only if they were equal before.
                    viewModel.page = index - 1
                    requestData()


            }
            //下一页
            R.id.llNextPage -> {

                val index = viewModel.page
                // Before any successful load compareBean is null, so this button does nothing.
                // Example: with itemTotal 3, pages 1 and 2 advance, and page 3 shows the toast.
                compareBean?.let {
                    if (page < it.itemTotal) {
                        page += 1
                        viewModel.page = index + 1
                        requestData()
                    } else {
                        ToastUtils.showShort("没有更多的下一页")
                        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0)
                    }
                }

            }

            //分享
            R.id.tvShare -> showShareDialog()
        }
    }

    private fun initViews() {


        initTitleBar2()
        previewTitle = bindingView.firstLabel
        previewList = bindingView.liveRecyclerView
        // Both lists start with null data; bindData later swaps real lists in through
        // setNewInstance.
        previewList!!.layoutManager = LinearLayoutManager(this)
        previewAdapter = CompareAboutLiveAdapter(null)
        previewList!!.adapter = previewAdapter

        historyTitle = bindingView.secondLabel
        historyList = bindingView.historyRecyclerView
        historyList!!.layoutManager = LinearLayoutManager(this)
        historyAdapter = CompareHistoryRankingAdapter(null)
        historyList!!.adapter = historyAdapter

        bindingView.llPreviousPage.setOnClickListener(this)
        bindingView.llNextPage.setOnClickListener(this)
        bindingView.tvShare.setOnClickListener(this)

        previewAdapter!!.addChildClickViewIds(R.id.tvLook)
        // The tvLook child opens the preview by previewId, while a tap elsewhere on the row opens
        // the anchor's details by anchorId.
        previewAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CompareHistoriesAndPreviews
            when (view.id) {
                R.id.tvLook -> GoodsTrailerActivity.start(this@GoodsCompareActivity, bean.previewId)
            }
        }
        previewAdapter!!.setOnItemClickListener { adapter, view, position ->
            //主播详情
            val bean3 = adapter.getItem(position) as CompareHistoriesAndPreviews
            LiveDetailsActivity.launch(this@GoodsCompareActivity,bean3.anchorId)
        }

        // History rows react only to their tvLook1 child, which opens the goods detail by goodsId;
        // no row click is set.
        historyAdapter!!.addChildClickViewIds(R.id.tvLook1)
        historyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CompareHistoriesAndPreviews
            when (view.id) {
                R.id.tvLook1 -> GoodiesDetailActivity.startWithId(this@GoodsCompareActivity, bean.goodsId)
            }
        }

    }

    private fun initTitleBar2() {
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "比价专区", true)
        EventTracker.track(this, "", "", "", "", "price_zone")
        // The title bar's right image opens the same share flow as the tvShare button.
        titleBar.setOnRightImgClickListener { showShareDialog() }
    }


    private fun bindData() {

        if (compareBean != null) {
             //商品

            if (!TextUtils.isEmpty(compareBean!!.picture)) {

                //商品图片
                if (compareBean!!.picture!!.contains("http:") || compareBean!!.picture!!.contains("https:")){
                    ImageLoader2.loadImage( bindingView.goodsImage, compareBean!!.picture)
                }else{
                    ImageLoader2.loadImage( bindingView.goodsImage,"https:" + compareBean!!.picture)
                }

            }


             shareImage=compareBean!!.shareImage
            //商品标题
             bindingView.tvGoodsName.text = compareBean!!.title

            //商品价格
            val typeface = Typeface.createFromAsset(assets, "fonts/Bebas.ttf")
            // The font is loaded from assets again on every bindData call, that is, once per
            // loaded page.
            bindingView.tvPrice.typeface = typeface
            bindingView.tvPrice.text = PriceFormatter.formatPrice(compareBean!!.price.toString())


            //直播相关
            val caplilist = compareBean!!.previews
            //显示列表
            if (caplilist != null && caplilist.size > 0) {
                // Each section and its label are shown only when its list is non-empty. Otherwise
                // both are hidden, and the adapter keeps the items it held before.
                previewTitle!!.visibility = View.VISIBLE
                previewList!!.visibility = View.VISIBLE
                previewAdapter!!.setNewInstance(caplilist)

            } else {
                previewTitle!!.visibility = View.GONE
                previewList!!.visibility = View.GONE
            }

            //历史榜单
            val rankinglist = compareBean!!.histories
            if (rankinglist != null && rankinglist.size > 0) {
                historyTitle!!.visibility = View.VISIBLE
                historyList!!.visibility = View.VISIBLE
                historyAdapter!!.setNewInstance(rankinglist)
            } else {
                historyTitle!!.visibility = View.GONE
                historyList!!.visibility = View.GONE
            }
        }
    }

    //弹出分享面板
    private fun showShareDialog() {

       EventTracker.track(this, "", "",
                "比价专区分享", "",  "share")

        // The dialog is created on first use and kept in shareDialog for later calls.
        val dialog = shareDialog ?: ShareDialogFragment().also { shareDialog = it }

        dialog.updateData( "1")
        //先移除，然后显示
        if (dialog.isAdded) {
            // A dialog that is still attached is removed first, so that show is not called on a
            // fragment that is already added.
            supportFragmentManager.beginTransaction().remove(dialog).commit()
        }
        dialog.show(supportFragmentManager, "share")

        // The listener is set again on every call; a choice runs handleShare and then dismisses
        // the reused dialog.
        dialog.setOnShareListener(object : ShareDialogFragment.OnShareListener {
            override fun onShareTypeSelected(type: String) {
                handleShare(type)
                shareDialog!!.dismiss()
            }
        })
    }

    private fun handleShare(type: String) {
        when (type) {
            "1" -> {

                // The large image passed to start wins when it is non-empty; otherwise the image
                // from the loaded data is used.
                val shareLargeImage=if(!TextUtils.isEmpty(intent.getStringExtra("ImageLarge"))){
                    intent.getStringExtra("ImageLarge")
                } else{
                    shareImage
                }

                // Example: id 42 and uid "7" give "/pages/price-compare/index?id=42&uid=7".
                val path =
                    "/pages/price-compare/index?id=" + intent.getIntExtra(
                        "ID",
                        0
                    ) + "&uid=" + UserPrefs.getUid(this, "")

              // The current time is appended to the third argument, so each share call passes a
              // different value.
              ShareHelper.shareMiniProgram(this, shareLargeImage,"oenway" + System.currentTimeMillis(), "最专业的比价专区就在示例商城", path)

            }
            "2" -> {
            }
            "3" -> {
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context,id: Int,entranceImageLarge: String?){
            // The extras set here are read back as "ID" by requestData and handleShare, and as
            // "ImageLarge" by handleShare; a null image makes sharing fall back to shareImage.
            val intent = Intent(context, GoodsCompareActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("ImageLarge", entranceImageLarge)
            context.startActivity(intent)
        }
    }

}
