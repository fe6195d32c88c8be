/*
 * Shows one invite campaign and lets the user share it, claim its prizes and handle invite codes.
 * getData loads the campaign by mInviteId; for a logged-in user, getProgress then loads progress,
 * copies each prize's receive state onto the matching goods, and fills the goods list and the
 * records list. The selected record tab, mPosition, chooses which record list and total are shown,
 * and the record rows read it again when they are bound. A prize claim fetches a saved address,
 * shows an address dialog, posts receivePrize and reloads progress. Actions that need login send
 * logged-out users to one-key login, and a LogSuccessEvent reloads the page.
 */
package com.dalvovan.fansheng.ui.activepage.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallavel.lib.StatusView
import com.rallavel.lib.customhead.CustomHead
import com.rallavel.rvhelper.adapter.BaseDBAdapter
import com.rallavel.rvhelper.adapter.BaseDataDBAdapter
import com.rallavel.rvhelper.interfaces.OnItemClickListener
import com.rallavel.rvhelper.viewholder.BaseBindViewHolder
import com.google.android.material.tabs.TabLayout
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.common.entity.rsp.active.InviteGoods
import com.dalvovan.fansheng.common.entity.rsp.active.InviteProgressRsp
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRecord
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRsp
import com.dalvovan.fansheng.common.entity.rsp.active.ReceivePrize
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.BaseCodeRsp
import com.dalvovan.fansheng.common.net.base.BaseRsp
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.databinding.FraInviteBinding
import com.dalvovan.fansheng.databinding.ItemDbInviteGoodsBinding
import com.dalvovan.fansheng.databinding.ItemDbInviteRecordBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.widget.InviteCodeRoleDialogFrag
import com.dalvovan.fansheng.widget.InviteCodeWXDialogFrag
import com.dalvovan.fansheng.widget.InviteWriteAddressDialogFrag
import com.dalvovan.fansheng.widget.WriteInviteCodeDialogFrag
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.fra_invite.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventTracker
import com.gyf.immersionbar.ImmersionBar
import unnamed.LogSuccessEvent
import unnamed.ShareHelper
import unnamed.UserPrefs

/**
 * Page host: loads the campaign and progress, binds both lists and handles every click on the
 * page; goods clicks arrive through onItemClick because the goods adapter is given this fragment
 * as its listener.
 */
class InviteFragment : BaseFragment<DefaultViewModel, FraInviteBinding>(),
    OnItemClickListener<InviteGoods> {
    /**
     * Horizontal list of prize goods; the status on each item picks the look of its claim button.
     */
    private lateinit var mGoodsAdapter: BaseDBAdapter<InviteGoods>
    /**
     * List of invite or prize records; it is refilled only through refreshRecordAdapter.
     */
    private lateinit var mRecordAdapter: BaseDBAdapter<InviteRecord>
    /**
     * Selected record tab: 0 means invite records, any other value means prize records. The record
     * row decorator and the all-records screen both read it.
     */
    private var mPosition: Int = 0
    /**
     * Pulse animation on the top button, created in animation() and cancelled in onDestroyView.
     */
    private lateinit var animation: ScaleAnimation
    /**
     * The dialog fields below are created once and reused, and each show call swaps in a fresh
     * listener.
     */
    private var addressDialog: InviteWriteAddressDialogFrag? = null
    private var writeCode: WriteInviteCodeDialogFrag? = null
    private var wxPaste: InviteCodeWXDialogFrag? = null
    private var myCode: InviteCodeRoleDialogFrag? = null
    /**
     * Starts as the id from the arguments and is replaced by the id in the campaign response.
     * Later claim, code and record requests all send this value.
     */
    private var mInviteId: Int = 0
    private var mInviteItem: InviteRsp? = null
    /**
     * Stays null until getProgress succeeds; showMyInviteCode dereferences it with !!.
     */
    private var mInviteProgressItem: InviteProgressRsp? = null
    private lateinit var cm: ClipboardManager


    override fun getLayoutId(): Int {
        return R.layout.fra_invite
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorFFFFFF)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initViews(view: View?) {
        // Needs arguments that hold "inviteId", as newInstance provides; with no arguments the !!
        // throws.
        mInviteId = arguments!!.getInt("inviteId")
        custom_head.setTitleStr("邀请有礼")
        custom_head.leftIv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Back button: when the fragment sits in InviteActivity it closes the activity,
                // otherwise it pops itself off the fragment stack.
                if(mContext is InviteActivity){
                    (mContext as InviteActivity).finish()
                }else{
                    pop()
                }
            }

        })
        cm =  mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Hands this fragment to the layout's data binding.
        mBinding.fragment = this
        // Must run before getData, because the response callbacks use the lateinit adapters.
        initRv()
        // Tapping the empty or error state retries the whole load.
        status_view.setEmptyClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getData()
            }
        })
        animation(mBinding.topBtnCv)
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logSuccessEvent(successEvent: LogSuccessEvent?) {
        getData()
    }

    private fun getData() {
        status_view.showLoading()
        // Either branch of onResponse ends in a goods refresh: directly when logged out, through
        // getProgress when logged in.
        val call = RetrofitClient.getInstance().getBuilder().getInviteActive(mInviteId)
        call.compose<BaseRsp<InviteRsp>>(transformerCodeOnMain()).subscribe(object : CustomObserver<BaseRsp<InviteRsp>>(this) {

            override fun onResponse(t: BaseRsp<InviteRsp>?) {
                // A missing body or data counts the same as a network error and shows the empty
                // state.
                if (t == null || t.data == null) {
                    status_view.showEmpty(Int.MAX_VALUE)
                    return
                }
                status_view.showContent()
                // Keeps the server's id so later requests use the campaign that was actually
                // returned.
                mInviteId = t.data.id
                mInviteItem = t.data
                mBinding.inviteInfo = mInviteItem
                custom_head.setTitleStr(mInviteItem?.name)
                // Each colour is applied only when the server sends it, and Color.parseColor
                // throws on a string it cannot parse.
                mInviteItem?.bgColor?.let { content_ll.setBackgroundColor(Color.parseColor(it)) }
                mInviteItem?.btnBackgroundColor?.let { top_btn_cv.setCardBackgroundColor(Color.parseColor(it)) }
                mInviteItem?.btnFontColor?.let { top_btn_iv.setTextColor(Color.parseColor(it)) }
                // No token means logged out, so the goods show the statuses sent with the campaign
                // and the record list shows its empty state.
                if (TextUtils.isEmpty(UserPrefs.getToken(mContext,""))) {
                    empty_invite_ll.visibility = View.VISIBLE
                    invite_ll.visibility = View.GONE
                    mGoodsAdapter.setData(mInviteItem!!.goods)
                    refreshRecordAdapter(null)
                } else {
                    getProgress(mInviteItem!!.id)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                status_view.showEmpty(Int.MAX_VALUE)
            }

        })
    }

    /**
     * Loads the user's progress for campaign id, merges the prize states into mInviteItem.goods
     * and refreshes both lists. It runs after the first load, after a prize claim and after an
     * invite code is written.
     */
    private fun getProgress(id: Int) {
        val call = RetrofitClient.getInstance().getBuilder().getInviteActiveProgress(id)
        call.compose<InviteProgressRsp>(transformerOnMain()).flatMap(Function<InviteProgressRsp, ObservableSource<out InviteProgressRsp>> {
            // Matches goods to prizes by id. Example: goods ids [5, 7] and myPrizes [{id 7,
            // receiveState 2}] set goods 7 to status 2 (claimed) and leave goods 5 unchanged.
            for (i in 0 until mInviteItem!!.goods.size) {
                for (j in 0 until it.myPrizes.size) {
                    if (mInviteItem!!.goods[i].id == it.myPrizes[j].id) {
                        mInviteItem!!.goods[i].status = it.myPrizes[j].receiveState
                    }
                }
            }
            return@Function Observable.just(it)
        }).compose<InviteProgressRsp>(transformerIoToMain()).subscribe(object : CustomObserver<InviteProgressRsp>(this) {
            override fun onResponse(t: InviteProgressRsp?) {
                mInviteProgressItem = t
                // The tab listener is attached here because its handler reads mInviteProgressItem,
                // which has just been set.
                initTb()
                // The count follows the selected tab: totalRecords for tab 0, totalPrizeRecords
                // for any other tab.
                invite_num_tv.text = "已成功邀请${if (mPosition == 0) t?.totalRecords else t?.totalPrizeRecords}人"
                mBinding.inviteCode = mInviteProgressItem!!.referralCode
                mGoodsAdapter.setData(mInviteItem!!.goods)
                refreshRecordAdapter(if (mPosition == 0) mInviteProgressItem?.records else mInviteProgressItem?.prizeRecords)
                // When isWriteable is true the page shows the same section as the logged-out
                // state; otherwise it shows the invite panel.
                if (mInviteProgressItem!!.isWriteable) {
                    empty_invite_ll.visibility = View.VISIBLE
                    invite_ll.visibility = View.GONE
                } else {
                    empty_invite_ll.visibility = View.GONE
                    invite_ll.visibility = View.VISIBLE
                }
            }

            // If progress fails, the goods still show with the statuses from the campaign
            // response, and the record list shows its empty state.
            override fun onError(errorCode: Int, errorMsg: String?) {
                mGoodsAdapter.setData(mInviteItem!!.goods)
                refreshRecordAdapter(null)
            }

        })
    }


    private fun initRv() {
        // Neither list scrolls vertically; the goods list runs horizontally.
        invite_goods_hrv.layoutManager = object : LinearLayoutManager(mContext, HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        invite_goods_hrv.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // Passing this fragment makes it receive item clicks through onItemClick.
        mGoodsAdapter = BaseDBAdapter<InviteGoods>(this@InviteFragment, R.layout.item_db_invite_goods)
        mGoodsAdapter!!.setDecorator(object : BaseDataDBAdapter.Decorator {
            override fun decorate(holder: BaseBindViewHolder<ViewDataBinding, Any>?, dataPosition: Int, viewType: Int) {
                val item = mGoodsAdapter.getItem(dataPosition) as InviteGoods
                val binding = holder!!.binding
                if (binding is ItemDbInviteGoodsBinding) {
                    // Claim button look: status 1 shows a theme-coloured claim button, status 2
                    // shows a grey claimed button, and any other value shows the invite target,
                    // e.g. count 3 gives "邀请3人".
                    when (item.status) {
                        INVITE_GOODS_CAN_STATUS -> {
                            binding.exchangeTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_theme_btn))
                            binding.exchangeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF))
                            binding.exchangeTv.setText("立即领取")
                        }
                        INVITE_GOODS_HAS_STATUS -> {
                            binding.exchangeTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_gray_btn))
                            binding.exchangeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF))
                            binding.exchangeTv.setText("已领取")
                        }
                        else -> {
                            binding.exchangeTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_tran_btn))
                            binding.exchangeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color999999))
                            binding.exchangeTv.setText("邀请${item.count}人")
                        }
                    }
                }
            }
        })
        invite_goods_hrv.adapter = mGoodsAdapter
        record_rv.layoutManager = object : LinearLayoutManager(this.mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        record_rv.setOverScrollMode(View.OVER_SCROLL_NEVER)
        mRecordAdapter = BaseDBAdapter<InviteRecord>(R.layout.item_db_invite_record)
        mRecordAdapter!!.setDecorator(object : BaseDataDBAdapter.Decorator {
            override fun decorate(holder: BaseBindViewHolder<ViewDataBinding, Any>, dataPosition: Int, viewType: Int) {
                val item = mRecordAdapter.getItem(dataPosition) as InviteRecord
                val binding = holder!!.binding
                if (binding is ItemDbInviteRecordBinding) {
                    // The status text follows mPosition when the row is bound, so the rows must be
                    // reset after a tab change, as onTabSelected does.
                    if (mPosition == 0) {
                        binding.statusTv.setText("成功")
                    } else {
                        binding.statusTv.setText(if (item.isSent) "已发放" else "已领取")
                    }
                    // Hides the divider on the last row: with 3 records, only position 2 hides it.
                    binding.lineV.visibility = if (mRecordAdapter.getItemCount() - 1 == dataPosition) View.GONE else View.VISIBLE
                }
            }
        })
        record_rv.adapter = mRecordAdapter
    }

    private fun initTb() {
        record_tb?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to tab 0, the invite records.
                mPosition = tab?.position ?: 0
                if (mPosition == 0) {
                    invite_num_tv?.text = "本期已成功邀请${mInviteProgressItem?.totalRecords}人"
                    refreshRecordAdapter(mInviteProgressItem?.records)
                } else {
                    invite_num_tv?.text = "本期已成功邀请${mInviteProgressItem?.totalPrizeRecords}人"
                    refreshRecordAdapter(mInviteProgressItem?.prizeRecords)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun refreshRecordAdapter(records: List<InviteRecord>?) {
        // A null or empty list shows the empty state and also clears the adapter, so rows from the
        // other tab don't stay on screen.
        if (records != null && records.isNotEmpty()) {
            record_sv?.showContent()
            mRecordAdapter.setData(records)
        } else {
            record_sv?.showEmpty(2147483644)
            mRecordAdapter.setData(arrayListOf<InviteRecord>())
        }
    }


    /**
     * Only the claim button reacts, and only when its goods item has status 1; that click is
     * logged and starts the address and claim flow.
     */
    override fun onItemClick(v: View, dataPosition: Int, t: InviteGoods) {
        if (v.id == R.id.exchange_tv) {
            val item = mGoodsAdapter.getItem(dataPosition) as InviteGoods
            if (item.status == INVITE_GOODS_CAN_STATUS) {
                EventTracker.track(mContext, t.id.toString(), "",
                        "立即领取", dataPosition.toString(), "promptly_invite")
                receive(dataPosition, t)
            }
        }
    }

    /**
     * Click handler for the page buttons. Actions that need an account first check for a saved
     * token and open one-key login when it is empty.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.share_we_chat_tv, R.id.invite_tv -> {
                if (TextUtils.isEmpty(UserPrefs.getToken(mContext,""))) {
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                } else {
                    if (v.id == R.id.invite_tv) {
                        EventTracker.track(mContext, "", "",
                                "立即邀请", "", "promptly_invite")
                    } else {
                        EventTracker.track(mContext, "", "",
                                "分享好友", "", "share")
                    }
                    // Both buttons in this branch share with type 0; the other share button uses
                    // type 1, and ShareHelper receives the type.
                    share(0)
                }
            }

            R.id.share_wb_tv -> {
                if (TextUtils.isEmpty(UserPrefs.getToken(mContext,""))) {
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                } else {
                    EventTracker.track(mContext, "", "",
                            "分享朋友圈", "", "share")
                    share(1)
                }
            }
            R.id.share_qq_tv -> showToast("敬请期待")

            R.id.all_record_tv -> {
                if (TextUtils.isEmpty(UserPrefs.getToken(mContext,""))) {
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                } else {
                    // Opens the full record list with the current tab and campaign id, both as
                    // strings.
                    mContext.startFragment(InviteRecordFragment.newInstance(mPosition.toString(), mInviteId.toString()))
                }
            }
            R.id.write_invite_tv -> {
                if (TextUtils.isEmpty(UserPrefs.getToken(mContext,""))) {
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                } else {
                    showWriteInviteCode()
                }
            }
            R.id.copy_tv -> {
                if (TextUtils.isEmpty(UserPrefs.getToken(mContext,""))) {
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                } else {
                    showWXPasteCode()
                }
            }
            R.id.my_invite_tv -> {
                if (TextUtils.isEmpty(UserPrefs.getToken(mContext,""))) {
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                } else {
                    showMyInviteCode()
                }
            }
            // The rule page opens only after the campaign has loaded, since the rule text comes
            // from mInviteItem.
            R.id.invite_rule_tv ->
                mInviteItem?.let{
                    mContext.startFragment(InviteRuleFragment.create(it.rule))
                }

        }
    }

    private fun receive(position: Int, mGoodsItem: InviteGoods) {
        requestAddress(position, mGoodsItem)
    }


    /**
     * Loads the user's saved consignee to prefill the address dialog; a missing body or an error
     * opens the dialog empty instead.
     */
    private fun requestAddress(position: Int, mGoodsItem: InviteGoods) {
        val call = RetrofitClient.INSTANCE.builder.findHistoryConsignee()
        call.compose<BaseRsp<ReceivePrize>>(transformerCodeOnMain()).subscribe(object : CustomObserver<BaseRsp<ReceivePrize>>(this) {
            override fun onResponse(it: BaseRsp<ReceivePrize>?) {
                if (it == null || it.data == null) {
                    showWriteAddressDialog(position, mGoodsItem, null)
                } else {
                    showWriteAddressDialog(position, mGoodsItem, it?.data)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                showWriteAddressDialog(position, mGoodsItem, null)
            }

        })
    }

    /**
     * b is the goods position, passed on to setConsignee. The data is set before show, and a
     * dialog that is still added is removed first so that show can add it again.
     */
    private fun showWriteAddressDialog(b: Int, mGoodsItem: InviteGoods, any: ReceivePrize?) {
        if(addressDialog == null){
            addressDialog = InviteWriteAddressDialogFrag()
        }
        addressDialog!!.setUpdateData(mGoodsItem, any)
        if(addressDialog!!.isAdded){
            childFragmentManager.beginTransaction().remove(addressDialog!!).commit();
        }
        addressDialog!!.show(childFragmentManager,"ADDRESS")
        // The listener is set again on every show and holds this call's position, so a confirm
        // claims the goods item that was clicked.
        addressDialog!!.setOnBtnConfirmListener(object: InviteWriteAddressDialogFrag.OnBtnConfirmListener{
            override fun onConfirm(name: String, phone: String, address: String, id: Int) {
                setConsignee(name,phone,address,b,id)
            }

        })
    }

    /**
     * position is the adapter row to update, id is the prize id from the dialog, and the "id" key
     * carries the campaign id.
     */
    private fun setConsignee(name: String, phone: String, address: String, position: Int, id : Int) {
        val map = HashMap<String, String>()
        map?.put("consigneeAddress", address)
        map?.put("consigneeName", name)
        map?.put("consigneePhone", phone)
        map?.put("id", mInviteId.toString())
        map?.put("prizeId", id.toString())
        RetrofitClient.INSTANCE.builder.receivePrize(map).compose<BaseRsp<ReceivePrize>>(transformerCodeOnMain()).subscribe(object : CustomObserver<BaseRsp<ReceivePrize>>(this) {

            override fun onResponse(t: BaseRsp<ReceivePrize>?) {
                if (t == null || t.data == null) {
                    showToast("领取失败")
                } else {
                    // Marks the row as claimed right away, then reloads progress so the states and
                    // records match the server.
                    var item = mGoodsAdapter.getItem(position) as InviteGoods
                    item.status = INVITE_GOODS_HAS_STATUS
                    mGoodsAdapter.notifyItemChanged(position)
                    showToast("奖励已领取成功")
                    getProgress(mInviteId)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                showToast(errorMsg)
            }

        })
    }

    /**
     * Adds the user's referral code to the share URL as a query parameter; nothing happens before
     * the campaign has loaded.
     */
    private fun share(type: Int) {
        mInviteItem?.let {
            ShareHelper.share(mContext, "${it.shareUrl}?referralCode=${mInviteProgressItem?.referralCode}", it.shareTitle,
                    it.shareDesc, type)
        }
    }

    private fun showWriteInviteCode(){
        if(writeCode == null){
            writeCode  = WriteInviteCodeDialogFrag()
        }
        if(writeCode!!.isAdded){
            childFragmentManager.beginTransaction().remove(writeCode!!).commit();
        }
        writeCode!!.show(childFragmentManager,"ICODE")
        writeCode!!.setOnInviteCodeListener(object: WriteInviteCodeDialogFrag.OnInviteCodeListener {
            override fun onInviteCodeEntered(inviteCode: String) {
               writeCode(inviteCode)
            }
        })
    }

    /**
     * Sends the entered code for this campaign. On success it reloads progress, which can switch
     * the page from the code section to the invite panel.
     */
    private fun writeCode(code: String) {
        val map = HashMap<String, String>()
        map?.put("id", mInviteId.toString())
        map?.put("referralCode", code)
        RetrofitClient.INSTANCE.builder.writeInviteCode(map).compose<BaseCodeRsp>(transformerCodeOnMain()).subscribe(object : CustomObserver<BaseCodeRsp>(this) {

            override fun onResponse(t: BaseCodeRsp?) {
                showToast("邀请码填写成功")
                getProgress(mInviteId)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                showToast(errorMsg)
            }

        })
    }

    /**
     * On paste, copies the referral code from the progress data, not the argument of onPaste, to
     * the clipboard, logs the event and shares with type 0.
     */
    private fun showWXPasteCode(){
        if(wxPaste == null){
            wxPaste  = InviteCodeWXDialogFrag()
        }
        if(wxPaste!!.isAdded){
            childFragmentManager.beginTransaction().remove(wxPaste!!).commit();
        }
        wxPaste!!.show(childFragmentManager,"WXP")
        wxPaste!!.setOnWXPasteListener(object: InviteCodeWXDialogFrag.OnWXPasteListener{
            override fun onPaste(inviteCode: String) {
                if (mInviteItem != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("示例商城", mInviteProgressItem?.referralCode))
                    EventTracker.track(mContext, "", "",
                            "复制邀请码", "", "promptly_invite")
                    share(0)
                }
            }

        })
    }

    /**
     * Requires loaded progress: mInviteProgressItem!! throws if the code dialog opens before
     * getProgress has succeeded.
     */
    private fun showMyInviteCode() {
        if(myCode == null){
            myCode  = InviteCodeRoleDialogFrag()
        }
        myCode!!.setUpdateData(mInviteProgressItem!!.referralCode)
        if(myCode!!.isAdded){
            childFragmentManager.beginTransaction().remove(myCode!!).commit();
        }
        myCode!!.show(childFragmentManager,"MYCODE")
        myCode!!.setOnCopyListener(object: InviteCodeRoleDialogFrag.OnCopyListener{
            override fun onCopy(shareWord: String) {
                // Copies the text the dialog sends back, and the toast confirms the copy.
                cm.setPrimaryClip(ClipData.newPlainText("Code", shareWord))
                showToast("邀请码复制成功")
            }

        })
    }

    /**
     * Pulses the card between 95% and 100% size around its centre. It lasts 800 ms each way,
     * REVERSE makes it run back and forth, and a repeat count of -1 never stops, so one full pulse
     * takes 1600 ms until it is cancelled.
     */
    private fun animation(cardView: CardView) {
        // 从0.95倍缩放到原大小，以自身中心为基准
        animation = ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.let {
            it.setDuration(800)//设置动画时间
            it.repeatCount = -1//设置动画重复次数
            it.fillAfter = true//动画执行完后是否停留在执行完的状态
            it.repeatMode = Animation.REVERSE//往返重复
        }
        cardView.startAnimation(animation)
    }

    /**
     * Stops the endless pulse when the view goes, since the animation would otherwise keep
     * repeating.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.topBtnCv.clearAnimation()
        animation.cancel()
    }

    /**
     * Goods status codes, compared with InviteGoods.status and with the receiveState merged in
     * from progress.
     */
    companion object {

        const val INVITE_GOODS_CAN_STATUS = 1
        const val INVITE_GOODS_NORMAL_STATUS = 0
        const val INVITE_GOODS_HAS_STATUS = 2


        /**
         * Stores the id under "inviteId", the key that initViews reads.
         */
        fun newInstance(inviteId: Int): InviteFragment {
            val bundle = Bundle().apply {
                this.putInt("inviteId", inviteId)
            }
            return InviteFragment().apply {
                this.arguments = bundle
            }
        }
    }

}
