/*
 * Shows a delete-or-report action for one comment and sends the matching request. newInstance
 * packs the list position and the CommentItem into the arguments bundle, and initViews unpacks
 * them, binds the fragment to the layout and labels operate_tv by the item's deletable flag.
 * onClick either pops the fragment or calls operate, which sends goodsCommentDel or
 * goodsCommentReport with userCommentGoodsId and pops on success and on error. Only a successful
 * delete posts a CommentDeleteEvent carrying the original position, item and response.
 */
package com.dalvovan.fansheng.ui.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.common.entity.rsp.CommentDelStatus
import com.dalvovan.fansheng.common.entity.rsp.CommentItem
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.BaseCodeRsp
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.databinding.FraGoodsDetailOperateBinding

import kotlinx.android.synthetic.main.fra_goods_detail_operate.*

import unnamed.CommentDeleteEvent
import com.gyf.immersionbar.ImmersionBar

class GoodsDetailOperateFragment : BaseFragment<DefaultViewModel, FraGoodsDetailOperateBinding>() {

    companion object Factory {
        private const val BD_OPERATE_POSITION = "dbOperatePosition"
        private const val BD_OPERATE_DATA = "dbOperateData"

        /**
         * The arguments bundle is the only source of mPosition and mCommentItem, so a fragment
         * created without this factory fails in initViews.
         */
        fun newInstance(position: Int, t: CommentItem): GoodsDetailOperateFragment {
            val bundle = Bundle().apply {
                putInt(BD_OPERATE_POSITION, position)
                putParcelable(BD_OPERATE_DATA, t)
            }
            return GoodsDetailOperateFragment().apply { arguments = bundle }
        }
    }

    private var mPosition: Int = 0
    private lateinit var mCommentItem: CommentItem

    override fun getLayoutId(): Int {
        return R.layout.fra_goods_detail_operate
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initViews(view: View?) {
        // Both reads use !!, so a missing bundle or missing parcelable throws NullPointerException
        // here.
        mPosition = arguments!!.getInt(BD_OPERATE_POSITION)
        mCommentItem = arguments!!.getParcelable(BD_OPERATE_DATA)!!
        // Hands this fragment to the layout binding; nothing in this class sets click listeners,
        // so onClick is reached only through the layout.
        mBinding.fragment = this
        // The same deletable flag picks the branch in operate, so the label always matches the
        // request that is sent.
        operate_tv.text = if (mCommentItem.deletable) "删除" else "举报"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> {
                pop()
            }
            R.id.operate_tv -> {
                operate()
            }
        }
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun operate() {
        // Delete uses transformerOnMain with a typed CommentDelStatus result, while report uses
        // transformerCodeOnMain and only receives a BaseCodeRsp.
        if (mCommentItem.deletable) {
            //删除操作
            RetrofitClient.INSTANCE.builder.goodsCommentDel(mCommentItem.userCommentGoodsId)
                .compose(transformerOnMain())
                .subscribe(object : CustomObserver<CommentDelStatus>(this) {
                    override fun onResponse(t: CommentDelStatus) {
                        showToast("删除成功")
                        pop()
                        // The event carries mPosition and the original item so a receiver can find
                        // the removed row; failed deletes and reports never post it.
                        postEvent(CommentDeleteEvent(mPosition, mCommentItem, t))
                    }

                    // Errors show the server message and still close the panel, so a retry means
                    // opening it again.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        showToast(errorMsg)
                        pop()
                    }
                })
        } else {
            //举报操作
            RetrofitClient.INSTANCE.builder.goodsCommentReport(mCommentItem.userCommentGoodsId)
                .compose(transformerCodeOnMain())
                .subscribe(object : CustomObserver<BaseCodeRsp>(this) {
                    // The report response may be null and is never read; success is shown as soon
                    // as the call completes.
                    override fun onResponse(t: BaseCodeRsp?) {
                        showToast("举报成功，系统将尽快处理")
                        pop()
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        showToast(errorMsg)
                        pop()
                    }
                })
        }
    }
}
