/*
 * Runs a search screen whose child container switches between a history list and either goods or
 * anchor results. The creation argument picks the starting tab, and mSelectPosition, shared by the
 * tab, keyboard, button and event handlers, decides which result fragment a query opens. Queries
 * from a tab change, the keyboard's search action or the right button are trimmed, rejected when
 * empty or one character long, tracked, then written back into the edit text before the child
 * fragment is replaced. Queries from a ReplaceFragmentEvent skip the checks and tracking, and text
 * changes routed to searchCheck reload the history filtered by the current text.
 */
package com.dalvovan.fansheng.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.databinding.FraSearchHomeBinding
import com.dalvovan.fansheng.viewmodel.SearchViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventTracker
import unnamed.PriceFormatter
import unnamed.ReplaceFragmentEvent
import com.gyf.immersionbar.ImmersionBar

class SearchHomeFragment : BaseFragment<SearchViewModel, FraSearchHomeBinding>() {

    companion object {
        /**
         * The position is saved under "dbSearchType", the key initViews reads back, and a missing
         * key reads as 0, which is goods.
         */
        fun newInstance(position: Int): SearchHomeFragment {
            return SearchHomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("dbSearchType", position)  // 0 商品搜索  1 主播搜索
                }
            }
        }
    }

    /**
     * 0 sends queries to goods and any other value to anchors, and it is read again at each
     * submission.
     */
    var mSelectPosition: Int = 0     // 0 商品  1 主播

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorFFFFFF)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initViews(view: View?) {
        mBinding.fragment = this
        // Null arguments and a missing key both give 0.
        mSelectPosition = arguments?.getInt("dbSearchType") ?: 0
        // The tab is selected before initTabLayout adds its listener, so this first selection
        // cannot start a search.
        requireView().findViewById<TabLayout>(R.id.nav_tl).getTabAt(mSelectPosition)?.select()
        // The history starts with an empty filter, before any text is typed.
        showHistoryFragment()
        initEditText()
        initTabLayout()
    }

    private fun initTabLayout() {
        requireView().findViewById<TabLayout>(R.id.nav_tl).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to 0, the goods tab.
                mSelectPosition = tab?.position ?: 0
                val searchStr = requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString().trim { it <= ' ' }
                // With an empty box, a tab switch only changes mSelectPosition, and the next
                // submission uses the new tab.
                if (!TextUtils.isEmpty(searchStr)) {
                    // A single character such as "a" shows a toast and goes no further, so no
                    // tracking and no fragment swap happen.
                    if (searchStr.length == 1) {
                        ToastUtils.showShort("为了精准搜索，请输入更多信息")
                        return
                    }
                    EventTracker.track(mContext, "", "", "搜索内容", searchStr, "search_content")
                    if (mSelectPosition == 0) {
                        toSearchGoodsFragment(searchStr, "")
                    } else {
                        toSearchAnchorFragment(searchStr, "")
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initEditText() {
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).apply {
            isFocusable = true
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The box has just taken focus, so the soft keyboard opens right away, with flags set
            // to 0.
            imm.showSoftInput(this, 0)
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the IME search action is handled, and returning false for any other
                    // action leaves it to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val searchStr = requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString().trim { it <= ' ' }
                        // The keyboard is hidden before the checks, so it closes even when the
                        // input is rejected.
                        PriceFormatter.hideKeyboard(view)
                        if (TextUtils.isEmpty(searchStr)) {
                            ToastUtils.showShort("请输入搜索的内容")
                            return false
                        }
                        if (searchStr.length == 1) {
                            ToastUtils.showShort("为了精准搜索，请输入更多信息")
                            return false
                        }
                        EventTracker.track(mContext, "", "", "搜索内容", searchStr, "search_content")
                        if (mSelectPosition == 0) {
                            toSearchGoodsFragment(searchStr, "")
                        } else {
                            toSearchAnchorFragment(searchStr, "")
                        }
                        return true
                    }
                    return false
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun replaceFragmentEvent(event: ReplaceFragmentEvent) {
        event.contentStr?.let {
            if (mSelectPosition == 0) {
                toSearchGoodsFragment(it, event.requestId)
            } else {
                toSearchAnchorFragment(it, event.requestId)
            }
        }
    }

    /**
     * 搜索检测
     */
    fun searchCheck(editable: Editable) {
        // For example "  ab " trims to "ab", which shows the clear icon and a history filtered by
        // "ab", while "   " trims to empty, which hides the icon and shows the unfiltered history.
        val searchStr = editable.toString().trim { it <= ' ' }
        val ivX = requireView().findViewById<ImageView>(R.id.imgX)
        ivX.visibility = if (searchStr.isNotEmpty()) {
            showHistoryFragment(searchStr)
            View.VISIBLE
        } else {
            showHistoryFragment()
            View.GONE
        }
    }

    /**
     * 显示历史fragment
     */
    private fun showHistoryFragment() {
        showHistoryFragment("")
    }

    /**
     * 显示历史fragment
     */
    private fun showHistoryFragment(contentStr: String) {
        childFragmentManager.beginTransaction().apply {
            // Each call builds a new history instance, and the replace is not added to the back
            // stack.
            replace(R.id.searchConstraintLayout, SearchHistoryFragment.newInstance(contentStr))
        }.commit()
    }

    /**
     * 点击搜索商品
     */
    private fun toSearchGoodsFragment(contentStr: String, requestId: String) {
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).apply {
            // Filling the box also shows queries that arrive through an event, and setSelection
            // puts the cursor after the last character.
            setText(contentStr)
            setSelection(contentStr.length)
        }
        childFragmentManager.beginTransaction().apply {
            // The query and requestId go straight into the constructor, not into an arguments
            // Bundle.
            replace(R.id.searchConstraintLayout, SearchGoodsFragment(contentStr, requestId))
        }.commit()
    }

    /**
     * 点击搜索主播
     */
    private fun toSearchAnchorFragment(contentStr: String, requestId: String) {
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).apply {
            setText(contentStr)
            setSelection(contentStr.length)
        }
        childFragmentManager.beginTransaction().apply {
            replace(R.id.searchConstraintLayout, SearchAnchorFragment(contentStr, requestId))
        }.commit()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                mContext.onBackPressedSupport()
            }
            //搜索
            R.id.tvRight -> {
                PriceFormatter.hideKeyboard(v)
                // Uses the same rules as the keyboard path, empty or one character is rejected,
                // but the message is shown through showToast.
                val search = requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(search)) {
                    showToast("请输入搜索的内容")
                    return
                }
                if (search.length == 1) {
                    showToast("为了精准搜索，请输入更多信息")
                    return
                }
                EventTracker.track(mContext, "", "", "搜索内容", search, "search_content")
                if (mSelectPosition == 0) {
                    toSearchGoodsFragment(search, "")
                } else {
                    toSearchAnchorFragment(search, "")
                }
            }
            R.id.imgX -> {
                // Clearing happens only while the icon is visible, which per searchCheck means the
                // box held non-blank text.
                if (requireView().findViewById<ImageView>(R.id.imgX).visibility == View.VISIBLE) {
                    requireView().findViewById<AppCompatEditText>(R.id.etSearch).setText("")
                    requireView().findViewById<ImageView>(R.id.imgX).visibility = View.GONE
                    // The history comes back unfiltered after clearing, the same state as at
                    // startup.
                    showHistoryFragment()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_search_home
    }

    /**
     * Only calls the superclass and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
