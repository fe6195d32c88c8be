/*
 * Binds SearchHost search results to anchor rows, showing a platform-tagged nickname, the follower
 * count, the avatar, the follow state and a live badge with frame animation. Besides convert, it
 * can cap how many rows the RecyclerView sees. setLimit stores a flag and a count and calls
 * notifyDataSetChanged, and getItemCount then reports the smaller number while the flag is on. The
 * data list itself is never trimmed.
 */
package com.dalvovan.fansheng.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.search.SearchHost
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DateFormatter
import unnamed.ImageLoader2

class SearchAnchorAdapter(data: MutableList<SearchHost>?) : BaseQuickAdapter<SearchHost, BaseViewHolder>(R.layout.search_live_host_item_layout, data), LoadMoreModule {

  private var isShowOnlyThree = false //是否开启只显示几条
  /**
   * Read only while isShowOnlyThree is true. The cap is this value, not a fixed three, and it
   * defaults to 1.
   */
  private var limitCount = 1 //限制显示个数
  override fun convert(view: BaseViewHolder, item: SearchHost) {
    val tvLiveName = view.getView<TagTextView>(R.id.tvLiveName) //直播间名称
    val llIsLive = view.getView<LinearLayout>(R.id.llISLive) //是否直播
    val liveCircleImg = view.getView<CircleImageView>(R.id.liveCircleImg) //主播图像
    val liveAnim = view.getView<ImageView>(R.id.liveAnim)
    val imgFocus = view.getView<ImageView>(R.id.imgFocus)
    val tvSubscribe = view.getView<TextView>(R.id.tvSubscribe) //是否关注
    val tvFans = view.getView<TextView>(R.id.tvFans)

    tvLiveName.setLogicTagDrawableImageStart(context, item.livePlatform, item.nickname)
    // Zero or fewer followers hides the fan line. Otherwise DateFormatter.formatCount formats
    // followerCount after "粉丝: ".
    if (item.followerCount > 0) {
      tvFans.visibility = View.VISIBLE
      tvFans.text = "粉丝: " + DateFormatter.formatCount(item.followerCount)
    } else {
      tvFans.visibility = View.GONE
    }
    //获取图像路径并显示
    ImageLoader2.loadAvatar(liveCircleImg, item.avatar)
    // Only 1 and 0 are handled, so other isFollow values leave the follow icon and text as last
    // bound.
    if (item.isFollow == 1) {
      imgFocus.visibility = View.GONE
      tvSubscribe.text = "已关注"
    } else if (item.isFollow == 0) {
      imgFocus.visibility = View.VISIBLE
      tvSubscribe.text = "关注"
    }
    // The same 1 and 0 handling applies to liveStatus. The cast requires liveAnim to hold an
    // AnimationDrawable.
    if (1 == item.liveStatus) {
      llIsLive.visibility = View.VISIBLE
      val animationDrawable = liveAnim.drawable as AnimationDrawable
      if (animationDrawable != null && !animationDrawable.isRunning) {
        animationDrawable.start()
      }
    } else if (item.liveStatus == 0) {
      llIsLive.visibility = View.GONE
    }
  }

  /**
   * notifyDataSetChanged makes the RecyclerView read getItemCount again, so a changed cap takes
   * effect at once.
   */
  fun setLimit(isShowOnlyThree: Boolean, count: Int) {
    this.isShowOnlyThree = isShowOnlyThree
    this.limitCount = count
    this.notifyDataSetChanged()
  }

  /**
   * Turns the cap on or off with a fixed count of 1.
   */
  fun setLimitEnabled(isShowOnlyThree: Boolean) {
    setLimit(isShowOnlyThree, 1)
  }

  /**
   * With the cap on, 10 items and limitCount 3, this returns 3. With only 2 items it returns 2.
   * super.getItemCount in BaseQuickAdapter also counts header, footer and load-more rows.
   */
  override fun getItemCount(): Int {
    return if (isShowOnlyThree && super.getItemCount() > limitCount) {
      limitCount
    } else super.getItemCount()
  }
}
