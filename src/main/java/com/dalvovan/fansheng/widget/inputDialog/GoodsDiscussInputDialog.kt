/*
 * Shows a bottom sheet that lists a goods item's comments and holds a text field for writing a new
 * one. Before showing, the caller stores a CommentRsp with setUpdateData and sets the two
 * listeners. bindView wires up the views, and onViewCreated then fills the list from the stored
 * response. Taps on like, dislike or more in a row go to OnItemCommentListener with a type code.
 * The send button only signals OnReleaseListener, which reads the text through inputString, and
 * closing goes through dismiss, which toggles the soft keyboard and clears the field.
 */
package com.dalvovan.fansheng.widget.inputDialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.HomeGoodsCommentAdapter
import com.dalvovan.fansheng.common.entity.TempBean
import com.dalvovan.fansheng.common.entity.rsp.CommentRsp
import com.dalvovan.fansheng.databinding.GoodsDiscussInputDialogLayoutBinding
import me.shaohui.bottomdialog.BaseBottomDialog
import unnamed.ImageLoader2

/**
 * 商品评论输入窗
 */
class GoodsDiscussInputDialog : BaseBottomDialog(), View.OnClickListener {

    /**
     * Called on send with no arguments; the text is not passed, so it has to be read via
     * inputString.
     */
    private var onReleaseListener: OnReleaseListener? = null
    private var onCommentListener: OnItemCommentListener? = null
    private var commentAdapter: HomeGoodsCommentAdapter? = null
    private var mBinding: GoodsDiscussInputDialogLayoutBinding? = null
    /**
     * Stored by setUpdateData and read only in onViewCreated, so it must be set before the
     * dialog's view is created.
     */
    private var comment: CommentRsp? = null
    private var tvCommentCount: AppCompatTextView? = null

    override fun bindView(v: View) {
        // The other members use mBinding with !!, so inputString, setInputStringEmpty and dismiss
        // throw if called before this binding exists.
        mBinding = DataBindingUtil.bind(v)
        tvCommentCount = mBinding!!.tvCommentCount
        mBinding!!.commentRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Starts with no data; the items are set in onViewCreated.
        commentAdapter = HomeGoodsCommentAdapter(null)
        mBinding!!.commentRecyclerView.adapter = commentAdapter
        mBinding!!.etInput.isFocusable = true
        KeyboardUtils.showSoftInput(mBinding!!.etInput)
        // Without login info the avatar view keeps whatever its layout shows.
        if (TempBean.INSTANCE.getLoginInfo() != null) {
            val photoUrl: String? = TempBean.INSTANCE.getLoginInfo()!!.avatar
            ImageLoader2.loadImage(mBinding!!.avatarImage, photoUrl)
        }

        mBinding!!.ivSend.setOnClickListener(this)
        mBinding!!.downImg.setOnClickListener(this)
        // Only these three child ids raise onItemChildClick below.
        commentAdapter!!.addChildClickViewIds(
            R.id.llLick,
            R.id.llNoLick,
            R.id.more_iv
        )
        // Action types passed to the listener: "1" like, "2" dislike, "3" more
        commentAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val id = view.id
                val listener = onCommentListener
                // Any other id is ignored; the listener gets the shared adapter so it can change
                // the row at position.
                when (id) {
                    R.id.llLick -> listener?.onCommentAction(
                        "1",
                        commentAdapter!!,
                        view,
                        position
                    )
                    R.id.llNoLick -> listener?.onCommentAction(
                        "2",
                        commentAdapter!!,
                        view,
                        position
                    )
                    R.id.more_iv -> listener?.onCommentAction(
                        "3",
                        commentAdapter!!,
                        view,
                        position
                    )
                }
            }
        })
    }

    override fun dismiss() {
        val imm: InputMethodManager =
            context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles rather than hides, so the effect depends on whether the keyboard is shown
        // at that moment.
        imm.toggleSoftInput(1, 0)
        setInputStringEmpty()
        super.dismiss()
    }

    val inputString: String
        get() = mBinding!!.etInput.text.toString()

    override fun getLayoutRes(): Int {
        return R.layout.goods_discuss_input_dialog_layout
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.downImg -> dismiss()
            // Only notifies; the text stays in the field until dismiss or setInputStringEmpty
            // clears it.
            R.id.iv_send -> if (onReleaseListener != null) {
                onReleaseListener!!.onRelease()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sends closes that the dialog performs itself through this class's dismiss, so the
        // keyboard toggle and input clearing happen there too.
        dialog!!.setOnDismissListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (comment != null) {
            // For a total of 12 this shows 共12条评论.
            tvCommentCount!!.text = "共" + comment!!.total + "条评论"
            if (comment!!.comments.size > 0) {
                commentAdapter!!.setNewInstance(comment!!.comments)
            } else {
                // The empty list is still set, and then an empty view with a tip is attached so
                // the list area is not left blank.
                commentAdapter!!.setNewInstance(comment!!.comments)
                val emptyView = layoutInflater.inflate(
                    R.layout.common_empty_home_layout,
                    mBinding!!.commentRecyclerView, false
                )
                val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_tip_empty)!!
                tvEmpty.text = "当前商品暂无评论哟"
                commentAdapter!!.setEmptyView(emptyView)
            }
        }
    }

    fun setInputStringEmpty() {
        mBinding!!.etInput.setText("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(fragmentManager: FragmentManager) {
        // Always uses the fixed tag, so the fragment is registered under InputDialog.
        show(fragmentManager, TAG)
    }

    interface OnReleaseListener {
        fun onRelease()
    }

    interface OnItemCommentListener {
        fun onCommentAction(
            type: String,
            commentAdapter: HomeGoodsCommentAdapter,
            view: View,
            position: Int
        )
    }

    fun setOnReleaseListener(onReleaseListener: OnReleaseListener?) {
        this.onReleaseListener = onReleaseListener
    }

    fun setOnItemCommentListener(onCommentListener: OnItemCommentListener?) {
        this.onCommentListener = onCommentListener
    }

    /**
     * Only stores the response; calling this after the view exists does not refresh the list.
     */
    fun setUpdateData(comment: CommentRsp?) {
        this.comment = comment
    }

    companion object {
        private const val TAG = "InputDialog"
    }
}
