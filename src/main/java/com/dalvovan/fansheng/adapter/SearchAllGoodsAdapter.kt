/*
 * Binds SearchGoodsAll search results to goods rows in a load-more list. Each row shows the
 * picture, a platform-tagged title, the subtitle, sales, likes, the current and marked price, and
 * an anchor area. liveStatus decides where the anchor details come from. A value of 1 shows the
 * live badge, starts its frame animation and uses the item's own avatar and nickname. A value of 0
 * hides the badge and uses the first entry of offlineAnchors instead.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.search.SearchGoodsAll
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.TagTextHelper

class SearchAllGoodsAdapter(data: MutableList<SearchGoodsAll>?) :
  BaseQuickAdapter<SearchGoodsAll, BaseViewHolder>(R.layout.search_allgoods_item_layout, data), LoadMoreModule {
  override fun convert(view: BaseViewHolder, item: SearchGoodsAll) {
    // The Bebas typeface is created from assets on each bind, and createFromAsset throws if the
    // font file is absent.
    val type = Typeface.createFromAsset(context.getAssets(), "fonts/Bebas.ttf")

    val pictureImg = view.getView<ChangeHomeGoodsImageView>(R.id.pictureImg)//图片
    val llLive = view.getView<LinearLayout>(R.id.llLive)//直播图标
    val tvGoodsName = view.getView<TagTextView>(R.id.tvGoodsName)//商品名称
    val tvSales = view.getView<TextView>(R.id.tvSales)//销量
    val subTitle = view.getView<TextView>(R.id.tvSubtitle)//副标题
    val tvPrice = view.getView<TextView>(R.id.tvPrice)//现价
    val img_live = view.getView<ImageView>(R.id.liveImg)//直播中图标
    val anchorImg = view.getView<CircleImageView>(R.id.anchorImg)//主播头像
    val tvMarkPrice = view.getView<TextView>(R.id.tvMarkPrice)//原价
    val img_fabulous = view.getView<ImageView>(R.id.imgLike)//点赞配图
    val anchorName = view.getView<TextView>(R.id.anchorName)//主播名称
    //商品图片
    ImageLoader2.loadImage(pictureImg, item.picture)
    //直播图标
    tvGoodsName.setLogicTagDrawableImageStart(context, item.livePlatform, item.title)
    //subtitle
    if (!TextUtils.isEmpty(item.subTitle)) {
      subTitle.text = item.subTitle
      subTitle.visibility = View.VISIBLE
    } else {
      subTitle.visibility = View.GONE
    }
    // liveStatus values other than 1 or 0 leave llLive, the avatar and the name as this recycled
    // view last had them.
    if (1 == item.liveStatus) {
      llLive.visibility = View.VISIBLE
      // The cast requires liveImg's drawable to be an AnimationDrawable. start is skipped while
      // the animation is already running, so a rebind does not restart it.
      val animationDrawable = img_live.drawable as AnimationDrawable
      if (animationDrawable != null && !animationDrawable.isRunning) {
        animationDrawable.start()
      }
      //主播头像
      ImageLoader2.loadAvatar(anchorImg, item.avatar)
      //主播名称
      if (!TextUtils.isEmpty(item.nickname)) {
        anchorName.text = item.nickname
      } else {
        anchorName.text = ""
      }
    } else if (item.liveStatus == 0) {
      llLive.visibility = View.GONE
      // Only the first offline anchor is shown. A null or empty list clears both the avatar and
      // the name, so nothing from a previous row remains.
      if (item.offlineAnchors != null && item.offlineAnchors!!.size > 0) {
        //主播头像
        ImageLoader2.loadAvatar(anchorImg, item.offlineAnchors!![0].avatar)
        if (!TextUtils.isEmpty(item.offlineAnchors!![0].nickname)) {
          anchorName.text = item.offlineAnchors!![0].nickname
        } else {
          anchorName.text = ""
        }
      } else {
        anchorImg.setImageDrawable(null)
        anchorName.text = ""
      }
    }
    // Sales are hidden when sellCount is null, empty or "0". A plain number such as "1500" goes
    // through DateFormatter.formatCount. Anything toLong rejects, such as "1.2万", lands in the
    // catch and is shown unchanged after "销量 ".
    if (!TextUtils.isEmpty(item.sellCount) && !"0".equals(item.sellCount, true)) {
      var num = ""
      try {
        num = DateFormatter.formatCount(item.sellCount!!.toLong())
        tvSales.text = "销量 $num"
      } catch (e: Exception) {
        num = item.sellCount!!
        tvSales.text = "销量 $num"
      }
      tvSales.visibility = View.VISIBLE
    } else {
      tvSales.visibility = View.GONE
    }
    // likes is turned into text before being set on tvFabulous.
    view.setText(R.id.tvFabulous, item.likes.toString() + "")
    if (item.liked) {
      img_fabulous.setImageResource(R.drawable.ic_under_fabulous_on)
    } else {
      img_fabulous.setImageResource(R.drawable.ic_under_fabulous_off)
    }
    tvPrice.typeface = type
    tvPrice.text = PriceFormatter.formatPrice(item.price.toString() + "")
    // Both prices are passed as Float, whatever type the item stores them in.
    TagTextHelper.setMarkPrice(tvMarkPrice, item.price.toFloat(), item.markPrice.toFloat())
  }

}
