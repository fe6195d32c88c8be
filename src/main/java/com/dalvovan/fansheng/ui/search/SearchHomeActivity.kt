/*
 * Hosts the search home screen by opening SearchHomeFragment in its frame layout and passing in
 * the position chosen by the caller. startActivityWithOptions stores that position in the
 * dbSearchType extra and starts with the given transition options. getBundleExtras reads it into
 * searchType, and createSearchFragment passes it to SearchHomeFragment.newInstance along with 200
 * ms slide and shared-element transitions.
 */
package com.dalvovan.fansheng.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Slide
import android.view.Gravity
import androidx.core.app.ActivityOptionsCompat
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseActivity
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.databinding.ActBaseBinding

class SearchHomeActivity : BaseActivity<DefaultViewModel, ActBaseBinding>  () {
    /**
     * Stays 0 when launched through startActivity, which sets no extra.
     */
    private var searchType = 0

    companion object{
        //跳转搜索页
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SearchHomeActivity::class.java)
            context.startActivity(intent)
        }
        @JvmStatic
        fun startActivityWithOptions(
            context: Context,
            position: Int,
            activityOptionsCompat: ActivityOptionsCompat
        ) {
            val intent = Intent(context, SearchHomeActivity::class.java)
            intent.putExtra("dbSearchType", position)
            context.startActivity(intent, activityOptionsCompat.toBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val enterTransition = window.enterTransition
        enterTransition.duration = 200
    }

    override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        // Missing extras and a missing key both give 0.
        searchType = extras?.getInt("dbSearchType", 0) ?: 0
    }
    override fun initViews(savedInstanceState: Bundle?) {
        getBinding(R.layout.act_base)
        // Loading only when no SearchHomeFragment is found keeps a recreated activity from
        // stacking a second copy over the existing one.
        if (findFragment(SearchHomeFragment::class.java) == null) {
            loadRootFragment(R.id.frame_layout, createSearchFragment())
        }
    }

    private fun createSearchFragment(): SearchHomeFragment {
        val slide = Slide(Gravity.TOP)
        slide.duration = 200
        val fragment: SearchHomeFragment =  SearchHomeFragment.newInstance(searchType)
        // The same top slide serves for leaving and returning, while ChangeBounds moves shared
        // views into place on entry.
        fragment.reenterTransition = slide
        fragment.exitTransition = slide
        fragment.sharedElementEnterTransition = ChangeBounds()
        return fragment
    }
}
