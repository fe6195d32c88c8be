/*
 * Shows one goods item's detail screen. onResume resolves the goods and live-info ids from the
 * intent, loadDetail fetches the detail through the view model, and bindDetail fills a header
 * view, a list of live records for the item, up to two related goods and, for sales platforms 1
 * and 2 with a stream address, a floating AliPlayer window. Click handlers read fields that
 * bindDetail sets (salesPlatform, detailUrl, extId, salesPlatformId) to build platform addresses
 * and log the goods. Sharing runs in a fixed order: the share dialog picks a type, the
 * save-picture dialog renders a bitmap, then handlePicture saves it and acts on the type. The
 * player is released on close, back and destroy, and playUrl creates a new one when it is needed
 * again.
 */
package com.dalvovan.fansheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.GoodiesDetailAdapter;
import com.dalvovan.fansheng.adapter.HomeGoodsDetailAdapter;
import com.dalvovan.fansheng.base.BaseActivity1;
import com.dalvovan.fansheng.common.entity.rsp.GoodsList;
import com.dalvovan.fansheng.common.entity.rsp.HomeGoodsList;
import com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.ActivityGoodsDetailsBinding;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.view.MoveFLayout;
import com.dalvovan.fansheng.viewmodel.GoodsDetailViewModel;
import com.dalvovan.fansheng.widget.SavePictureDialogFrag;
import com.dalvovan.fansheng.widget.ShareDialogFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceFormatter;
import unnamed.DateFormatter;
import unnamed.ImageLoader2;
import unnamed.ShareHelper;
import unnamed.UserPrefs;

/**
 * Implements SurfaceHolder.Callback so the player's display follows the surface lifecycle, and
 * OnClickListener so one onClick serves both the header buttons and the player controls.
 */
public class GoodsDetailsActivity extends BaseActivity1<GoodsDetailViewModel, ActivityGoodsDetailsBinding> implements View.OnClickListener, SurfaceHolder.Callback {
    /**
     * The launch methods write both ids as int extras under these keys. onResume scans for string
     * keys "goodsId" and "liveInfoId", so only the live-info key text is shared.
     */
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_LIVE_INFO_ID = "liveInfoId";

    /**
     * Live-record list inside the header; onTogglePackUp switches its limited flag.
     */
    private GoodiesDetailAdapter godiesAdapter;
    private HomeGoodsDetailAdapter goodsAdapter;
    private SavePictureDialogFrag savePictureDialog;
    private ShareDialogFragment shareDialog;
    private View footerView;
    private View headView;
    /**
     * Latest parsed detail; it stays null until the first successful response and is handed as is
     * to the save-picture dialog.
     */
    private HomeSelectDetail detail;
    private String pictureUrl = "";
    /**
     * Nickname of the first live record, used at the start of the mini-program share title; it
     * stays empty when the detail has no live records.
     */
    private String latestBuyerName = "";
    private MoveFLayout playerLayout;
    private SurfaceView surfaceView;
    private ImageView imgCover, imgBigScreen, btnPlay, imgClose;
    private SurfaceHolder surfaceHolder;
    private AliPlayer player;
    private UrlSource urlSource;
    /**
     * One list reused for the bottom grid; it is cleared and refilled with at most two goods on
     * each bind.
     */
    private List<HomeGoodsList> headGoodsList = new ArrayList<>();

    // head view items
    private AppCompatImageView coverImg;
    private AppCompatTextView tvGoodsName, tvSubtitle, tvSales, tvFlagship, tvPrice;
    private RecyclerView moreRecyclerView;
    private TextView tvPackUp, tvTip, tvLiveEnded;
    private ImageView imgPackUp;
    private LinearLayout llPackUp;
    private AppCompatTextView tvSalesUnused;

    private boolean hasLoaded = false;
    /**
     * True while the live-record list is limited; it starts true to match the setLimited(true)
     * call in bindDetail.
     */
    private boolean isExpanded = true;
    private String shareType = "";
    private String coverUrl = "";
    private boolean isBigScreen = false;
    /**
     * Flips on each play-button tap; onPause sets it to false because the player is paused there.
     */
    private boolean isPlaying = false;
    /**
     * Ids from the last load; onResume compares goodsId with lastGoodsId so that not every resume
     * reloads.
     */
    private int lastLiveInfoId = 0, lastGoodsId = 0;
    private int goodsId;
    private int liveInfoId;
    private String salesPlatformId;
    /**
     * Last state code stored by the player listener. Only -1, 0, 1, 3 and 7 are stored, and 7
     * makes the play button show the ended label instead.
     */
    private int playerState;
    private String detailUrl, liveExtId, extId, liveUrl;
    /**
     * Sales platform code from the detail that picks the branch in jumpToPlatform; it is 0 until a
     * detail is bound, and 0 matches no branch.
     */
    private int salesPlatform;

    /**
     * Starts the screen with both ids as int extras, which onResume reads back through
     * getIntExtra.
     */
    public static void launch(Context context, int liveInfoId, int goodsId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra(EXTRA_ID, goodsId);
        intent.putExtra(EXTRA_LIVE_INFO_ID, liveInfoId);
        context.startActivity(intent);
    }

    /**
     * Same as launch, plus a TYPE string that requestLiveStatus sends with the goods log; without
     * it that value is null.
     */
    public static void launchWithType(Context context, int liveInfoId, int goodsId, String strType) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra(EXTRA_ID, goodsId);
        intent.putExtra(EXTRA_LIVE_INFO_ID, liveInfoId);
        intent.putExtra("TYPE", strType);
        context.startActivity(intent);
    }

    /**
     * Only builds views here; loading waits for onResume, so ids from a later onNewIntent are also
     * picked up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        initViews();
    }

    /**
     * Refresh requests again with the ids resolved by the last onResume.
     */
    @Override
    public void onRefresh() {
        loadDetail();
    }

    private void initToolbar() {
        PriceFormatter.setTransparentStatusBar(this);
        PriceFormatter.setStatusBarDarkFont(true, this);
        PriceFormatter.setupTitleBar(this, getTitleBar(), "详情", true);
        getTitleBar().setOnRightImgClickListener(() -> onTitleRightClick());
    }

    private void onTitleRightClick() {
        showShareDialog();
    }

    /**
     * Wires the floating player and the goods grid. It must run before onResume, because
     * loadDetail and bindDetail use the views assigned here and in bindViews.
     */
    private void initViews() {
        initToolbar();

        playerLayout = binding.liveFlowLayout.moveFLayout;
        surfaceView = binding.liveFlowLayout.surfaceView;
        imgCover = binding.liveFlowLayout.liveCoverImg;
        imgBigScreen = binding.liveFlowLayout.bigImg;
        btnPlay = binding.liveFlowLayout.playImg;
        tvLiveEnded = binding.liveFlowLayout.tvLiveEnd;
        imgClose = binding.liveFlowLayout.removeImg;
        // Registering the callback ties the player's display to the surface: surfaceCreated
        // attaches it and surfaceDestroyed detaches it.
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        urlSource = new UrlSource();
        // setupPlayer rounds playerLayout's corners, so playerLayout must already be assigned
        // above.
        setupPlayer();
        surfaceView.setOnClickListener(this);
        btnPlay.setOnClickListener(this);
        imgBigScreen.setOnClickListener(this);
        imgClose.setOnClickListener(this);

        // Two-column vertical staggered grid for the related goods, with decoration spacing 25.
        binding.rRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rRecyclerView.addItemDecoration(new GridSpaceItemDecoration2(25, true));
        goodsAdapter = new HomeGoodsDetailAdapter(null);

        // The header is inflated with the RecyclerView as parent for its layout params but not
        // attached; bindViews must run before addHeaderView because it looks up the header's
        // children.
        headView = getLayoutInflater().inflate(R.layout.goods_details_head_layout, binding.rRecyclerView, false);
        bindViews();
        goodsAdapter.addHeaderView(headView);
        footerView = getLayoutInflater().inflate(R.layout.goods_details_footer_layout, binding.rRecyclerView, false);
        goodsAdapter.addFooterView(footerView);
        binding.rRecyclerView.setAdapter(goodsAdapter);
        // Registering tvSnapUp as a child click id is what routes its taps to onSnapUpChildClick.
        goodsAdapter.addChildClickViewIds(R.id.tvSnapUp);
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> onSnapUpChildClick(adapter, view, position));
        // Read early so the browse record sent next has an id; onResume resolves it again, taking
        // string extras into account.
        goodsId = getIntent().getIntExtra(EXTRA_ID, 0);
        //record browse
        viewModel.recordGoodsBrowse(goodsId, -1).observe(this, data -> {
        });
    }

    /**
     * Resolves the ids on every resume. String extras named goodsId and liveInfoId (matched
     * ignoring case) win when both are non-empty; otherwise the int extras are used.
     * Bundle.getString returns null for an int value, so extras from launch fall through:
     * liveInfoId put as int 5 gives liveid null, the isEmpty test holds, and liveInfoId becomes 5.
     */
    @Override
    public void onResume() {
        super.onResume();
        String id = "", liveid = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.equalsIgnoreCase("goodsId")) {
                    id = extras.getString(key);
                }
                if (key.equalsIgnoreCase("liveInfoId")) {
                    liveid = extras.getString(key);
                }
            }
        }
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(liveid)) {
            goodsId = getIntent().getIntExtra(EXTRA_ID, 0);
            liveInfoId = getIntent().getIntExtra(EXTRA_LIVE_INFO_ID, 0);
        } else {
            // A non-numeric string here makes Integer.parseInt throw NumberFormatException.
            goodsId = Integer.parseInt(id);
            liveInfoId = Integer.parseInt(liveid);
        }
        // Loads only when the goods id changed, so coming back from another screen keeps the bound
        // data, and a change of liveInfoId alone does not reload. A missing extra gives goodsId 0,
        // which equals the initial lastGoodsId 0, so nothing loads.
        if (lastGoodsId == goodsId)
            return;
        lastGoodsId = goodsId;
        lastLiveInfoId = liveInfoId;
        loadDetail();
    }

    /**
     * Looks up the header's children and sets up the live-record list; headView must be inflated
     * first.
     */
    private void bindViews() {
        coverImg = headView.findViewById(R.id.coverImg);
        tvGoodsName = headView.findViewById(R.id.tvGoodsName);
        tvSubtitle = headView.findViewById(R.id.tvSubtitle);
        tvSales = headView.findViewById(R.id.tvSales);
        tvFlagship = headView.findViewById(R.id.tvFlagship);
        tvPrice = headView.findViewById(R.id.tvPrice);

        moreRecyclerView = headView.findViewById(R.id.moreRecyclerView);
        moreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        godiesAdapter = new GoodiesDetailAdapter(null, 1);
        moreRecyclerView.setAdapter(godiesAdapter);
        tvPackUp = headView.findViewById(R.id.tvPackUp);
        imgPackUp = headView.findViewById(R.id.imgPackUp);
        llPackUp = headView.findViewById(R.id.llPackUp);

        headView.findViewById(R.id.tvShare).setOnClickListener(this);
        headView.findViewById(R.id.tvGoBuy).setOnClickListener(this);
        headView.findViewById(R.id.llPackUp).setOnClickListener(this);

        godiesAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsList mg = (GoodsList) adapter.getItem(position);
        });
        // Only taps on tvBuy inside a live-record row reach onGoodsBuyChildClick.
        godiesAdapter.addChildClickViewIds(R.id.tvBuy);
        godiesAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onGoodsBuyChildClick(adapter, view, position));
    }

    /**
     * Acts only for tvBuy with a stored login token. Live status 1 opens the live room; status 0
     * logs the goods and then builds the goods address; any other status does nothing.
     */
    private void onGoodsBuyChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsList liveRecord = (GoodsList) adapter.getItem(position);
        if (view.getId() == R.id.tvBuy && !TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
            if (liveRecord.getLiveStatus() == 1) {
                openLiveRoom(liveRecord);
            } else if (liveRecord.getLiveStatus() == 0) {
                requestLiveStatus();
                jumpToGoodsDetail(liveRecord);
            }
        }
    }

    /**
     * Copies the tapped grid item's detailUrl, salesPlatformId and extId over the values from
     * bindDetail, then calls jumpToPlatform, which still branches on the loaded detail's
     * salesPlatform.
     */
    private void onSnapUpChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tvSnapUp && !TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
            HomeGoodsList goods = (HomeGoodsList) adapter.getItem(position);
            detailUrl = goods.getDetailUrl();
            salesPlatformId = goods.getSalesPlatformId();
            extId = goods.getExtId();
            jumpToPlatform();
        }
    }

    /**
     * Dispatches by view id; tvGoBuy and playImg return early when no login token is stored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGoBuy:
                if (TextUtils.isEmpty(UserPrefs.getToken(this, "")))
                    return;
                jumpToPlatform();
                break;
            case R.id.tvShare:
                showShareDialog();
                break;
            case R.id.llPackUp:
                onTogglePackUp();
                break;
            case R.id.playImg:
                if (TextUtils.isEmpty(UserPrefs.getToken(this, "")))
                    return; // 未登录无此功能
                // When the last reported state is 7, the play button is replaced by the ended
                // label and nothing toggles.
                if (7 == playerState) {
                    btnPlay.setVisibility(View.GONE);
                    tvLiveEnded.setVisibility(View.VISIBLE);
                } else {
                    // isPlaying alternates start and pause on each tap, and the icon set in each
                    // branch matches the new state.
                    if (!isPlaying) {
                        player.start();
                        btnPlay.setImageResource(R.mipmap.ic_live_play);
                        isPlaying = true;
                    } else {
                        player.pause();
                        btnPlay.setImageResource(R.mipmap.ic_live_flow_paste);
                        isPlaying = false;
                    }
                    // Hides the three controls 4000 ms after a play or pause tap.
                    btnPlay.postDelayed(() -> {
                        imgBigScreen.setVisibility(View.GONE);
                        btnPlay.setVisibility(View.GONE);
                        imgClose.setVisibility(View.GONE);
                    }, 4000);
                }
                break;
            // Tapping the video shows the big-screen, play and close controls for 4000 ms.
            case R.id.surfaceView:
                imgBigScreen.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.VISIBLE);
                imgClose.setVisibility(View.VISIBLE);
                surfaceView.postDelayed(() -> {
                    imgBigScreen.setVisibility(View.GONE);
                    btnPlay.setVisibility(View.GONE);
                    imgClose.setVisibility(View.GONE);
                }, 4000);
                break;
            // isBigScreen picks expand or shrink and flips after each call.
            case R.id.bigImg:
                if (!isBigScreen) {
                    onExpandScreen();
                    isBigScreen = true;
                } else {
                    onShrinkScreen();
                    isBigScreen = false;
                }
                break;
            // Close hides the window and releases the player; playUrl on a later bind creates a
            // new player.
            case R.id.removeImg:
                onCloseOverlay();
                break;
        }
    }

    /**
     * Releases the share API and the player before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        UMShareAPI.get(this).release();
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Stop, then release, then null the field. The surface callbacks and onPause check for null,
     * and playUrl builds a new player when the field is null.
     */
    private void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    private void onCloseOverlay() {
        getTitleBar().setVisibility(View.VISIBLE);
        playerLayout.setVisibility(View.GONE); // close
        releasePlayer();
    }

    /**
     * The first tap after a bind shows the full list (setLimited(false)) and switches label, color
     * and icon to the collapse look; the next tap restores the limited list and the original look.
     */
    private void onTogglePackUp() {
        if (isExpanded) {
            tvPackUp.setText("收起");
            godiesAdapter.setLimited(false);
            tvPackUp.setTextColor(getResources().getColor(R.color.colorFF912B));
            imgPackUp.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pack_up));
            isExpanded = false;
        } else {
            tvPackUp.setText("看看谁还带过");
            godiesAdapter.setLimited(true);
            tvPackUp.setTextColor(getResources().getColor(R.color.colorEE0017));
            imgPackUp.setImageDrawable(getResources().getDrawable(R.mipmap.ic_an));
            isExpanded = true;
        }
    }

    /**
     * Makes the floating window and its surface fill the FrameLayout parent with zero margins and
     * hides the title bar; orientation is requested as portrait.
     */
    private void onExpandScreen() {// full-screen
        getTitleBar().setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        playerLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams surfaceLayoutParams = surfaceView.getLayoutParams();
        surfaceLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        surfaceLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        surfaceView.setLayoutParams(surfaceLayoutParams);

        // Moves the big-screen button to margins 40, 70 inside the full-size window;
        // onShrinkScreen sets them back to 6, 6.
        FrameLayout.LayoutParams imgBigscreenLayoutParams = (FrameLayout.LayoutParams) imgBigScreen.getLayoutParams();
        imgBigscreenLayoutParams.setMargins(40, 70, 0, 0);
        imgBigScreen.setLayoutParams(imgBigscreenLayoutParams);

        imgClose.setImageResource(R.mipmap.ic_live_flow_small);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shows the title bar again, passes the layout and surface to setDragView, and restores the
     * button margin and close icon changed by onExpandScreen.
     */
    private void onShrinkScreen() {
        getTitleBar().setVisibility(View.VISIBLE);

        playerLayout.setDragView(playerLayout, surfaceView);

        FrameLayout.LayoutParams imgBigscreenLayoutParams = (FrameLayout.LayoutParams) imgBigScreen.getLayoutParams();
        imgBigscreenLayoutParams.setMargins(6, 6, 0, 0);
        imgBigScreen.setLayoutParams(imgBigscreenLayoutParams);
        imgClose.setImageResource(R.mipmap.ic_live_flow_big);
    }

    /**
     * Logs the goods and shows the jump toast, then branches on salesPlatform from bindDetail.
     * Branches 1 and 4 read detailUrl and extId; branch 2 reads salesPlatformId.
     */
    private void jumpToPlatform() {
        requestLiveStatus();
        showJumpToast();
        if (1 == salesPlatform) { // taobao
            if (!TextUtils.isEmpty(detailUrl)) {
                // A detailUrl that contains no "http" gets "https:" in front, for example a value
                // starting with two slashes. The field keeps the prefixed value for later calls.
                if (!detailUrl.contains("http") && !detailUrl.contains("https")) {
                    detailUrl = "https:" + detailUrl;
                }
                String url = "https://item.taobao.com/item.htm?id=" + extId + "&ns=1&abbucket=1#detail";
            }
        } else if (2 == salesPlatform) { // douyin
            String url = "https://haohuo.jinritemai.com/views/product/item2?id=" + salesPlatformId;
        } else if (4 == salesPlatform) { // jingdong
            String url = "";
            if (!TextUtils.isEmpty(detailUrl)) {
                // A non-empty detailUrl is put through %s into a JSON params string; when it is
                // empty, extId goes into an already-encoded params string instead.
                url = String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}", detailUrl);
            } else {
                url = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + extId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";
            }
            String url2 = "https://item.m.jd.com/product/" + extId + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL";
        }
    }

    /**
     * Same branching as jumpToPlatform, but driven by the live record's platform, detail url and
     * ext id; branch 2 reads the salesPlatformId field.
     */
    private void jumpToGoodsDetail(GoodsList goods) {
        showJumpToast();
        if (1 == goods.getLivePlatform()) {
            if (!TextUtils.isEmpty(goods.getDetailUrl())) {
                String url = "";
                // The record's detail url is kept as is when it contains "http"; otherwise
                // "https:" is put in front.
                if (goods.getDetailUrl().contains("http") || goods.getDetailUrl().contains("https")) { // url ok
                    url = goods.getDetailUrl();
                } else {
                    url = "https:" + goods.getDetailUrl();
                }
                String url2 = "https://item.taobao.com/item.htm?id=" + goods.getExtId() + "&ns=1&abbucket=1#detail";
            }
        } else if (2 == goods.getLivePlatform()) {
            String url = "https://haohuo.jinritemai.com/views/product/item2?id=" + salesPlatformId;
        } else if (4 == goods.getLivePlatform()) {
            String url = "";
            if (!TextUtils.isEmpty(goods.getDetailUrl())) {
                url = String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}", goods.getDetailUrl());
            } else {
                url = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + goods.getExtId() + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";
            }
            String url2 = "https://item.m.jd.com/product/" + goods.getExtId() + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL";
        }
    }

    /**
     * Builds an app address in url and a web address in url2 from the record's live id for
     * platforms 1, 2 and 4; platform 3 and any other code leave both empty.
     */
    private void openLiveRoom(GoodsList liveRecord) {
        String url = "", url2 = "";
        if (1 == liveRecord.getLivePlatform()) {
            url = "taobao://h5.m.taobao.com/taolive/video.html?id=" + liveRecord.getLiveId();
            url2 = "https://h5.m.taobao.com/taolive/video.html?id=" + liveRecord.getLiveId() + "&type=508&livetype=replay&vrType=0&livesource=anchorInfo";
        } else if (2 == liveRecord.getLivePlatform()) {
            url = "snssdk1128://live?room_id=" + liveRecord.getLiveId();
            // For platform 2 a non-empty liveUrl is used, with "https:" in front when it lacks
            // "http"; only an empty liveUrl falls back to an address built from the live id.
            if (!TextUtils.isEmpty(liveRecord.getLiveUrl())) {
                if (!liveRecord.getLiveUrl().contains("http") && !liveRecord.getLiveUrl().contains("https")) {
                    url2 = "https:" + liveRecord.getLiveUrl();
                } else {
                    url2 = liveRecord.getLiveUrl();
                }
            } else {
                url2 = "https://webcast.amemv.com/webcast/reflow/" + liveRecord.getLiveId() + "?u_code=YOUR_U_CODE";
            }
        } else if (3 == liveRecord.getLivePlatform()) {

        } else if (4 == liveRecord.getLivePlatform()) { // jd
            url = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_LivePlayerRoom_97%22,%22des%22:%22LivePlayerRoom%22,%22id%22:%22" + liveRecord.getLiveId() + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22,ref:%22https://lives.jd.com/#/" + liveRecord.getLiveId() + "?origin=2&appid=jdzb&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL%22%7D";
            if (!TextUtils.isEmpty(liveRecord.getLiveUrl())) {
                if (liveRecord.getLiveUrl().contains("http") || liveRecord.getLiveUrl().contains("https")) {
                    url2 = liveRecord.getLiveUrl();
                } else {
                    url2 = "https:" + liveRecord.getLiveUrl();
                }
            } else {
                url2 = "https://lives.jd.com/#/" + liveRecord.getLiveId() + "?origin=2&appid=jdzb";
            }
        }
    }

    /**
     * Each call observes a new request from the view model, and every response goes to
     * onDetailLoaded.
     */
    private void loadDetail() {
        viewModel.getLiveDetail(goodsId, liveInfoId).observe(this, this::onDetailLoaded);
    }

    /**
     * showContentView runs first so that showError can replace it on failure; code 0 is the only
     * success, and a null response counts as failure.
     */
    private void onDetailLoaded(Response response) {
        showContentView();
        if (response != null && response.getCode() == 0) {
            detail = (HomeSelectDetail) response.toBean(HomeSelectDetail.class);
            bindDetail();
        } else {
            showError();
        }
    }

    /**
     * Copies the detail into the header views, both lists, the shared platform fields and the
     * player. It does nothing when detail is null, and getPicture is called without a null check.
     */
    private void bindDetail() {
        if (detail != null) {
            // Picture and cover addresses starting with http: or https: are kept; others get
            // "https:" in front. An empty cover leaves coverUrl at its previous value.
            if (detail.getPicture().startsWith("http:") || detail.getPicture().startsWith("https:")) {
                pictureUrl = detail.getPicture();
            } else {
                pictureUrl = "https:" + detail.getPicture();
            }
            if (!TextUtils.isEmpty(detail.getCoverImage())) {
                if (detail.getCoverImage().startsWith("http:") || detail.getCoverImage().startsWith("https:")) {
                    coverUrl = detail.getCoverImage();
                } else {
                    coverUrl = "https:" + detail.getCoverImage();
                }
            }
            ImageLoader2.loadImage(coverImg, pictureUrl);
            tvGoodsName.setText(detail.getTitle());
            if (!TextUtils.isEmpty(detail.getSubTitle())) {
                tvSubtitle.setText(detail.getSubTitle());
                tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                tvSubtitle.setVisibility(View.GONE);
            }
            // Sales show unless the count is empty or "0". A numeric count goes through
            // formatCount; a value that Long.parseLong rejects, such as "1.2", lands in the catch
            // and is shown raw.
            if (!"0".equalsIgnoreCase(detail.getSellCount()) && !TextUtils.isEmpty(detail.getSellCount())) {
                tvSales.setVisibility(View.VISIBLE);
                try {
                    String cout = DateFormatter.formatCount(Long.parseLong(detail.getSellCount()));
                    tvSales.setText("销量 " + cout + " | ");
                } catch (Exception e) {
                    tvSales.setText("销量 " + detail.getSellCount() + " | ");
                }
            } else {
                tvSales.setVisibility(View.GONE);
            }
            // The shop name is hidden when it is empty or the literal "0".
            if (!TextUtils.isEmpty(detail.getShopName()) && !"0".equalsIgnoreCase(detail.getShopName())) {
                tvFlagship.setVisibility(View.VISIBLE);
                tvFlagship.setText(detail.getShopName());
            } else {
                tvFlagship.setVisibility(View.GONE);
            }
            // The font is loaded from assets on every bind.
            Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/Bebas.ttf");
            tvPrice.setTypeface(mTypeface);
            tvPrice.setText(PriceFormatter.formatPrice("" + detail.getPrice()));
            // With at least one record, the first record's nickname becomes latestBuyerName and
            // the list starts in limited mode.
            if (detail.getTakeGoodsLiveRecordList() != null && detail.getTakeGoodsLiveRecordList().size() > 0) {
                latestBuyerName = detail.getTakeGoodsLiveRecordList().get(0).getNickname();
                godiesAdapter.setLimited(true);
                godiesAdapter.setNewInstance(detail.getTakeGoodsLiveRecordList());
            }
            // The pack-up row shows only for two or more records; a null list leaves its
            // visibility unchanged.
            if (detail.getTakeGoodsLiveRecordList() != null) {
                if (detail.getTakeGoodsLiveRecordList().size() <= 1) { // hide
                    llPackUp.setVisibility(View.GONE);
                } else {
                    llPackUp.setVisibility(View.VISIBLE); // show
                }
            }
            // removeAll with itself as argument clears the list. At most two goods are then
            // copied; five goods give the first two.
            headGoodsList.removeAll(headGoodsList);
            if (detail.getGoodsList() != null && detail.getGoodsList().size() > 0) {
                for (int i = 0; i < detail.getGoodsList().size(); i++) {
                    headGoodsList.add(detail.getGoodsList().get(i));
                    if (headGoodsList.size() >= 2)
                        break;
                }
                // setNewInstance is skipped when nothing was copied; notifyDataSetChanged below
                // refreshes the grid either way.
                if (headGoodsList != null && headGoodsList.size() > 0)
                    goodsAdapter.setNewInstance(headGoodsList);
            }
            goodsAdapter.notifyDataSetChanged();

            // These fields are read later by jumpToPlatform and overwritten by onSnapUpChildClick.
            salesPlatform = detail.getSalesPlatform();
            detailUrl = detail.getDetailUrl();
            salesPlatformId = detail.getSalesPlatformId();
            extId = detail.getExtId();
            liveExtId = detail.getLive_ext_id();
            liveUrl = detail.getLiveUrl();
            footerView.findViewById(R.id.tvMore).setOnClickListener(view -> {
            });

            // Playback is set up only for sales platforms 1 and 2 with a stream address. With
            // those platforms and no address, the window's visibility stays as it was; any other
            // platform hides it.
            if (1 == detail.getSalesPlatform() || 2 == detail.getSalesPlatform()) {
                if (!TextUtils.isEmpty(detail.getLiveStreamUrl())) {
                    playerLayout.setVisibility(View.VISIBLE);
                    imgCover.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(imgCover, coverUrl);
                    playUrl(detail.getLiveStreamUrl());
                }
            } else { // other platforms - hide playerLayout
                playerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rounds the window corners (15) and records the reported states: 0 and 1 keep the cover
     * visible, 3 hides it, and -1 and 7 are only recorded. It runs again for each new player so
     * the listener is attached to it.
     */
    private void setupPlayer() {
        PriceFormatter.setRoundCorner(15, playerLayout);
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int status) {
                if (status == -1) {
                    playerState = status;
                } else if (status == 0) {
                    playerState = status;
                    imgCover.setVisibility(View.VISIBLE);
                } else if (status == 1) {
                    imgCover.setVisibility(View.VISIBLE);
                    playerState = status;
                } else if (status == 3) {
                    playerState = status;
                    imgCover.setVisibility(View.GONE);
                } else if (status == 7) {
                    playerState = status;
                }
            }
        });
    }

    /**
     * Creates a player if the field was released, then sets fill scaling, the source, and a config
     * with a 15000 ms network timeout, 3 retries and a 5000 max delay before prepare. In this
     * class, start is called only from the play-button handler.
     */
    private void playUrl(String url) {
        if (player == null) {
            player = AliPlayerFactory.createAliPlayer(getApplicationContext());
            setupPlayer();
        }
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        urlSource.setUri(url);
        player.setDataSource(urlSource);
        PlayerConfig config = player.getConfig();
        config.mNetworkTimeout = 15 * 1000;
        config.mNetworkRetryCount = 3;
        config.mMaxDelayTime = 5000;
        player.setConfig(config);
        player.prepare();
    }

    /**
     * Releases the player before the default back handling finishes the screen.
     */
    @Override
    public void onBackPressed() {
        releasePlayer();
        super.onBackPressed();
    }

    /**
     * Attaches the new surface and redraws; when the player has been released, nothing is
     * attached.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        if (player != null) {
            player.setDisplay(surfaceHolder);
            player.redraw();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        if (player != null) {
            player.redraw();
        }
    }

    /**
     * Detaches the display so the player stops drawing to a surface that is gone.
     */
    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        if (player != null) {
            player.setDisplay(null);
        }
    }

    /**
     * Replacing the intent lets the next onResume read the new ids.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Pauses on leaving and resets the icon and flag, so the next play tap starts playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
        btnPlay.setImageResource(R.mipmap.ic_live_flow_paste);
        isPlaying = false;
    }

    /**
     * Sends a goods log with goodsId and the optional TYPE extra; the result is observed and
     * ignored.
     */
    private void requestLiveStatus() {
        viewModel.trackGoodsLog(goodsId, getIntent().getStringExtra("TYPE")).observe(this, data -> {
        });
    }

    /**
     * Creates the dialog once and removes it first if it is still added, then shows it; the share
     * listener is set after show.
     */
    private void showShareDialog() {
        if (shareDialog == null)
            shareDialog = new ShareDialogFragment();
        if (shareDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(shareDialog).commit();
        }
        shareDialog.show(getSupportFragmentManager(), "share");
        shareDialog.setOnShareListener(type -> onShareSelected(type));
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override//分享开始的回调
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports the share task with "1" and the stored user id; the result is observed and ignored.
     */
    private void reportShareAward() {
        String userId = UserPrefs.getUserId(this, "");
        viewModel.finishLotteryTask4("1", userId).observe(this, data -> {

        });
    }

    /**
     * Stores the chosen type before showSavePictureDialog passes it on through setShareType.
     */
    private void onShareSelected(String selectedShareType) {
        shareType = selectedShareType;
        showSavePictureDialog();
        shareDialog.dismiss();
    }

    /**
     * Reuses one dialog and gives it the share type, the value "4" and the current detail before
     * showing it.
     */
    private void showSavePictureDialog() {
        if (savePictureDialog == null)
            savePictureDialog = new SavePictureDialogFrag();
        if (savePictureDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(savePictureDialog).commit();
        }
        savePictureDialog.setShareType(shareType);
        savePictureDialog.setUpdateData("4", detail);
        savePictureDialog.show(getSupportFragmentManager(), "save");
        savePictureDialog.setOnSavePictureListener(bitmap -> onPictureReady(bitmap));
    }

    private void onPictureReady(Bitmap bitmap) {
        handlePicture(bitmap);
    }

    /**
     * Nothing happens unless the bitmap is non-null and saving it to the gallery succeeds; only
     * then is the type handled and the dialog dismissed. Type "1" reports the task and shares a
     * mini program, "4" only confirms the save, and "2" and "3" do nothing more.
     */
    private void handlePicture(Bitmap bitmap) {
        if (bitmap != null) {
            boolean isOK = PriceFormatter.saveBitmapToGallery(bitmap, this);
            if (isOK) {
                if (shareType.equalsIgnoreCase("1")) {
                    reportShareAward();
                    String userStr = UserPrefs.getUid(this, "");
                    // The path carries the detail id and the stored uid, so detail must be
                    // non-null by now.
                    String path = "/pages/living-goods-detail/index?id=" + detail.getId() + "&uid=" + userStr;
                    // With latestBuyerName "A" and title "B" this gives "A等直播推荐 B"; with no live
                    // records the title starts directly with 等直播推荐.
                    String finalTitle = latestBuyerName + "等直播推荐 " + detail.getTitle();
                    ShareHelper.shareMiniProgram(this, pictureUrl, "oenway" + System.currentTimeMillis(), finalTitle, path);
                } else if (shareType.equalsIgnoreCase("2")) {

                } else if (shareType.equalsIgnoreCase("3")) {

                } else if (shareType.equalsIgnoreCase("4")) {
                    ToastUtils.showShort("图片保存成功");
                }
                savePictureDialog.dismiss();
            }
        }
    }

    private void showJumpToast() {
        Toast.makeText(this, "我们正在努力跳转", Toast.LENGTH_SHORT).show();
    }
}
