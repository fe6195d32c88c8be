/*
 * Shows the past records of one invite type in a list. It uses the invite-record adapter when the
 * "invite_type" argument is "0" and the receive-record adapter otherwise. initViews builds both
 * adapters, attaches one, then calls initData, which shows the loading state and asks the view
 * model for the matching records with an empty argument. Each observer switches the status view to
 * content on code 0, fills its adapter, and adds an empty view with a tip when there are no rows.
 * Any other code shows the status view's empty state, whose click retries initData.
 */
package com.dalvovan.fansheng.ui.activepage.invite

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.InvitePeriodRecordAdapter
import com.dalvovan.fansheng.adapter.ReceivePeriodRecordAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord
import com.dalvovan.fansheng.databinding.InviteRecordHistoryFragLayoutBinding
import com.dalvovan.fansheng.viewmodel.InviteCodeModel
import kotlin.jvm.JvmStatic

class HistoryRecordFragment : BaseFragment<InviteCodeModel, InviteRecordHistoryFragLayoutBinding>() {


    companion object {
        @JvmStatic
        fun newInstance(type: String?, inviteId: String?): HistoryRecordFragment {
            val bundle = Bundle()

            bundle.putString("invite_type", type)
            bundle.putString("inviteId", inviteId)

            val fr = HistoryRecordFragment()
            fr.arguments = bundle

            return fr

        }
    }

    private var mPosition: String? = null
    private var pAdapter: ReceivePeriodRecordAdapter? = null
    private var iAdapter: InvitePeriodRecordAdapter? = null


    override fun initViews(view: View?) {
        // Arguments must be set, as newInstance does, or the !! throws.
        mPosition = arguments!!.getString("invite_type")
        val recycler = mBinding.mHRecyclerView
        recycler.layoutManager = LinearLayoutManager(mContext)
        // Both adapters exist before initData runs, which the observers' !! calls rely on,
        // whichever one is attached.
        pAdapter = ReceivePeriodRecordAdapter(null, "1")
        iAdapter = InvitePeriodRecordAdapter(null)

        // "0" selects invite records; any other value, null included, selects receive records, the
        // same test initData uses.
        if ("0" == mPosition) {
            recycler.adapter = iAdapter
        } else {
            recycler.adapter = pAdapter
        }

        initData()
        // Tapping the empty state reloads through initData, which shows loading again first.
        mBinding.statusView.setEmptyClick(View.OnClickListener {
            initData()
        })

    }

    private fun initData() {
        mBinding.statusView.showLoading()
        if ("0" == mPosition) {
            myHistoryInviteRecord()
        } else {
            myHistoryReceiveRecord()
        }
    }

    private fun myHistoryInviteRecord() {
        // Each call registers another observer bound to the view lifecycle, so each retry adds
        // one.
        mViewModel.fetchInviteRecord("").observe(viewLifecycleOwner, Observer {
            if (it?.code == 0) {
                mBinding.statusView.showContent()
                // The response is turned into InviteRecord items; a null or empty result takes the
                // empty-view branch.
                val data = it.toArray(InviteRecord::class.java)
                if (data != null && data.size > 0) {
                    iAdapter!!.setList(data)
                } else {
                    // The adapter still gets the null or empty data, so its list matches the
                    // response before the empty view is set.
                    iAdapter!!.setList(data)
                    // Inflated against the RecyclerView for layout params but not attached; the
                    // adapter takes it as its empty view.
                    val emptyView = layoutInflater?.inflate(
                        R.layout.common_empty_home_layout,
                        mBinding.mHRecyclerView,
                        false
                    )
                    emptyView?.apply {
                        findViewById<TextView>(R.id.tv_tip_empty).text = "暂无历史邀请记录"
                    }
                    iAdapter!!.setEmptyView(emptyView!!)
                }
            } else {
                // Any non-zero code, or a null response, shows the status view's empty state.
                mBinding.statusView.showEmpty(Int.MAX_VALUE)
            }

        })
    }

    private fun myHistoryReceiveRecord() {
        // Mirrors myHistoryInviteRecord with the receive request, the receive adapter and its own
        // tip text.
        mViewModel.fetchInviteReceiveRecord("").observe(viewLifecycleOwner, Observer {
            if (it?.code == 0) {
                mBinding.statusView.showContent()

                val data = it.toArray(InviteRecord::class.java)
                if (data != null && data.size > 0) {
                    pAdapter!!.setList(data)
                } else {
                    pAdapter!!.setList(data)
                    val emptyView = layoutInflater?.inflate(
                        R.layout.common_empty_home_layout,
                        mBinding.mHRecyclerView,
                        false
                    )

                    emptyView?.let {
                        val mText = it.findViewById<TextView>(R.id.tv_tip_empty)
                        mText.text = "暂无历史领取记录"
                    }
                    pAdapter!!.setEmptyView(emptyView!!)
                }

            } else {
                mBinding.statusView.showEmpty(Int.MAX_VALUE)
            }

        })
    }


    override fun getLayoutId(): Int {
        return R.layout.invite_record_history_frag_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
}
