/*
 * Builds a home screen with three horizontal strips (activity entrance icons, recommended hosts,
 * category tabs) above a two-column staggered feed of items. Each part is filled by observing a
 * LiveData returned from the HomeSlidViewModel. initViews first creates the adapters and listeners
 * and then starts the four loads, so every observer finds its adapter in place. The feed query is
 * rebuilt on each call from the fragment's filter fields and the view model's page counter.
 * Pull-to-refresh, tab clicks and filter confirmation reset that counter to 0, and load-more
 * raises it.
 */
package com.dalvovan.fansheng.ui.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeIconAdapter
import com.dalvovan.fansheng.adapter.HomeSlidAdapter
import com.dalvovan.fansheng.adapter.HomeTabAdapter
import com.dalvovan.fansheng.adapter.LiveInAdapter
import com.dalvovan.fansheng.bean.select.HomeActivityEntrance
import com.dalvovan.fansheng.bean.select.HomeSelectBean2
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.HomeNominsteFragmentBinding
import com.dalvovan.fansheng.ui.activity.GoodsCompareActivity
import com.dalvovan.fansheng.ui.activity.GoodsDetailsActivity
import com.dalvovan.fansheng.ui.activity.LuckyDrawActivity
import com.dalvovan.fansheng.ui.activity.OperationsActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.CommonScreeningPopup
import com.dalvovan.fansheng.widget.WXGroupDialogFrag
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.PriceFormatter
import unnamed.UserPrefs

/**
 * 甄选模块的首页
 */
class HomeNominateFragment : BaseFragment<HomeSlidViewModel,HomeNominsteFragmentBinding>() {

    /**
     * Feed adapter, created in initView; the observers and listeners dereference it with !!, so
     * they rely on initView having run first.
     */
    private var homeAdapter: HomeSlidAdapter? = null
    private var tabAdapter: HomeTabAdapter? = null
    private var liveInAdapter: LiveInAdapter? = null
    private var iconAdapter: HomeIconAdapter? = null
    private var wxFrag: WXGroupDialogFrag? = null
    /**
     * Platform filter sent to loadHomeList beside the query map; it is replaced wholesale by the
     * popup's list on each confirm.
     */
    private var listPlatform: ArrayList<String> = ArrayList()
    /**
     * Price bounds stay exactly as the popup's strings and are sent unchanged as minPrice and
     * maxPrice.
     */
    private var lowest= ""
    private var highest= ""
    /**
     * Minimum follower count for the feed query; it stays 0 until the popup confirms a value.
     */
    private var fans: Long = 0
    private var getFocus = false
    private var screeninPopup: CommonScreeningPopup? = null
    /**
     * Tab sent with every feed query; initTabData sets it to the id of the "全部" tab when the tab
     * summary arrives. initData starts the first feed request right after starting the tab load,
     * so that request carries whatever value tabId holds at that moment.
     */
    private var tabId = 0
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var floatbtn: FloatingActionButton? = null
    private var tvScreenin: TextView? = null
    /**
     * Tab beans kept here so the tab click handler can flip their selected flags and then redraw
     * through notifyDataSetChanged.
     */
    private var tabList: MutableList<FondSetBean>? = null

    override fun getLayoutId() = R.layout.home_nominste_fragment


    /**
     * initView must run before initData because the load observers use the adapters it creates.
     */
    override fun initViews(view: View?) {
        initView()
        initData()
    }

    /**
     * Loads one page of the feed using the current filters and mViewModel.page. On success, page 0
     * replaces the adapter content and later pages append to it. On failure the page counter is
     * stepped back, so the next load-more asks for the same page again. For example, if page 3
     * fails the counter drops to 2, and the next load-more raises it back to 3.
     */
    private fun getHomeAllList(){
        val hashMap = HashMap<String, Any>()
        hashMap["pageNum"] = mViewModel.page
        hashMap["tabId"] = tabId
        hashMap["minPrice"] = lowest
        hashMap["maxPrice"] = highest
        hashMap["minFollowerCount"] = fans
        hashMap["onlyLikeAnchor"] = getFocus
        // Temporary user id read from preferences, with 0L when none is stored.
        hashMap["tmpUserId"] = UserPrefs.getTmpUserId(mContext, 0L)
        mViewModel.loadHomeList(hashMap,listPlatform)
            .observe(viewLifecycleOwner, object : Observer<Response?> {
                override fun onChanged(it: Response?) {
                    // A response code of 0 is the only one treated as success; a null response or
                    // any other code takes the failure branch.
                    if(it != null && it!!.code == 0){
                        val list = it!!.toArray(HomeSelectBean2::class.java)
                        // A null list ends load-more straight away without touching the current
                        // items.
                        if(list==null){
                            homeAdapter!!.loadMoreModule.loadMoreEnd(false)
                        }else{
                            // On page 0, setNewInstance is called whether or not the list is
                            // empty; an empty list also gets the empty-home layout.
                            if (mViewModel.page==0){
                                if (list.size>0){
                                    homeAdapter!!.setNewInstance(list)
                                }else{
                                    homeAdapter!!.setNewInstance(list)
                                    //无数据，显示空布局
                                    homeAdapter!!.setEmptyView(R.layout.common_empty_home_layout)
                                }
                            }else{
                                // On later pages, a non-empty result is appended and load-more is
                                // marked complete so the next scroll can trigger it. An empty
                                // result ends load-more.
                                if (list.isNotEmpty()) {
                                    homeAdapter!!.addData(list)
                                    homeAdapter!!.loadMoreModule.loadMoreComplete()
                                } else {
                                    homeAdapter!!.loadMoreModule.loadMoreEnd(false)
                                }
                            }
                        }
                    }else{
                        // Page 0 is never decremented, so the counter never goes negative.
                        if (mViewModel.page > 0) {
                            mViewModel.page -= 1
                        }
                        if (homeAdapter!!.itemCount==0){
                            homeAdapter!!.loadMoreModule.loadMoreFail()
                        }else{
                            homeAdapter!!.loadMoreModule.loadMoreFail()
                        }
                    }
                    // This runs after success and failure alike, so the pull-to-refresh header
                    // closes after every feed response.
                    smartLayout!!.finishRefresh(true)
                }
            })
    }

    /**
     * Starts four independent requests; each fills only its own adapter when its response arrives.
     */
    private fun initData() {
        initLiveData()
        initIconData()
        initTabData()
        getHomeAllList()
    }

    /**
     * The button scrolls the feed back to the top and expands the app bar so the header strips
     * show again.
     */
    private fun initFloatBtn() {
        floatbtn!!.setOnClickListener {
            recyclerView!!.scrollToPosition(0)
            (view!!.findViewById(R.id.app_bar) as AppBarLayout).setExpanded(true)
        }
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManger = recyclerView.layoutManager
                // This returns one position per span, two here, and index 0 is the first visible
                // item of the first column. The button appears once that position passes 0. For
                // example, it shows when column 0 begins at item 4, and hides again at item 0.
                val lastPostions = (layoutManger as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
                if(lastPostions.size==0){
                    floatbtn!!.hide()
                }
                if(lastPostions[0] > 0){
                    floatbtn!!.show()
                }else{
                    floatbtn!!.hide()
                }
            }
        })
    }

    /**
     * Loads the entrance icons. Before showing them, the large image and id of type-1 entries and
     * the id (as text) of type-4 entries are saved to preferences. A failed or empty response
     * leaves the strip as it was.
     */
    private fun initIconData() {
        mViewModel.loadActivityEntrance2().observe(viewLifecycleOwner, object : Observer<Response?> {
            override fun onChanged(it: Response?) {
                if (it!=null&&it.code == 0){
                    val list = it!!.toArray(HomeActivityEntrance::class.java)
                    if (list != null&&list.size>0){
                        for (i in list.indices) {
                            if(1==list[i].entranceType){
                                UserPrefs.saveLargeEntranceImage(activity,list[i].entranceImageLarge)
                                UserPrefs.saveEntranceId(activity,list[i].id)
                            }
                            if(4==list[i].entranceType){
                                UserPrefs.saveEntranceIdText(activity,list[i].id.toString())
                            }
                        }
                        iconAdapter!!.setNewInstance(list)
                    }
                }
            }
        })
    }

    private fun initLiveData() {
        // Replaces the host strip only when a non-empty list arrives, so a failed refresh leaves
        // the current hosts in place.
        mViewModel.loadRecommendHostList(20).observe(viewLifecycleOwner, object : Observer<Response?> {
            override fun onChanged(it: Response?) {
                if (it!=null&&it.code == 0){
                    val list = it.toArray(FondSetBean::class.java)
                    if (list!=null&&list.size>0){
                        liveInAdapter!!.setNewInstance(list)
                    }
                }
            }
        })
    }
    /**
     * Loads the tabs and marks the one named "全部" as selected, taking its id as tabId. All other
     * tabs are cleared. Nothing changes on a failed or empty response.
     */
    private fun initTabData() {
        mViewModel.loadHomeTabSummary().observe(viewLifecycleOwner, object : Observer<Response?> {
            override fun onChanged(it: Response?) {
                if (it!=null&&it.code == 0){
                    tabList = it.toArray(FondSetBean::class.java)
                    if (tabList!=null&&tabList!!.size>0){
                        for (i in tabList!!.indices) {
                            if("全部"==tabList!![i].name){
                                tabId = tabList!![i].id
                                tabList!![i].selected = true
                            }else{
                                tabList!![i].selected = false
                            }
                        }
                        tabAdapter!!.setNewInstance(tabList)
                    }
                }
            }
        })
    }

    /**
     * Sets up the three horizontal strips and the feed list, then attaches all the click, refresh
     * and load-more listeners.
     */
    private fun initView() {
        tvScreenin = mBinding.subtitleText

        val f = mBinding.iconRecyclerView
        val linearLayoutManager1 = LinearLayoutManager(mContext)
        linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        f.layoutManager = linearLayoutManager1
        iconAdapter = HomeIconAdapter(null)
        f.adapter = iconAdapter

        val s = mBinding.liveRecyclerView
        val linearLayoutManager2 = LinearLayoutManager(mContext)
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        s.layoutManager = linearLayoutManager2
        liveInAdapter = LiveInAdapter(null)
        s.adapter = liveInAdapter

        val t = mBinding.tabRecyclerView
        val linearLayoutManager4 = LinearLayoutManager(mContext)
        linearLayoutManager4.orientation = LinearLayoutManager.HORIZONTAL
        t.layoutManager = linearLayoutManager4
        tabAdapter = HomeTabAdapter(null)
        t.adapter = tabAdapter

        val th = mBinding.thirdRecyclerView
        recyclerView = th
        // initFloatBtn casts this list's layout manager to StaggeredGridLayoutManager, so changing
        // the manager here would break that cast.
        th.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        th.addItemDecoration(GridSpaceItemDecoration2(20, true))
        homeAdapter = HomeSlidAdapter(null)
        th.adapter = homeAdapter

        floatbtn = mBinding.floatingButton
        smartLayout = mBinding.refreshLayout

        initFloatBtn()
        smartLayout!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                swipeRefresh()
            }

        })
        // The page is raised before the fetch; the failure branch in getHomeAllList lowers it
        // again.
        homeAdapter!!.loadMoreModule.setOnLoadMoreListener {
            mViewModel.page+=1
            getHomeAllList()
        }

        // Only items with an empty entranceImage open GoodsDetailsActivity; a click on an item
        // that has an entrance image does nothing.
        homeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val homeBean: HomeSelectBean2 = adapter.getItem(position) as HomeSelectBean2
                if(TextUtils.isEmpty(homeBean.entranceImage)){
                    GoodsDetailsActivity.launchWithType(activity, homeBean.liveInfoId, homeBean.id, "1")
                }
            }
        })
        // Selects every stored tab whose id equals the clicked bean's id and whose name is
        // contained in the clicked name. Each match resets the page to 0 and reloads the feed, and
        // every other tab is deselected. The whole strip is redrawn at the end.
        tabAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean: FondSetBean = adapter.getItem(position) as FondSetBean
                for (i in tabList!!.indices) {
                    if(bean.name!!.contains(tabList!![i].name!!, false) && bean.id == tabList!![i].id){
                        tabId = tabList!![i].id
                        tabList!![i].selected = true
                        mViewModel.page = 0
                        getHomeAllList()
                    }else{
                        tabList!![i].selected = false
                    }
                }
                tabAdapter!!.notifyDataSetChanged()
            }
        })

        // Opens LiveDetailsActivity for the clicked host's anchorId.
        liveInAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean: FondSetBean = adapter.getItem(position) as FondSetBean
                LiveDetailsActivity.launch(activity,bean.anchorId)
            }
        })

        // Chooses the screen by entranceType. Type 3 returns at once, 4 opens LuckyDrawActivity, 1
        // opens OperationsActivity and 2 opens GoodsCompareActivity, each given the entry's id and
        // large image. Type 6 shows the WeChat group dialog, and types 7 and 8 do nothing.
        iconAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data: HomeActivityEntrance = adapter.getItem(position) as HomeActivityEntrance
                if(data.entranceType == 3) return
                if(data.entranceType == 4){
                    LuckyDrawActivity.startActivity(
                        mContext,
                        data.id,
                        data.entranceImageLarge
                    )
                }else if(data.entranceType==1){
                    OperationsActivity.startWithImage(
                        mContext,
                        data.id,
                        data.entranceImageLarge
                    )
                }else if(data.entranceType==2){
                    GoodsCompareActivity.start(
                        mContext,
                        data.id,
                        data.entranceImageLarge
                    )
                }else if(data.entranceType==6){
                    showGroupDialog()
                }else if(data.entranceType==7){
                }else if(data.entranceType==8){
                }
            }
        })
        mBinding.titleText.setOnClickListener { }
        mBinding.subtitleText.setOnClickListener(View.OnClickListener {
            showScreeningPopup()
        })
    }

    /**
     * A null bitmap is ignored; otherwise PriceFormatter.saveBitmapToGallery is handed the bitmap.
     */
    private fun saveWXPicture(bitmap: Bitmap?) {
        bitmap?.let { PriceFormatter.saveBitmapToGallery(it,mContext) }
    }

    /**
     * Reuses one dialog instance. If that instance is still added, it is removed first, because
     * DialogFragment.show on an already added fragment throws. The save listener is set again on
     * each show, and the inner it there is the Bitmap, not the dialog.
     */
    private fun showGroupDialog() {
        if (wxFrag==null){
               wxFrag = WXGroupDialogFrag()
        }
        wxFrag?.let {
            if (it.isAdded){
                childFragmentManager.beginTransaction().remove(it).commit()
            }
            it.show(childFragmentManager, "WX")
            it.setOnSaveWXPictureListener {
                saveWXPicture(it)
            }
        }
    }

    /**
     * 筛选事件
     */
    private fun showScreeningEvent(){
        // Flips the selected state of the filter label and swaps its trailing icon to match.
        // setBounds is needed because setCompoundDrawables draws only drawables that have bounds.
        if (tvScreenin!!.isSelected==false){
            tvScreenin!!.isSelected = true
            val drawable: Drawable = resources.getDrawable(R.mipmap.ic_screening_bright)
            drawable.setBounds( 0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvScreenin!!.setCompoundDrawables(null, null, drawable, null)
        } else {
            tvScreenin!!.isSelected = false
            val drawable: Drawable = resources.getDrawable(R.mipmap.ic_screening)
            drawable.setBounds( 0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvScreenin!!.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * The popup is created once and reused, and its confirm listener is set again each time it is
     * shown.
     */
    private fun showScreeningPopup() {
        if (screeninPopup==null){
            screeninPopup = CommonScreeningPopup(mContext)
        }
        screeninPopup!!.showFromAnchor(tvScreenin)
        screeninPopup!!.setOnNewConfirmListener(object : CommonScreeningPopup.OnNewConfirmListener {
            override fun onConfirm(
                list: ArrayList<Any>,
                platform: Int,
                minPrice: String,
                maxPrice: String,
                follow: Long,
                onlyLikeAnchor: Boolean,
                autoSearch: Boolean
            ) {
                // The label is set to the opposite of the wanted state because showScreeningEvent
                // flips it. With no filters chosen it is set to true, then flipped to false with
                // the plain icon. With any filter chosen it ends up selected with the bright icon.
                if (list.size==0&& platform <=0
                    && TextUtils.isEmpty(minPrice)
                    && TextUtils.isEmpty(maxPrice)
                    && follow == 0L
                    && !onlyLikeAnchor
                    && !autoSearch) {
                    tvScreenin!!.isSelected = true
                } else {
                    tvScreenin!!.isSelected = false
                }
                showScreeningEvent()
                listPlatform = list as ArrayList<String>
                lowest= minPrice
                highest= maxPrice
                fans = follow
                getFocus = onlyLikeAnchor
                // The page is reset so the filtered result replaces the feed instead of being
                // appended.
                mViewModel.page = 0
                getHomeAllList()
            }
        })
    }

    /**
     * Turns off the immersion bar setup for this fragment.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Reloads only the host strip and the first feed page. The icons and tabs are not fetched
     * again, and tabId and the filter fields keep their values.
     */
    private fun swipeRefresh() {
        mViewModel.page = 0
        initLiveData()
        getHomeAllList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
