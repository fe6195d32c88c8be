/*
 * Binds ranked goods rows in a paged RecyclerView list, using one of two row layouts chosen by
 * each item's itemType: 0 for the purchase layout and 2 for the search layout. convert sends each
 * row to bindBuyItem or bindSearchItem. Both methods run the same steps for the image, the
 * platform-tagged title, the subtitle, the sales count, the prices and the rank badge. The buy row
 * also has a reason strip, and the search row also has an anchor avatar and nickname. The rank
 * badge comes only from the holder's adapter position, so the order of the data list sets the
 * ranking that is shown.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.GoodsRanking
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.view.ChangeHomeGoodsImageView
import com.noober.background.drawable.DrawableCreator

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.PriceFormatter

class GoodsRankingAdapter(data:MutableList<GoodsRanking>?) : BaseMultiItemQuickAdapter<GoodsRanking, BaseViewHolder>(data),LoadMoreModule {
    /**
     * Registers a layout for each item type; the type numbers here must match the branches handled
     * in convert.
     */
    init {
        addItemType(0, R.layout.goods_ranking_buy_item_layout)
        addItemType(2, R.layout.goods_ranking_search_item_layout)
    }
    /**
     * An itemType other than 0 or 2 matches no branch, so such a row gets no data bound to it.
     */
    override fun convert(helper: BaseViewHolder, item: GoodsRanking) {
        when (item.itemType) {
            0 -> {
                bindBuyItem(helper, item)
            }
            2 -> {
                bindSearchItem(helper, item)
            }
        }
    }

    /**
     * Fills a purchase-layout row. Views whose content can be absent are set both ways, shown or
     * hidden, because RecyclerView reuses holders and a hidden branch would otherwise keep the
     * previous row's state.
     */
    private fun bindBuyItem(helper: BaseViewHolder, item: GoodsRanking) {
        val goodsImg: ChangeHomeGoodsImageView =helper.getView(R.id.goodsImg)
        val tvTOP: TextView =helper.getView(R.id.tvTOP)
        val tvGoodsName: TagTextView =helper.getView(R.id.tvGoodsName)
        val tvSubtitle: AppCompatTextView = helper.getView(R.id.tvSubtitle)
        val tvHeat: TextView =helper.getView(R.id.tvHeat)
        val tvPrice: TextView =helper.getView(R.id.tvPrice)
        val tvMarkPrice: TextView =helper.getView(R.id.tvMarkPrice)
        val llRank: LinearLayout =helper.getView(R.id.llRank)
        val tvRankName: TextView =helper.getView(R.id.tvRankName)
        // The Bebas font is loaded from the app assets on every bind and is applied only to the
        // price text.
        val fontFace = Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
        ImageLoader2.loadImage(
            goodsImg,
            item.picture
        )

        // The title gets a tag image chosen from salesPlatform; appending an empty string passes a
        // non-null String even if title is nullable.
        tvGoodsName.setLogicTagDrawableImageStart(context,item.salesPlatform,item.title + "",14,14)
        // GONE removes the subtitle from the layout entirely instead of leaving an empty gap.
        if (TextUtils.isEmpty(item.subTitle)) {
            tvSubtitle.visibility=View.GONE
        } else {
            tvSubtitle.visibility=View.VISIBLE
            tvSubtitle.text = item.subTitle
        }
        // Sales text is shown only when sellCount is not null, not empty and not "0"
        // (case-insensitive compare). Otherwise the view becomes INVISIBLE, which keeps its space
        // in the layout, unlike GONE.
        if(!"0".equals(item.sellCount,true)&&!TextUtils.isEmpty(item.sellCount)) {
            try {
                item.sellCount?.let {
                    // counts like "3w" / "3万" are in units of ten thousand
                    val sell = if (it.contains("w") || it.contains("W") || it.contains("万")) {
                        // Only the last character is dropped: "3w" gives 3 and then 30000, while
                        // "1.5w" fails in toLong and falls through to the catch below.
                        val a = it.substring(
                                0,
                                it.length - 1
                        ).toLong()
                        10000L * a
                    } else {
                        it.toLong()
                    }
                    tvHeat.text = "销量 ${DateFormatter.formatCount(sell)}"
                }
            } catch (e: Exception) {
                // Any parse failure, for example "1.5w" or "abc", shows the raw string after the
                // label instead of a formatted count.
                tvHeat.text = "销量 ${item.sellCount}"
            }
            tvHeat.visibility=View.VISIBLE
        }else{
            tvHeat.visibility=View.INVISIBLE
        }
        tvPrice.typeface = fontFace
        // The ¥ sign is part of the string handed to formatPrice, so the formatter receives it
        // together with the number.
        tvPrice.text = PriceFormatter.formatPrice("¥${item.price}")
        // Strike-through is added to the existing paint flags.
        tvMarkPrice.paint.flags = tvMarkPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // A markPrice of zero or less falls back to price, so the struck-out text then repeats the
        // current price; for example, markPrice 0 and price 19.9 give "¥19.9".
        if (item.markPrice>0) {
            tvMarkPrice.text = "¥${item.markPrice}"
        }else{
            tvMarkPrice.text = "¥${item.price}"
        }

        // A non-empty reason shows the strip with a 5 dp rounded background from the colorF5F5F5
        // resource and the reason after a bar; an empty one removes the strip with GONE.
        if(!TextUtils.isEmpty(item.reason)){
            llRank.background = DrawableCreator.Builder()
                .setCornersRadius(
                    PriceFormatter.dp2px(context, 5),
                    PriceFormatter.dp2px(context, 5),
                    PriceFormatter.dp2px(context, 5),
                    PriceFormatter.dp2px(context, 5)
                )
                .setSolidColor(ContextCompat.getColor(context, R.color.colorF5F5F5))
                .build()
            llRank.visibility=View.VISIBLE
            tvRankName.text = "| ${item.reason}"
        }else{
            llRank.visibility=View.GONE
        }
        // Positions 0, 1 and 2 get a badge background from the colorEE0017 resource, and all later
        // positions get color999999. Two of the four corners are rounded by 8 dp and the other two
        // stay square.
        if (0==helper.adapterPosition||1==helper.adapterPosition||2==helper.adapterPosition){
            tvTOP.background = DrawableCreator.Builder()
                .setCornersRadius(
                    0f,
                    PriceFormatter.dp2px(context, 8),
                    PriceFormatter.dp2px(context, 8),
                    0f
                )
                .setSolidColor(ContextCompat.getColor(context, R.color.colorEE0017))
                .build()

        }else{
            tvTOP.background = DrawableCreator.Builder()
                .setCornersRadius(
                    0f,
                    PriceFormatter.dp2px(context, 8),
                    PriceFormatter.dp2px(context, 8),
                    0f
                )
                .setSolidColor(ContextCompat.getColor(context, R.color.color999999))
                .build()
        }
        // Positions 0 through 9 show TOP1 to TOP10 (position plus one) with text colour from
        // colorFFFFFF, and from position 10 on the badge is INVISIBLE. Labels are computed at bind
        // time, so a row whose position shifts keeps its old label until it is bound again.
        when(helper.adapterPosition){
            0 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP1"
            }
            1 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP2"
            }
            2 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP3"
            }
            3 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP4"
            }
            4 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP5"
            }
            5 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP6"
            }
            6 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP7"
            }
            6 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP7"
            }
            7 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP8"
            }
            8 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP9"
            }
            9 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP10"
            }
            else ->{
                tvTOP.visibility= View.INVISIBLE
            }
        }
    }
    /**
     * Fills a search-layout row with the same steps as bindBuyItem, without the reason strip and
     * with the anchor avatar and nickname added. A change to the shared sales, price or badge
     * rules has to be made in both methods.
     */
    private fun bindSearchItem(helper: BaseViewHolder, item: GoodsRanking) {
        val goodsImg: ChangeHomeGoodsImageView =helper.getView(R.id.goodsImg)
        val tvTOP: TextView =helper.getView(R.id.tvTOP)
        val tvGoodsName: TagTextView =helper.getView(R.id.tvGoodsName)
        val tvSubtitle: AppCompatTextView = helper.getView(R.id.tvSubtitle)
        val tvHeat: TextView =helper.getView(R.id.tvHeat)
        val tvPrice: TextView =helper.getView(R.id.tvPrice)
        val tvMarkPrice: TextView =helper.getView(R.id.tvMarkPrice)
        val anchorImg: CircleImageView =helper.getView(R.id.anchorImg)
        val tvNickname: TextView = helper.getView(R.id.tvNickname)
        val fontFace = Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
        ImageLoader2.loadImage(
            goodsImg,
            item.picture
        )
        ImageLoader2.loadAvatar(
            anchorImg,
            item.avatar
        )
        // An empty nickname removes the name view with GONE, and a non-empty one restores it, so a
        // reused holder does not keep a stale name.
        if (TextUtils.isEmpty(item.nickname)) {
            tvNickname.visibility=View.GONE
        } else {
            tvNickname.visibility=View.VISIBLE
            tvNickname.text = item.nickname
        }
        tvGoodsName.setLogicTagDrawableImageStart(context,item.salesPlatform,item.title + "",14,14)
        if (TextUtils.isEmpty(item.subTitle)) {
            tvSubtitle.visibility=View.GONE
        } else {
            tvSubtitle.visibility=View.VISIBLE
            tvSubtitle.text = item.subTitle
        }
        // The parsing is the same as in bindBuyItem: "2万" becomes 20000, a plain "850" is used as
        // it is, and a value that cannot be parsed is shown raw.
        if(!"0".equals(item.sellCount,true)&&!TextUtils.isEmpty(item.sellCount)) {
            try {
                item.sellCount?.let {
                    // counts like "3w" / "3万" are in units of ten thousand
                    val sell = if (it.contains("w") || it.contains("W") || it.contains("万")) {
                        val a = it.substring(
                                0,
                                it.length - 1
                        ).toLong()
                        10000L * a
                    } else {
                        it.toLong()
                    }
                    tvHeat.text = "销量 ${DateFormatter.formatCount(sell)}"
                }
            } catch (e: Exception) {
                tvHeat.text = "销量 ${item.sellCount}"
            }
            tvHeat.visibility=View.VISIBLE
        }else{
            tvHeat.visibility=View.INVISIBLE
        }
        tvPrice.typeface = fontFace
        tvPrice.text = PriceFormatter.formatPrice("¥${item.price}")
        // OR-ing the flag changes nothing on a repeat, so binding the same recycled view again
        // leaves the paint unchanged.
        tvMarkPrice.paint.flags = tvMarkPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // As in the buy row, a markPrice of zero or less falls back to the current price for the
        // struck-out text.
        if (item.markPrice>0) {
            tvMarkPrice.text = "¥${item.markPrice}"
        }else{
            tvMarkPrice.text = "¥${item.price}"
        }

        // The badge colour splits at position 3: the top three use colorEE0017 and every later row
        // uses color999999, with the same corner shape as the buy row.
        if (0==helper.adapterPosition||1==helper.adapterPosition||2==helper.adapterPosition){
            tvTOP.background = DrawableCreator.Builder()
                .setCornersRadius(
                    0f,
                    PriceFormatter.dp2px(context, 8),
                    PriceFormatter.dp2px(context, 8),
                    0f
                )
                .setSolidColor(ContextCompat.getColor(context, R.color.colorEE0017))
                .build()

        }else{
            tvTOP.background = DrawableCreator.Builder()
                .setCornersRadius(
                    0f,
                    PriceFormatter.dp2px(context, 8),
                    PriceFormatter.dp2px(context, 8),
                    0f
                )
                .setSolidColor(ContextCompat.getColor(context, R.color.color999999))
                .build()
        }
        // TOP labels run from position 0 to 9, and the else branch hides the badge for position 10
        // and later so that recycled rows lose their old label.
        when(helper.adapterPosition){
            0 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP1"
            }
            1 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP2"
            }
            2 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP3"
            }
            3 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP4"
            }
            4 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP5"
            }
            5 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP6"
            }
            6 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP7"
            }
            6 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP7"
            }
            7 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP8"
            }
            8 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP9"
            }
            9 -> {
                tvTOP.setTextColor(ContextCompat.getColor(tvTOP.context, R.color.colorFFFFFF))
                tvTOP.visibility= View.VISIBLE
                tvTOP.text="TOP10"
            }
            else ->{
                tvTOP.visibility= View.INVISIBLE
            }
        }
    }
}
