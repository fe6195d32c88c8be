/*
 * Loads entrance images into grid cells and picks the image field by each cell's layout position.
 * The first cell uses the large entrance image, and cells 1 through 5 use the regular one.
 */
package com.dalvovan.fansheng.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.select.HomeActivityEntrance

import unnamed.ImageLoader2

class GridHeadPictureAdapter(list: MutableList<HomeActivityEntrance>?) : BaseQuickAdapter<HomeActivityEntrance,BaseViewHolder>(R.layout.grid_head_picture_layout,list){
    private var count=0
    override fun convert(helper: BaseViewHolder, item: HomeActivityEntrance) {
        val img=helper.getView<ImageView>(R.id.gridImg)
        // Positions above 5 match no branch, so no image is loaded and a recycled ImageView keeps
        // whatever it showed before.
        when(helper.layoutPosition){
            0->{
                // the first cell shows the large entrance image
                ImageLoader2.loadImage(
                        img,
                        item.entranceImageLarge
                )
            }
            1->{
                ImageLoader2.loadImage(
                        img,
                        item.entranceImage
                )
            }
            2->{
                ImageLoader2.loadImage(
                        img,
                        item.entranceImage
                )
            }
            3->{
                ImageLoader2.loadImage(
                        img,
                        item.entranceImage
                )
            }
            4->{
                ImageLoader2.loadImage(
                        img,
                        item.entranceImage
                )
            }
            5->{
                ImageLoader2.loadImage(
                        img,
                        item.entranceImage
                )
            }
        }
    }

    fun setCount(count: Int) {
        this@GridHeadPictureAdapter.count = count
    }
}
