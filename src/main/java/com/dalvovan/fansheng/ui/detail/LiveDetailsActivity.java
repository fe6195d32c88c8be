/*
 * Shows an anchor's detail screen. onResume reads the anchor id from the intent and asks
 * LiveDetailViewModel for the host info. onLiveDetailLoaded turns a successful response into a
 * HostLiveBean1, which bindLiveInfo draws into the header and setupTabs turns into three pager
 * tabs. When the anchor is live on platform 1 or 2 and has a stream URL, a draggable floating
 * AliPlayer window plays that stream; the player reference is shared by the click handler, the
 * SurfaceHolder callbacks and the lifecycle methods, and releasePlayer clears it. Follow, share
 * and trailer actions each observe a view model request, then update views, open other screens or
 * post a FollowEvent.
 */
package com.dalvovan.fansheng.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.SearchFragPagerAdapter;
import com.dalvovan.fansheng.bean.GoodsType;
import com.dalvovan.fansheng.bean.hot.HostLiveBean1;
import com.dalvovan.fansheng.bean.hot.detail.GoodsMoreBean;
import com.dalvovan.fansheng.common.base.BaseActivity;
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.common.widgets.appbar.AppBarStateChangeListener;
import com.dalvovan.fansheng.databinding.ActivityLiveDetailsBinding;
import com.dalvovan.fansheng.ui.activity.GoodsTrailerActivity;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.activity.PicturePreviewActvity;
import com.dalvovan.fansheng.ui.fragment.HostAllGoodsFragment;
import com.dalvovan.fansheng.ui.fragment.HostISLiveFragment;
import com.dalvovan.fansheng.ui.fragment.HostLiveListingFragment;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;
import com.dalvovan.fansheng.widget.SavePictureDialogFrag;
import com.dalvovan.fansheng.widget.ShareDialogFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.DateFormatter;
import unnamed.DisplayUtils;
import unnamed.EventTracker;
import unnamed.FollowEvent;
import unnamed.ImageLoader2;
import unnamed.PriceFormatter;
import unnamed.ShareHelper;
import unnamed.UserPrefs;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Acts as the click listener for the floating-player controls and the follow and go-live views,
 * and as the SurfaceHolder callback that attaches the player's output to the surface view.
 */
public class LiveDetailsActivity extends BaseActivity<LiveDetailViewModel, ActivityLiveDetailsBinding> implements View.OnClickListener, SurfaceHolder.Callback {

    /**
     * Intent key written by launchWithPosition and read by onResume when no string "anchorId"
     * extra is present.
     */
    private static final String EXTRA_ID = "ID";
    /**
     * Set only by onLiveDetailLoaded after a response with code 0, so it stays null until the
     * first successful load; goLiveRoom, followAnchor and onPictureSaved check for that.
     */
    private HostLiveBean1 liveBean;
    /**
     * 直播Id
     */
    public int liveInfoId;
    /**
     * 主播Id
     */
    private int anchorId = 0,lastAnchorId = 0;
    /**
     * 下场直播Id
     */
    private int nextLiveId;
    /**
     * Filled once by initGoodsTypes with three entries that become the tab titles; its size also
     * sets the pager's offscreen page limit.
     */
    private List<GoodsType> goodsTypes = new ArrayList<>();
    /**
     * Rebuilt by setupTabs in the same order as goodsTypes: index 0 is the live tab, 1 the
     * listing, 2 all goods. setCurrentItem calls and showAllGoodsTab rely on that order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so setupTabs can remove the previous listener before adding a new one; without that,
     * each reload would add another listener and report every tab change more than once.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    private String avatarUrl = "";
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Platform code picked in the share dialog, stored by onShareSelected before the save-picture
     * dialog opens; onPictureSaved compares it with "1" to "4" to choose the follow-up.
     */
    private String shareType;
    /**
     * Toggled only by enterFullScreen and restoreSmallWindow. Back press and the close button
     * check it first, so in full screen they shrink the window instead of closing it.
     */
    private boolean isFullScreen = false;

    /**
     * 播放器
     */
    private AliPlayer player;
    /**
     * Created once in initContent and reused; startPlayback only changes its URI, even when
     * bindLiveInfo creates a new player.
     */
    private UrlSource urlSource;
    private SurfaceHolder surfaceHolder;
    /**
     * Copied from the bean by bindLiveInfo in both branches; 1 is the value that takes the live
     * branch.
     */
    private int liveStatus;
    /**
     * Returns the next live id bound by bindLiveInfo; it stays 0 until the first successful detail
     * response.
     */
    public int getNextLiveId2() {
        return this.nextLiveId;
    }

    public int getLiveStatus2() {
        return this.liveStatus;
    }


    /**
     * True only after the play button started the player. onPause resets it to false, so the next
     * tap on the play button calls start again.
     */
    private boolean isPlaying = false;
    private SavePictureDialogFrag savePictureDialog;
    /**
     * Last state recorded by onPlayerStateChanged. onClick compares it with 7 to show the error
     * view instead of toggling playback.
     */
    private int playerState;
    private int retryCount;
    private int tabIndex;
    /**
     * Read from the "dbGoodsPositionType" extra and passed unchanged into each FollowEvent.
     */
    private int goodsPositionType;

    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The binding must exist before the setup calls, because each of them reads views from it.
        // Tabs are not built here; setupTabs waits for the first detail response.
        getBinding(R.layout.activity_live_details);
        binding.setLifecycleOwner(this);
        setupToolbar();
        setupAppBar();
        initGoodsTypes();
        initContent();
    }

    @Override
    public void onActivityResult(int requestCode, int i1, @Nullable Intent intent) {
        super.onActivityResult(requestCode, i1, intent);
        // Forwards the result to the share SDK so that share flows returning through an activity
        // result can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, i1, intent);
    }

    @Override
    public void onBackPressedSupport() {
        // The first back press only shrinks a full-screen player; the player is released and the
        // screen closed only when it is already small.
        if (isFullScreen){
            restoreSmallWindow();
            return;
        }

        releasePlayer();
        super.onBackPressedSupport();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tvGoLive) {
            // An empty stored token means the user is not logged in. The tap is tracked and the
            // login screen opens instead of the live room.
            if (TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
                EventTracker.track(this, "", "" + anchorId, "主播详情去直播间", "", "pull_up_login");
                OneKeyLoginActivity
                        .startOneKeyLogin(this);
            } else {
                goLiveRoom();
            }
        } else if (i == R.id.share) {
            showShareDialog();
        } else if (i == R.id.llFocusBG) {
            followAnchor();
        } else if (i == R.id.back_iv) {
            finish();
        } else if (i == R.id.playImg) {
            if (TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
                EventTracker.track(this, "", "" + anchorId, "主播详情直播流播放", "", "pull_up_login");
                OneKeyLoginActivity
                        .startOneKeyLogin(this);
                return;
            }
            EventTracker.track(this, "", "" + anchorId, "", "", "live_flow");

            // In state 7 the play button is hidden and the error view shown, and the player is not
            // touched.
            if (7 == playerState){
                binding.liveFlowHost.playImg.setVisibility(View.GONE);
                binding.liveFlowHost.errorView.setVisibility(View.VISIBLE);
                return;
            }
            // Flips between start and pause using isPlaying, not the player's reported state, and
            // swaps the button icon to match.
            if (!isPlaying) {
                player.start();
                binding.liveFlowHost.playImg.setImageResource(R.mipmap.ic_live_play);
                isPlaying = true;
            } else {
                player.pause();
                binding.liveFlowHost.playImg.setImageResource(R.mipmap.ic_live_flow_paste);
                isPlaying = false;
            }

            // The controls are hidden 4000 ms after every play or pause tap, whichever way the
            // toggle went.
            binding.liveFlowHost.playImg.postDelayed(() -> hideFlowControls(), 4000);
        } else if (i == R.id.removeImg) {
            EventTracker.track(this, "", "" + anchorId, "", "", "live_flow_close");

            // In full screen the close button only returns to the small window; otherwise
            // closeFloatingPlayer hides the window and releases the player.
            if (isFullScreen) {
                restoreSmallWindow();
            } else {
                closeFloatingPlayer();
            }
        } else if (i == R.id.surfaceView) {
            // Tapping the video shows all three controls, then hides them again after 4000 ms.
            binding.liveFlowHost.removeImg.setVisibility(View.VISIBLE);
            binding.liveFlowHost.playImg.setVisibility(View.VISIBLE);
            binding.liveFlowHost.bigImg.setVisibility(View.VISIBLE);
            binding.liveFlowHost.surfaceView.postDelayed(() -> hideFlowControlsNow(), 4000);
        } else if (i == R.id.bigImg) {
            if (!isFullScreen){
                enterFullScreen();
                EventTracker.track(this, "", "" + anchorId, "直播流放大", "", "live_flow_big");
            }else {
                restoreSmallWindow();
                EventTracker.track(this, "", "" + anchorId, "直播流缩小", "", "live_flow_big");

            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the share SDK and the player before the base class tears the activity down.
        UMShareAPI.get(this).release();
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onResume read the new extras. A different
        // anchor id then triggers a reload, while the same id does not.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the stream while the screen is in the background and resets the button and flag,
        // so playback resumes only on a tap.
        if (player != null) {
            player.pause();
        }
        binding.liveFlowHost.playImg.setImageResource(R.mipmap.ic_live_flow_paste);
        isPlaying = false;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The anchor id is looked up first as a string extra whose key equals "anchorId" ignoring
        // case; for example, "AnchorId" = "42" gives 42. Otherwise the int extra under EXTRA_ID is
        // used, with 0 as the default.
        String id = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Set<String> keySet = extras.keySet();
            for (String key : keySet) {
                // If several keys match ignoring case, the one iterated last wins.
                if (key.equalsIgnoreCase("anchorId")) {
                    id = extras.getString(key);
                }
            }
        }
        if (!TextUtils.isEmpty(id)) {
            anchorId = Integer.parseInt(id);
        } else {
            anchorId = getIntent().getIntExtra(EXTRA_ID, 0);
        }

        // Skips the network load when the anchor has not changed, so coming back from another
        // screen keeps the current data. Since lastAnchorId starts at 0, an id that resolves to 0
        // never loads.
        if (lastAnchorId == anchorId){
            return;
        }

        lastAnchorId = anchorId;

        loadLiveDetail();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Redraws the current frame when the surface size changes, for example after the
        // full-screen switch.
        if (player != null){
            player.redraw();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The surface can be created after the player exists, so the display is attached here once
        // the holder is ready.
        if (player != null){
            player.setDisplay(holder);
            player.redraw();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Detaches the display so the player stops drawing into a surface that is gone;
        // surfaceCreated attaches it again.
        if (player != null){
            player.setDisplay(null);
        }
    }

    /**
     * Undoes the full-screen state: it restores the drag target, puts the close button back at 6,6
     * margins with the enlarge icon, and allows dragging again.
     */
    private void restoreSmallWindow() {
        isFullScreen = false;
        binding.liveFlowHost.dragLayout.setDragView(binding.liveFlowHost.dragLayout, binding.liveFlowHost.surfaceView);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.liveFlowHost.removeImg.getLayoutParams();
        params.setMargins(6,6,0,0);
        binding.liveFlowHost.removeImg.setLayoutParams(params);

        binding.liveFlowHost.bigImg.setImageResource(R.mipmap.ic_live_flow_big);

        binding.liveFlowHost.dragLayout.setCanDrag(true);
    }

    /**
     * An empty list does nothing. The type of the first item decides the screen: 0 opens the
     * picture preview with the whole list, and any other value opens the trailer screen for
     * goodsId.
     */
    private void openGoodsMore(List<GoodsMoreBean> list,int goodsId) {
        if (list.size() > 0){
            if (list.get(0).getType() == 0){
                PicturePreviewActvity.start(this, list);
            }else {
                GoodsTrailerActivity.start(this,goodsId);
            }
        }
    }

    /**
     * 初始化播放器事件
     */
    private void initPlayerListeners() {

        // State changes go to onPlayerStateChanged; any error only shows the error view and leaves
        // playerState unchanged.
        player.setOnStateChangedListener(newState -> onPlayerStateChanged(newState));

        player.setOnErrorListener(errorInfo -> binding.liveFlowHost.errorView.setVisibility(View.VISIBLE));
    }

    /**
     * 设置播放地址并准备播放
     */
    private void startPlayback(String playUrl) {
        // Needs a non-null player and urlSource. The config is read, changed (15000 ms network
        // timeout, 3 retries, 5000 ms maximum delay) and written back before prepare, so the
        // settings apply to this source.
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        urlSource.setUri(playUrl);
        player.setDataSource(urlSource);
        PlayerConfig playerConfig = player.getConfig();
        playerConfig.mNetworkTimeout = 15000;
        playerConfig.mNetworkRetryCount = 3;
        playerConfig.mMaxDelayTime = 5000;
        player.setConfig(playerConfig);
        player.prepare();
    }

    /**
     * Only positions 1 (listing) and 2 (all goods) are tracked; selecting tab 0 sends nothing.
     */
    private void reportTabClick(int position) {
        if (1 == position) {
            EventTracker.track(LiveDetailsActivity.this, "", "" + anchorId, "直播清单", position + "", "anchor_live_listing");
        } else if (2 == position) {
            EventTracker.track(LiveDetailsActivity.this, "", "" + anchorId, "所有商品", position + "", "anchor_all_goods");
        }
    }

    /**
     * With status 1 it opens the external platform from the online info, if that is present. With
     * status 0 and a next live it shows the start time and loads the trailer for the next live id.
     * The time is in seconds, so it is multiplied by 1000 (for example 90 becomes 90000 ms). Any
     * other status does nothing.
     */
    private void goLiveRoom() {
        if (liveBean != null) {
            if (1 == liveBean.getLiveStatus()) {
                // 直播中
                if (liveBean.getOnlineInfo() != null) {
                    openLivePlatform(liveBean.getOnlineInfo().getLiveStatus(), liveBean.getOnlineInfo().getLivePlatform(), liveBean.getOnlineInfo().getLiveId(), liveBean.getOnlineInfo().getLiveUrl());
                }
            } else if (0 == liveBean.getLiveStatus()) {
                if (liveBean.getNextLive() != null) {
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    binding.liveTimeText.setText(DateFormatter.formatTime(liveBean.getNextLive().getNextLiveTime() * 1000L) + " 开播");
                    binding.goLiveText.setText("商品预告");
                    loadGoodsTrailer(liveBean.getNextLive().getNextLiveId());
                }
            }
        }
    }

    /**
     * 获取直播间分组
     */
    private void initGoodsTypes() {
        Intent intent = getIntent();
        // Stored for later FollowEvent posts. The tab titles built below do not depend on it.
        int positionType = intent.getIntExtra("dbGoodsPositionType", 0);
        goodsPositionType = positionType;

        // The three fixed tab titles have ids "1" to "3". Their order must match the fragments
        // that setupTabs adds.
        GoodsType orderType = new GoodsType();
        orderType.setId("1");
        orderType.setName("正在直播");

        GoodsType serviceType = new GoodsType();
        serviceType.setId("2");
        serviceType.setName("直播列表");

        GoodsType appearancType = new GoodsType();
        appearancType.setId("3");
        appearancType.setName("所有商品");

        goodsTypes.add(orderType);
        goodsTypes.add(serviceType);
        goodsTypes.add(appearancType);
    }

    /**
     * Runs after each successful detail response and rebuilds the fragments, adapter and page
     * listener from scratch. It reads liveBean's platform for the listing tab.
     */
    private void setupTabs() {
        fragments.removeAll(fragments);
        fragments.add(HostISLiveFragment.newInstance());
        fragments.add(HostLiveListingFragment.newInstance(liveBean.getLivePlatform()));
        fragments.add(HostAllGoodsFragment.newInstance());

        SearchFragPagerAdapter adapter =
                new SearchFragPagerAdapter(getSupportFragmentManager(), fragments, goodsTypes);
        binding.hostViewPager.setAdapter(adapter);
        // The limit equals the tab count, 3, so every page stays alive while the user switches
        // tabs.
        binding.hostViewPager.setOffscreenPageLimit(goodsTypes.size());
        adapter.notifyDataSetChanged();

        binding.tabLayout.setupWithViewPager(binding.hostViewPager);
        if (pageChangeListener != null) {
            binding.hostViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                reportTabClick(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        binding.hostViewPager.addOnPageChangeListener(pageChangeListener);

        // Chooses the first tab: a live anchor opens tab 0; otherwise tab 1 opens if a next live
        // id above 0 exists, and tab 2 opens if not.
        if (liveBean != null){
            if (1 == liveBean.getLiveStatus()){
                binding.hostViewPager.setCurrentItem(0);
            }else {
                if (liveBean.getNextLiveId() > 0) {
                    binding.hostViewPager.setCurrentItem(1);
                } else {
                    binding.hostViewPager.setCurrentItem(2);
                }
            }
        }

    }

    private void initContent() {
        // 播放器
        surfaceHolder = binding.liveFlowHost.surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // The player is created here, and bindLiveInfo creates it again if it was released.
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        urlSource = new UrlSource();
        initPlayerListeners();

        // The four floating-player views and the go-live text use method references to onClick;
        // the follow background passes this activity directly.
        binding.liveFlowHost.surfaceView.setOnClickListener(this::onClick);
        binding.liveFlowHost.playImg.setOnClickListener(this::onClick);
        binding.liveFlowHost.removeImg.setOnClickListener(this::onClick);
        binding.liveFlowHost.bigImg.setOnClickListener(this::onClick);
        binding.focusBackground.setOnClickListener(this);
        binding.goLiveText.setOnClickListener(this::onClick);

    }


    /**
     * Remembered between loads and replaced only when the new bean has a non-empty cover, so an
     * empty cover keeps the previous URL.
     */
    private String coverUrl;
    /**
     * Copies ids from the bean, normalises the avatar and cover URLs, sets the follow, fan and
     * status views, and starts the stream when live. Does nothing while liveBean is null.
     */
    private void bindLiveInfo() {
        if (liveBean != null) {
            ImageLoader2.loadImage(binding.avatarImage, liveBean.getCoverImage());
            liveInfoId = liveBean.getLiveInfoId();
            anchorId = liveBean.getId();
            nextLiveId = liveBean.getNextLiveId();
            if (!liveBean.getAvatar().startsWith("https") && !liveBean.getAvatar().startsWith("http")) {
                avatarUrl = "https:" + liveBean.getAvatar();
            } else {
                avatarUrl = liveBean.getAvatar();
            }
            ImageLoader2.loadAvatar(binding.liveCircle, avatarUrl);
            ImageLoader2.loadAvatar(binding.liveCenterCircle, avatarUrl);
            AnimationDrawable anim = (AnimationDrawable) binding.liveAnimation.getDrawable();
            // Only 1 and 0 change the button; any other value leaves it as it was.
            if (liveBean.isFollow() == 1) {
                updateFollowButton(true);
            } else if (liveBean.isFollow() == 0) {
                updateFollowButton(false);
            }

            binding.hostNameLabel.setLogicTagDrawableImageStart(this, liveBean.getLivePlatform(), liveBean.getNickname(), 14, 14);

            // A positive count is formatted with the fans suffix; 0 or less hides the label.
            if (liveBean.getFollowerCount() > 0) {
                binding.fansNumberText.setVisibility(View.VISIBLE);
                binding.fansNumberText.setText(DateFormatter.formatCount(liveBean.getFollowerCount()) + "粉丝");
            } else {
                binding.fansNumberText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(liveBean.getCoverImage())){
                if (!liveBean.getCoverImage().startsWith("https") && !liveBean.getCoverImage().startsWith("http")) {
                    coverUrl = "https:" + liveBean.getCoverImage();
                }else {
                    coverUrl = liveBean.getCoverImage();
                }
            }

            if (1 == liveBean.getLiveStatus()) {
                liveStatus = liveBean.getLiveStatus();
                binding.liveStatusLayout.setVisibility(View.VISIBLE);
                if (anim != null && !anim.isRunning()) {
                    anim.start();
                }

                // The floating player appears only for platforms 1 and 2 with a non-empty stream
                // URL. The cover stays visible until the player reports state 3.
                if (!TextUtils.isEmpty(liveBean.getLiveStreamUrl()) && ( 1 == liveBean.getLivePlatform() || 2 == liveBean.getLivePlatform())) {
                    binding.liveFlowHost.dragLayout.setVisibility(View.VISIBLE);
                    binding.liveFlowHost.coverImage.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(binding.liveFlowHost.coverImage, coverUrl);

                    if (player == null) {
                        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
                        initPlayerListeners();
                    }
                    startPlayback(liveBean.getLiveStreamUrl());
                }

                // 直播中
                if (liveBean.getOnlineInfo() != null) {
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    binding.liveTimeText.setText("主播讲解中");
                    binding.goLiveText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_live_details_i), null, null, null);
                    binding.goLiveText.setCompoundDrawablePadding(PriceFormatter.dp2px(this, 5));
                    binding.goLiveText.setText("进直播间");
                }
            } else {
                // Not live: the floating window is hidden, but the player object is neither
                // stopped nor released here.
                liveStatus = liveBean.getLiveStatus();
                // 未直播
                binding.liveStatusLayout.setVisibility(View.GONE);

                binding.liveFlowHost.dragLayout.setVisibility(View.GONE);
                if (liveBean.getNextLive() != null) {
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    // The next start time arrives in seconds and is converted to milliseconds for
                    // formatting.
                    binding.liveTimeText.setText(DateFormatter.formatTime(liveBean.getNextLiveTime() * 1000L) + " 开播");
                    binding.goLiveText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.goLiveText.setCompoundDrawablePadding(PriceFormatter.dp2px(this, 0));
                    binding.goLiveText.setText("商品预告");
                } else {
                    // INVISIBLE rather than GONE, so the status row keeps its space in the layout.
                    binding.statusLayout.setVisibility(View.INVISIBLE);
                }

            }

            EventTracker.track(this, "", "" + anchorId, "", liveBean.getLiveStatus() + "", "tab_streamer_1");

        }
    }

    private void setupAppBar() {
        binding.appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {

                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {

                }
            }

            @Override
            public void onOffset(AppBarLayout appBarLayout, int offset) {
                // The abs value makes the sign of the offset irrelevant. The centre avatar is
                // shown once the bar has moved farther than PriceFormatter.dp2px of 75, and hidden
                // again below that.
                if (Math.abs(offset) > PriceFormatter.dp2px(LiveDetailsActivity.this,75)) {
                    binding.liveCenterCircle.setVisibility(View.VISIBLE);
                } else {
                    binding.liveCenterCircle.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void showShareDialog() {
        EventTracker.track(LiveDetailsActivity.this, "", "" + anchorId, "", "", "anchor_share");

        // The dialog instance is reused. If it is still attached it is removed first, because
        // showing a DialogFragment that is already added throws IllegalStateException.
        if (null == shareDialog) {
            shareDialog = new ShareDialogFragment();
        }
        if (shareDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(shareDialog).commit();
        }
        shareDialog.show(getSupportFragmentManager(), "share");
        // The listener is attached after show, so it is replaced on every open and always calls
        // onShareSelected.
        shareDialog.setOnShareListener(this::onShareSelected);
    }

    private void setupToolbar() {
        ImmersionBar.showStatusBar(getWindow());
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams)
                binding.toolbarLayout.getLayoutParams();
        // The collapsing content is pushed down by 50 dp plus the status bar height, so it starts
        // below the toolbar that ImmersionBar pads for the status bar.
        params.topMargin = PriceFormatter.dp2px(this, 50) + DisplayUtils.getStatusBarHeight(this);
        binding.toolbarLayout.setLayoutParams(params);
    }

    /**
     * Asks for login when there is no token. Otherwise it sends the request only if a bean with a
     * non-zero id has loaded. The response's isFollow value, not the request, decides whether the
     * result counts as followed or unfollowed.
     */
    private void followAnchor() {
        if (TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
            EventTracker.track(this, "", "" + anchorId, "主播详情关注", "", "pull_up_login");
            OneKeyLoginActivity.startOneKeyLogin(this);
        } else {
            if (liveBean != null && liveBean.getId() != 0) {
                EventTracker.track(this, "", "" + anchorId, "主播详情关注", "", "focus");
                viewModel.fetchFocusRequest(liveBean.getId()).observe(LiveDetailsActivity.this, response -> {
                    onFollowResult(response);
                });
            }
        }
    }

    private ShareDialogFragment shareDialog;

    // 播放器状态码
    private void onPlayerStateChanged(int newState) {
        // Only -1, 0, 1, 3 and 7 are recorded; other values leave playerState unchanged. The cover
        // is shown for 0 and 1 and hidden at 3, once frames are drawing.
        if (newState == -1) {
            playerState = newState;
        } else if (newState == 0) {
            playerState = newState;

            binding.liveFlowHost.coverImage.setVisibility(View.VISIBLE);
        } else if (newState == 1) {
            playerState = newState;
            binding.liveFlowHost.coverImage.setVisibility(View.VISIBLE);
        } else if (newState == 3) {
            String text = "" + newState;
            playerState = newState;
            binding.liveFlowHost.coverImage.setVisibility(View.GONE);
        } else if (newState == 7) {
            playerState = newState;
            String text = "" + newState;
        }
    }

    /**
     * The platform must be stored before the save dialog opens, because showSavePictureDialog
     * passes shareType to it.
     */
    private void onShareSelected(String platform) {
        shareType = platform;
        showSavePictureDialog();
        shareDialog.dismiss();
    }

    private void onGoodsLoaded(int goodsId,Response response) {
        // Code 0 marks success; any other code or a null response is ignored, so no screen opens.
        if (response != null && response.getCode() == 0 ) {
            List<GoodsMoreBean > list = response.toArray(GoodsMoreBean.class);
            openGoodsMore(list,goodsId);
        }
    }

    /**
     * Hides all three floating-player controls; this is the delayed action after a play or pause
     * tap.
     */
    private void hideFlowControls() {
        binding.liveFlowHost.removeImg.setVisibility(View.GONE);
        binding.liveFlowHost.playImg.setVisibility(View.GONE);
        binding.liveFlowHost.bigImg.setVisibility(View.GONE);
    }

    /**
     * Hides the same three controls; this is the delayed action after a tap on the video surface.
     */
    private void hideFlowControlsNow() {
        binding.liveFlowHost.removeImg.setVisibility(View.GONE);
        binding.liveFlowHost.playImg.setVisibility(View.GONE);
        binding.liveFlowHost.bigImg.setVisibility(View.GONE);
    }

    private void onLiveDetailLoaded(Response response) {
        // Only a response with code 0 replaces the bean and rebuilds the header and tabs; a failed
        // load leaves the previous content in place.
        if (response != null && response.getCode() == 0) {
            liveBean = response.toBean(HostLiveBean1.class);
            bindLiveInfo();
            setupTabs();
        }
    }

    public static void launch(Context context, int id) {
        // Starts the screen with position type 0.
        launchWithPosition(context, id, 0);
    }

    /**
     * Puts the anchor id under EXTRA_ID and the position type under "dbGoodsPositionType", the two
     * extras that onResume and initGoodsTypes read.
     */
    public static void launchWithPosition(Context context, int id, int posType) {
        Intent intent = new Intent(context, LiveDetailsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra("dbGoodsPositionType", posType);
        context.startActivity(intent);
    }

    private void openLivePlatform(int liveStatus, int livePlatform, String liveId, String liveUrl) {
        EventTracker.track(LiveDetailsActivity.this, "", anchorId + "", "", "主播详情进直播间", "live_room");
        // Acts only when the online status is 1 and the room id is non-empty. Platforms 1 to 4
        // each build an app scheme, a web fallback and an app package for
        // PriceFormatter.openAppOrWeb; any other platform shows only the toast.
        if (1 == liveStatus) {
            if (!TextUtils.isEmpty(liveId)) {
                Toast.makeText(this, "我们正在努力跳转", Toast.LENGTH_SHORT).show();
                if (1 == livePlatform) {
                    PriceFormatter.openAppOrWeb(this, "taobao://h5.m.taobao.com/taolive/video.html?id=" + liveId,
                            "https://h5.m.taobao.com/taolive/video.html?id=" + liveId + "&type=508&livetype=replay&vrType=0&livesource=anchorInfo",
                            "com.taobao.taobao");
                } else if (2 == livePlatform) {
                    String appscheme = "snssdk1128://live?room_id=" + liveId;
                    String newLiveUrl = "";
                    if (!TextUtils.isEmpty(liveUrl)) {
                        if (!liveUrl.contains("http") && !liveUrl.contains("https")) {
                            newLiveUrl = "https:" + liveUrl;
                        } else {
                            newLiveUrl = liveUrl;
                        }
                    } else {
                        newLiveUrl = "https://webcast.amemv.com/webcast/reflow/" + liveId + "?u_code=1265ik477";
                    }
                    PriceFormatter.openAppOrWeb(this, appscheme, newLiveUrl, "com.ss.android.ugc.aweme");
                } else if (3 == livePlatform) {
                    // No web fallback is passed for platform 3.
                    PriceFormatter.openAppOrWeb(this, "kwai://live/play/" + liveId, null, "com.smile.gifmaker");
                } else if (4 == livePlatform) {
                    String appscheme = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_LivePlayerRoom_97%22,%22des%22:%22LivePlayerRoom%22,%22id%22:%22" + liveId + "%22,%22category%22:%22jump%22," +
                            "%22sourceType%22:%22PCUBE_CHANNEL%22," +
                            "ref:%22https://lives.jd.com/#/" + liveId + "?origin=2&appid=jdzb&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL%22%7D";
                    String newLiveUrl = "";
                    if (!TextUtils.isEmpty(liveUrl)) {
                        // Same normalisation as platform 2: a scheme-less URL gets "https:" in
                        // front, and an empty liveUrl is rebuilt from liveId.
                        if (!liveUrl.contains("http") && !liveUrl.contains("https")) {
                            newLiveUrl = "https:" + liveUrl;
                        } else {
                            newLiveUrl = liveUrl;
                        }
                    } else {
                        newLiveUrl = "https://lives.jd.com/#/" + liveId + "?origin=2&appid=jdzb";
                    }
                    PriceFormatter.openAppOrWeb(this, appscheme, newLiveUrl, "com.jingdong.app.mall");
                }
            }
        }
    }

    /**
     * 商品预告
     */
    private void loadGoodsTrailer(int goodsId) {
        // goLiveRoom passes the next live id here, and the same number is later handed to
        // GoodsTrailerActivity when the first item's type is not 0.
        EventTracker.track(LiveDetailsActivity.this, "", "" + anchorId, "主播详情进预告", "", "goods_trailer");
        viewModel.fetchGoodsTrailerList(goodsId).observe(this, response -> {
            onGoodsLoaded(goodsId,response);
        });
    }

    private void reportShareAction(String action) {
        // Reports a task action for the stored user id; "2" is sent after a type-1 share and "4"
        // after a follow. The response is observed but not used.
        String uid = UserPrefs.getUserId(this, "");
        viewModel.fetchFinishLotteryTask(action, uid).observe(this, response -> {

        });
    }

    private void loadLiveDetail() {
        // Each call observes a fresh request for the current anchorId; onResume makes that call
        // only when the id has changed.
        viewModel.fetchHostInfoList(anchorId).observe(this, response -> onLiveDetailLoaded(response));
    }

    private void onPictureSaved(Bitmap bitmap) {
        // A null bitmap or a failed gallery save stops here and leaves the save dialog open.
        if (bitmap != null) {
            if (!PriceFormatter.saveBitmapToGallery(bitmap, this)) {
                return;
            }

            // Type "1" reports action "2" and shares a mini-program card that uses the avatar, a
            // title built from the nickname, and a page path carrying the anchor id and the user's
            // uid. Type "4" only confirms the save.
            if (shareType.equalsIgnoreCase("1")) {
                reportShareAction("2");

                if (liveBean != null) {
                    String webUrl = "/pages/anchor-detail/index?id=" + liveBean.getId() + "&uid=" + UserPrefs.getUid(this, "");
                    String title = liveBean.getNickname() + "直播间";
                    ShareHelper.shareMiniProgram(this, avatarUrl, "oenway" + System.currentTimeMillis(), title, webUrl);
                }
            } else if (shareType.equalsIgnoreCase("2")) {

            } else if (shareType.equalsIgnoreCase("3")) {

            } else if (shareType.equalsIgnoreCase("4")) {
                ToastUtils.showShort("图片保存成功");
            }

            savePictureDialog.dismiss();
        }
    }

    private void showSavePictureDialog() {
        // Uses the same reuse and remove-if-added pattern as showShareDialog. The share type and
        // the bean are set before show, so the dialog can build its picture from them.
        if (null == savePictureDialog) {
            savePictureDialog = new SavePictureDialogFrag();
        }
        if (savePictureDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(savePictureDialog).commit();
        }

        savePictureDialog.setShareType(shareType);
        savePictureDialog.setUpdateData("3",null, liveBean);
        savePictureDialog.show(getSupportFragmentManager(), "save");

        savePictureDialog.setOnSavePictureListener(bitmap -> {
            onPictureSaved(bitmap);
        });
    }

    /**
     * Stops, releases and nulls the player, so later null checks skip it and bindLiveInfo creates
     * a new one on the next live load.
     */
    private void releasePlayer() {
        if (player != null){
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * In full screen it only restores the small window; otherwise it hides the floating window and
     * frees the player.
     */
    private void closeFloatingPlayer() {
        if (isFullScreen){
            restoreSmallWindow();
        }else {
            binding.liveFlowHost.dragLayout.setVisibility(View.GONE);
            releasePlayer();
        }
    }

    public void showAllGoodsTab() {
        // Index 2 is the all-goods tab, following the order in setupTabs.
        binding.hostViewPager.setCurrentItem(2);
    }

    private void onFollowResult(Response response) {
        // The FollowEvent carries status 1 when the server reports followed and 0 otherwise. Only
        // a follow reports task action "4".
        if (response != null && response.getCode() == 0) {
            HomeMsg msg = response.toBean(HomeMsg.class);
            if (msg != null) {
                int status = 0;
                if (msg.isFollow()) {
                    Toast.makeText(this, "关注成功", Toast.LENGTH_SHORT).show();
                    reportShareAction("4");
                    status = 1;
                } else {
                    Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
                }
                postEvent(new FollowEvent(goodsPositionType,status));
                updateFollowButton(msg.isFollow());
            }
        }
    }

    public int getAnchorId() {
        return anchorId;
    }
    public int getLiveInfoId() {
        return liveInfoId;
    }

    /**
     * Followed hides the plus icon and shows the followed text; not followed shows the icon and
     * the follow text.
     */
    private void updateFollowButton(boolean isFollow) {
        if (isFollow) {
            binding.followImage.setVisibility(View.GONE);
            binding.subscribeText.setText("已关注");
        } else {
            binding.followImage.setVisibility(View.VISIBLE);
            binding.subscribeText.setText("关注");
        }
    }

    private void enterFullScreen() {
        // The drag layout and surface fill the parent with zero margins. The close button moves 40
        // px in and below the status bar, and dragging is disabled until restoreSmallWindow runs.
        isFullScreen = true;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.liveFlowHost.dragLayout.getLayoutParams();
        params.setMargins(0,0,0,0);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.liveFlowHost.dragLayout.setLayoutParams(params);

        ViewGroup.LayoutParams layoutParams = binding.liveFlowHost.surfaceView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.liveFlowHost.surfaceView.setLayoutParams(layoutParams);

        CoordinatorLayout.LayoutParams params2 = (CoordinatorLayout.LayoutParams) binding.liveFlowHost.removeImg.getLayoutParams();
        params2.setMargins(40, DisplayUtils.getStatusBarHeight(this) + 40,0,0);
        binding.liveFlowHost.removeImg.setLayoutParams(params2);

        binding.liveFlowHost.bigImg.setImageResource(R.mipmap.ic_live_flow_small);

        binding.liveFlowHost.dragLayout.setCanDrag(false);
    }
}
