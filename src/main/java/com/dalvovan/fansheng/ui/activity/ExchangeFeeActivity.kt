/*
 * Lets the user spend an exchangeable balance on mobile phone credit. The screen loads the balance
 * and recharge history for an id given to start(), shows fixed amounts in a grid, and sends a
 * recharge for the entered number and the chosen amount. The chosen amount is kept twice: in the
 * isSelected flags of the beans in amountList, which the grid draws, and in selectedMoney, which
 * is sent. initView must run before loadBalance, because the load callback writes to balanceText
 * and recordAdapter. After a successful recharge, loadBalance runs again to refresh both the
 * balance and the records.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.AmountAdapter
import com.dalvovan.fansheng.adapter.AmountRecordAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.bean.select.prize.AmountBean
import com.dalvovan.fansheng.bean.select.prize.AmountRecordBean
import com.dalvovan.fansheng.databinding.ActivityExchangeFeeBinding
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel

import java.util.ArrayList

import unnamed.DateFormatter
import unnamed.PriceFormatter

class ExchangeFeeActivity : BaseActivity1<HomeSlidViewModel, ActivityExchangeFeeBinding>() {
    private var amountAdapter: AmountAdapter? = null
    private var recordAdapter: AmountRecordAdapter? = null
    private var phoneInput: EditText? = null
    private var balanceText: TextView? = null
    /**
     * Starts at "5" to match the first bean, which populateAmounts marks as selected, so a
     * recharge works without tapping an amount.
     */
    private var selectedMoney: String? = "5"
    /**
     * The click handler changes these beans in place, then refreshes the grid.
     */
    private var amountList = ArrayList<AmountBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_fee)
        showContentView()
        initView()
        loadBalance()

    }

    private fun loadBalance() {
        // The id comes from start() under "LuckyId" and falls back to 0 when the extra is
        // missing.
        val id=intent.getIntExtra("LuckyId", 0)
        // Works only on code 0 with a non-null bean; the balance gets a "元" suffix, so 12.5 shows
        // as "12.5元", and the record list is replaced. Any other response leaves the earlier
        // values on screen.
        viewModel.loadBalanceAndRechargeRecords(id)
                .observe(this, Observer {
            if (it != null && it.code == 0) {
                val extraInfo = it.toBean(AmountRecordBean::class.java)
                if (extraInfo != null) {
                    balanceText!!.text = extraInfo.balance.toString() + "元"
                    recordAdapter!!.setNewInstance(extraInfo.rechargeRecords)
                }
            }
        })
    }

    private  fun populateAmounts() {
        // Five amounts, 5, 10, 30, 50 and 100, with ids 1 to 5; only the first starts out
        // selected.
        var bean = AmountBean()
        bean.money = "5"
        bean.id=1
        bean.isSelected =true
        amountList.add(bean)

        bean = AmountBean()
        bean.money = "10"
        bean.id=2
        bean.isSelected =false
        amountList.add(bean)

        bean = AmountBean()
        bean.money = "30"
        bean.id=3
        bean.isSelected =false
        amountList.add(bean)

        bean = AmountBean()
        bean.money = "50"
        bean.id=4
        bean.isSelected =false
        amountList.add(bean)

        bean = AmountBean()
        bean.money = "100"
        bean.id=5
        bean.isSelected =false
        amountList.add(bean)
        amountAdapter!!.setNewInstance(amountList)
    }

    private fun initToolbar() {
        // 沉浸式状态栏
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "兑换话费", false)
    }

    private fun initView() {
        initToolbar()
        balanceText = bindingView.tvAmount
        phoneInput = bindingView.etPhone
        //初始化兑换金额
        amountAdapter = AmountAdapter(null)
        bindingView.amountRecyclerView.apply {
            // Three columns place the five amounts in two rows, three and then two.
            layoutManager = GridLayoutManager(this@ExchangeFeeActivity, 3)
            addItemDecoration(GridSpaceItemDecoration2(20,true))
            adapter = amountAdapter
        }
        //初始化充值数据
        populateAmounts()
        //初始化充值记录
        bindingView.exchangeRecyclerView.apply {
            //设置布局管理器
            layoutManager = LinearLayoutManager(this@ExchangeFeeActivity)
            //头部
            val headView = layoutInflater.inflate(R.layout.amount_record_head_layout, this, false)
            //初始化记录列表
            recordAdapter = AmountRecordAdapter(null)
            // The header is inflated with this RecyclerView as its layout parent but not attached
            // to it (false), and the adapter places it above the records.
            recordAdapter!!.addHeaderView(headView)
            adapter = recordAdapter
        }
        //监听
        amountAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as AmountBean
            //更新选择的金额
            if (amountList.size > 0) {
                val sizeList = amountList.size
                // Matching is by id: tapping "30" (id 3) sets bean 3 to selected and beans 1, 2, 4
                // and 5 to unselected, and selectedMoney becomes "30".
                for (i in 0 until sizeList) {
                    if (6 != bean.id){
                        if (bean.id == amountList[i].id) {
                            //设置选中
                            amountList[i].isSelected =true
                            selectedMoney = bean.money
                        } else {
                            //设置未选中
                            amountList[i].isSelected=false
                        }
                    }
                }
            }
            // The whole grid is redrawn, because up to two beans change in each tap.
            amountAdapter!!.notifyDataSetChanged()
        }

        //点击兑换
        bindingView.btnRecharge.setOnClickListener(View.OnClickListener{recharge()})
    }
    /**
     * 充值
     */
    private fun recharge() {
        // The number is trimmed first, so input that is only spaces counts as empty.
        val phone = phoneInput!!.text.toString().trim()
        // The checks run in order; the first one that fails shows its message and stops, so no
        // request is sent.
        when {
            TextUtils.isEmpty(phone) -> {
                Toast.makeText(this, "充值号码不能为空", Toast.LENGTH_SHORT).show()
                return
            }
            !DateFormatter.isPhoneNumber(phone) -> {
                Toast.makeText(this, "请输入正确的手机号!", Toast.LENGTH_SHORT).show()
                return
            }
            TextUtils.isEmpty(selectedMoney) -> {
                    Toast.makeText(this, "兑换面额不能为空!", Toast.LENGTH_SHORT).show()
                return
            }
            else -> viewModel.requestRecharge(phone,selectedMoney,intent.getIntExtra("LuckyId", 0))
                    .observe(this, Observer {
                        // Code 0 clears the number and reloads the balance and records, code 2004
                        // shows the insufficient-quota message, and any other response shows
                        // nothing.
                        if (it != null && it.code == 0) {
                            Toast.makeText(this, "充值成功", Toast.LENGTH_SHORT).show()
                            phoneInput!!.setText("")
                            //更新数据
                            loadBalance()

                        } else  if (it != null && it.code == 2004) {
                                    Toast.makeText(this, "可兑换的话费额度不足", Toast.LENGTH_SHORT).show()
                                }
                    })
        }
    }

    /**
     * Stores the id under "LuckyId", the key that loadBalance and recharge both read back, with 0
     * as their default.
     */
    companion object Launcher{
        @JvmStatic
        fun start(context: Context, Id: Int) {
            val starter = Intent(context, ExchangeFeeActivity::class.java)
            starter.putExtra("LuckyId",Id)
            context.startActivity(starter)
        }
    }
}
