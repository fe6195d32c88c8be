/*
 * Lists a user's prize records and lets each row be acted on. The user id arrives in the "ID"
 * extra set by Launcher.start. loadRecords fetches the records through HomeSlidViewModel and hands
 * them to PrizeRecordAdapter. Tapping a row's tvAddress view opens one of two dialogs, depending
 * on whether the record already has an express number: the express dialog can copy that number to
 * the clipboard, and the address dialog sends consignee details back through submitAddress. A
 * successful submit reloads the list.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.PrizeRecordAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.bean.select.prize.PrizeRecordBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityPrizeRecordBinding
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.PrizeAddressDialogFrag
import com.dalvovan.fansheng.widget.PrizeCommonDialogFrag
import unnamed.PriceFormatter

// 中奖记录页面
class PrizeRecordActivity : BaseActivity1<HomeSlidViewModel, ActivityPrizeRecordBinding>() {
    /**
     * Created in setupRecyclerView and dereferenced with !! by the load callback and the click
     * listener, so it must exist before either runs.
     */
    private var adapter: PrizeRecordAdapter? = null
    /**
     * Sends the details entered for one prize record. Only a non-null response with code 0 reloads
     * the list and shows the confirmation toast; any other response is ignored without feedback.
     */
    private fun submitAddress(consignee: String, contactNumber: String, prizeAddress: String, prizeRecordId: Int) {
        viewModel.editConsignee2(consignee, contactNumber, prizeAddress, prizeRecordId).observe(this, Observer { rsp: Response? ->
            if (rsp != null && rsp.code == 0) {
                loadRecords()
                Toast.makeText(this, "我们已收到您的收货信息，将尽快安排发货，还请耐心等待~", Toast.LENGTH_SHORT).show()
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
            }
        })
    }

    /**
     * One express dialog instance is created lazily in showExpressDialog and reused for every
     * later tap.
     */
    private var commonDialog //设置拼团中奖信息
            : PrizeCommonDialogFrag? = null

    private fun copyOrderNumber(orderNumber: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // An empty order number copies nothing and shows no toast.
        if (!TextUtils.isEmpty(orderNumber)) {
            val clipData = ClipData.newPlainText("快递单号", orderNumber)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showShort("快递单号复制成功")
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        }
    }

    private fun loadRecords() {
        // Without the extra, the user id falls back to 0.
        val userId = intent.getIntExtra("ID", 0)
        viewModel.loadPrizeRecords(userId).observe(this, Observer { rsp: Response? ->
            showContentView()
            if (rsp != null && rsp.code == 0) {
                val records = rsp.toArray<PrizeRecordBean>(PrizeRecordBean::class.java)
                // A null or empty result does not clear the adapter, so rows from an earlier load
                // stay visible.
                if (records != null && records.size > 0) {
                    adapter!!.setNewInstance(records)
                }
            }
        })
    }

    private fun setupTitleBar() {
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "中奖记录", false)
    }

    private fun setupRecyclerView() {
        setupTitleBar()
        val recordRecyclerView = bindingView.prizeRecyclerView
        recordRecyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no data; rows arrive only through loadRecords.
        adapter = PrizeRecordAdapter(null)
        recordRecyclerView.adapter = adapter
        adapter!!.addChildClickViewIds(R.id.tvAddress)
        adapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val itemData = adapter.getItem(position) as PrizeRecordBean
            if (view.id == R.id.tvAddress) {
                // A record with an express number shows that number; one without it opens the
                // address form instead.
                if (!TextUtils.isEmpty(itemData.expressNo)) {
                    showExpressDialog(itemData)
                } else {
                    showAddressDialog(itemData)
                }
            }
        }
    }

    private //设置收货地址
    fun showAddressDialog(itemData: PrizeRecordBean) {
        val addressFrag = PrizeAddressDialogFrag()
        if (addressFrag.isAdded) {
            supportFragmentManager.beginTransaction().remove(addressFrag).commit()
        }
        addressFrag.setUpdateData("2", null, itemData)
        addressFrag.show(supportFragmentManager, "address")
        addressFrag.setOnBtnConfirmListener(object : PrizeAddressDialogFrag.OnBtnConfirmListener {
            // Submits first and then closes the dialog; the list reload happens later, when the
            // submit response arrives.
            override fun onConfirm(name: String, phone: String, address: String, prizeRecordId: Int) {
                submitAddress(name, phone, address, prizeRecordId)
                addressFrag.dismiss()
            }
        })
    }

    private //显示快递单号
    fun showExpressDialog(itemData: PrizeRecordBean) {
        if (commonDialog == null) {
            commonDialog = PrizeCommonDialogFrag()
        }
        // If the reused instance is still attached, it is removed before show adds it again under
        // the "prize" tag.
        if (commonDialog!!.isAdded) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(commonDialog!!).commit()
        }
        commonDialog!!.setUpdateData(1, null, itemData)
        commonDialog!!.show(supportFragmentManager, "prize")
        commonDialog!!.setOnCommonBtnListener(object : PrizeCommonDialogFrag.OnCommonBtnListener {
            override fun onCommonButtonClick(tag: Int, order: String) {
                // Only tag 1 copies the number, but every tag closes the dialog.
                if (1 == tag) {
                    copyOrderNumber(order)
                }
                commonDialog!!.dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prize_record)
        showLoading()
        // The adapter must be built before loadRecords, because the load callback writes into it.
        setupRecyclerView()
        loadRecords()
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, userId: Int) {
            val intent = Intent(context, PrizeRecordActivity::class.java)
            // Stored under the same "ID" key that loadRecords reads.
            intent.putExtra("ID", userId)
            context.startActivity(intent)
        }
    }
}
