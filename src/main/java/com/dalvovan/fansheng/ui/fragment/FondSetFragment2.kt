/*
 * Lets the user pick up to three preference categories from a grid and submit them.
 * onActivityCreated begins observing fondSetList before initView creates the adapter. This works
 * because LiveData only delivers once the owner is started, which is after onActivityCreated
 * returns, and the observer dereferences typeAdapter. Each tap toggles the item's id in listInt,
 * keeps count in step, flips the bean's selected flag and redraws the grid. Submit sends listInt
 * through submitUserFondSet and, on code 0, calls showMyFondFragment on the host FondSetActivity.
 */
package com.dalvovan.fansheng.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.FondTypeAdapter
import com.dalvovan.fansheng.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.FragmentFondSetTypeBinding
import com.dalvovan.fansheng.ui.activity.FondSetActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.FondSetViewModel

class FondSetFragment2 constructor(private val type: String? = null) :
    BaseFragment<FondSetViewModel, FragmentFondSetTypeBinding>() {

    private var typeAdapter: FondTypeAdapter? = null
    /**
     * Selected category ids in tap order; it never exceeds three entries because additions are
     * refused once the size reaches 3.
     */
    var listInt: ArrayList<Int?> = arrayListOf()
    /**
     * count mirrors listInt.size and is updated beside it on every add and remove, so the two must
     * always change together.
     */
    var count: Int = 0
    private var fond: MutableList<FondSetBean>? = null

    private fun initView() {
        bindingView.typeRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        bindingView.typeRecyclerView.addItemDecoration(GridSpaceItemDecoration2(50, true))
        typeAdapter = FondTypeAdapter(null, "")
        bindingView.typeRecyclerView.adapter = typeAdapter
        typeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position) as FondSetBean
                if (!listInt.contains(bean.id)) {
                    // Example: with ids 4, 7 and 9 selected, tapping a fourth unselected item only
                    // shows the toast, while tapping 7 removes it and frees a slot.
                    if (listInt.size >= 3) {
                        ToastUtils.showShort("最多只能选3个哦")
                        return
                    }
                    listInt.add(bean.id)
                    count++
                    bean.selected = true
                } else {
                    // remove takes the element here, so the id is removed by value and not treated
                    // as an index.
                    listInt.remove(bean.id)
                    count--
                    bean.selected = false
                }
                // Example: after two picks the label reads (2 /3).
                bindingView.tvCount.text = "($count /3)"
                // A full redraw is needed because only the bean's selected flag changed, not the
                // list itself.
                typeAdapter!!.notifyDataSetChanged()
            }
        })
        bindingView.submitButton.setOnClickListener { v: View? -> requestUserFond() }
    }

    private fun requestFondType() {

        viewModel.fondSetList.observe(
            viewLifecycleOwner,
            Observer { response: Response? ->
                if (response != null && response.code == 0) {
                    // A later emission replaces the items but leaves listInt and count untouched,
                    // so earlier picks still count toward the limit of three.
                    fond = response.toArray(FondSetBean::class.java)
                    typeAdapter!!.setNewInstance(fond)
                }
            }
        )
    }


    private fun requestUserFond() {
        // Submission needs at least one picked id; an empty selection only shows a toast and sends
        // nothing.
        if(listInt.size <= 0){
            Toast.makeText(activity, "请最少选择一个分类", Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.submitUserFondSet(listInt).observe(
            viewLifecycleOwner,
            Observer { response: Response? ->
                if (response != null && response.code == 0) {
                    (activity as FondSetActivity).showMyFondFragment()
                    Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }


    override fun layoutResID(): Int {
        return R.layout.fragment_fond_set_type
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContentView()
        requestFondType()
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = getActivity()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
