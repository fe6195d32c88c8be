/*
 * Binds HomeActivityEntrance items to home icon cells, showing each entrance name and loading its
 * entranceImage through the avatar loader.
 */
package com.dalvovan.fansheng.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.HomeActivityEntrance
import unnamed.ImageLoader2

class HomeIconAdapter(
    homeIocn: MutableList<HomeActivityEntrance>?
) :
    BaseQuickAdapter<HomeActivityEntrance, BaseViewHolder>(R.layout.home_icon_item_layout, homeIocn) {
    override fun convert(view: BaseViewHolder, item: HomeActivityEntrance) {
        val iconImg = view.getView<AppCompatImageView>(R.id.iconImg)
        view.setText(R.id.tvIconName,item.name)
        // entranceImage is passed as given; unlike the other adapters here, no "https:" prefix is
        // added.
        ImageLoader2.loadAvatar(iconImg, item.entranceImage)
    }
}
