/*
 * Starts the app's main screen: it mounts HomeMainFragment as the root, records the first-open
 * time, asks for phone-state and storage permissions, and subscribes to the user-info load. It
 * queries the server for a newer app version only when the permissions are granted, and shows an
 * update dialog if the response qualifies. A denial instead shows a dialog that can open the
 * system settings. Back presses pop inner fragments first and exit only on a second press within
 * two seconds.
 */
package com.dalvovan.fansheng.ui.init

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.bean.user.AppUpDateBen
import com.dalvovan.fansheng.common.base.BaseActivity
import com.dalvovan.fansheng.common.net.interceptor.util.Response
import com.dalvovan.fansheng.databinding.ActBaseBinding
import com.dalvovan.fansheng.utils.PermissionUtils
import com.dalvovan.fansheng.viewmodel.user.MyViewModel
import com.dalvovan.fansheng.widget.PermissionsDialogFrag

import unnamed.AppInfoUtils
import unnamed.AppMarketHelper
import com.yanzhenjie.permission.AndPermission
import unnamed.AppUpdateHelper
import unnamed.UserPrefs

class HomeActivity : BaseActivity<MyViewModel, ActBaseBinding>() {

    private var permissionsDialog: PermissionsDialogFrag? = null
    override fun initViews(savedInstanceState: Bundle?) {
        getBinding(R.layout.act_base)
        // Skips adding the root when one is already present, for example after the activity is
        // recreated, so a second root is not stacked.
        if (findFragment(HomeMainFragment::class.java) == null) {
            loadRootFragment(R.id.frame_layout, HomeMainFragment.newInstance())
        }

        val currentTimeMillis = System.currentTimeMillis()
        // A stored 0 means no time was recorded yet, so the first-open time is written once and
        // then kept.
        if (0L == UserPrefs.getFirstOpenTime(this, 0L)) {
             UserPrefs.setFirstOpenTime(this,currentTimeMillis)
        }

        // 权限
        requestPermissions()

        observeViewModel()
    }

    override fun onBackPressedSupport() {
        // With more than one back-stack entry an inner page is open, so back pops that page
        // instead of leaving.
        if (supportFragmentManager.backStackEntryCount > 1) {
            pop()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // Exits only if the previous press was under 2000 ms ago. Presses at 0 and 1500 ms
            // exit. With presses at 0 and 2500 ms, the second press shows the toast again and
            // restarts the window.
            if (currentTimeMillis - this.lastBackPressTime < 2000) {
                super.onBackPressedSupport()
            } else {
                showToast("再按一次退出")
                this.lastBackPressTime = currentTimeMillis
            }
        }
    }


    private fun observeViewModel() {
        // The observer does nothing with the result; this line only subscribes with this activity
        // as the lifecycle owner.
        mViewModel.loadUserInfo().observe(this, NoOpObserver)
    }
    private fun requestUpdateInfo() {
        val w = AppInfoUtils.getVersionCode(this)
        mViewModel.checkAppVersion(w).observe(this,object :Observer<Response> {
            override fun onChanged(it: Response?) {
                // Only a non-null response with code 0 whose body converts to AppUpDateBen leads
                // to the dialog; anything else is dropped without notice.
                if (it == null || it.code != 0) return
                // 更新处理
                it.toBean(AppUpDateBen::class.java)?.let { data ->
                    showUpdateDialog(data)
                }
            }
        })
    }

    private fun requestPermissions() {
        PermissionUtils.requestPermissions(this, object :
            PermissionUtils.PermissionListener {
            override fun onGranted(context: Context) {
                requestUpdateInfo()
            }

            override fun onDenied(context: Context) {
                var flag = false
                flag =
                    AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.READ_PHONE_STATE)
                if (flag) {
                    flag =
                        AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (flag) {
                        AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                }
                // The dialog is created once and reused. If it is still attached, it is removed
                // first so that show does not add it twice.
                if (permissionsDialog == null) {
                    permissionsDialog = PermissionsDialogFrag()
                }
                if (permissionsDialog!!.isAdded) {
                    supportFragmentManager.beginTransaction().remove(permissionsDialog!!).commit()
                }
                permissionsDialog!!.show(supportFragmentManager, "Permissions")
                permissionsDialog!!.setOnSetListener(object : PermissionsDialogFrag.OnSetListener {
                    override fun onConfirm() {
                        // Confirming opens the intent built by AppMarketHelper, so the user can
                        // grant the permissions from the system settings.
                        val intent: Intent = AppMarketHelper.getSettingsIntent(context)
                        startActivity(intent)
                    }
                })
            }
        },  Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    //版本升级检测
    private fun showUpdateDialog(resultBean: AppUpDateBen) {
        AppUpdateHelper.showUpdateDialog(this, resultBean)
    }

    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first such press.
     */
    private var lastBackPressTime: Long = 0
    private object NoOpObserver : Observer<Response> {
        override fun onChanged(it: Response?) {
        }

    }
}
