/*
 * Plays a host's live stream in a SurfaceView through an AliPlayer and shows the host's profile,
 * like count and goods count around it. initViews reads the host id from the arguments, creates
 * the player and registers the surface callbacks, then asks the view model for host info. When
 * that info arrives, onHostLiveLoaded fills the host views, passes the stream URL to the player
 * and prepares it, and requests the like and goods counts. Playback starts by itself only when a
 * login token is stored; otherwise it waits for a login event or a tap. isLivePlay is updated by
 * every start and pause path. setDestroy nulls the player, which is why the lifecycle and surface
 * callbacks check it for null.
 */
package com.dalvovan.fansheng.ui.hotlive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.hot.HostLiveBean1;
import com.dalvovan.fansheng.common.base.BaseFragment;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg;
import com.dalvovan.fansheng.common.entity.rsp.live.LiveSummary;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.base.BaseRsp;
import com.dalvovan.fansheng.common.net.base.CustomObserver;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.FraLivePlayerMainBinding;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DateFormatter;
import unnamed.EventTracker;
import unnamed.ImageLoader2;
import unnamed.ListUtils;
import unnamed.LogSuccessEvent;
import unnamed.RandomUtils;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.UserPrefs;

/**
 * 爆款直播播放页面
 */
public class LivePlayerMainFragment extends BaseFragment<LiveDetailViewModel, FraLivePlayerMainBinding> implements SurfaceHolder.Callback {

    /**
     * Created in initLivePlayer and set to null by setDestroy after release. The surface
     * callbacks, onPause and onResume check for null, so they do nothing once the player is
     * released.
     */
    private AliPlayer mAliyunVodPlayer;
    /**
     * A single source object. InitAndSetConfig writes the stream URL into it before handing it to
     * the player.
     */
    private UrlSource urlSource;
    /**
     * Null until the host-info response arrives. Because of this, the cart, like-report and follow
     * paths return early while it is null.
     */
    private HostLiveBean1 mHostLive;
    /**
     * Set from the summary response and incremented locally on each like tap. A later summary
     * load, such as the one on a cart tap, replaces the local count with the server value.
     */
    private int mSupportCount;
    private int mLiveHostId; // 主播id
    /**
     * True after play() and false after any pause path. The play button, updateCoverVisibility and
     * onResume use it to decide whether to start or pause.
     */
    private boolean isLivePlay = false;
    /**
     * Last player state stored by onPlayStateChanged. Only -1, 0, 1, 3 and 7 are stored; any other
     * state leaves the previous value in place.
     */
    private int playState;

    /**
     * On any player error, the play button and spinner are hidden and the offline tip is shown.
     * This replaces whatever the playback views were showing.
     */
    private void InitAliVcPlayer() {
        mAliyunVodPlayer.setOnStateChangedListener(newState -> onPlayStateChanged(newState));
        mAliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                mBinding.playImg.setVisibility(View.GONE);
                mBinding.loadingView.setVisibility(View.GONE);
                mBinding.offlineTipView.setVisibility(View.VISIBLE);

            }
        });


    }

    /**
     * Runs only when the host record has a non-empty stream URL. The config is read, edited
     * (timeout 15000, 3 retries, max delay 5000) and written back before prepare(), so these
     * settings apply to this source.
     */
    private void InitAndSetConfig(String liveUrl) {
        mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        urlSource.setUri(liveUrl);
        mAliyunVodPlayer.setDataSource(urlSource);
        PlayerConfig config = mAliyunVodPlayer.getConfig();
        config.mNetworkTimeout = 15000;
        config.mNetworkRetryCount = 3;
        config.mMaxDelayTime = 5000;
        mAliyunVodPlayer.setConfig(config);

        mAliyunVodPlayer.prepare();
        // Playback starts only for a logged-in user. Otherwise the paused icon is shown and the
        // stream stays prepared until the login event or a play-button tap.
        if (!TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
            play();
        }else {

            mBinding.playImg.setVisibility(View.VISIBLE);
            mBinding.playImg.setImageResource(R.mipmap.ic_live_flow_paste);
            isLivePlay = false;

        }
    }

    /**
     * The spinner shown here stays until the player reports state 3. The icon is swapped while
     * hidden, so the next time a surface tap reveals the button, it shows ic_live_play.
     */
    private void play() {
        mAliyunVodPlayer.start();
        // 开始播放
        mBinding.loadingView.setVisibility(View.VISIBLE);
        mBinding.playImg.setVisibility(View.GONE);
        mBinding.playImg.setImageResource(R.mipmap.ic_live_play);
        isLivePlay = true;

    }


    /**
     * Needs mHostLive to be non-null. Errors are ignored, so the like and goods labels keep their
     * previous text.
     */
    private void getLiveSummary() {
        RetrofitClient.INSTANCE
                .getBuilder()
                .liveSummary(mHostLive.getLiveInfoId())
                .compose(transformerOnMain())
                .subscribe(new CustomObserver<LiveSummary>(this) {
                    @Override
                    public void onResponse(LiveSummary data) {
                        mSupportCount = data.getLikes();
                        mBinding.supportCountTv.setText(DateFormatter.formatCount(mSupportCount)); // 点赞数
                        mBinding.goodsCountTv.setText("" + data.getGoodsCount()); // 商品数量
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 初始化直播数据 封面图
     */
    private void initLiveData() {
        // Nothing is loaded unless the host record parsed. Without a stream URL, only the cover
        // image is shown.
        if (ListUtils.isNotNull(mHostLive)) {

            ImageLoader2.loadImage(mBinding.coverIv, mHostLive.getCoverImage());
            if (!TextUtils.isEmpty(mHostLive.getLiveStreamUrl())) {
                InitAndSetConfig(mHostLive.getLiveStreamUrl());

            }
        }
    }

    /**
     * 初始化视频
     */
    private void initLivePlayer() {
        // The callbacks attach the player's display once the surface exists, and detach it when
        // the surface goes away.
        SurfaceHolder surfaceHolder = mBinding.surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        /**
         * 创建阿里云vod播放器
         */
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext);
        urlSource = new UrlSource();
        // 播放器初始化
        InitAliVcPlayer();
    }

    /**
     * 初始化数据
     */
    private void initNetData() {
        // 根据主播id 查询主播信息
        mViewModel.fetchHostInfoList(mLiveHostId).observe(this, response -> onHostLiveLoaded(response));

    }

    /**
     * 加载主播信息
     */
    private void onHostLiveLoaded(Response response) {
        // Only a response with code 0 is used. Any other response leaves every host view empty and
        // the player unprepared.
        if (response != null && response.getCode() == 0) {
            mHostLive = response.toBean(HostLiveBean1.class);
            if (ListUtils.isNotNull(mHostLive)) {
                // 主播的基础信息
                mBinding.nicknameTv.setText(mHostLive.getNickname());
                ImageLoader2.loadAvatar(mBinding.avatarCiv, mHostLive.getAvatar());
                // 是否已关注
                showISFollow(mHostLive.isFollow() == 1);
                // 粉丝数 大于0时候显示
                if (mHostLive.getFollowerCount() > 0) {
                    mBinding.fansCountTv.setVisibility(View.VISIBLE);
                    mBinding.fansCountTv.setText("粉丝：" + DateFormatter.formatCount(mHostLive.getFollowerCount()));
                } else {
                    mBinding.fansCountTv.setVisibility(View.GONE);
                }
                // --1 淘宝，2 抖音，3.快手 ，4京东
                // 图标设置
                if (1 == mHostLive.getLivePlatform()) {
                    mBinding.platformIv.setImageResource(R.mipmap.ic_tb);
                } else if (2 == mHostLive.getLivePlatform()) {
                    mBinding.platformIv.setImageResource(R.mipmap.ic_dy);
                } else if (3 == mHostLive.getLivePlatform()) {
                    mBinding.platformIv.setImageResource(R.mipmap.ic_ks);

                } else if (4 == mHostLive.getLivePlatform()) {
                    mBinding.platformIv.setImageResource(R.mipmap.ic_jd);
                } else {
                    // An unknown platform value hides the icon.
                    mBinding.platformIv.setVisibility(View.GONE);
                }

                // 直播信息是否加载
                initLiveData();
                // 获取总的统计数据
                getLiveSummary();
            }

        }
    }

    /**
     * The key "dbLiveHostId" must match the one read in initViews. The value given here becomes
     * mLiveHostId.
     */
    public static LivePlayerMainFragment newInstance(int liveCopyid) {
        Bundle args = new Bundle();
        args.putInt("dbLiveHostId", liveCopyid);
        LivePlayerMainFragment fragment = new LivePlayerMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fra_live_player_main;
    }

    @Override
    public void initViews(View view) {
        // mLiveHostId就是主播的id
        mLiveHostId = getArguments().getInt("dbLiveHostId");
        // Records the view event with the host id before any data is loaded.
        EventTracker.track(mContext, "", "" + mLiveHostId, "看直播", "", "live_flow");
        mBinding.setLifecycleOwner(this); // 绑定生命周期到Fragment
        mBinding.setFragment(this);
        // The player is created before the network request, so initLiveData always finds a player
        // to configure.
        initLivePlayer();
        // 获取信息
        initNetData();
    }

    /**
     * 登陆成功后要播放视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LogSuccessEvent evnet) {
        // Plays only when login info is present. play() runs even if playback is already active.
        if (ListUtils.isNotNull(TempBean.INSTANCE.getLoginInfo())) {
            play();

        }

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Dispatches on the clicked view's id. Like, follow and play taps first send a logged-out user
     * to one-key login.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.support_rl) {

            if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
                OneKeyLoginActivity.startOneKeyLogin(mContext);
            } else {
                // 点赞处理
                EventTracker.track(mContext, "", "" + mLiveHostId, "直播间关注", "", "like_anim");
                // Pre-increment updates the field and the shown value together, e.g. 41 becomes 42
                // at once. The server report that follows ignores its result.
                int temp = ++mSupportCount;
                mBinding.supportCountTv.setText(DateFormatter.formatCount(temp));
                mBinding.heartLayout.addFloatHeart(mBinding.supportIv, RandomUtils.nextId()); // 漂浮心
                reportSupport();
            }

        } else if (v.getId() == R.id.close_iv) {
            // The player is released before the fragment is popped, so audio does not continue
            // after leaving.
            setDestroy();
            pop();
        } else if (v.getId() == R.id.avatar_civ) {
            // 主播详情
            LiveDetailsActivity.launch(mContext, mLiveHostId);
        } else if (v.getId() == R.id.llFocusBG) {
            // 关注处理
            isFocus();

        } else if (v.getId() == R.id.cart_iv) {
            if (mHostLive == null) {
                return;
            }
            // Refreshes the counts each time the cart opens, then shows the cart dialog for this
            // live id and host.
            getLiveSummary();
            startDialog(LiveCartFragment.newInstance(mHostLive.getLiveInfoId(), mLiveHostId));


        } else if (v.getId() == R.id.playImg) {

            if (TextUtils.isEmpty(UserPrefs.getToken(mContext, "")))
                OneKeyLoginActivity.startOneKeyLogin(mContext);

            else {
                // When the last recorded state is 7, the tap shows the offline tip and leaves the
                // player untouched.
                if (7 == playState) {

                    mBinding.playImg.setVisibility(View.GONE);
                    mBinding.loadingView.setVisibility(View.GONE);

                    // 主播未开播
                    mBinding.offlineTipView.setVisibility(View.VISIBLE);
                    return;

                }
                // Toggles between play() and pause, keeping isLivePlay in step with the icon.
                if (!isLivePlay) {
                    play();

                } else {
                    mAliyunVodPlayer.pause();
                    mBinding.playImg.setImageResource(R.mipmap.ic_live_flow_paste);
                    isLivePlay = false;

                }
            }


        } else if (v.getId() == R.id.surfaceView) {
            // A tap on the video reveals the play button only when nothing is loading and the
            // button is hidden. After 1500 ms, updateCoverVisibility hides it again if playback is
            // active.
            if ((mBinding.loadingView.getVisibility() != View.VISIBLE) && (mBinding.playImg.getVisibility() == View.GONE)) {

                mBinding.playImg.setVisibility(View.VISIBLE);
                mBinding.surfaceView.postDelayed(() -> updateCoverVisibility(), 1500);

            }


        }

    }


    /**
     * 根据播放状态更新播放按钮显示
     */
    private void updateCoverVisibility() {

        // While playing, the button hides again after the surface-tap delay. While paused, it
        // stays visible so the user can resume.
        if (isLivePlay) {

            mBinding.playImg.setVisibility(View.GONE);

        } else {

            mBinding.playImg.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 是否关注
     */
    private void isFocus() {
        // A logged-out user is logged as pull_up_login and sent to login. No follow request is
        // made.
        if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
            // 记录 关注行为
            EventTracker.track(mContext, "", "" + mLiveHostId, "直播间关注", "", "pull_up_login");
            // 跳转到登录页面
            OneKeyLoginActivity.startOneKeyLogin(mContext);
            return;
        }

        // An id of 0 is treated as no host, so no request is sent.
        if (mHostLive == null || mHostLive.getId() == 0) {
            return;
        }
        // 统计关注行为
        EventTracker.track(mContext, "", "" + mLiveHostId, "直播间关注", "", "focus");
        // The same request serves follow and unfollow. showFocus reads the resulting state from
        // the response rather than assuming a direction.
        mViewModel.fetchFocusRequest(mHostLive.getId()).observe(this, data -> {
            showFocus(data);
        });
    }

    private void showFocus(Response data) {

        if (data != null && data.getCode() == 0) {

            HomeMsg msg = data.toBean(HomeMsg.class);
            if (msg.isFollow()) {
                showToast("关注成功");
                // Task "4" is reported only when the result is followed, and its response is
                // ignored.
                requestDoTask("4");
            } else {
                showToast("取消成功");
            }
            showISFollow(msg.isFollow());
        }
    }


    /**
     * Shared by the initial host load and the follow response, so both set the button the same
     * way.
     */
    private void showISFollow(boolean focus) {

        if (focus) {
            mBinding.focusAddIv.setVisibility(View.GONE);
            mBinding.focusTv.setText("已关注");
        } else {
            mBinding.focusAddIv.setVisibility(View.VISIBLE);
            mBinding.focusTv.setText("关注");

        }

    }

    /**
     * 各种任务
     */
    private void requestDoTask(String taskType) {
        // An empty uid is sent when none is stored.
        String uid = UserPrefs.getUid(mContext, "");
        mViewModel.fetchFinishLotteryTask(taskType, uid).observe(this, response -> {
        });
    }


    /**
     * 点赞之后请求接口 统计
     */
    private void reportSupport() {
        // Without a host record there is no live id to report against, so the like only changes
        // the local count.
        if (mHostLive == null) {
            return;
        }
        RetrofitClient.INSTANCE
                .getBuilder()
                .liveSupportCount(mHostLive.getLiveInfoId())
                .compose(transformerCodeOnMain())
                .subscribe(new CustomObserver<BaseRsp>(this) {
                    @Override
                    public void onResponse(BaseRsp t) {
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

    }

    /**
     * 释放播放器资源
     */
    private void setDestroy() {
        // Stop, then release, then null. A second call, e.g. from the close button and then back
        // press, does nothing.
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }

    }

    @Override
    public boolean onBackPressedSupport() {
        // Releases the player before the default back handling pops the fragment.
        setDestroy();
        return super.onBackPressedSupport();
    }

    /**
     * 播放器状态变化
     *
     * @param newState 播放器状态
     */
    private void onPlayStateChanged(int newState) {

        // Cover image: states 0, 1 and 7 show it and state 3 hides it. Only state 3 also hides the
        // spinner started by play().
        if (newState == -1) {

            String s = "" + newState;
            playState = newState;

        } else if (newState == 0) {

            playState = newState;
            mBinding.coverIv.setVisibility(View.VISIBLE);
            String s = "" + newState;
        } else if (newState == 1) {

            playState = newState;
            mBinding.coverIv.setVisibility(View.VISIBLE);
            String s = "" + newState;
        } else if (newState == 3) {

            playState = newState;
            String s = "" + newState;
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.coverIv.setVisibility(View.GONE);
        } else if (newState == 7) {

            playState = newState;
            mBinding.coverIv.setVisibility(View.VISIBLE);
            String s = "" + newState;

        }


    }

    @Override
    public void onPause() {
        super.onPause();

        // The null check covers a pause after setDestroy has run.
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.pause();
        }
        // Leaves the UI in the paused state with isLivePlay false, so onResume restarts playback.
        mBinding.playImg.setVisibility(View.VISIBLE);
        mBinding.playImg.setImageResource(R.mipmap.ic_live_flow_paste);
        isLivePlay = false;


    }

    /**
     * 设置透明状态栏，已登录时恢复播放
     */
    @Override
    public void onResume() {
        super.onResume();

        ImmersionBar.with(this).transparentStatusBar().init();

        // Restarts only for a logged-in user when playback is not active and the player still
        // exists, e.g. after onPause but not after close.
        if (!TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {

            if (!isLivePlay && (mAliyunVodPlayer != null)) {

                play();
            }
        }

    }


    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (mAliyunVodPlayer != null) {
            // Attaches the new surface and redraws, so a surface recreated after onResume shows
            // the current frame.
            mAliyunVodPlayer.setDisplay(holder);
            mAliyunVodPlayer.redraw();
        }


    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (mAliyunVodPlayer != null) {

            mAliyunVodPlayer.redraw();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (mAliyunVodPlayer != null) {

            // Detaches the display while the surface is gone. surfaceCreated reattaches it when
            // the surface returns.
            mAliyunVodPlayer.setDisplay(null);
        }
    }
}
