/*
 * Shows the user's collected goods in a list that can be searched by keyword and switched into an
 * edit mode for selecting and batch-deleting entries. Every load goes through getCollectionByNet,
 * which shows a skeleton placeholder, fetches the list and re-marks rows whose ids are in
 * mCheckIdList, so selections survive searches and reloads. Row taps, the select-all toggle and
 * the delete button all read and write mCheckIdList, and then setCollectionCheckText and adapter
 * notifications make the screen match it. Status events sent back from the detail screen either
 * reload the list or remove one row.
 */
package com.dalvovan.fansheng.ui.personal

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.rallavel.rvhelper.adapter.BaseDBAdapter
import com.rallavel.rvhelper.adapter.BaseDataDBAdapter
import com.rallavel.rvhelper.interfaces.OnItemClickListener
import com.rallavel.rvhelper.viewholder.BaseBindViewHolder
import com.ethanhua.skeleton.SkeletonScreen
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.BaseCodeRsp
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.databinding.FraCollectionBinding
import com.dalvovan.fansheng.databinding.ItemDbCollectionGoodBinding
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity

import io.reactivex.Observable

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fra_collection.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.GoodsStatusChangeEvent
import unnamed.ImageUrlHelper
import com.gyf.immersionbar.ImmersionBar
import unnamed.PriceFormatter
import com.ethanhua.skeleton.Skeleton

class CollectionFragment : BaseFragment<DefaultViewModel, FraCollectionBinding>(),
    OnItemClickListener<GoodsDetailMsg>, View.OnClickListener {

    /**
     * Bound once in initViews, so getCollectionByNet and onBackPressedSupport must not run before
     * initViews.
     */
    private lateinit var mSkeletonScreen: SkeletonScreen

    //页面的编辑状态开关
    private var mEditSwitch = false

    //页面全选开关
    private var mCheckAllSwitch = false

    /**
     * Ids of the selected goods. The list is kept across reloads and keyword searches, so it can
     * hold ids that the current list does not show, and the "selected" count is its size.
     */
    private val mCheckIdList = ArrayList<Int>()

    /**
     * The list handed to the adapter on the last non-empty response. Removal events index into it
     * by position.
     */
    private var mGoodsList = ArrayList<GoodsDetailMsg>()

    /**
     * Trimmed search text. When it is empty, the keyword parameter is left out of the request.
     */
    private var mKeyword = ""

    override fun getLayoutId(): Int {
        return R.layout.fra_collection
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * Created lazily because its first argument is this fragment, which also acts as its item
     * click listener.
     */
    val mAdapter by lazy {
        BaseDBAdapter<GoodsDetailMsg>(this, R.layout.item_db_collection_good)
    }


    override fun initViews(view: View?) {
        mBinding.setFragment(this)
        // Runs for each bound row on top of the data binding, so every value it sets must be set
        // again on both branches for recycled holders.
        mAdapter.setDecorator(object : BaseDataDBAdapter.Decorator {
            override fun decorate(vh: BaseBindViewHolder<*, *>, position: Int, integer: Int) {
                val good = mAdapter.getItem(position)
                val binding = vh.binding

                if (binding is ItemDbCollectionGoodBinding) {
                    // Passes the page's edit-mode flag to the row, not the row's own isCheck.
                    binding.setChecked(mEditSwitch)

                    // Anchor avatars are filled only when liveStatus is not 1. Anchors whose
                    // avatar gives no full URL are skipped.
                    if (good.liveStatus != 1) {
                        val avatarList = ArrayList<String>()
                        val anchorList = good.anchorList
                        if (anchorList != null && anchorList.isNotEmpty()) {
                            for (i in anchorList.indices) {
                                val avatarUrl = ImageUrlHelper.fullUrl(anchorList[i].avatar)
                                avatarUrl?.let {
                                    avatarList.add(avatarUrl)
                                }
                            }

                            binding.avatarFlow.setSpWidth(35)
                            binding.avatarFlow.setUrls(avatarList)
                        }
                    }

                    val clickArea = binding.collectionLl
                    val clickAreaParams = clickArea.layoutParams as RecyclerView.LayoutParams
                    // Only the last row gets a 10dp bottom margin. Other rows set it back to 0
                    // because their holder may have been the last row before.
                    if (position == mAdapter.itemCount - 1) {
                        clickAreaParams.setMargins(
                            clickAreaParams.leftMargin,
                            clickAreaParams.topMargin,
                            clickAreaParams.rightMargin,
                            PriceFormatter.dp2px(mContext, 10f)
                        )
                    } else {
                        clickAreaParams.setMargins(
                            clickAreaParams.leftMargin,
                            clickAreaParams.topMargin,
                            clickAreaParams.rightMargin,
                            0
                        )
                    }

                    binding.collectionLl.layoutParams = clickAreaParams
                }
            }
        })

        collection_rv.layoutManager = LinearLayoutManager(mContext)
        collection_rv.overScrollMode = View.OVER_SCROLL_NEVER
        collection_rv.isFocusable = false
        collection_rv.isFocusableInTouchMode = false
        // With zero durations and no change animations, notifyItemChanged and notifyDataSetChanged
        // redraw rows at once, without a cross-fade.
        collection_rv.itemAnimator?.addDuration = 0
        collection_rv.itemAnimator?.changeDuration = 0
        collection_rv.itemAnimator?.moveDuration = 0
        collection_rv.itemAnimator?.removeDuration = 0
        (collection_rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        collection_rv.adapter = mAdapter

        // The skeleton is bound to the real adapter, so calling hide() after each response brings
        // the real rows back.
        mSkeletonScreen = Skeleton.bind(collection_rv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(0)
            .frozen(false)
            .duration(1200)
            .count(10)
            .color(R.color.color0DFFFFFF)
            .load(R.layout.item_skeleton_linear_view_one)
            .show()

        // Tapping the empty or error state retries the same request, with the current keyword.
        status_view.setEmptyClick {
            getCollectionByNet()
        }

        getCollectionByNet()
    }

    /**
     * Each edit fires a new request with the trimmed text. Clearing the text reloads the full
     * list.
     */
    fun keyChange(ed: Editable) {
        val s = ed.toString().trim()
        mKeyword = s
        getCollectionByNet()
    }

    //获取收藏夹商品信息
    private fun getCollectionByNet() {
        // Shown at the start of every load. Both onResponse and onError hide it again.
        mSkeletonScreen.show()

        val params: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(mKeyword)) {
            params["keyword"] = mKeyword
        }

        RetrofitClient.INSTANCE.builder
            .getCollectionByNet(params)
            .compose(transformerOnIo())
            .flatMap { goodsList ->
                //遍历数据源中的每一个bean对象，将已选中商品的isCheck属性置为true
                if (goodsList.isNotEmpty() && mCheckIdList.isNotEmpty()) {
                    for (i in goodsList.indices) {
                        if (mCheckIdList.contains(goodsList[i].id)) {
                            goodsList[i].isCheck = true
                        }
                    }
                }
                Observable.just(goodsList)
            }.compose(transformerIoToMain())
            .subscribe(object : CustomObserver<List<GoodsDetailMsg>>(this) {
                override fun onResponse(collectionList: List<GoodsDetailMsg>?) {
                    mSkeletonScreen.hide()
                    if (collectionList != null && collectionList.isNotEmpty()) {
                        status_view.showContent()

                        // Casts the response list instead of copying it, so later removals act on
                        // this same object.
                        mGoodsList = collectionList as ArrayList<GoodsDetailMsg>
                        mAdapter.setData(mGoodsList)
                    } else {
                        // An empty result and a failed request pass different arguments to
                        // showEmpty.
                        status_view.showEmpty(2147483646)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    mSkeletonScreen.hide()
                    status_view.showEmpty(Int.MAX_VALUE)
                }
            })
    }

    //收藏状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goodStatusChangeEvent(event: GoodsStatusChangeEvent) {
        // The detail screen gets mUUID when it is opened from onItemClick. This check drops events
        // that came from other screens.
        if (event.uuid != mUUID) {
            return
        }

        // A collected status reloads the whole list. An uncollected one removes only the row at
        // the position the detail screen was opened with. mCheckIdList is left as it is.
        if (event.status.collected) {
            getCollectionByNet()
        } else {
            mGoodsList.removeAt(event.position)
            mAdapter.notifyItemRangeRemoved(event.position, 1)
            mAdapter.notifyDataSetChanged()
            if (mAdapter.itemCount <= 0) {
                status_view.showEmpty(2147483646)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_iv -> pop()

            R.id.search_delete_iv -> {
                search_acet.setText("")
                clear_iv.visibility = View.GONE
            }

            // Toggles edit mode. Entering it shows the delete bar and refreshes the count. The
            // full redraw makes the decorator pass the new flag to every row. Leaving edit mode
            // keeps the selection.
            R.id.change_tv -> {
                mEditSwitch = !mEditSwitch
                if (mEditSwitch) {
                    change_tv.text = "完成"
                    del_all_ll.visibility = View.VISIBLE
                    setCollectionCheckText()
                } else {
                    change_tv.text = "编辑"
                    del_all_ll.visibility = View.GONE
                }
                mAdapter.notifyDataSetChanged()
            }

            // Turning select-all on adds every shown row's id. Turning it off clears the whole
            // selection, including ids that are hidden by the current keyword.
            R.id.check_all_iv -> {
                mCheckAllSwitch = !mCheckAllSwitch
                mBinding.setChecked(mCheckAllSwitch)
                if (mCheckAllSwitch) {
                    changeAdapterMessage(true)
                } else {
                    resetGoodStyle()
                }

                setCollectionCheckText()
            }

            R.id.del_tv -> {
                batchDelCollection()
            }
        }
    }

    /**
     * In edit mode a tap toggles the row's isCheck and keeps mCheckIdList in step with it. Outside
     * edit mode it opens the detail screen with the row's position and mUUID, which come back in
     * the status event.
     */
    override fun onItemClick(v: View, position: Int, good: GoodsDetailMsg) {
        if (mEditSwitch) {
            val checked = mAdapter.getItem(position).isCheck

            mAdapter.getItem(position).isCheck = !checked

            val goodsId = good.id
            if (checked) {
                if (mCheckIdList.contains(goodsId)) {
                    mCheckIdList.remove(goodsId)
                }
            } else {
                if (!mCheckIdList.contains(goodsId)) {
                    mCheckIdList.add(goodsId)
                }
            }
            // All-selected is true only when every row shown is checked.
            mCheckAllSwitch =
                (0 until mAdapter.itemCount).count { mAdapter.getItem(it).isCheck } == mAdapter.itemCount
            mBinding.setChecked(mCheckAllSwitch)

            setCollectionCheckText()
            mAdapter.notifyItemChanged(position)
        } else {
            GoodsDetailMainActivity.start(
                good.id,
                good.liveInfoId,
                good.liveStatus,
                position,
                mUUID,
                mContext
            )
        }
    }

    //文字显示多少件收藏商品被选中
    private fun setCollectionCheckText() {
        // Counts all selected ids, not only the ones on screen.
        val checkSize = mCheckIdList.size
        val rawStr = "已选%s件"
        val realStr = String.format(rawStr, checkSize.toString())
        val numStr = SpannableString(realStr)
        // For "已选3件", "选" is at index 1, so the span covers indices 2 to 3 (end excluded) and
        // colors only the number "3". With two digits, such as "已选12件", it covers 2 to 4.
        val startIndex = realStr.indexOf("选")
        numStr.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorEE0017
                )
            ), startIndex + 1, realStr.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        select_tip_tv.text = numStr
    }

    /**
     * Sets every shown row to checked and adds its id, or removes its id. Then it redraws all
     * rows.
     */
    private fun changeAdapterMessage(checked: Boolean) {
        val itemCount = mAdapter.itemCount
        // With no rows, the loop is skipped, but the redraw still runs.
        if (itemCount > 0) {
            for (i in 0 until mAdapter.itemCount) {
                val goodsId = mAdapter.getItem(i).id
                if (checked) {
                    if (!mCheckIdList.contains(goodsId)) {
                        mCheckIdList.add(goodsId)
                    }
                } else {
                    if (mCheckIdList.contains(goodsId)) {
                        mCheckIdList.remove(goodsId)
                    }
                }
                mAdapter.getItem(i).isCheck = checked
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    //批量删除收藏夹
    private fun batchDelCollection() {
        // An empty selection only shows a toast and sends no request.
        if (mCheckIdList.size <= 0) {
            showToast("请选择需要删除的收藏商品")
            return
        }
        RetrofitClient.INSTANCE.builder.submitBatchDelCollection(mCheckIdList)
            .compose(transformerCodeOnMain())
            .subscribe(object : CustomObserver<BaseCodeRsp>(this, "删除中...") {
                // On success the selection is cleared first, so the count shows 0 and the reloaded
                // list marks no rows as checked.
                override fun onResponse(t: BaseCodeRsp?) {
                    resetStatus()

                    setCollectionCheckText()

                    getCollectionByNet()
                }

                // On failure the selection and the check states stay, so the user can try again.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    showToast(errorMsg)
                }
            })
    }



    //重置页面全选状态
    private fun resetStatus() {
        // Clears the select-all flag before the rows are unchecked, so the header and the rows
        // agree.
        mCheckAllSwitch = false
        mBinding.setChecked(mCheckAllSwitch)
        resetGoodStyle()
    }


    //清空所有的已选状态
    private fun resetGoodStyle() {
        // Clears the list first, so the remove calls in changeAdapterMessage find nothing. That
        // call then only unchecks the rows and redraws.
        mCheckIdList.clear()

        changeAdapterMessage(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressedSupport(): Boolean {
        // Hides the skeleton before leaving, in case a load is still running.
        mSkeletonScreen.hide()
        return super.onBackPressedSupport()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CollectionFragment {
            // Carries an empty argument bundle. The fragment reads no arguments.
            val bundle = Bundle()
            val fragment = CollectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
