/*
 * Binds a mixed home feed of live-stream goods cards and live-room activity banners into a
 * RecyclerView, using the BaseRecyclerViewAdapterHelper multi-type adapter with load-more support.
 * The init block maps each item type constant to its layout. convert dispatches on the item's
 * itemType to bindGoodsItem or bindActiveItem; ad rows get their layout but no bound data. The
 * public activeVisible flag is read at bind time, so a change only affects rows bound afterwards,
 * for example after a notify call. likeIcon is overwritten on every goods bind and is shared by
 * all rows.
 */
package com.dalvovan.fansheng.adapter

import android.annotation.SuppressLint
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.HomeNewGoodsBean
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.TagTextHelper

class HomeMultiGoodsAdapter(data: MutableList<HomeNewGoodsBean>?) :
    BaseMultiItemQuickAdapter<HomeNewGoodsBean, BaseViewHolder>(data),
    LoadMoreModule {
    /**
     * Holds the like drawable chosen for the most recently bound goods row. It is reassigned on
     * each bindGoodsItem call and keeps no per-row state.
     */
    private var likeIcon: Drawable? = null

    // 控制直播间活动显隐
    var activeVisible = true

    /**
     * Each itemType reported by HomeNewGoodsBean must be one of these constants for its registered
     * layout to be inflated.
     */
    init {
        addItemType(TYPE_GOODS, R.layout.home_goods_tiem_layout)
        addItemType(TYPE_AD, R.layout.home_goods_tiem_ad_layout)
        addItemType(TYPE_ACTIVE, R.layout.home_active_tiem_layout)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: HomeNewGoodsBean) {
        // TYPE_AD rows show only their static layout. Any type outside the three constants is
        // bound as a goods card, which relies on the goods view ids being present in the inflated
        // layout.
        when (item.itemType) {
            TYPE_GOODS -> {// 直播商品
                bindGoodsItem(holder, item)
            }
            TYPE_AD -> {}
            TYPE_ACTIVE ->{ // 直播间活动
                bindActiveItem(holder, item)
            }
            else -> {
                bindGoodsItem(holder, item)
            }
        }
    }

    /**
     * 绑定活动数据
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindActiveItem(holder: BaseViewHolder, item: HomeNewGoodsBean) {
        val activeLL = holder.getView<LinearLayout>(R.id.active_ll)
        val mGrassIv = holder.getView<ImageView>(R.id.grassImg)
        val mLotteryIv = holder.getView<ImageView>(R.id.go_withdraw)
        val mInviteIv = holder.getView<ImageView>(R.id.go_invite)
        // The whole activity strip collapses when the adapter-level switch is off or the row has
        // no homeActiveTemp. Otherwise each of the three images is shown only when its own flag is
        // set.
        if (!activeVisible || item.homeActiveTemp == null) {
            activeLL.visibility = View.GONE
        } else {
            // Lottery and invite share one row. When both are shown, each uses its normal image;
            // when only one is shown, it uses the Large variant. Example: isShowLottery true and
            // isShowInvite false loads lotteryImageLarge and hides the invite view.
            if (item.homeActiveTemp!!.isShowLottery) {
                var lotteryUrl: String? = null
                if (item.homeActiveTemp!!.isShowInvite) {
                    lotteryUrl = item.homeActiveTemp?.lotteryImage
                } else {
                    lotteryUrl = item.homeActiveTemp?.lotteryImageLarge
                }
                // 有抽奖展示
                ImageLoader2.loadWithPlaceholder(mLotteryIv, lotteryUrl,
                    R.mipmap.img_default_banner_bg)
            }
            // Visibility is set on every bind, not only when an image is loaded, so a recycled
            // view that showed a lottery image before is hidden when this row has none.
            mLotteryIv.visibility =
                if (item.homeActiveTemp!!.isShowLottery) View.VISIBLE else View.GONE
            if (item.homeActiveTemp!!.isShowInvite) {
                // 有邀请展示
                var inviteUrl: String? = null
                if (item.homeActiveTemp!!.isShowLottery) {
                    inviteUrl = item.homeActiveTemp?.inviteImage
                } else {
                    inviteUrl = item.homeActiveTemp?.inviteImageLarge
                }
                ImageLoader2.loadWithPlaceholder(mInviteIv, inviteUrl,
                    R.mipmap.img_default_banner_bg)
            }
            mInviteIv.visibility =
                if (item.homeActiveTemp!!.isShowInvite) View.VISIBLE else View.GONE
            // The grass image always uses its Large URL, whatever the other two flags are.
            if (item.homeActiveTemp!!.isShowGrass) {
                ImageLoader2.loadWithPlaceholder(mGrassIv,
                    item.homeActiveTemp?.grassImageLarge,
                    R.mipmap.img_default_meizi)
            }
            mGrassIv.visibility =
                if (item.homeActiveTemp!!.isShowGrass) View.VISIBLE else View.GONE
            activeLL.visibility = View.VISIBLE
        }
        val logMessage = "convert: " + item.position
    }

    /**
     * 绑定商品数据
     */
    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    private fun bindGoodsItem(holder: BaseViewHolder, item: HomeNewGoodsBean) {
        // The Bebas typeface is read from assets on every goods bind and is applied only to the
        // current price.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Bebas.ttf")
        // 主播头像
        val hostImage: CircleImageView = holder.getView(R.id.hostImage)
        // 直播状态动画
        val liveAnim: ImageView = holder.getView(R.id.liveAnim)
        // 主播粉丝数
        val tvFans: TextView = holder.getView(R.id.tvFans)
        // 关注图标
        val focusImg: ImageView = holder.getView(R.id.focusImg)
        // 关注文字
        val tvFocus: TextView = holder.getView(R.id.tvFocus)
        // 商品图片
        val pictureImg: AppCompatImageView = holder.getView(R.id.pictureImg)
        // 人付款
        val tvPayment: TextView = holder.getView(R.id.tvPayment)
        // 迷你点赞
        val tvLike: TextView = holder.getView(R.id.tvLike)
        // 迷你评论
        val tvDiscuss: TextView = holder.getView(R.id.tvDiscuss)
        // 商品名称
        val tvGoodsName: TagTextView = holder.getView(R.id.tvGoodsName)
        // 副标题
        val tvSubtitle: AppCompatTextView = holder.getView(R.id.tvSubtitle)
        // 现价
        val tvPrice: TextView = holder.getView(R.id.tvPrice)
        // 原价
        val tvMarkPrice: TextView = holder.getView(R.id.tvMarkPrice)
        // 主播名称
        val tvHostName: TextView = holder.getView(R.id.tvHostName)

        val imgLike: ImageView = holder.getView(R.id.imgLike)

        // 主播名称
        tvHostName.text = item.nickname
        // The live indicator is started only for liveStatus 1. For any other status a running
        // animation is stopped and reset to its first frame, so a recycled row does not keep
        // animating.
        val drawable = liveAnim.drawable as AnimationDrawable
        if (1 == item.liveStatus && drawable != null && !drawable.isRunning) {
            drawable.start()
        } else if (1 != item.liveStatus && drawable != null && drawable.isRunning) {
            drawable.stop()
            drawable.selectDrawable(0)
        }

        // 主播头像
        if (!TextUtils.isEmpty(item.avatar)) {
            if (item.avatar!!.startsWith("http") || item.avatar!!.startsWith("https")) {
                ImageLoader2.loadAvatar(hostImage, item.avatar)
            } else {
                ImageLoader2.loadAvatar(hostImage, "https:" + item.avatar)
            }
        } else {
            hostImage.setImageDrawable(null)
        }
        // 主播粉丝数
        if (item.followerCount > 0) {
            tvFans.visibility = View.VISIBLE
            tvFans.text = DateFormatter.formatCount(item.followerCount) + "粉丝"
        } else {
            tvFans.visibility = View.INVISIBLE
        }
        // 是否关注
        if (item.isFollow) {
            focusImg.visibility = View.GONE
            tvFocus.text = "已关注"
        } else {
            focusImg.visibility = View.VISIBLE
            tvFocus.text = "关注"
        }
        // 商品图片
        if (!TextUtils.isEmpty(item.picture)) {
            // Uses the same URL rule as the avatar: values without http get https: in front, and
            // an empty value clears the image.
            if (item.picture!!.startsWith("http") || item.picture!!.startsWith("https")) {
                ImageLoader2.loadImage(pictureImg, item.picture)
            } else {
                ImageLoader2.loadImage(pictureImg, "https:" + item.picture)
            }
        } else {
            pictureImg.setImageDrawable(null)
        }
        // 付款人数
        if (TextUtils.isEmpty(item.sellCount) || "0" == item.sellCount) {
            tvPayment.visibility = View.GONE
        } else {
            tvPayment.visibility = View.VISIBLE
            tvPayment.text = item.sellCount + "人付款"
        }
        // The on or off drawable is picked per row from liked, and the like and comment counts are
        // written on every bind.
        likeIcon = if (item.liked) {
            context.resources.getDrawable(R.drawable.ic_under_fabulous_on)
        } else {
            context.resources.getDrawable(R.drawable.ic_under_fabulous_off)
        }
        imgLike.setImageDrawable(likeIcon)
        tvLike.text = item.likes.toString()
        tvDiscuss.text = item.comments.toString()

        //商品名称
        tvGoodsName.setLogicTagDrawableImageStart(context, item.livePlatform, item.title)

        // The subtitle collapses when it is empty so the title and price move up.
        if (TextUtils.isEmpty(item.subTitle)) {
            tvSubtitle.visibility = View.GONE
        } else {
            tvSubtitle.visibility = View.VISIBLE
            tvSubtitle.text = item.subTitle
        }
        // 现价
        tvPrice.typeface = typeface
        // The price is converted to a string before PriceFormatter formats it for display.
        tvPrice.text = PriceFormatter.formatPrice(item.price.toString() + "")
        // 原价
        TagTextHelper.setMarkPrice(tvMarkPrice, item.price.toFloat(), item.markPrice.toFloat())
    }

    /**
     * These values are used in init to register layouts and in convert to choose the binding; item
     * beans must report one of them.
     */
    companion object {
        const val TYPE_GOODS = 0
        const val TYPE_AD = 1
        const val TYPE_ACTIVE = 2
    }
}
