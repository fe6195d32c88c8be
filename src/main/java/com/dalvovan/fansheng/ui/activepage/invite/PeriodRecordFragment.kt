/*
 * Shows one of two record lists for an invite, chosen by the "invite_type" argument: "0" shows
 * invite records and any other value shows receive records. initViews reads the arguments, builds
 * both adapters and attaches one. initData then shows the loading state and calls the fetch that
 * matches. Its observer either fills the adapter or switches the status view to empty, and a click
 * on that view runs initData again. In the receive list, tapping the address opens an order dialog
 * whose copy callback puts the express number on the clipboard.
 */
package com.dalvovan.fansheng.ui.activepage.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.InvitePeriodRecordAdapter
import com.dalvovan.fansheng.adapter.ReceivePeriodRecordAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.InviteRecordCommonFragLayoutBinding
import com.dalvovan.fansheng.viewmodel.InviteCodeModel
import com.dalvovan.fansheng.widget.InviteOrderDialogFrag

class PeriodRecordFragment :
    BaseFragment<InviteCodeModel, InviteRecordCommonFragLayoutBinding>(){

    /**
     * "0" selects invite records; any other value, null included, selects receive records.
     */
    private var mPosition: String? = null
    private var mInviteId: String? = null
    /**
     * Both adapters are always created in initViews, but only one is attached; pAdapter's
     * child-click listener is registered either way.
     */
    private lateinit var pAdapter: ReceivePeriodRecordAdapter
    private lateinit var iAdapter: InvitePeriodRecordAdapter
    private var orderFrag: InviteOrderDialogFrag? = null
    companion object {
        @JvmStatic
        fun newInstance(type: String?, inviteId: String?): PeriodRecordFragment{
            // Stores both values under the keys initViews reads back, so the fragment must be
            // created here for those reads to find arguments.
            val b = Bundle()
            b.putString("invite_type", type)
            b.putString("inviteId", inviteId)
            val f = PeriodRecordFragment()
            f.arguments = b
            return f
        }
    }

    override fun getLayoutId(): Int = R.layout.invite_record_common_frag_layout

    override fun isImmersionBarEnabled(): Boolean = false

     /**
      * Only reached through the copy callback that showOrderDialog sets when the dialog type is
      * "0".
      */
     private fun copyOrderEvent(order :String){
         val clipboard : ClipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
         val clip : ClipData = ClipData.newPlainText("order",order)
         clipboard.setPrimaryClip(clip)
         showToast("快递单号复制成功")
     }

    /**
     * Runs on first setup and again on each empty-view click, so every retry issues a fresh
     * request.
     */
    private fun initData(){
        mBinding.statusView.showLoading()
        if ("0" == mPosition) myInviteRecord() else myReceiveRecord()
    }

    private fun myInviteRecord(){
        // Observing with viewLifecycleOwner ties updates to the fragment's view; code 0 counts as
        // success, and a null response or any other code shows the empty state.
        mViewModel.fetchInviteRecord(mInviteId).observe(viewLifecycleOwner, object : Observer<Response>{
            override fun onChanged(t: Response?) {
                if (t?.code == 0) {
                    mBinding.statusView.showContent()
                    val list = t.toArray(InviteRecord::class.java)
                    // A non-empty list replaces the rows; otherwise the list is still passed to
                    // setList and an inflated empty view with a tip is attached.
                    if (list != null && list.size > 0) iAdapter.setList(list) else {
                        iAdapter.setList(list)
                        val headerView = layoutInflater.inflate(R.layout.common_empty_home_layout,mBinding.mRecyclerView,false)
                        headerView.findViewById<TextView>(R.id.tv_tip_empty).setText("暂无，快去邀请好友吧")
                        iAdapter.setEmptyView(headerView)
                    }
                }else{
                    mBinding.statusView.showEmpty(Int.MAX_VALUE)
                }
            }
        })
    }

    private fun myReceiveRecord(){
        // Same flow as myInviteRecord, but it fills pAdapter and uses a different empty tip.
        mViewModel.fetchInviteReceiveRecord(mInviteId).observe(viewLifecycleOwner, object : Observer<Response>{
            override fun onChanged(t: Response?) {
                if (t?.code == 0) {
                    mBinding.statusView.showContent()
                    val list: List<InviteRecord>? = t.toArray(InviteRecord::class.java)
                    if (list != null && list.size > 0) pAdapter.setList(list) else {
                        pAdapter.setList(list)
                        val headerView = layoutInflater.inflate(R.layout.common_empty_home_layout,mBinding.mRecyclerView,false)
                        headerView.findViewById<TextView>(R.id.tv_tip_empty).setText("暂无领取记录")
                        pAdapter.setEmptyView(headerView)
                    }
                }else{
                    mBinding.statusView.showEmpty(Int.MAX_VALUE)
                }
            }
        })
    }

    private fun showOrderDialog(itemRecord : InviteRecord,type : String) {
        // One dialog instance is reused across taps; if it is still added, it is removed before it
        // is shown again.
        if (orderFrag == null) orderFrag = InviteOrderDialogFrag()
        if (orderFrag?.isAdded!!) mContext.supportFragmentManager.beginTransaction().remove(orderFrag!!).commit()
        orderFrag?.setUpdateData(type,itemRecord)
        orderFrag?.show(mContext.supportFragmentManager, "order")
        //回调
        if ("0" == type) orderFrag?.setOnCopyListener(object : InviteOrderDialogFrag.OnCopyListener {
            override fun onCopy(order: String) = copyOrderEvent(order)

        })
    }

    override fun initViews(view: View?) {
        // A missing arguments bundle throws here, because of !!.
        mPosition = arguments!!.getString("invite_type")
        mInviteId = arguments!!.getString("inviteId")
        mBinding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            pAdapter = ReceivePeriodRecordAdapter(null,"0")
            iAdapter = InvitePeriodRecordAdapter(null)
            // For example, mPosition "0" attaches iAdapter; "1" or null attaches pAdapter.
            adapter = if ("0" == mPosition) iAdapter else pAdapter
            initData()
        }

        mBinding.statusView.setEmptyClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                initData()
            }

        })

        //点击事件
        pAdapter.addChildClickViewIds(R.id.tvAddress)
        pAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val itemRecord = adapter.getItem(position) as InviteRecord
                if (view.id == R.id.tvAddress){
                    // An empty or null expressNo opens the dialog with type "1"; a present one
                    // opens it with type "0".
                    if (TextUtils.isEmpty(itemRecord.expressNo)) showOrderDialog(itemRecord,"1")  else showOrderDialog(itemRecord,"0")
                }
            }
        })
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
       super.onDestroyView()
    }
}
