/*
 * Shows a comment panel for one goods item. It reads a position and goods id from its arguments,
 * loads that item's comments through the view model and lists them with an adapter, showing the
 * total count or an empty-state view. The input row sends a new comment, and each list row can be
 * liked or opened into a delete/report dialog. Both of those paths first send users who need to
 * log in to the one-key login screen instead. Posting a comment, tapping the down arrow or opening
 * a row's dialog hides the keyboard, clears the input and calls pop().
 */
package com.dalvovan.fansheng.ui.home

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeGoodsCommentAdapter
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.entity.TempBean
import com.dalvovan.fansheng.common.entity.rsp.CommentItem
import com.dalvovan.fansheng.common.entity.rsp.CommentRsp
import com.dalvovan.fansheng.common.entity.rsp.GoodsStatus
import com.dalvovan.fansheng.databinding.GoodsDiscussInputDialogLayoutBinding
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity
import com.dalvovan.fansheng.ui.detail.GoodsDetailOperateFragment
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import unnamed.CommentReleaseEvent
import unnamed.EventTracker
import unnamed.FastClickUtil
import unnamed.ImageLoader2
import com.gyf.immersionbar.ImmersionBar

class HomeCommentDetailFragment :
    BaseFragment<HomeSlidViewModel,
            GoodsDiscussInputDialogLayoutBinding>(),
    View.OnClickListener {

    private var pageSize: Int = 3
    private var commentAdapter: HomeGoodsCommentAdapter? = null

    /**
     * Both stay 0 until initViews reads the arguments. The goods id is sent with every request and
     * tracking event, while the position is only passed on in CommentReleaseEvent.
     */
    private var mGoodsId = 0
    private var mPosition = 0

    /**
     * Assigned in initViews before initData runs, because setViewData dereferences it with !!.
     */
    private var tvCommentCount: AppCompatTextView? = null

    companion object {

        /**
         * Stores both values under the private keys that initViews reads back.
         */
        fun newInstance(position: Int, goodsId: Int): HomeCommentDetailFragment {
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            bundle.putInt(GOODS_ID, goodsId)
            val fragment = HomeCommentDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
        
        private const val POSITION = "Position"
        private const val GOODS_ID = "goodsId"
    }

    /**
     * Needs the fragment to be attached, because of context!!. It hides the keyboard through
     * downImg's window token and then clears the input box.
     */
    private fun dismiss() {
        val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager?.hideSoftInputFromWindow(mBinding.downImg.windowToken, 0)
        setInputStringEmpty()
    }

    /**
     * The LiveData is observed on viewLifecycleOwner. Only a code-0 response is parsed and shown;
     * null or any other code leaves the list unchanged, with no message.
     */
    private fun initData() {
        mViewModel.loadGoodsComments(mGoodsId).observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (response.code == 0) {
                    //success
                    val bean = response.toBean(CommentRsp::class.java)
                    setViewData(bean)
                }
            }
        })
    }

    /**
     * 发布评论
     */
    private fun requestReleaseComment() {
        // TextUtils.isEmpty only rejects null or "", so input made only of spaces is still sent.
        val inputString = getInputString()
        if (TextUtils.isEmpty(inputString)) {
            showToast("请输入评论的内容")
            return
        }
        // Code 0 shows the success toast and posts the event. Code 1020 shows the server's
        // message. A null response or any other code shows the generic failure toast. Every
        // outcome then clears the input and calls pop().
        mViewModel.commentGoods2(mGoodsId, inputString)
                .observe(viewLifecycleOwner, Observer { response ->
                    if (response != null && response.code == 0) {
                        val bean = response.toBean(GoodsStatus::class.java)
                        showToast("评论成功，将在审核成功后显示")
                        // The event carries the position from the arguments together with the
                        // parsed GoodsStatus.
                        postEvent(CommentReleaseEvent(mPosition, bean))
                    } else if (response != null && response.code == 1020) {
                        showToast(response.msg)
                    } else {
                        showToast("评论失败，请稍后再试!")
                    }
                    //清空输入框
                    dismiss()
                    pop()
                })
    }

    private fun setInputStringEmpty() {
        mBinding.etInput.setText("")
    }

    /**
     * A null response changes nothing. For example, total 12 shows "共12条评论". Both branches replace
     * the adapter data, but only an empty list also attaches the empty-state view with its own tip
     * text.
     */
    private fun setViewData(comment: CommentRsp?) {
        if (comment != null) {
            tvCommentCount!!.text = "共" + comment.total + "条评论"
            if (comment.comments.size > 0) {
                commentAdapter!!.setNewInstance(comment.comments)
            } else {
                commentAdapter!!.setNewInstance(comment.comments)
                val emptyView = layoutInflater.inflate(
                        R.layout.common_empty_home_layout,
                        mBinding.commentRecyclerView,
                        false
                )
                val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_tip_empty)!!
                tvEmpty.text = "当前商品暂无评论哟"
                commentAdapter!!.setEmptyView(emptyView)
            }
        }
    }

    /**
     * 商品评论点赞
     */
    private fun showGoodsCommentLike(userCommentGoodsId: Int, h: Int) {
        // h is the adapter index captured at click time. On code 0, the server's likes and liked
        // values overwrite that item, and only that row is redrawn.
        mViewModel.likeGoodsComment2(userCommentGoodsId).observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (response.code == 0) {
                    val bean = response.toBean(GoodsStatus::class.java)
                    commentAdapter!!.getItem(h).likes = bean.likes
                    commentAdapter!!.getItem(h).liked = bean.liked
                    commentAdapter!!.notifyItemChanged(h)
                }
            }
        })
    }

    fun getInputString(): String {
        return mBinding.etInput.text.toString()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    /**
     * arguments!! requires the fragment to be created with arguments, as newInstance does. The
     * steps run in this order: read arguments, set up the list, focus the input and show the
     * keyboard, load the avatar, load comments, then wire the clicks.
     */
    override fun initViews(view: View?) {
        val bundle = arguments!!
        mPosition = bundle.getInt(POSITION)

        val bundle2 = arguments!!
        mGoodsId = bundle2.getInt(GOODS_ID)

        tvCommentCount = mBinding.tvCommentCount

        mBinding.commentRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Starts with no data; setViewData fills it once the comments arrive.
        commentAdapter = HomeGoodsCommentAdapter(null)
        mBinding.commentRecyclerView.adapter = commentAdapter

        mBinding.etInput.isFocusable = true
        KeyboardUtils.showSoftInput(mBinding.etInput)

        // The avatar loads only when login info exists; otherwise the image view keeps its layout
        // default.
        val loginInfo2 = TempBean.INSTANCE.loginInfo
        loginInfo2?.let {
            ImageLoader2.loadImage(mBinding.ivAvatar, it.avatar)
        }

        //为弹窗提供数据
        initData()

        mBinding.ivSend.setOnClickListener(this)
        mBinding.downImg.setOnClickListener(this)

        // Only these two child ids raise item-child clicks, and they match the two branches below.
        commentAdapter!!.addChildClickViewIds(R.id.llLick, R.id.more_iv)
        commentAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            val commentBean = adapter.getItem(i) as CommentItem
            commentBean.let { itemCommentBean ->
                when (view.id) {
                    R.id.llLick -> {
                        // When login is needed, the attempt is logged as pull_up_login and the
                        // login screen opens, with no like request sent.
                        if (FastClickUtil.needLogin()) {
                            EventTracker.track(mContext, mGoodsId.toString(), "", "首页商品评论点赞", "", "pull_up_login")
                            OneKeyLoginActivity.startOneKeyLogin(mContext)
                            return@setOnItemChildClickListener
                        }
                        showGoodsCommentLike(itemCommentBean.userCommentGoodsId, i)
                        EventTracker.track(mContext, mGoodsId.toString(), "", "首页商品评论点赞", "", "comment_like")
                    }
                    R.id.more_iv -> {
                        // The tracking label depends on deletable, so one row can log either a
                        // delete or a report.
                        if (itemCommentBean.deletable) {
                            EventTracker.track(mContext, mGoodsId.toString(), "", "首页商品评论删除", "", "comment_delete")
                        } else {
                            EventTracker.track(mContext, mGoodsId.toString(), "", "首页商品评论举报", "", "comment_report")
                        }
                        // The panel is popped and the keyboard is cleared before the operate
                        // dialog opens, with the row index and item.
                        pop()
                        dismiss()
                        //显示弹窗删除或者举报
                        startDialog(GoodsDetailOperateFragment.newInstance(i, itemCommentBean))
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Sending follows the same login gate as liking, logging pull_up_login before opening
            // the login screen.
            R.id.iv_send -> {
                if (FastClickUtil.needLogin()) {
                    EventTracker.track(context, mGoodsId.toString(), "", "首页商品评论发布", "", "pull_up_login")
                    OneKeyLoginActivity.startOneKeyLogin(mContext)
                    return
                }
                requestReleaseComment()
            }
            // Closes the panel first, then hides the keyboard and clears the input.
            R.id.downImg -> {
                pop()
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.goods_discuss_input_dialog_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
