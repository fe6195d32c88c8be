/*
 * Binds HomeSelectBean2 goods cards in a home feed that supports load-more. convert fills the host
 * block (avatar, live animation, fan count, follow state), then the product image, sales count,
 * like and comment counts, the title with its platform tag, the subtitle and both prices, and
 * finally an optional activity block of up to three banners. The public activeEnabled flag gates
 * the whole activity block and is read on every bind, so a change shows on rows bound afterwards.
 * likeIcon only holds the drawable chosen in the latest bind.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.HomeSelectBean2
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ImageLoader2
import unnamed.DateFormatter
import unnamed.PriceFormatter

class HomeGoodsAdapter(
    goodsList: MutableList<HomeSelectBean2>?
) : BaseQuickAdapter<HomeSelectBean2, BaseViewHolder>(R.layout.home_goods_tiem_layout, goodsList), LoadMoreModule {

    private var likeIcon: Drawable? = null
    var activeEnabled = true

    override fun convert(view: BaseViewHolder, item: HomeSelectBean2) {
        // The Bebas font is loaded from assets on each bind and applied only to the price text.
        val typeface: Typeface =
            Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
        val hostImage: CircleImageView = view.getView(R.id.hostImage)
        val liveImg = view.getView<ImageView>(R.id.liveAnim)
        val fansText = view.getView<TextView>(R.id.tvFans)
        val focusImg = view.getView<ImageView>(R.id.focusImg)
        val focusText = view.getView<TextView>(R.id.tvFocus)
        val goodsImg = view.getView<AppCompatImageView>(R.id.pictureImg)
        val payText = view.getView<TextView>(R.id.tvPayment)
        val likesText = view.getView<TextView>(R.id.tvLike)
        val discussText = view.getView<TextView>(R.id.tvDiscuss)
        val nameText = view.getView<TagTextView>(R.id.tvGoodsName)
        val subTitleText: TextView = view.getView<AppCompatTextView>(R.id.tvSubtitle)
        val priceText = view.getView<TextView>(R.id.tvPrice)
        val markPriceText = view.getView<TextView>(R.id.tvMarkPrice)
        val hostName = view.getView<TextView>(R.id.tvHostName)
        val likesImg = view.getView<ImageView>(R.id.imgLike)
        val getMoneyImg = view.getView<ImageView>(R.id.go_withdraw)
        val inviteImg = view.getView<ImageView>(R.id.go_invite)
        val activityLayout = view.getView<LinearLayout>(R.id.active_ll)
        val grassImg = view.getView<ImageView>(R.id.grassImg)

        // The grass banner starts hidden on each bind and is shown again only by the activity
        // branch below.
        grassImg.visibility = View.GONE
        hostName.text = item.nickname
        // The animation is started for liveStatus 1 and stopped otherwise, so a recycled row from
        // a live host does not keep animating.
        val animationDrawable = liveImg.drawable as AnimationDrawable
        if (item.liveStatus == 1 && animationDrawable != null && !animationDrawable.isRunning) {
            animationDrawable.start()
        } else if (item.liveStatus != 1 && animationDrawable != null && animationDrawable.isRunning) {
            animationDrawable.stop()
        }

        if (!TextUtils.isEmpty(item.avatar)) {
            if (!item.avatar!!.startsWith("http") && !item.avatar!!.startsWith("https")) {
                ImageLoader2.loadAvatar(hostImage, "https:" + item.avatar)
            } else {
                ImageLoader2.loadAvatar(hostImage, item.avatar)
            }
        }
        // A count of zero or less uses INVISIBLE so the label keeps its space; positive counts go
        // through DateFormatter.formatCount before the 粉丝 suffix.
        if (item.followerCount > 0) {
            fansText.visibility = View.VISIBLE
            fansText.text = DateFormatter.formatCount(item.followerCount) + "粉丝"
        } else {
            fansText.visibility = View.INVISIBLE
        }


        // Followed hosts hide the plus icon and read 已关注; others show it with 关注.
        if (item.isFollow) {
            focusImg.visibility = View.GONE
            focusText.text = "已关注"
        } else {
            focusImg.visibility = View.VISIBLE
            focusText.text = "关注"
        }

        if (!TextUtils.isEmpty(item.picture)) {
            if (!item.picture!!.startsWith("http") && !item.picture!!.startsWith("https")) {
                ImageLoader2.loadImage(goodsImg, "https:" + item.picture)
            } else {
                ImageLoader2.loadImage(goodsImg, item.picture)
            }
        }
        // sellCount is a string, so both an empty value and the literal "0" hide the label; "12"
        // shows 12人付款.
        if (!TextUtils.isEmpty(item.sellCount) && "0" != item.sellCount) {
            payText.visibility = View.VISIBLE
            payText.text = item.sellCount + "人付款"
        } else {
            payText.visibility = View.GONE
        }
        // The liked flag picks the on or off thumb drawable, and likes and comments are shown as
        // raw numbers.
        likeIcon = if (item.liked) context.resources.getDrawable(R.drawable.ic_under_fabulous_on) else context.resources.getDrawable(R.drawable.ic_under_fabulous_off)
        likesImg.setImageDrawable(likeIcon)
        likesText.text = item.likes.toString()

        discussText.text = item.comments.toString()

        nameText.setLogicTagDrawableImageStart(context, item.livePlatform, item.title)

        if (TextUtils.isEmpty(item.subTitle)) {
            subTitleText.visibility = View.GONE
        } else {
            subTitleText.visibility = View.VISIBLE
            subTitleText.text = item.subTitle
        }
        priceText.typeface = typeface
        // price is turned into a string and passed to PriceFormatter for display.
        priceText.text = PriceFormatter.formatPrice(item.price.toString() + "")
        // The struck-through reference price uses markPrice when it is positive and otherwise
        // repeats price, e.g. markPrice 0 and price 19.9 shows ¥19.9.
        if (item.markPrice > 0) {
            markPriceText.text = "¥" + item.markPrice
        } else {
            markPriceText.text = "¥" + item.price
        }
        // Strike-through is added to the existing paint flags.
        markPriceText.paint.flags = markPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // Activity banners are shown only when enabled and the item carries activity data
        if (activeEnabled) {
            // The banners need activity data on the item and item.position equal to this holder's
            // adapter position.
            if (null != item.homeActiveTemp && (item.position == view.adapterPosition || item.position == view.adapterPosition || item.position == view.adapterPosition || item.position == view.adapterPosition)) {
                // When lottery and invite are both shown, each uses its smaller image; a lone
                // banner uses its Large variant, e.g. lottery only loads lotteryImageLarge.
                getMoneyImg.visibility = if (item.homeActiveTemp!!.isShowLottery) {
                    ImageLoader2.loadWithPlaceholder(
                        getMoneyImg,
                        if (item.homeActiveTemp!!.isShowInvite) item.homeActiveTemp?.lotteryImage else item.homeActiveTemp?.lotteryImageLarge,
                        R.mipmap.img_default_banner_bg
                    )
                    View.VISIBLE
                } else View.GONE

                inviteImg.visibility = if (item.homeActiveTemp!!.isShowInvite) {
                    ImageLoader2.loadWithPlaceholder(
                        inviteImg,
                        if (item.homeActiveTemp!!.isShowLottery) item.homeActiveTemp?.inviteImage else item.homeActiveTemp?.inviteImageLarge,
                        R.mipmap.img_default_banner_bg
                    )
                    View.VISIBLE
                } else View.GONE

                // The grass banner always loads its large image and uses its own placeholder.
                grassImg.visibility = if (item.homeActiveTemp!!.isShowGrass) {
                    ImageLoader2.loadWithPlaceholder(grassImg, item.homeActiveTemp?.grassImageLarge, R.mipmap.img_default_meizi)
                    View.VISIBLE
                } else View.GONE

                // The block is shown whenever activity data matched, even if all three banners
                // ended up GONE.
                activityLayout.visibility = View.VISIBLE
            } else {
                activityLayout.visibility = View.GONE
            }
        } else {
            activityLayout.visibility = View.GONE
        }
        val s = "convert: " + item.position
    }
}
