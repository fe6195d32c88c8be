package com.dalvovan.fansheng.ui.notice

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.MessageNoticeAdapter
import com.dalvovan.fansheng.bean.msg.LastMessagesBean
import com.dalvovan.fansheng.bean.msg.MsgListBean
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.databinding.FragmentMessageBinding
import com.dalvovan.fansheng.ui.activity.GoodiesNoticeActivity
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.activity.PremiereNoticeActivity
import com.dalvovan.fansheng.ui.activity.SystemNoticeActivity
import com.dalvovan.fansheng.viewmodel.MsgViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.EventTracker
import unnamed.PriceFormatter
import com.gyf.immersionbar.ImmersionBar
import unnamed.UserPrefs

class MessageFragment: BaseFragment<MsgViewModel,FragmentMessageBinding>(){
    private lateinit var msgAdapter: MessageNoticeAdapter
    private var msgList:MsgListBean? = null
    private lateinit var tvMsgCount: AppCompatTextView
    private lateinit var emptyView: View

    companion object{

        @JvmStatic
        fun newInstance():MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_message

    private fun initData() {
        mViewModel.getMsgAllList2().observe(viewLifecycleOwner, Observer {
            if (it?.code==0){
                msgList = it.toBean(MsgListBean::class.java)
                msgList?.let {
                    tvMsgCount.text = "${it.totalUnreadCount}条未读消息"
                }
                if (msgList != null && msgList?.lastMessages!=null && msgList!!.lastMessages!!.size>0){
                    if (mViewModel.page==0){
                        msgAdapter.setList(msgList?.lastMessages)
                        mBinding.refreshLayout.finishRefresh(true)
                        return@Observer
                    }else{
                        msgAdapter.addData(msgList!!.lastMessages!!)
                        msgAdapter.loadMoreModule.loadMoreComplete()
                        mBinding.refreshLayout.finishRefresh(true)
                        return@Observer
                    }
                }else{
                    msgAdapter.setList(msgList!!.lastMessages)
                    msgAdapter.headerWithEmptyEnable = true
                    emptyView.findViewById<Button>(R.id.msgLogin).visibility = View.GONE
                    emptyView.findViewById<TextView>(R.id.tv_tip_empty).text = "暂无消息!"
                    msgAdapter.setEmptyView(emptyView)
                }
            }else if (it?.code == 15){
                msgAdapter.setList(null)
                msgAdapter.headerWithEmptyEnable = true
                emptyView.findViewById<Button>(R.id.msgLogin).visibility = View.VISIBLE
                emptyView.findViewById<TextView>(R.id.tv_tip_empty).text = "您还未登录，请先登录"
                msgAdapter.setEmptyView(emptyView)
            }else{
                if (msgAdapter.itemCount==0){
                    msgAdapter.loadMoreModule.loadMoreFail()
                }else{
                    msgAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            mBinding.refreshLayout.finishRefresh(true)
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
               .statusBarColor(R.color.colorFFFFFF)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun initViews(rootView: View?) {
        initView()
    }
    private fun initHeaderView(view: View){
        tvMsgCount = view.findViewById(R.id.tvMsgCount)
        view.findViewById<View>(R.id.tvRemove).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                removeUnreadMsg()
            }
        })
    }
    private fun initTitle(){
        val top = PriceFormatter.dp2px(mContext,15F)
        mBinding.msgCustom.leftIv.setPadding(top,0,0,0)
        mBinding.msgCustom.leftIv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                pop()
            }
        })
    }
    private fun initView(){
        initTitle()
        mBinding.refreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                swipeRefresh()
            }

        })
        mBinding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(mContext)
            msgAdapter = MessageNoticeAdapter(null)
            val msgHeadView = LayoutInflater.from(mContext).inflate(R.layout.msg_notice_head_layout,it,false)
            initHeaderView(msgHeadView)
            msgAdapter.addHeaderView(msgHeadView)
            it.adapter = msgAdapter
        }
        msgAdapter.setOnItemClickListener(object:OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as LastMessagesBean
                if (item.type==0){
                    SystemNoticeActivity.start(mContext)
                }else if (item.type==1){
                    PremiereNoticeActivity.start(mContext)
                }else if (item.type==2){
                    GoodiesNoticeActivity.launch(mContext)
                }
            }
        })
        emptyView = layoutInflater.inflate(R.layout.common_empty_home_layout,mBinding.recyclerView,false)
        emptyView.findViewById<Button>(R.id.msgLogin).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if(TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))){
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                    EventTracker.track(mContext, "", "", "消息登录", "", "pull_up_login")
                }
            }
        })
    }

    //清除未读消息
    private fun removeUnreadMsg(){
        mViewModel.cleanUnread().observe(viewLifecycleOwner, Observer {
            if (it?.code==0) {
                showToast("消息已清除")
                initData()
            }
        })
    }
    private fun swipeRefresh(){
        mViewModel.page=0
        initData()
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        initData()
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
