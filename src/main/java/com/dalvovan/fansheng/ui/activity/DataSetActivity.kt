/*
 * Sets up the user's profile after sign-in: an avatar from the camera or the gallery, and a
 * gender, each sent to LoginViewModel as soon as it is chosen. Tapping the photo first asks for
 * camera and storage permissions, then opens a dialog, then starts the camera or gallery, and
 * onActivityResult previews and uploads the result. showPhotoDialog must run before takePhoto,
 * because it creates photoFile, which both the camera intent and the result handler for request 1
 * read. Completing is allowed only after the server has accepted a gender, while skipping from the
 * title bar is always allowed. Either way the screen opens FondSetActivity with "1" and finishes.
 */
package com.dalvovan.fansheng.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.base.BaseActivity
import com.dalvovan.fansheng.databinding.ActivityDataSetBinding
import com.dalvovan.fansheng.utils.PermissionUtils
import com.dalvovan.fansheng.view.CommonTitleBar
import com.dalvovan.fansheng.viewmodel.user.LoginViewModel
import com.dalvovan.fansheng.widget.CommonDialogFrag

import java.io.File

import unnamed.ImageFileUtils
import unnamed.ImageLoader2
import com.yanzhenjie.permission.runtime.Permission
import com.yanzhenjie.permission.AndPermission
import unnamed.PriceFormatter
import unnamed.UriPathUtils

class DataSetActivity : BaseActivity<LoginViewModel, ActivityDataSetBinding>(), View.OnClickListener {

    /**
     * Holds "1" for boy or "2" for girl and is passed straight to updateGender; it stays null
     * until a gender row is tapped.
     */
    private var sex: String? = null
    private var dialogFrag: CommonDialogFrag? = null
    /**
     * Target file for the camera shot, replaced with a new timestamp-named file each time the
     * photo dialog opens, even if the user then picks from the gallery.
     */
    private var photoFile: File? = null
    private var boyImg: ImageView? = null
    private var girlImg: ImageView? = null
    /**
     * Set to true only when a gender update returns code 0, and never set back to false; submit
     * reads it to decide whether to leave the screen.
     */
    private var sexSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_set)
        showContentView()
        initView()
    }


    /**
     * Skip and complete are the only ways off this screen, and both go on to FondSetActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = // 为了禁止返回键
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                true
            } else {
                super.onKeyDown(keyCode, event) // 其他按键正常处理
            }



    private fun initView() {
        PriceFormatter.setTransparentStatusBar(this)
        PriceFormatter.setStatusBarDarkFont(true, this)
        PriceFormatter.setupTitleBar(this, binding.commonTitleBar, "资料设置", false)

        boyImg = binding.boyCheck
        girlImg = binding.girlCheck

        binding.photoImg.setOnClickListener(this)
        binding.llBoy.setOnClickListener(this)
        binding.llGirl.setOnClickListener(this)
        binding.btnComplete.setOnClickListener(this)

        //初始化右上角的跳过文字
        binding.commonTitleBar.setOnRightTextClickListener(CommonTitleBar.OnRightTextClickListener {
            // Skipping passes the same "1" as submit, and finish() keeps this screen off the back
            // stack.
            FondSetActivity.launch(this@DataSetActivity,"1")
            finish()
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.photoImg -> {
                //申请照相机权限
                requestPermissions()
            }
            R.id.llBoy -> {
                sex = "1"
                // The two check images act as a radio pair, so exactly one is visible after a tap;
                // this happens before the server answers, so the visible check can be set while
                // sexSelected is still false.
                boyImg!!.visibility = View.VISIBLE
                girlImg!!.visibility = View.GONE
                //更新性别
                updateSex()
            }
            R.id.llGirl -> {
                sex = "2"
                boyImg!!.visibility = View.GONE
                girlImg!!.visibility = View.VISIBLE
                //更新性别
                updateSex()
            }
            R.id.btnComplete -> submit()
        }
    }

    /**
     * 更新性别
     */
    private fun updateSex() {
        // Each tap sends a new request; observe(this) ties the callback to this activity's
        // lifecycle.
        viewModel.updateGender(sex).observe(this, Observer{
            if (it != null && it.code == 0) {
                sexSelected = true
            }
        })
    }

    private fun requestPermissions() {
        // Camera and storage are requested together, and only onGranted moves on to the dialog.
        PermissionUtils.requestPermissionGroups(this,
                object : PermissionUtils.PermissionListener {
                    override fun onGranted(context: Context?) {
                        //获取权限成功 做业务逻辑
                        showPhotoDialog()

                    }

                    override fun onDenied(context: Context?) {
                        if (AndPermission.hasAlwaysDeniedPermission(context, *Permission.Group.STORAGE)) {
                            AndPermission.hasAlwaysDeniedPermission(context, *Permission.Group.CAMERA)
                        }
                    }
                },
                Permission.Group.CAMERA,
                Permission.Group.STORAGE
        )
    }

    /**
     * 显示照相机或者去相册选择
     */
    private fun showPhotoDialog() {
        val sdPath = Environment.getExternalStorageDirectory()

        // The file name is the current time in milliseconds plus ".png", in the external storage
        // root, so each dialog opening gets a distinct file.
        val pathTem = sdPath.path + "/" + System.currentTimeMillis() + ".png"
        photoFile = File(pathTem)
        if (dialogFrag == null) {
            dialogFrag = CommonDialogFrag()
        }
        // An instance still attached from an earlier opening is removed so the same fragment can
        // be shown again.
        if (dialogFrag!!.isAdded) {
            supportFragmentManager.beginTransaction().remove(dialogFrag!!).commit()
        }
        dialogFrag!!.upData("2")
        dialogFrag!!.setOnCommonListener(object : CommonDialogFrag.OnCommonListener {
            // The dialog's first callback starts the camera and the second the gallery; the types
            // and value arguments are not used.
            override fun onMaleSelected(types: Int, value: String) {
                takePhoto()
            }

            override fun onFemaleSelected(types: Int, value: String) {
                pickImage()
            }
        })
        dialogFrag!!.show(supportFragmentManager, "circle")
    }

    private fun submit() {
        // Only the gender is required here; the avatar is optional.
        if (!sexSelected) {
            Toast.makeText(this, "请设置性别，谢谢", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
        FondSetActivity.launch(this,"1")
        finish()
    }

    /**
     * 去本地相册选照片
     */
    private fun pickImage() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        // Request code 2 sends the result to the gallery branch of onActivityResult.
        startActivityForResult(intent, 2)

    }


    /**
     * 打开相机，拍摄一张照片
     */
    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this,
                            packageName + ".fileProvider",
                            photoFile!!))
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile!!))
        }
        // Request code 1 sends the result to the camera branch of onActivityResult.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 ->
                //返回拍照后的照片路径
                if (resultCode == RESULT_OK) {
                    //显示图片设置UI
                    val pathTem = photoFile!!.canonicalPath
                    ImageLoader2.loadImage(binding.photoImg, pathTem)
                    // The preview uses the original path, while the upload uses the File that
                    // ImageFileUtils.getFile returns for it; the gallery branch does the same.
                    val pathP = ImageFileUtils.getFile(pathTem, 1)
                    //上传通知服务器
                    uploadAvatar(pathP)
                }
            2 ->
                //返回相册中图片的路径
                if (resultCode == RESULT_OK) {
                    // 获取返回的图片的路径
                    val pathTem = UriPathUtils.getPath(this, data!!.data!!)
                    ImageLoader2.loadImage(binding.photoImg, pathTem)
                    val pathP = ImageFileUtils.getFile(pathTem, 1)
                    //上传通知服务器
                    uploadAvatar(pathP)
                }
        }
    }

    private fun uploadAvatar(pathP: File) {
        // Only code 0 shows a confirmation; any other response is not reported.
        viewModel.uploadAvatar(pathP).observe(this, Observer{
            if (it != null && it.code == 0) {
                Toast.makeText(this, "头像上传成功", Toast.LENGTH_SHORT).show()
            }
        })
    }

}
