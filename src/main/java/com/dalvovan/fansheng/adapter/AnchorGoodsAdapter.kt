/*
 * Binds ActiveItem goods into list rows: a platform-tagged title, a shop avatar, a rounded product
 * picture, a price pair, a sales count and either a shop row or a subtitle with a rank badge. The
 * constructor takes no initial list. The goodsType given at construction picks the layout mode for
 * every row: "0" in any case shows the shop row, and any other value, null included, shows the
 * subtitle and rank. Image addresses and sales counts are normalised here before they reach
 * ImageLoader2 and DateFormatter.
 */
package com.dalvovan.fansheng.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveItem
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ImageLoader2
import unnamed.DateFormatter
import unnamed.TagTextHelper

class AnchorGoodsAdapter(private val goodsType: String?) :
        BaseQuickAdapter<ActiveItem, BaseViewHolder>(R.layout.item_db_active_page_goods_item) {
    override fun convert(viewHelper: BaseViewHolder, data: ActiveItem) {
        val goodIv = viewHelper.getView<ImageView>(R.id.good_iv)
        val titleTv = viewHelper.getView<TagTextView>(R.id.title_tv)
        val shopCv = viewHelper.getView<CircleImageView>(R.id.shop_civ)
        val shopTv = viewHelper.getView<TextView>(R.id.shop_tv)
        val priceTv = viewHelper.getView<TextView>(R.id.price_tv)
        val countTv = viewHelper.getView<TextView>(R.id.count_tv)
        val subTitleTv = viewHelper.getView<TextView>(R.id.sub_title_tv)
        val shopLl = viewHelper.getView<LinearLayout>(R.id.shop_ll)
        val tvRank = viewHelper.getView<TextView>(R.id.tvRank)

        //设置商品标题
        TagTextHelper.setTagTitle(titleTv, data.title, data.salesPlatform, 12)

        //设置主播头像
        if (!TextUtils.isEmpty(data.avatar)) {
            // A value not starting with "http" gets "https:" prepended; an empty avatar skips
            // loading and leaves the view as it was.
            if (data.avatar.startsWith("http") || data.avatar.startsWith("https")) {
                ImageLoader2.loadAvatar(shopCv, data.avatar)
            } else {
                ImageLoader2.loadAvatar(shopCv, "https:" + data.avatar)
            }
        }
        //设置商品图片
        if (!TextUtils.isEmpty(data.picture)) {
            if (data.picture.startsWith("http") || data.picture.startsWith("https")) {
                ImageLoader2.loadRoundImage(goodIv, data.picture, 5)
            } else {
                ImageLoader2.loadRoundImage(goodIv, "https:" + data.picture, 5)
            }
        }
        //设置标价和原价
        if (data.markPrice > 0) {
            TagTextHelper.setPriceText(priceTv, data.price, data.markPrice)
        } else {
            TagTextHelper.setPriceText(priceTv, data.price, data.price)
        }
        shopTv.text= data.nickname
        // INVISIBLE rather than GONE keeps the count's space in the layout.
        if (TextUtils.isEmpty(data.sellCount)) {
            countTv.visibility= View.INVISIBLE
        } else {
            countTv.visibility= View.VISIBLE
            // toLong throws for text that is not a whole number, such as "1.2万" or "abc"; the
            // catch then shows that raw text after the label.
            try {
                countTv.text="销量 " + DateFormatter.formatCount(data.sellCount.toLong())
            } catch (ignored: Exception) {
                countTv.text="销量 " + data.sellCount
            }
        }

        if ("0".equals(goodsType, ignoreCase = true)) {
            shopLl.visibility= View.VISIBLE
            subTitleTv.visibility= View.GONE
        } else {
            shopLl.visibility= View.GONE
            subTitleTv.text=data.subTitle
            subTitleTv.visibility=
                    if (TextUtils.isEmpty(data.subTitle)) View.GONE else View.VISIBLE
            tvRank.visibility= View.VISIBLE
            // Rank badges 1 to 3 go to the first three items. Other items keep the rank
            // view visible with no text or background.
            val rank = viewHelper.layoutPosition - headerLayoutCount + 1
            if (1 == rank) {
                tvRank.text= "1"
                tvRank.background=context.resources
                        .getDrawable(R.drawable.bg_anchor_rank_round_new1_style)
            } else if (2 == rank) {
                tvRank.text="2"
                tvRank.background = context.resources
                        .getDrawable(R.drawable.bg_anchor_rank_round_new2_style)
            } else if (3 == rank) {
                tvRank.text="3"
                tvRank.background = context.resources
                        .getDrawable(R.drawable.bg_anchor_rank_round_new3_style)
            } else {
                // Clearing the text and background is needed because rows are recycled; without
                // it, a row reusing rank 1's holder would keep that badge.
                tvRank.text = ""
                tvRank.background = null
            }
        }
    }
}
