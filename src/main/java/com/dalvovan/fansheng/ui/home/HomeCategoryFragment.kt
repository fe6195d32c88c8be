/*
 * Shows one tag's goods category page, with its banner, one tab page per label, a search entry and
 * a screening popup. initViews reads the flag, tag and title from the arguments, then getTagLabel
 * loads the tag detail through the view model and builds the pager from its labels. Filter state
 * leaves this fragment only as GoodsFilterEvent posts: after loading, on each page change and on
 * popup confirm. labelIds is shared by all three posts, so each post carries the label of the
 * currently selected tab.
 */
package com.dalvovan.fansheng.ui.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.MyFragPagerAdapter
import com.dalvovan.fansheng.bean.home.HomeCategoryBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.FragHomeCategoryBinding
import com.dalvovan.fansheng.ui.search.SearchHomeActivity
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup

import java.lang.ref.WeakReference

import unnamed.EventTracker
import unnamed.GoodsFilterEvent
import unnamed.ImageLoader2
import com.gyf.immersionbar.ImmersionBar
import unnamed.PriceFormatter
import unnamed.SharedElementHelper

class HomeCategoryFragment : BaseFragment<HomeSlidViewModel, FragHomeCategoryBinding>() {

    //标签ids
    private var tagId = 0

    //类型
    private var flagId = 0

    //labelId
    private var labelIds = 0
    //筛选     
            private var tvScreening: TextView? = null
            /**
             * The popup is created on the first screening click and reused on later clicks for as
             * long as the fragment lives.
             */
            private var goodPopup: CommonScreeningPopup? = null

    companion object Factory {
        
        /**
         * The keys written here must match the ones read in initViews, which uses !! on arguments
         * and so throws if the fragment was built without this factory.
         */
        fun newInstance(flag: Int,tagId: Int,title: String): HomeCategoryFragment {
            val bundle = Bundle()
            bundle.putInt("FLAG_ID", flag)
            bundle.putInt("TAG_ID", tagId)
            bundle.putString("ANCHOR_TITLE",title)
            val fragment = HomeCategoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_home_category
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorFFFFFF)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initViews(view: View?) {
        flagId = arguments!!.getInt("FLAG_ID")
        tagId = arguments!!.getInt("TAG_ID")
        val anchorTitle = arguments!!.getString("ANCHOR_TITLE")

        mBinding.homeHead.setTitleStr(anchorTitle)
        val densityIamge = PriceFormatter.dp2px(mContext, 13f)
        mBinding.homeHead.leftIv.setPadding(densityIamge, 0, densityIamge, 0)
        // The back arrow closes only this fragment, through pop().
        mBinding.homeHead.leftIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                pop()
            }
        })

        mBinding.llScreening.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showScreeningPopup()
            }
        })

        tvScreening = mBinding.tvScreening

        mBinding.llOptionTwo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                EventTracker.track(
                    mContext,
                    "",
                    "",
                    "首页商品分类中点击搜索",
                    "",
                    "search"
                )
                // The search bar rlySearch is the shared element, and it is tagged with the
                // transition_home_search name; the started activity must give its view the same
                // transition name for the animation to link them.
                SearchHomeActivity.startActivityWithOptions(
                    mContext,
                    0,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        mContext,
                        *SharedElementHelper.createSharedElements(
                            WeakReference(mContext),
                            false,
                            Pair.create<View, String>(
                                requireView().findViewById(R.id.rlySearch),
                                mContext.resources.getString(R.string.transition_home_search)
                            )
                        )
                    )
                )
            }
        })

        // The status view's empty-state click reruns the whole load.
        mBinding.statusView.setEmptyClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getTagLabel()
            }
        })

        getTagLabel()
    }

    private fun getTagLabel() {
        // Observing with viewLifecycleOwner ties each observer to this view, so callbacks stop
        // once the view is destroyed. Each call to getTagLabel registers a new observer on the
        // LiveData the view model returns.
        mViewModel.loadGoodsCategoryTagsDetail(flagId,tagId).observe(viewLifecycleOwner, object : Observer<Response> {
            override fun onChanged(netResponse: Response?) {
                // Only code 0 is handled; any other code or a null response leaves the page
                // unchanged.
                if (netResponse != null && netResponse.code == 0) {
                    val getRecommendCategoryTagDetailResponse: HomeCategoryBean? =
                        netResponse.toBean(HomeCategoryBean::class.java)

                    if (getRecommendCategoryTagDetailResponse != null) {

                        ImageLoader2.loadImage(mBinding.bgImg, getRecommendCategoryTagDetailResponse.bannerImage)

                        // With null or empty labels the banner still loads, but no pager is built
                        // and no filter event is posted.
                        if (getRecommendCategoryTagDetailResponse.labels != null&&getRecommendCategoryTagDetailResponse.labels!!.size>0) {

                            // The pager opens on page 0, so the first label is the initial
                            // selection. The post that follows gives the pages their starting
                            // label, with brand 0, false flags, empty prices and no sort list.
                            labelIds = getRecommendCategoryTagDetailResponse.labels!!.get(0)!!.labelId
                            initFragmentList(getRecommendCategoryTagDetailResponse.labels)

                            postEvent(
                                GoodsFilterEvent(
                                    true, true, labelIds, 0, tagId, false, false, "", "", null, false
                                )
                            )

                        }
                    }
                }
            }
        })
    }

    //分页
    private val listFragment: MutableList<Fragment> = arrayListOf()
    /**
     * One HomeCategoryVpFragment is added for each label, and the adapter receives both lists; 4
     * labels give 4 pages and 4 tabs.
     */
    private fun initFragmentList(listCategorys: List<FondSetBean>?) {
        if (listCategorys != null && listCategorys.size > 0) {

            for (i in 0 until listCategorys.size) {
                listFragment.add(HomeCategoryVpFragment())
            }

            val fragPagerAdapter = MyFragPagerAdapter(childFragmentManager, listFragment, listCategorys)
            mBinding.goodsCategoryPager.adapter = fragPagerAdapter
            // Setting the limit to the label count keeps every page alive, so switching tabs does
            // not recreate them; with 4 labels, all 4 stay attached.
            mBinding.goodsCategoryPager.offscreenPageLimit = listCategorys.size
            fragPagerAdapter.notifyDataSetChanged()
            // The tab strip takes its tabs from the pager's adapter, so this call must come after
            // the adapter is set.
            mBinding.hostGoodsTab.setupWithViewPager(mBinding.goodsCategoryPager)

            mBinding.goodsCategoryPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // This updates labelIds before posting, so a later popup confirm uses the selected
                // tab's label. Like the load post, this post carries no brand, price, stock or
                // sort choices.
                override fun onPageSelected(position: Int) {
                    labelIds = listCategorys.get(position).labelId
                    postEvent(
                        GoodsFilterEvent(
                            true, true, labelIds,0, tagId, false, false, "", "", null, false
                        )
                    )
                }

            })

        }
    }

    /**
     * This flips the selected state and swaps the right icon: the bright icon when the state
     * becomes selected and the plain one when it is cleared. setBounds is required because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private fun showScreeningEvent() {
        if (tvScreening!!.isSelected) {
            tvScreening?.isSelected = false
            val drawableRight: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.ic_screening)
            drawableRight?.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
            tvScreening?.setCompoundDrawables(null, null, drawableRight, null)
        } else {
            tvScreening?.isSelected = true
            val drawableRight: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.ic_screening_bright)
            drawableRight?.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
            tvScreening!!.setCompoundDrawables(null, null, drawableRight, null)
        }
    }

    private fun showScreeningPopup() {
        EventTracker.track(
            mContext,
            "",
            "",
            "首页分类",
            "",
            "screening"
        )
        if (goodPopup == null) {
            goodPopup = CommonScreeningPopup(mContext)
        }
        if (goodPopup != null) {
            // The popup is anchored to the fragment's root view.
            goodPopup?.showFromAnchor(mBinding.root)
        }
        // The listener is set again on every open and replaces the previous one on the same popup
        // instance.
        goodPopup?.setOnNewConfirmListener(object :
            CommonScreeningPopup.OnNewConfirmListener {
            override fun onConfirm(
                sortList: ArrayList<Any>,
                categoryId: Int,
                startPrice: String,
                endPrice: String,
                brandId: Long,
                onlySell: Boolean,
                haveStock: Boolean
            ) {
                // Because showScreeningEvent flips the state afterwards, the result is inverted.
                // With no choices, the state is set to true and then flipped, giving unselected
                // with the plain icon. With any choice, the state is set to false and then
                // flipped, giving selected with the bright icon.
                if (sortList.size == 0 && TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice) && brandId == 0L && !onlySell && !haveStock) {
                    tvScreening?.isSelected = true
                } else {
                    tvScreening?.isSelected = false
                }
                showScreeningEvent()
                // The positions that the load and page-change posts fill with 0, false, empty
                // strings and null carry brandId, onlySell, haveStock, endPrice, startPrice and
                // sortList here. The last flag is true here and false in those other posts.
                postEvent(
                    GoodsFilterEvent(
                        true,true, labelIds,brandId, tagId, onlySell, haveStock, endPrice, startPrice, sortList as ArrayList<String>, true
                    )
                )

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
