/*
 * Binds CommentItem entries for a paged comment list on a goods page. convert loads the commenter
 * avatar, formats the creation time, fills the name, text and like/dislike counts through chained
 * setText calls, and picks on/off icons for the viewer's like and dislike states.
 */
package com.dalvovan.fansheng.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.entity.rsp.CommentItem
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ImageLoader2
import unnamed.DateFormatter

class HomeGoodsCommentAdapter(
    list: MutableList<CommentItem>?
) :
    BaseQuickAdapter<CommentItem, BaseViewHolder>(R.layout.home_goods_comment_item_layout, list ), LoadMoreModule{

    override fun convert(view: BaseViewHolder,item: CommentItem) {
        val hostImage = view.getView<CircleImageView>(R.id.goodsImg)
        val timeText = view.getView<TextView>(R.id.tvTime)
        val yesImg = view.getView<ImageView>(R.id.yes_iv)
        val noImg = view.getView<ImageView>(R.id.no_iv)

        if (!TextUtils.isEmpty(item.avatar)) {
            // Any avatar not starting with "http" gets "https:" prefixed; an empty avatar is not
            // loaded.
            if (!item.avatar!!.startsWith("http") && !item.avatar!!.startsWith("https")) {
                ImageLoader2.loadAvatar(hostImage, "https:" + item.avatar)
            } else {
                ImageLoader2.loadAvatar(hostImage, item.avatar)
            }
        }
        // createTime is multiplied by the Long literal 1000L into milliseconds before formatting,
        // e.g. 1700000000 becomes 1700000000000, and the product is a Long.
        timeText.text = DateFormatter.formatTime(item.createTime * 1000L)
        view.setText(R.id.tvHostName,item.nickname)
            .setText(R.id.tvContent,item.content)
            .setText(R.id.yes_tv,""+item.likes)
            .setText(R.id.no_tv,""+item.dislikes)

        // The like and dislike icons are chosen independently, so both can show as on.
        yesImg.setImageResource(if (item.liked) R.drawable.ic_under_fabulous_on else R.drawable.ic_under_fabulous_off)
        noImg.setImageResource(if (item.disliked) R.drawable.ic_goods_comment_n_on else R.drawable.ic_goods_comment_n_off)
    }
}
