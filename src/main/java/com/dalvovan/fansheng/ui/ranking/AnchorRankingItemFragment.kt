/*
 * Shows one ranking list: sales when the dbPositionType argument is 0, and popularity otherwise.
 * initViews reads that argument, wires a retry on the empty state, sets up the list and starts
 * loadDataFromNet, whose result goes to loadDataSuccess. The first three entries fill three fixed
 * header slots and are kept in fields so onClick can open their live details. The rest go to the
 * adapter, whose decorator styles each row with the same initTopItem used for the slots. mPosition
 * must be set before any load, since it picks both the endpoint and the figure each entry shows.
 */
package com.dalvovan.fansheng.ui.ranking

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rallavel.lib.StatusView
import com.rallavel.rvhelper.adapter.BaseDBAdapter
import com.rallavel.rvhelper.adapter.BaseDataDBAdapter
import com.rallavel.rvhelper.interfaces.OnItemClickListener
import com.rallavel.rvhelper.viewholder.BaseBindViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.common.entity.rsp.ranking.AnchorRanking
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView
import com.dalvovan.fansheng.databinding.FraAnchorRankingItemBinding
import com.dalvovan.fansheng.databinding.ItemDbAnchorRankingBinding
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.ItemDecorations

class AnchorRankingItemFragment : BaseFragment<DefaultViewModel,FraAnchorRankingItemBinding>() {

    /**
     * 0 selects sales data; any other value selects popularity data.
     */
    private var mPosition: Int = 0
    /**
     * Tapping a list row opens live details for that row's anchorId.
     */
    private var mAdapter: BaseDBAdapter<AnchorRanking> = BaseDBAdapter(
        object : OnItemClickListener<AnchorRanking> {
            override fun onItemClick(view: View?, position: Int, t: AnchorRanking) {
                LiveDetailsActivity.launch(mContext, t.anchorId)
            }
        },
        R.layout.item_db_anchor_ranking
    )

    private fun initRv() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.hot_rv)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        recyclerView.isFocusable = false
        recyclerView.isFocusableInTouchMode = false

        recyclerView.addItemDecoration(ItemDecorations.createDivider(mContext,  false))
        // Zeroing every duration and turning off change animations makes rebinds appear at once.
        // RecyclerView's default DefaultItemAnimator extends SimpleItemAnimator, so the cast holds
        // unless another animator is set.
        val defaultItemAnimator: RecyclerView.ItemAnimator? = recyclerView.itemAnimator
        if (defaultItemAnimator != null) {
            defaultItemAnimator.addDuration = 0L
            defaultItemAnimator.changeDuration = 0L
            defaultItemAnimator.moveDuration = 0L
            defaultItemAnimator.removeDuration = 0L
            (defaultItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        requireView().findViewById<RecyclerView>(R.id.hot_rv)
            .setAdapter(
                mAdapter.apply {
                    setDecorator(
                        object : BaseDataDBAdapter.Decorator {
                            override fun decorate(
                                holder: BaseBindViewHolder<ViewDataBinding, Any>,
                                position: Int,
                                type: Int
                            ) {

                                // Only rows bound with ItemDbAnchorRankingBinding are filled. Here
                                // position is the adapter index, so getItem(position) reads the
                                // same entry that subList handed to the adapter.
                                if (holder.getBinding() is ItemDbAnchorRankingBinding) {
                                    val binding: ItemDbAnchorRankingBinding =
                                        holder.getBinding() as ItemDbAnchorRankingBinding
                                    initTopItem(
                                        binding.anchorImg as CircleImageView,
                                        binding.titleTv as TagTextView,
                                        binding.liveIn as LinearLayout,
                                        binding.rankingHotTv as TextView,
                                        mAdapter.getItem(position)
                                    )
                                    // the list follows the top three, so its ranks start at 4
                                    (binding.positionTv as TextView).setText("${position + 4}")
                                }
                            }
                        }
                    )
                })

        requireView().findViewById<RecyclerView>(R.id.hot_rv).setAdapter(mAdapter)
    }

    /**
     * These hold the entries shown in the three header slots and stay null until a response fills
     * them; onClick checks them before launching.
     */
    private var oneAnchorRanking: AnchorRanking? = null
    private var twoAnchorRanking: AnchorRanking? = null
    private var threeAnchorRanking: AnchorRanking? = null

    /**
     * Shared by the header slots and the list rows. The live indicator shows only when liveStatus
     * is 1. The figure line depends on mPosition: 0 shows salesVolume after the 热销 label, and any
     * other value shows hotRank after the 人气 label, both formatted through
     * DateFormatter.formatCount.
     */
    private fun initTopItem(
        itemImg: CircleImageView,
        itemTitle: TagTextView,
        isLiving: LinearLayout,
        hotText: TextView,
        t: AnchorRanking
    ) {
        ImageLoader2.loadImage(itemImg, t.avatar)
        itemTitle.setLogicTagDrawableImageStart(mContext, t.livePlatform, t.nickname)
        isLiving.setVisibility(if (t.liveStatus == 1) View.VISIBLE else View.GONE)
        hotText.setText(
            if (mPosition == 0) "热销:${DateFormatter.formatCount(t.salesVolume, true)}" else "人气:${
                DateFormatter.formatCount(
                    t.hotRank,
                    true
                )
            }"
        )
    }

    private fun loadDataFromNet() {
        val observer = object : CustomObserver<List<AnchorRanking>>(this) {
            // Only a non-empty list reaches loadDataSuccess. A null or empty body and a failure
            // both show the empty state, each with its own argument to showEmpty, and tapping that
            // state reloads through the listener set in initViews.
            override fun onResponse(inData: List<AnchorRanking>?) {
                if (inData != null && !inData.isEmpty()) {
                    requireView().findViewById<StatusView>(R.id.status_view).showContent()
                    loadDataSuccess(inData)
                } else {
                    requireView().findViewById<StatusView>(R.id.status_view).showEmpty(
                        2147483646
                    )
                }
            }

            override fun onError(code: Int, msg: String?) {
                requireView().findViewById<StatusView>(R.id.status_view).showEmpty(
                    Int.MAX_VALUE
                )
            }
        }

        // One observer serves both endpoints, so sales and popularity responses are handled
        // identically.
        if (mPosition == 0) {
            RetrofitClient.INSTANCE.builder.anchorRankSale()
                .compose(transformerOnMain())
                .subscribe(observer)
        } else {
            RetrofitClient.INSTANCE.builder.anchorRankHot()
                .compose(transformerOnMain())
                .subscribe(observer)
        }
    }

    /**
     * Each nesting level fills one more header slot, and the adapter gets whatever is left. With 5
     * entries all three slots are shown and the adapter receives entries 3 and 4, displayed as
     * ranks 4 and 5. With 2 entries, slot three turns invisible and the list is emptied.
     */
    private fun loadDataSuccess(inData: List<AnchorRanking>) {
        if (inData.size >= 1) {
            mBinding?.let {
                it.rankingOne.setVisibility(View.VISIBLE)
                initTopItem(
                    it.anchorImgOne, it.nameTvOne, it.liveInOne, it.rankingHotTvOne, inData[0]
                )
                oneAnchorRanking = inData[0]
            }

            if (inData.size >= 2) {
                mBinding?.let {
                    it.rankingTwo.setVisibility(View.VISIBLE)
                    initTopItem(
                        it.anchorImgTwo, it.nameTvTwo, it.liveInTwo, it.rankingHotTvTwo, inData[1]
                    )
                    twoAnchorRanking = inData[1]
                }

                if (inData.size >= 3) {
                    mBinding?.let {
                        it.rankingThree.setVisibility(View.VISIBLE)
                        initTopItem(
                            it.anchorImgThree, it.nameTvThree, it.liveInThree, it.rankingHotTvThree, inData[2]
                        )
                        threeAnchorRanking = inData[2]
                    }

                    if (inData.size >= 4) {
                        // The sublist starts at index 3 because indices 0 to 2 already sit in the
                        // header slots.
                        mAdapter.setData(inData.subList(3, inData.size))
                    } else {
                        mAdapter.setData(ArrayList())
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the space of unused slots reserved.
                    mBinding?.rankingThree?.setVisibility(View.INVISIBLE)
                    mAdapter.setData(ArrayList())
                }
            } else {
                mBinding?.rankingTwo?.setVisibility(View.INVISIBLE)
                mBinding?.rankingThree?.setVisibility(View.INVISIBLE)
                mAdapter.setData(ArrayList())
            }
        } else {
            mBinding?.rankingOne?.setVisibility(View.INVISIBLE)
            mBinding?.rankingTwo?.setVisibility(View.INVISIBLE)
            mBinding?.rankingThree?.setVisibility(View.INVISIBLE)
            mAdapter.setData(ArrayList())
        }
    }

    override fun initViews(view: View?) {
        // The !! requires arguments, which newInstance always sets.
        mPosition = arguments!!.getInt("dbPositionType")
        mBinding.setFragment(this)
        // Tapping the empty state repeats the whole request.
        requireView().findViewById<StatusView>(R.id.status_view).setEmptyClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadDataFromNet()
            }
        })
        // initRv runs before the first load so the adapter is attached by the time loadDataSuccess
        // sets its data.
        initRv()
        loadDataFromNet()
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_anchor_ranking_item
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    fun onClick(v: View) {
        when (v.getId()) {
            R.id.ranking_one -> {
                // The null checks ignore clicks that arrive before a response has filled that
                // slot.
                if (oneAnchorRanking != null) {
                    LiveDetailsActivity.launch(mContext, oneAnchorRanking!!.anchorId)
                }
            }

            R.id.ranking_two -> {
                if (twoAnchorRanking != null) {
                    LiveDetailsActivity.launch(mContext, twoAnchorRanking!!.anchorId)
                }
            }

            R.id.ranking_three -> {
                if (threeAnchorRanking != null) {
                    LiveDetailsActivity.launch(mContext, threeAnchorRanking!!.anchorId)
                }
            }

            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets both the list and the enclosing scroll view to the top, so returning
        // to this page starts at the first-ranked slot.
        mBinding.hotRv.scrollToPosition(0)
        mBinding.scrollView.scrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * inPosition is stored as dbPositionType, which initViews reads back into mPosition.
         */
        fun newInstance(inPosition: Int): AnchorRankingItemFragment {
            val args = Bundle()
            args.putInt("dbPositionType", inPosition)
            val fragment = AnchorRankingItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
