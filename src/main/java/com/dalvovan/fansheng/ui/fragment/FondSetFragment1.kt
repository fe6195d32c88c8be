/*
 * Shows the user's saved preference categories in a three-column grid, with a button to switch to
 * editing. onActivityCreated shows the content, builds the list and adapter, then observes
 * userLikeCustomCategorySetting from the view model. Each code-0 response is turned into
 * FondSetBean items, which replace the adapter data only when the list is not empty. Tapping
 * tvModify asks the host FondSetActivity to show the set fragment, so this fragment must sit
 * inside that activity.
 */
package com.dalvovan.fansheng.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.FondTypeAdapter
import com.dalvovan.fansheng.base.BaseFragment
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.FragmentFondSetGenderBinding
import com.dalvovan.fansheng.ui.activity.FondSetActivity
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2
import com.dalvovan.fansheng.viewmodel.FondSetViewModel

class FondSetFragment1 constructor() : BaseFragment<FondSetViewModel, FragmentFondSetGenderBinding>(),
    View.OnClickListener {
    private var typeAdapter: FondTypeAdapter? = null

    private fun initView() {
        bindingView!!.tvModify.setOnClickListener(this)
        bindingView.myRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        bindingView.myRecyclerView.addItemDecoration(GridSpaceItemDecoration2(50, true))
        // The adapter starts empty; its items arrive only through the observer in requestMyFond.
        typeAdapter = FondTypeAdapter(null, "")
        bindingView.myRecyclerView.adapter = typeAdapter
    }

    private fun requestMyFond() {
        viewModel.userLikeCustomCategorySetting.observe(
            viewLifecycleOwner,
            Observer { response: Response? ->
                if (response != null && response.code == 0) {
                    val list = response.toArray(FondSetBean::class.java)
                    // A null or empty list leaves the previous items in place rather than clearing
                    // the grid.
                    if (list != null && list.size > 0) typeAdapter!!.setNewInstance(list)
                }
            }
        )
    }

    override fun layoutResID(): Int = R.layout.fragment_fond_set_gender

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContentView()
        // initView must run before requestMyFond because the observer dereferences typeAdapter
        // with !!.
        initView()
        requestMyFond()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the host in activity, which onClick casts to FondSetActivity; any other host
        // throws ClassCastException there.
        activity = getActivity()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvModify) {
            (activity as FondSetActivity).showSetFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
