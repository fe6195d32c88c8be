/*
 * Lets the user pick up to five hosts from a four-column grid of recommended hosts and hands the
 * picks back to the caller. The caller's current picks arrive as an id list and a bean list. When
 * the fetched hosts arrive, those ids are marked selected. Each tap then keeps selectedIds,
 * selectedBeans, selectedCount and the "(n /5)" label in step, and the confirm button returns both
 * lists as the activity result.
 */
package com.dalvovan.fansheng.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.MoreHostAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActivityMoreHostBinding
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.GoodiesLockViewModel
import kotlin.jvm.JvmStatic
import unnamed.PriceFormatter

class MoreHostActivity:BaseActivity1<GoodiesLockViewModel,ActivityMoreHostBinding>(){

    companion object {
        @JvmStatic
        fun start(context: Activity, listInt: ArrayList<Int>, liveList: java.util.ArrayList<FondSetBean>?) {
            val intent = Intent(context,MoreHostActivity::class.java)
            intent.putIntegerArrayListExtra("LIVE_LIST",listInt)
            intent.putExtra("FondSetBean",liveList)
            context.startActivityForResult(intent,0)
        }
    }

    private lateinit var adapter: MoreHostAdapter
    /**
     * Ids of the picked hosts; the five-item cap checks its size, not selectedCount.
     */
    var selectedIds = ArrayList<Int>()
    private var selectedBeans = ArrayList<FondSetBean>()
    /**
     * Drives the "(n /5)" label; it rises only for incoming ids found in the fetched list and for
     * taps here, so it counts matches rather than the incoming list.
     */
    var selectedCount = 0
    private var hosts: MutableList<FondSetBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_host)
        showContentView()
        initViews()
        observeHosts()
    }

    private fun observeHosts() {
        // Requests 50 recommended hosts; only a response with code 0 fills the grid.
        viewModel.getLockRecommendHosts(50).observe(this, object : Observer<Response>{
            override fun onChanged(response: Response?) {
                if (response != null && response.code==0){
                    hosts = response.toArray(FondSetBean::class.java)
                    if (hosts==null) return
                    if (selectedIds.size > 0){
                        // Marks each passed-in id that occurs in the fetched list; for ids [4, 9]
                        // and hosts with ids 9 and 12, only host 9 is marked and the label reads
                        // "(1 /5)".
                        for(item in 0 until selectedIds.size){
                            for (i in 0 until hosts!!.size){
                                if (selectedIds.get(item)==hosts!!.get(i).id){
                                    hosts!!.get(i).selected = true
                                    selectedCount +=1
                                    binding.countText.text ="("+selectedCount+" /5)"
                                }
                            }
                        }
                    }
                    adapter.setNewInstance(hosts)
                }
            }
        })
    }

    private fun initViews() {
        PriceFormatter.setTransparentStatusBar(this) // 沉浸式状态栏
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, titleBar, "更多主播", false)
        selectedIds = intent.getIntegerArrayListExtra("LIVE_LIST") as ArrayList<Int>
        selectedBeans = intent.getSerializableExtra("FondSetBean") as ArrayList<FondSetBean>
        binding.recyclerView.layoutManager = GridLayoutManager(this,4)
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration2(40,true))
        adapter = MoreHostAdapter(null)
        binding.recyclerView.adapter = adapter
        binding.countText.text ="("+selectedCount+" /5)"
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A tap on an unselected host adds it while fewer than five are picked; at five it
                // shows a toast and returns before the label or grid is refreshed.
                var mFondSetBean = adapter.getItem(position) as FondSetBean
                if (!selectedIds.contains(mFondSetBean.id)){
                    if (selectedIds.size<5){
                        selectedIds.add(mFondSetBean.id)
                        selectedBeans.add(mFondSetBean)
                        selectedCount +=1
                        mFondSetBean.selected = true
                    }else{
                        ToastUtils.showShort("最多只能选5个主播哦")
                        return
                    }

                }else{
                    selectedIds.remove(mFondSetBean.id)
                    // Walks backward so removeAt does not shift entries not yet checked; with bean
                    // ids [3, 7, 3] and a tap on 3, indices 2 and 0 are removed, leaving [7].
                    for (i in selectedBeans.size-1 downTo  0){
                        if (selectedBeans.get(i).id == mFondSetBean.id){
                            selectedBeans.removeAt(i)
                        }
                    }
                    selectedCount -=1
                    mFondSetBean.selected = false

                }
                binding.countText.text ="("+selectedCount+" /5)"
                this@MoreHostActivity.adapter.notifyDataSetChanged()
            }
        })
        binding.buttonCreate.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Returns only when at least one host is chosen, as result code 0 with the ids
                // under "MORE" and the beans under "Live_Item".
                if (selectedIds.size>0){
                    var intent = Intent()
                    intent.putIntegerArrayListExtra("MORE",selectedIds)
                    intent.putExtra("Live_Item",selectedBeans)
                    this@MoreHostActivity.setResult(0,intent)
                    this@MoreHostActivity.finish()
                }else{
                    ToastUtils.showShort("请选择主播")
                }
            }
        })

    }
}
