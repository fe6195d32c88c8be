/*
 * Pages through a fixed list of prebuilt views in a ViewPager: each page is the view itself, added
 * to the container when it is created and removed when it is destroyed. The same view object
 * serves as the page key, so isViewFromObject compares them by equality.
 */
package com.dalvovan.fansheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class GuideAdapter(private val views: ArrayList<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(views[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }
}
