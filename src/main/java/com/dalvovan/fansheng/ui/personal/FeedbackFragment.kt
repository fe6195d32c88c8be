/*
 * Collects a feedback text of at least 10 characters, an optional contact and up to four picked
 * images, then uploads them as one multipart request. The picture grid's adapter always holds a
 * placeholder at index 0 for the add button, followed by image file paths. imageItems mirrors the
 * picker's selection so the picker can reopen with it preselected, and delPic keeps it in step
 * with the adapter. Tapping add asks for storage and camera permissions and then opens
 * ImageGridActivity. Its result rebuilds the adapter list and the count label, and commit reads
 * the adapter from index 1 onward to build the file parts.
 */
package com.dalvovan.fansheng.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.SparseIntArray
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.rallavel.rvhelper.adapter.BaseDataDBAdapter
import com.rallavel.rvhelper.adapter.BaseMixtureDBAdapter
import com.rallavel.rvhelper.interfaces.OnItemClickListener
import com.rallavel.rvhelper.viewholder.BaseBindViewHolder
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.common.base.BaseFragment
import com.dalvovan.fansheng.common.base.DefaultViewModel
import com.dalvovan.fansheng.common.net.RetrofitClient
import com.dalvovan.fansheng.common.net.base.BaseCodeRsp
import com.dalvovan.fansheng.common.net.base.CustomObserver
import com.dalvovan.fansheng.databinding.FraFeedbackBinding
import com.dalvovan.fansheng.databinding.ItemDbPictureBinding
import com.dalvovan.fansheng.utils.PermissionUtils

import kotlinx.android.synthetic.main.fra_feedback.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import unnamed.ListUtils
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import unnamed.PriceFormatter
import com.gyf.immersionbar.ImmersionBar

import java.io.File

class FeedbackFragment : BaseFragment<DefaultViewModel, FraFeedbackBinding>(), View.OnClickListener, OnItemClickListener<String> {
    private lateinit var adapter: BaseMixtureDBAdapter<String> // 图片展示的适配器
    /**
     * Placeholder item for the add-button cell at adapter index 0. It is never sent or previewed
     * as a path, because commit and watchPic both start reading at index 1.
     */
    private val addPushPictures: String = ""
    /**
     * The picker's current selection. It is passed back as the "IMAGES" extra so the picker starts
     * with these chosen, and it is replaced by each picker result.
     */
    private var imageItems: ArrayList<ImageItem>? = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.fra_feedback
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorFFFFFF)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initViews(view: View?) {

        mBinding.fragment = this
        custom_head.leftIv.setOnClickListener(View.OnClickListener {
            pop()
        })

        initRv()
        showSoftInputFromWindow()
    }

    private fun showSoftInputFromWindow() {
        comment_et.isFocusable = true
        comment_et.isFocusableInTouchMode = true
        comment_et.requestFocus()
        showSoftInput(comment_et)
    }

    private fun initRv() {
        // Four columns: with the limit of four pictures plus the add cell, five cells wrap onto a
        // second row.
        image_rv.layoutManager = GridLayoutManager(mContext, 4)
        image_rv.overScrollMode = View.OVER_SCROLL_NEVER
        val viewTypes = SparseIntArray()
        // Keys are the view types returned by getItemViewType below: 0 for a picture cell and 1
        // for the add cell.
        viewTypes.put(0, R.layout.item_db_picture)
        viewTypes.put(1, R.layout.item_db_add_feedback_picture)

        adapter = object : BaseMixtureDBAdapter<String>(this, viewTypes) {
            override fun getItemViewType(position: Int): Int {
                // the first cell is the "add picture" button
                return if (position != 0) {
                    0
                } else 1
            }
        }.apply {
            // Every cell whose binding is ItemDbPictureBinding gets visible set to true, through
            // the single shared decorator instance.
            setDecorator(PictureDecorator.instance)
        }
        image_rv.adapter = adapter
        image_rv.isNestedScrollingEnabled = false
        // Starts with only the placeholder, so an itemCount of 1 means no pictures are attached.
        adapter.setData(listOf(addPushPictures))
    }

    /**
     * Dispatches on the id of the tapped child view. Positions are adapter positions, so picture
     * cells start at 1.
     */
    override fun onItemClick(v: View, position: Int, item: String) {
        val id = v.id
        if (id == R.id.add_iv) {
            initPermission()
        } else if (id == R.id.del_img) {
            delPic(position, item)
        } else if (id == R.id.thumbnail_img) {
            watchPic(position)
        }
    }

    /**
     * Updates the character counter as "length/200", for example 37 typed characters show
     * "37/200". The 200 appears only in this label.
     */
    fun suggestCheck(editable: Editable) {
        mBinding.commentNumText.text = editable.length.toString() + "/200"
    }

    override fun onClick(v: View) {
        if (v.id == R.id.commit_tv) {
            commit()
        }
    }

    /*** 提交反馈  */
    private fun commit() {
        val s = comment_et.text.toString().trim()
        // Checks the trimmed text, so surrounding spaces don't count: "  abc  " trims to 3
        // characters and is rejected. The isEmpty test is already covered by the length check.
        if (s.isEmpty() || s.length < 10) {
            showToast("反馈描述不得少于10个字")
            return
        }
        val images = ArrayList<MultipartBody.Part>()
        val contact = contact_et.text.toString().trim()
        // The contact part is sent even when the field is empty, along with the content part.
        images.add(MultipartBody.Part.createFormData("contact", contact))
        images.add(MultipartBody.Part.createFormData("content", s))
        if (adapter.itemCount > 1) {
            // Skips the placeholder at index 0. Each remaining path becomes an "images" part
            // carrying the file name, with type application/octet-stream.
            for (i in 1 until adapter.itemCount) {
                val png = adapter.getItem(i)
                val file = File(png)
                val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("images", file.name, requestFile)
                images.add(part)
            }
        }
        // The parts are spread into the vararg call. On success the user sees a toast and the
        // fragment pops; on error the server's message is toasted and the screen stays open.
        RetrofitClient.INSTANCE.builder
                .submitFeedback(*images.toTypedArray())
                .compose(transformerCodeOnMain())
                .subscribe(object : CustomObserver<BaseCodeRsp>(this) {
                    override fun onResponse(response: BaseCodeRsp?) {
                        showToast("反馈已提交成功")
                        pop()
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        showToast(errorMsg)
                    }
                })
    }

    /**
     * Removes the adapter row first, then looks for the same path in imageItems. The loop doesn't
     * stop early, so if a path occurs twice the last match is removed. The full redraw and the
     * label refresh follow.
     */
    private fun delPic(position: Int, item: String) {
        adapter.remove(position)
        if (imageItems!!.size > 0) {
            var position1 = -1
            var i = 0
            val size = imageItems!!.size
            while (i < size) {
                if (imageItems!![i].path == item) {
                    position1 = i
                }
                i++
            }
            if (position1 != -1) {
                imageItems!!.removeAt(position1)
            }
        }
        adapter.notifyDataSetChanged()
        changePicNumTip()
    }

    /**
     * Builds the preview list without the placeholder, so the start index is position - 1. For
     * example, tapping adapter position 2 opens the preview at index 1, the second picture.
     */
    private fun watchPic(position: Int) {
        val list = ArrayList<String>()
        for (i in 1 until adapter.itemCount) {
            list.add(adapter.getItem(i))
        }
        ImagePreview.getInstance()
                .setContext(mContext)
                .setIndex(position - 1)
                .setImageList(list)
                .start()
    }

    class PictureDecorator : BaseDataDBAdapter.Decorator {
        override fun decorate(holder: BaseBindViewHolder<*, *>, position: Int, viewType: Int) {
            val b = holder.binding
            if (b is ItemDbPictureBinding) {
                b.visible = true
            }
        }

        companion object {

            val instance = PictureDecorator()
        }
    }

    /*** 图片添加相关请求  */
    private fun initPermission() {
        PermissionUtils.requestPermissionGroups(mContext, object : PermissionUtils.PermissionListener {
            override fun onGranted(mContext: Context?) {
                addPic()
            }

            override fun onDenied(mContext: Context?) {
                if (AndPermission.hasAlwaysDeniedPermission(mContext, *Permission.Group.CAMERA)) {
                    AndPermission.hasAlwaysDeniedPermission(mContext, *Permission.Group.STORAGE)
                }
            }
        }, Permission.Group.STORAGE, Permission.Group.CAMERA)
    }

    private fun addPic() {
        // Five items means the placeholder plus four pictures, the upload limit, so the picker is
        // not opened.
        if (adapter.itemCount == 5) {
            showToast("最多只能上传4张图片")
            return
        }
        ImagePicker.getInstance().setShowCamera(true) // 显示相机
        ImagePicker.getInstance().setCrop(false) // 不进行裁剪
        // The limit of 4 applies to the picker's whole selection. Because the existing imageItems
        // are passed in, the picker's result is the full new selection and not only the additions.
        ImagePicker.getInstance().setSelectLimit(4)// 可选择图片数量
        val intent = Intent(context, ImageGridActivity::class.java)
        if (ListUtils.isNotEmpty(imageItems)) {
            intent.putExtra("IMAGES", imageItems)
        }
        // Request code 100 is the one matched in onActivityResult.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1004 is handled. For any other result code the method does nothing, and
        // no error toast is shown.
        if (resultCode == 1004) {
            //添加图片返回
            if (requestCode == 100 && data != null && data.hasExtra("extra_result_items")) {
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
                if (images != null) {
                    // A single returned item replaces the whole list with just that item, since
                    // the picker returns the full current selection.
                    if (images.size == 1) {
                        if (imageItems!!.contains(images[0])) {
                            imageItems = images
                        } else {
                            imageItems = images
                        }
                    } else {
                        imageItems = images
                    }
                }
                // Rebuilds the list from scratch with the placeholder first, then the paths in
                // selection order. setData replaces all existing rows.
                val paths = ArrayList<String>()
                paths.add(addPushPictures)
                for (ig in imageItems!!) {
                    paths.add(ig.path)
                }
                adapter.setData(paths)
                changePicNumTip()
            } else {
                showToast("图片选择失败，请重试")
            }
        }
    }

    private fun changePicNumTip() {
        // Subtracts the placeholder from the count, for example three adapter items show "(2/4)".
        update_pic_count_tv.text = "相关截图 (" + (adapter.itemCount - 1) + "/4)"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard that showSoftInputFromWindow opened in initViews.
        PriceFormatter.hideKeyboard(comment_et)
    }

    /**
     * 跳转
     */
    companion object {

        @JvmStatic
        fun newInstance(): FeedbackFragment {
            val args = Bundle()

            val fragment = FeedbackFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
