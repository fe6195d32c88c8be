/*
 * Runs a lucky-draw wheel page for the activity id passed in the "ID" extra. On create it loads
 * the activity configuration, which builds the wheel slices and fills the task and rule lists.
 * Each resume reloads the user's progress: draw count, balance and tasks finished. Tapping the
 * wheel's start button requests a draw; on success the wheel spins to the returned prize index,
 * and when the spin ends progress is reloaded and a dialog or toast reports the result. luckyDraw,
 * task, winningBean and commonCode are filled by asynchronous responses and read later by click
 * handlers, so readers check them for null first.
 */
package com.dalvovan.fansheng.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvovan.fansheng.R
import com.dalvovan.fansheng.adapter.ActivityRulesAdapter
import com.dalvovan.fansheng.adapter.LuckyDrawTaskAdapter
import com.dalvovan.fansheng.base.BaseActivity1
import com.dalvovan.fansheng.bean.select.prize.CommonCode
import com.dalvovan.fansheng.bean.select.prize.LuckyDrawBean
import com.dalvovan.fansheng.bean.select.prize.Task
import com.dalvovan.fansheng.bean.select.prize.TasksBean
import com.dalvovan.fansheng.bean.select.prize.WinningBean
import com.dalvovan.fansheng.databinding.ActivityLuckyDrawBinding
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity
import com.dalvovan.fansheng.view.CommonTitleBar
import com.dalvovan.fansheng.view.lucky.RotateListener
import com.dalvovan.fansheng.view.lucky.WheelSurfView
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel
import com.dalvovan.fansheng.widget.CustomerDialogFrag
import com.dalvovan.fansheng.widget.PrizeAddressDialogFrag
import com.dalvovan.fansheng.widget.PrizeCommonDialogFrag
import com.dalvovan.fansheng.widget.ShareDialogFragment

import kotlin.jvm.JvmStatic

import unnamed.DateFormatter
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.ShareHelper
import unnamed.PriceFormatter
import unnamed.UserPrefs

class LuckyDrawActivity : BaseActivity1<HomeSlidViewModel, ActivityLuckyDrawBinding>(), View.OnClickListener {
    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    companion object {
        /**
         * Builds the launch intent: the id goes under "ID", which every loader reads back with
         * default 0, and entranceImageLarge goes under "ImageLarge", which this class never reads.
         */
        @JvmStatic
        fun startActivity(context: Context, id: Int, entranceImageLarge: String?) {
            val intent = Intent(context, LuckyDrawActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("ImageLarge", entranceImageLarge)
            context.startActivity(intent)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////
    private var prizeDialog: PrizeCommonDialogFrag? = null
    /**
     * Each dialog fragment is created on first use and then reused; every show method removes the
     * old instance first if it is still added.
     */
    private var addressDialog: PrizeAddressDialogFrag? = null
    private var customerDialog: CustomerDialogFrag? = null
    private var shareDialog: ShareDialogFragment? = null
    /**
     * Activity configuration from loadLotteryActivityInfo. It stays null until that response
     * succeeds, and until then task type 3 clicks and lottery-page shares do nothing.
     */
    private var luckyDraw: LuckyDrawBean? = null
    /**
     * Result of the latest draw request. It is set before the wheel starts spinning, read by
     * handleWinning when the spin ends, and handed to the prize and address dialogs.
     */
    private var winningBean: WinningBean? = null
    /**
     * Referral code, loaded only for task type 6; if it is still null when the goods list is
     * shared, the shared path is an empty string.
     */
    private var commonCode: CommonCode? = null
    private var drawTaskText: AppCompatTextView? = null
    private var drawTimesText: TextView? = null
    private var balanceText: TextView? = null
    /**
     * Latest progress from loadLotteryMyProgress. It also supplies the goods and anchor ids that
     * shareByType opens, so those task clicks do nothing while it is null.
     */
    private var task: Task? = null
    private var dateText: TextView? = null
    /**
     * "11" makes the share dialog share the goods list page and any other value shares the lottery
     * page. It is set just before showShareDialog and read only when a share target is picked.
     */
    private var pendingType: String = ""
    //缓存奖池图片
    private var prizeBitmaps = arrayListOf<Bitmap>()
    //缓存奖池名称
    private var prizeNames = arrayListOf<String>()
    //缓存奖池背景色
    private var prizeColors = arrayListOf<Int>()
    //最高可获取抽奖次数
    private var earnLimit = 0
    private var backgroundLayout: ConstraintLayout? = null
    private var areaLayout: ConstraintLayout? = null
    /**
     * The wheel view; its slice configuration is set in refreshLuckyDraw, and its rotate listener
     * from initViews drives the draw flow.
     */
    private var wheelView: WheelSurfView? = null
    private var taskAdapter: LuckyDrawTaskAdapter? = null
    private var rulesAdapter: ActivityRulesAdapter? = null
    private var taskList: RecyclerView? = null

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        // Views are set up before loadLuckyDraw because its asynchronous callback writes into the
        // wheel, adapters and text views created in initViews.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_draw)

        //显示loading页面
        showLoading()
        //显示正常页面
        showContentView()
        //初始化
        initViews()
        //刷新界面数据
        loadLuckyDraw()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume updates the counts after the user returns from a task page
        // opened here (goods, live room, reminder, operations). It also covers the first display,
        // because onResume follows onCreate.
        refreshTaskInfo()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Helper Methods
    ///////////////////////////////////////////////////////////////////////////
    private fun refreshTaskInfo() {
        // Only forwards to loadTaskInfo.
        loadTaskInfo()
    }

    /**
     * 初始化顶部
     */
    private fun initTitleBar3() {
        //设置状态栏为透明色
        PriceFormatter.setTransparentStatusBar(this)
        //设置状态栏文字颜色为黑色
        PriceFormatter.setStatusBarDarkFont(true, this)
        //曝光
        EventTracker.track(this, "", "", "", "", "lucky_draw")
        // The right-hand title text ("中奖记录", set in refreshLuckyDraw) opens this activity's prize
        // records, or starts login when no token is saved.
        titleBar.setOnRightTextClickListener(object : CommonTitleBar.OnRightTextClickListener {
            override fun onRightTextClick(view: View) {
                if (TextUtils.isEmpty(UserPrefs.getToken(this@LuckyDrawActivity, ""))) {
                    EventTracker.track(this@LuckyDrawActivity, "", "", "抽奖", "", "pull_up_login")
                    OneKeyLoginActivity.startOneKeyLogin(this@LuckyDrawActivity)
                } else {
                    PrizeRecordActivity.start(this@LuckyDrawActivity, intent.getIntExtra("ID", 0))
                }
            }
        })
    }

    /**
     * 初始化界面
     */
    private fun initViews() {
        //初始化顶部
        initTitleBar3()
        //背景图
        backgroundLayout = binding.clHead
        //区域
        areaLayout = binding.clTail
        //转盘
        wheelView = binding.wheelSurfView
        //抽奖次数
        drawTimesText = binding.tvCoin
        //获取抽奖次数
        drawTaskText = binding.tvGetCount
        //话费余额
        balanceText = binding.tvFee
        //任务列表
        taskList = binding.coinRecyclerView
        //默认为上下布局
        taskList!!.layoutManager = LinearLayoutManager(this)
        // Both adapters start with no data; refreshLuckyDraw fills them with setNewInstance once
        // the configuration arrives.
        taskAdapter = LuckyDrawTaskAdapter(null)
        //设置适配器
        taskList!!.adapter = taskAdapter
        //活动日期
        dateText = binding.tvDate
        //活动规则
        val rulesView = binding.rulesRecyclerView
        rulesView.layoutManager = LinearLayoutManager(this)
        rulesAdapter = ActivityRulesAdapter(null)
        rulesView.adapter = rulesAdapter
        //开始抽奖监听
        wheelView!!.setRotateListener(object : RotateListener {
            // The go button is disabled for the whole request so repeated taps cannot start
            // overlapping draws. Every non-success branch in shareByType2 re-enables it, and onEnd
            // does so after a successful spin.
            override fun onStart(goImg: ImageView) {
                goImg.isClickable = false
                //抽奖
                shareByType2(goImg)
            }

            // After a spin, progress is reloaded because the draw used up one chance, and then the
            // stored winningBean is reported.
            override fun onEnd(position: Int, des: String, goImg: ImageView) {
                goImg.isClickable = true
                //刷新任务列表数据
                loadTaskInfo()
                //显示中奖信息
                handleWinning()
            }

            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {}
        })
        // Only the tvTask child of each row is registered, so only that view reaches the listener
        // below.
        taskAdapter!!.addChildClickViewIds(R.id.tvTask)
        // Dispatches on taskType. Types 1, 2 and 4 open pages through shareByType, type 3 opens
        // the operations page, and type 5 opens the reminder page. Type 6 loads the referral code
        // before showing the share dialog, and type 7 shows it at once. Any other type does
        // nothing.
        taskAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            val bean = data as TasksBean
            val id = intent.getIntExtra("ID", 0)
            if (view.id == R.id.tvTask && bean != null) {
                if (1 == bean.taskType) {//分享商品
                    EventTracker.track(this@LuckyDrawActivity, "", "", "", "", "cj_commodity_share")
                    shareByType("1")
                } else if (2 == bean.taskType) {//分享直播间
                    EventTracker.track(this@LuckyDrawActivity, "", "", "", "", "cj_anchor_share")
                    shareByType("2")
                } else if (3 == bean.taskType) {//活动预告
                    EventTracker.track(this@LuckyDrawActivity, "", "", "", "", "cj_foreshow_share")
                    if (null != luckyDraw)
                        OperationsActivity.startWithImage(this@LuckyDrawActivity, luckyDraw!!.operationActivityId, luckyDraw!!.operationActivityShareImage)
                } else if (4 == bean.taskType) {//关注主播
                    EventTracker.track(this@LuckyDrawActivity, "", "", "", "", "cj_attention_anchor")
                    shareByType("4")
                } else if (5 == bean.taskType) {//设置提醒
                    EventTracker.track(this@LuckyDrawActivity, "", "", "", "", "cj_set_notice")
                    OnSaleRemindActivity.startWithId(this@LuckyDrawActivity, id)
                } else if (6 == bean.taskType) {//分享商品列表页
                    // pendingType must be set before the dialog opens, because shareTaskByType
                    // reads it only after the user picks a target.
                    this.pendingType = "11"
                    loadCommonCode()
                } else if (7 == bean.taskType) {//分享抽奖页
                    this.pendingType = "12"
                    EventTracker.track(this@LuckyDrawActivity, "", "", "", "", "cj_page_share")
                    showShareDialog()
                }
            }
        }
        binding.tvShareCount.setOnClickListener(this)
        binding.tvExchange.setOnClickListener(this)
        binding.kufuImg.setOnClickListener(this)
    }

    /**
     * 抽奖
     */
    private fun shareByType2(goImg: ImageView) {
        val id = intent.getIntExtra("ID", 0)
        // Without a token no request is sent: login starts and the button is re-enabled right
        // away, since no spin will follow to do it.
        if (TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
            EventTracker.track(this, "", "", "抽奖", "", "pull_up_login")
            OneKeyLoginActivity.startOneKeyLogin(this)
            goImg.isClickable = true
            return
        }
        //抽奖
        viewModel.requestLuckyDraw2(id).observe(this) { response ->
            if (response != null && response.code == 0) {
                //获取成功
                winningBean = response.toBean(WinningBean::class.java)
                if (winningBean != null) {
                    // The wheel spins to the server-chosen prizeIndex; the RotateListener onEnd
                    // callback then calls handleWinning.
                    wheelView!!.startRotate(winningBean!!.prizeIndex, goImg)
                }
            } else if (response != null && response.code == 2002) {
                //未获得抽奖资格
                goImg.isClickable = true
                // Code 2002 opens the prize dialog in mode 3. When its button reports type 3,
                // shareTaskByType("1") runs with whatever pendingType is current.
                showPrizeDialog(3)
            } else if (response != null && response.code == 2005) {
                //抽奖未开始
                goImg.isClickable = true
                Toast.makeText(this, "抽奖活动未开始~", Toast.LENGTH_SHORT).show()
            } else if (response != null && response.code == 2006) {
                //抽奖已结束
                goImg.isClickable = true
                Toast.makeText(this, "抽奖活动已结束~", Toast.LENGTH_SHORT).show()
            } else if (response != null && response.code == 15) {
                //登录失败
                EventTracker.track(this, "", "", "抽奖", "", "pull_up_login")
                // Code 15 is handled like a missing token: login starts and the button is
                // re-enabled.
                OneKeyLoginActivity.startOneKeyLogin(this)
                goImg.isClickable = true
            } else {
                goImg.isClickable = true
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshLuckyDraw() {
        // Does nothing until the activity configuration has loaded. Every part below reads from
        // luckyDraw.
        if (luckyDraw != null) {
            //背景图
            val imageLarge = luckyDraw!!.backgroundImage
            ImageLoader2.loadBackground(this, imageLarge, backgroundLayout!!)
            //背景色
            areaLayout!!.setBackgroundColor(Color.parseColor(luckyDraw!!.areaBackgroundColor))
            //设置Title
            PriceFormatter.setupTitleBar(this, titleBar, luckyDraw!!.title, false, "中奖记录")
            //设置奖池
            if (luckyDraw!!.prizes != null && luckyDraw!!.prizes!!.size > 0) {
                // Each pass appends exactly one colour, one bitmap and one name, so the three
                // lists stay index-aligned with prizes. For example, a 6-prize list gives 6
                // entries in each.
                for (i in luckyDraw!!.prizes!!.indices) {
                    // A prize name matching one of these strings exactly gets its rank's colour and
                    // image; any other name gets the last image. The two backgrounds alternate by
                    // prize rank.
                    if (luckyDraw!!.prizes!![i].prizeName.equals("一等奖")) {
                        prizeColors.add(Color.parseColor("#FFFFFD"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_1))
                    } else if (luckyDraw!!.prizes!![i].prizeName.equals("二等奖")) {
                        prizeColors.add(Color.parseColor("#FFF0B3"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_2))
                    } else if (luckyDraw!!.prizes!![i].prizeName.equals("三等奖")) {
                        prizeColors.add(Color.parseColor("#FFFFFD"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_3))
                    } else if (luckyDraw!!.prizes!![i].prizeName.equals("四等奖")) {
                        prizeColors.add(Color.parseColor("#FFF0B3"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_4))
                    } else if (luckyDraw!!.prizes!![i].prizeName.equals("五等奖")) {
                        prizeColors.add(Color.parseColor("#FFFFFD"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_5))
                    } else if (luckyDraw!!.prizes!![i].prizeName.equals("六等奖")) {
                        prizeColors.add(Color.parseColor("#FFF0B3"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_6))
                    } else if (luckyDraw!!.prizes!![i].prizeName.equals("七等奖")) {
                        prizeColors.add(Color.parseColor("#FFFFFD"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_7))
                    } else if (luckyDraw!!.prizes!![i].prizeName.equals("谢谢惠顾")) {
                        prizeColors.add(Color.parseColor("#FFF0B3"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_8))
                    } else if (luckyDraw!!.prizes!![i].prizeName.equals("谢谢参与")) {
                        prizeColors.add(Color.parseColor("#FFF0B3"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_8))
                    } else {
                        // Unmatched names alternate by position: the prize at index 4 gets the
                        // same background as index 0, and index 3 gets the other one.
                        prizeColors.add(Color.parseColor(if (i % 2 == 0) "#FFFFFD" else "#FFF0B3"))
                        prizeBitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.home_prize_picture_8))
                    }
                    prizeNames.add(luckyDraw!!.prizes!![i].prizeName.toString())
                }
                val colors = prizeColors.toTypedArray()
                // The images go through WheelSurfView.rotateBitmaps before being handed to the
                // builder, and the returned list replaces the cached one.
                prizeBitmaps = WheelSurfView.rotateBitmaps(prizeBitmaps) as ArrayList<Bitmap>
                //创建配置文件
                val config = WheelSurfView.Builder()
                        //设置所有小块的背景色
                        .setColors(colors)
                        //设置所有小块名称
                        .setNames(prizeNames)
                        //设置所有小块对应的图片
                        .setBitmaps(prizeBitmaps)
                        //设置转盘类型
                        .setType(1)
                        .setSpeed(5) //设置转动速度
                        .setDuration(80) //设置转动一次所用时间
                        .setCount(prizeNames.size) //设置需要奖池格子总数量
                        .build()
                // The slice count comes from prizeNames.size, so it matches the colour and bitmap
                // arrays built in the loop above.
                wheelView!!.setConfig(config)
            }
            //设置任务
            if (luckyDraw!!.tasks != null && luckyDraw!!.tasks!!.size > 0) {
                // The list is replaced only when the server sends at least one task; an empty or
                // null list leaves the current rows unchanged.
                taskAdapter!!.setNewInstance(luckyDraw!!.tasks)
            }
            //活动日期
            dateText!!.text = "活动日期: " + DateFormatter.formatTime(luckyDraw!!.beginTime) + "-" + DateFormatter.formatTime(luckyDraw!!.endTime)
            //设置活动规则
            if (luckyDraw!!.lotteryRuleList != null && luckyDraw!!.lotteryRuleList!!.size > 0) {
                rulesAdapter!!.setNewInstance(luckyDraw!!.lotteryRuleList)
            }
        }
    }

    /**
     * 刷新抽奖页信息
     */
    private fun loadLuckyDraw() {
        val id = intent.getIntExtra("ID", 0)
        // The configuration request and the progress request from onResume run independently, and
        // their responses can arrive in either order.
        viewModel.loadLotteryActivityInfo(id).observe(this) { response ->
            if (response != null && response.code == 0) {
                luckyDraw = response.toBean(LuckyDrawBean::class.java)
                //更新抽奖次数限制值
                if (luckyDraw != null)
                    earnLimit = luckyDraw!!.earnLimit
                //刷新界面数据
                refreshLuckyDraw()
                // If progress arrived first, its text was built with earnLimit still 0, which
                // shows the fallback "/3". Reloading here rebuilds it with the real limit.
                if (task != null)
                    loadTaskInfo()
            }
        }
    }

    /**
     * 获取推荐码
     */
    private fun loadCommonCode() {
        val id = intent.getIntExtra("ID", 0)
        // Requests the referral code for this activity id with the fixed argument "4". The share
        // dialog opens only on success, so a failed request shows nothing.
        viewModel.loadReferralCode(id.toString(), "4").observe(this) { response ->
            if (response != null && response.code == 0) {
                commonCode = response.toBean(CommonCode::class.java)
                //显示分享弹出框
                showShareDialog()
            }
        }
    }

    /**
     * 领取抽奖任务
     */
    private fun loadReferralAndShow(taskType: String) {
        val id = intent.getIntExtra("ID", 0)
        // Reports a share task ("6" or "7") for this activity; nothing reads the response.
        viewModel.finishLotteryTask5(taskType, id.toString()).observe(this) { response ->
        }
    }

    /**
     * 显示中奖信息
     */
    private fun handleWinning() {
        // prizeType 1 opens the address dialog, 2 shows a "not won" toast, and 0 opens the prize
        // dialog in mode 0. Any other value, or a null result, shows nothing.
        if (winningBean != null) {
            if (1 == winningBean!!.prizeType) {//中奖
                showAddressDialog()
            } else if (2 == winningBean!!.prizeType) {//未中奖
                Toast.makeText(this, "很遗憾，您没有抽中", Toast.LENGTH_SHORT).show()
            } else if (winningBean!!.prizeType == 0) {
                showPrizeDialog(winningBean!!.prizeType)
            }
        }
    }

    /**
     * 保存图片
     *
     * @param bitmap
     */
    private fun saveBitmap(bitmap: Bitmap?) {
        // A null bitmap from the customer dialog is ignored; otherwise it is written to the
        // gallery through PriceFormatter.
        if (bitmap != null) {
            PriceFormatter.saveBitmapToGallery(bitmap, this)
        }
    }

    private fun shareByType(type: String) {
        // Maps the string type to the id field in task: "1" opens the goods detail page, "2" opens
        // the share anchor's live page, and "4" opens the live page of the anchor to follow.
        if (task != null) {
            when (type) {
                "1" -> {
                    GoodsDetailMainActivity.startWithRandomUuid(task!!.shareGoodsId, 0, 0, this)
                }
                "2" -> {
                    LiveDetailsActivity.launch(this, task!!.shareAnchorId)
                }
                "4" -> {
                    LiveDetailsActivity.launch(this, task!!.shareLikeAnchorId)
                }
            }
        }
    }

    private fun shareTaskByType(type: String) {
        // Only target "1" starts a share.
        if (type.equals("1", true)) {
            //分享商品列表页
            if (pendingType == "11") {
                // The task completion is reported before the share starts, whether or not the
                // share finishes.
                loadReferralAndShow("6")
                var param = ""
                if (commonCode != null)
                    // With referralCode "abc" and uid "42" the path becomes
                    // "/pages/list/index?referrerId=abc&uid=42".
                    param = "/pages/list/index?referrerId=${commonCode!!.referralCode}&uid=${
                        UserPrefs.getUid(this, "")
                    }"
                // The second argument gets a current-time suffix, so each share call gets a
                // different string.
                ShareHelper.shareWebPage(this, "oenway" + System.currentTimeMillis(), null, "呼朋唤友超值直播商品等你发现", param)
            } else {
                //分享抽奖页
                if (luckyDraw != null) {
                    val shareImage = luckyDraw!!.shareImage
                    // This branch reports task "7" and shares the lottery page, with the activity
                    // id from the intent in the mini-program path.
                    loadReferralAndShow("7")
                    val param = "/pages/lottery/index?id=${intent.getIntExtra("ID", 0)}&uid=${
                        UserPrefs.getUid(this, "")
                    }"
                    ShareHelper.shareMiniProgram(this, shareImage, "oenway" + System.currentTimeMillis(), "天天免费抽！话费手机拿不停", param)
                }
            }
        } else if (!type.equals("2", true)) {
            type.equals("3", true)
        }
    }

    private fun showAddressDialog() {
        if (addressDialog == null) {
            addressDialog = PrizeAddressDialogFrag()
        }
        try {
            // A fragment that is still added cannot be shown again (show would throw
            // IllegalStateException), so it is removed first; any exception here is only printed.
            if (addressDialog!!.isAdded) {
                val transaction1 = supportFragmentManager.beginTransaction()
                transaction1.remove(addressDialog!!).commit()
            }
            // Mode "1" and the current winningBean are passed before show, so the dialog opens
            // with this draw's prize.
            addressDialog!!.setUpdateData("1", winningBean, null)
            addressDialog!!.show(supportFragmentManager, "winning")
            // The listener is set after show; confirming submits the address and then closes the
            // dialog, whether or not the submit succeeds.
            addressDialog!!.setOnBtnConfirmListener(object : PrizeAddressDialogFrag.OnBtnConfirmListener {
                override fun onConfirm(name: String, phone: String, address: String, prizeRecordId: Int) {
                    submitAddress(name, phone, address, prizeRecordId)
                    addressDialog!!.dismiss()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCustomerDialog() {
        if (customerDialog == null) {
            customerDialog = CustomerDialogFrag()
        }
        try {
            if (customerDialog!!.isAdded) {
                val transaction1 = supportFragmentManager.beginTransaction()
                transaction1.remove(customerDialog!!).commit()
            }
            // Uses the same remove-then-show pattern as the other dialogs, with tag "customer".
            customerDialog!!.show(supportFragmentManager, "customer")
            customerDialog!!.setOnCustomerListener(object : CustomerDialogFrag.OnCustomerListener {
                // The dialog hands back a bitmap to save; it is closed right after saveBitmap is
                // called.
                override fun onSave(bitmap: Bitmap) {
                    saveBitmap(bitmap)
                    customerDialog!!.dismiss()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPrizeDialog(type: Int) {
        if (prizeDialog == null) {
            prizeDialog = PrizeCommonDialogFrag()
        }
        try {
            if (prizeDialog!!.isAdded) {
                val transaction1 = supportFragmentManager.beginTransaction()
                transaction1.remove(prizeDialog!!).commit()
            }
            // type selects the dialog mode: 3 when the user has no draw chances, and 0 for a
            // prizeType 0 result. winningBean is passed in both cases.
            prizeDialog!!.setUpdateData(type, winningBean, null)
            prizeDialog!!.show(supportFragmentManager, "save")
            prizeDialog!!.setOnCommonBtnListener(object : PrizeCommonDialogFrag.OnCommonBtnListener {
                override fun onCommonButtonClick(type2: Int, order: String) {
                    // Only button type 3 starts a share; every button closes the dialog.
                    if (3 == type2)
                        shareTaskByType("1")
                    prizeDialog!!.dismiss()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadTaskInfo() {
        val id = intent.getIntExtra("ID", 0)
        // On success, task is replaced and the three progress texts are rewritten; a failed
        // response leaves the previous values shown.
        viewModel.loadLotteryMyProgress(id).observe(this) { response ->
            if (response != null && response.code == 0) {
                task = response.toBean(Task::class.java)
                if (task != null) {
                    drawTimesText!!.text = "抽奖次数: " + task!!.lotteryTimes
                    balanceText!!.text = "我的话费: " + task!!.balance + "元"
                    //刷新抽奖任务信息
                    if (earnLimit > 0) {
                        // With taskFinishCount 2 and earnLimit 5 the text reads "获取抽奖次数(2/5)".
                        // When no positive limit has loaded, the denominator is the fixed 3,
                        // giving "(2/3)".
                        drawTaskText!!.text = "获取抽奖次数(" + task!!.taskFinishCount + "/" + earnLimit + ")"
                    } else { //沒有抽奖次数限制
                        drawTaskText!!.text = "获取抽奖次数(" + task!!.taskFinishCount + "/" + 3 + ")"
                    }
                }
            }
        }
    }

    private fun submitAddress(name: String, phone: String, address: String, prizeRecordId: Int) {
        // The confirmation toast appears only for code 0; on failure nothing is shown and the
        // dialog is already dismissed.
        viewModel.editConsignee2(name, phone, address, prizeRecordId).observe(this) { response ->
            if (response != null && response.code == 0) {
                Toast.makeText(this, "我们已收到您的收货信息，将尽快安排发货，还请耐心等待~", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showShareDialog() {
        if (shareDialog == null) {
            shareDialog = ShareDialogFragment()
        }
        try {
            // The dialog mode is set before show and before the removal check, so a reused
            // instance opens with it too.
            shareDialog!!.updateData("1")
            if (shareDialog!!.isAdded) {
                val transaction1 = supportFragmentManager.beginTransaction()
                transaction1.remove(shareDialog!!).commit()
            }
            shareDialog!!.show(supportFragmentManager, "share")
            shareDialog!!.setOnShareListener(object : ShareDialogFragment.OnShareListener {
                // The chosen target goes to shareTaskByType, which uses pendingType to decide
                // which page to share.
                override fun onShareTypeSelected(type: String) {
                    shareTaskByType(type)
                    shareDialog!!.dismiss()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods (Click Handlers)
    ///////////////////////////////////////////////////////////////////////////
    override fun onClick(view: View) {
        // Exchange and customer service need a saved token and start login otherwise. The
        // share-count button needs no token.
        when (view.id) {
            R.id.tvExchange -> {
                if (TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
                    EventTracker.track(this, "", "", "抽奖", "", "pull_up_login")
                    OneKeyLoginActivity.startOneKeyLogin(this)
                } else {
                    ExchangeFeeActivity.start(this, intent.getIntExtra("ID", 0))
                }
            }
            R.id.kufuImg -> {
                if (TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
                    EventTracker.track(this, "", "", "抽奖", "", "pull_up_login")
                    OneKeyLoginActivity.startOneKeyLogin(this)
                } else {
                    showCustomerDialog()
                }
            }
            R.id.tvShareCount -> {
                // Same effect as task type 7: pendingType "12" makes the share dialog share the
                // lottery page.
                this.pendingType = "12"
                EventTracker.track(this, "", "", "", "", "cj_page_share")
                showShareDialog()
            }
        }
    }
}
