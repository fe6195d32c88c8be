/*
 * Shows one goods item: initViews reads the arguments, builds the four lists and calls loadData,
 * whose response becomes mSelectDetail and mGoodsStatus and then drives initData. initData fills
 * the sections, removes tabs for missing content, then starts the first comment page and the first
 * recommendation page. When the page is entered with type 1, an AliPlayer is created up front and
 * fed the stream URL once the detail arrives. Scrolling, tab taps, clicks and EventBus events all
 * read and change the shared detail, status, comment-paging and player fields. mGoodsStatus must
 * exist before any comment load, because that load reads the total comment count from it.
 */
package com.dalvovan.fansheng.ui.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallavel.rvhelper.adapter.BaseDBAdapter;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.rallavel.rvhelper.viewholder.BaseBindViewHolder;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.GoodiesDetailAdapter;
import com.dalvovan.fansheng.adapter.GoodsDetailCommentAdapter;
import com.dalvovan.fansheng.adapter.PersonalAdapter;
import com.dalvovan.fansheng.common.base.BaseFragment;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.entity.rsp.CommentItem;
import com.dalvovan.fansheng.common.entity.rsp.CommentRsp;
import com.dalvovan.fansheng.common.entity.rsp.GoodsCommentStatus;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.dalvovan.fansheng.common.entity.rsp.GoodsLinkBean;
import com.dalvovan.fansheng.common.entity.rsp.GoodsList;
import com.dalvovan.fansheng.common.entity.rsp.GoodsStatus;
import com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail;
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.base.BaseRsp;
import com.dalvovan.fansheng.common.net.base.CustomObserver;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.common.widgets.scrollview.WantBuyScrollView;
import com.dalvovan.fansheng.databinding.FraGoodsDetailMainBinding;
import com.dalvovan.fansheng.databinding.ItemDbGoodsDetailIntroduceBinding;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.GoodsDetailViewModel;
import com.dalvovan.fansheng.widget.SavePictureDialogFrag;
import com.dalvovan.fansheng.widget.ShareDialogFragment;
import com.dalvovan.fansheng.widget.inputDialog.DiscussInputDialog;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommentDeleteEvent;
import unnamed.RecordListEvent;
import unnamed.DisplayUtils;
import unnamed.GoodsStatusChangeEvent;
import unnamed.ImageLoader2;
import com.ethanhua.skeleton.Skeleton;
import unnamed.LogSuccessEvent;
import unnamed.UserPrefs;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ShareHelper;
import unnamed.RefreshRecordEvent;
import unnamed.ImageBinder;
import unnamed.ItemDecorations;
import io.reactivex.schedulers.Schedulers;
import unnamed.EventTracker;
import unnamed.DateFormatter;
import unnamed.PriceFormatter;
import unnamed.ListUtils;
import unnamed.FastClickUtil;

/**
 * 商品详情页
 */
public class GoodsDetailFragment extends BaseFragment<GoodsDetailViewModel, FraGoodsDetailMainBinding> implements
		View.OnClickListener, OnItemClickListener<CommentItem>,
		SurfaceHolder.Callback {

	/**
	 * 头部内容底部标记
	 */
	private static final int GOODS_DETAIL_HEAD = 0;
	/**
	 * 店家评论底部标记
	 */
	private static final int GOODS_DETAIL_DISCUSS = 1;
	/**
	 * 商品简介底部标记
	 */
	private static final int GOODS_DETAIL_INTRODUCE = 2;
	/**
	 * 推荐底部标记
	 */
	private static final int GOODS_DETAIL_RECOMMEND = 3;

	private SkeletonScreen mSkeletonScreen;            // 骨架屏
	private GoodiesDetailAdapter mLiveAdapter;         // 带货直播记录适配器
	private BaseDBAdapter<String> mDetailAdapter;      // 商品介绍适配器
	private PersonalAdapter mRecommendAdapter;         // 看了又看适配器
	private GoodsDetailCommentAdapter mCommentAdapter; // 买家评价适配器
	private DiscussInputDialog mInputDialog;           // 买家评论弹窗

	private int mGoodsId = 0; // NOTE: int类型不用判Null, 默认 0
	/**
	 * Sent as liveInfoId by loadData only when non-zero; also sent to the same-live recommendation
	 * request.
	 */
	private int mLiveInfoId = 0;
	/**
	 * Decides whether a player is created, which lists are shown, the string sent with the goods
	 * track log and the type ("1" or "4") passed to the picture dialog.
	 */
	private int mEnterType = 0;
	/**
	 * Echoed back with mEnterUUid in every GoodsStatusChangeEvent so the opening list can match
	 * and update its row.
	 */
	private int mEnterPosition = 0;
	/**
	 * Null until loadData gets data; several click handlers and the share path read it.
	 */
	private HomeSelectDetail mSelectDetail;
	/**
	 * Built from the detail counts in loadData, then changed in place by like, collect, comment
	 * and delete responses and rebound to the layout each time.
	 */
	private GoodsStatus mGoodsStatus;
	private UUID mEnterUUid;

	/**
	 * Cursor sent as lastMinUserCommentGoodsId; reset to 0 for a first page and replaced by each
	 * response's minimum id.
	 */
	private int mLastMiniId = 0;
	/**
	 * Cursor after the first page; restored on collapse so the next expand continues after the
	 * first two comments.
	 */
	private int mFirstLastMiniId = 0;
	/**
	 * List handed to the comment adapter; a first page replaces the reference, later pages append
	 * to it.
	 */
	private List<CommentItem> mComments = new ArrayList<>();
	/**
	 * Comments fetched since the last first page; compared with mCommentTotal to choose between
	 * the expand and collapse labels.
	 */
	private int mDisplayCount = 0;
	/**
	 * Copied from mGoodsStatus at the start of every comment load.
	 */
	private int mCommentTotal = 0;
	/**
	 * Keeps the comment tab from being removed twice, which would remove a different tab the
	 * second time.
	 */
	private boolean mCommentTabRemoved = false;

	private Bitmap mShareBitmap; //分享的图片
	/**
	 * Title chosen in the share dialog; savePicture compares it with "1" to "4".
	 */
	private String shareType; // 分享的类型
	private int liveId; //直播间Id
	private int mOpenHostLive = 0;
	/**
	 * Ids sent with createGoodsListWithIds; rebuilt on every updataGoodsPosition call.
	 */
	private ArrayList<Integer> listInt = new ArrayList<>();
	/**
	 * Row refreshed once a sale reminder is created.
	 */
	private int curGoodsPosition;

	/**
	 * Created only by initLivePlayer and set back to null by setDestroy; the surface callbacks and
	 * onPause check for null.
	 */
	private AliPlayer mAliyunVodPlayer;    //播放器
	private UrlSource urlSource;
	private SurfaceHolder mSurfaceHolder;

	private String mCoverImg;            //封面图

	/**
	 * Page number for recommendation requests; advanced only in same-live mode when a page with
	 * items arrives.
	 */
	private int mSameLiveGoodsPage = 0;

	private SavePictureDialogFrag pictureFrag; // 分享图片工具类
	private ShareDialogFragment shareFrag; // 分享弹窗工具类

	/**
	 * Toggled by the play button and reset to false in onPause; hideLiveControls uses it to keep
	 * the play button visible while paused.
	 */
	private boolean isLivePlay = false;  //视频是否播放的状态
	/**
	 * Also changes back handling and the status bar set in onResume.
	 */
	private boolean isLiveShowBig = false; //是否显示大屏幕

	/**
	 * Last state the player listener recorded; 7 makes the play button show the error view instead
	 * of playing.
	 */
	private int playState; // 播放状态

	/**
	 * Packs the arguments under the keys initViews reads; the key strings must match on both
	 * sides.
	 */
	public static GoodsDetailFragment newInstance(int id, int roomId, int enterType, int positionType, UUID mUUid) {

		Bundle bundle = new Bundle();
		bundle.putInt("dbGoodsDetailId", id);
		bundle.putInt("dbGoodsDetailLiveId", roomId);
		bundle.putInt("dbGoodsDetailEnterType", enterType);
		bundle.putInt("dbGoodsPositionType", positionType);
		bundle.putSerializable("dbGoodsPositionUUID", mUUid);

		GoodsDetailFragment newInstance = new GoodsDetailFragment();
		newInstance.setArguments(bundle);
		return newInstance;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fra_goods_detail_main;
	}

	@Override
	public void initHeadView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The skeleton covers the page until loadData's response or error hides it.
		mSkeletonScreen = Skeleton.bind(mBinding.headerDivider)
				.load(R.layout.act_skeleton_goods_detail)
				.duration(1000)
				.color(R.color.color0DFFFFFF)
				.angle(0)
				.show();

	}

	@Override
	public void initImmersionBar() {
		ImmersionBar.with(this)
				.statusBarColor(R.color.colorFFFFFF, 0.0f)
				.statusBarDarkFont(true)
				.init();
	}

	@Override
	public void initViews(View view) {

		mBinding.setFragment(this);
		// Arguments are read back from the bundle newInstance created.
		mGoodsId = getArguments().getInt("dbGoodsDetailId");
		mLiveInfoId = getArguments().getInt("dbGoodsDetailLiveId");
		mEnterType = getArguments().getInt("dbGoodsDetailEnterType");
		mEnterPosition = getArguments().getInt("dbGoodsPositionType");
		mEnterUUid = (UUID) getArguments().getSerializable("dbGoodsPositionUUID");

		// The login avatar is bound when present; loginSuccessEvent refreshes it after a later
		// login.
		TempBean tempBean = TempBean.INSTANCE;
		if (ListUtils.isNotNull(tempBean.getLoginInfo())) {
			mBinding.setGoodsTitle(tempBean.getLoginInfo().getAvatar());
		}

		// Order matters: the player must exist before loadData's response reaches
		// InitAndSetConfig, and the adapters must exist before the lists below take them.
		initUmengEvent();
		initInputDialog();
		initTabLayout();
		initScrollView();
		initAdapter();

		// Filling and stroking the glyphs at width 0.7 draws the tag text slightly bolder.
		TextPaint tp = mBinding.tagView.getPaint();
		tp.setStyle(Paint.Style.FILL_AND_STROKE);
		tp.setStrokeWidth(0.7f);

		// recommendList holds live records, bannerList comments, reviewList introduction images
		// and skuList recommendations.
		initSpecificRv(mBinding.recommendList, true);
		mBinding.recommendList.addItemDecoration(ItemDecorations.createDivider(mContext, false));
		mBinding.recommendList.setAdapter(mLiveAdapter);

		initSpecificRv(mBinding.bannerList, true);
		mBinding.bannerList.addItemDecoration(ItemDecorations.createDivider(mContext, false));
		mBinding.bannerList.setAdapter(this.mCommentAdapter);
		// The comment list starts empty; loadCommentData later swaps in fetched pages.
		mCommentAdapter.setData(mComments);

		initSpecificRv(mBinding.reviewList, true);
		mBinding.reviewList.setAdapter(this.mDetailAdapter);

		initSpecificRv(mBinding.skuList, false);
		mBinding.skuList.addItemDecoration(new GridSpaceItemDecoration2(25, true));
		// Zero durations and no change animations make appended pages and like updates appear at
		// once.
		mBinding.skuList.getItemAnimator().setAddDuration(0);
		mBinding.skuList.getItemAnimator().setChangeDuration(0);
		mBinding.skuList.getItemAnimator().setMoveDuration(0);
		mBinding.skuList.getItemAnimator().setRemoveDuration(0);
		((SimpleItemAnimator) mBinding.skuList.getItemAnimator()).setSupportsChangeAnimations(false);
		// The flag is kept per listener, so the slide event is logged once per view creation.
		mBinding.skuList.addOnScrollListener(new RecyclerView.OnScrollListener() {

			boolean firstScroll = true;

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				if (firstScroll) {
					EventTracker.track(mContext, mGoodsId + "", "", "", "", "goods_details_slid");
					firstScroll = false;
				}
			}
		});
		mBinding.skuList.setAdapter(mRecommendAdapter);

		// Tapping the empty state repeats the whole detail request.
		mBinding.statusView.setEmptyClick(view1 -> onRetryClick(view1));
		loadData();

		// A missing user id is sent as -1; the browse-record result is ignored.
		int userId = UserPrefs.getUserIdInt(mContext, -1);
		mViewModel.recordGoodsBrowse(mGoodsId, userId)
				.observe(this, response -> {
				});

	}

	private void initUmengEvent() {
		// Only live entries get a player; for other entries mAliyunVodPlayer stays null.
		if (mEnterType == 1) { // 1 直播间 0 商品详情
			// 在直播间播放
			initLivePlayer();
		}
	}

	private void initInputDialog() {
		mInputDialog = new DiscussInputDialog();
		// The second callback is given a method that does nothing.
		mInputDialog.initData(view -> onDiscussSubmitClick(view), () -> this.emptyMethod());
	}

	private void emptyMethod() {

	}

	/**
	 * 提交评论
	 */
	private void onDiscussSubmitClick(View view) {
		commitDiscuss();
	}

	private void initTabLayout() {
		mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				tabSelect(tab);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				tabSelect(tab);
			}
		});
	}

	private void initScrollView() {
		mBinding.scrollView.setScrollViewListener((view, x, y, oldX, oldY) ->
				onHeaderScrolled(view, x, y, oldX, oldY));
	}

	private void initAdapter() {

		// Starts with no data; initData fills it from the detail's live records.
		mLiveAdapter = new GoodiesDetailAdapter(null, mEnterType);
		mLiveAdapter.setOnItemClickListener((adapter, view, position) ->
				onLiveItemClick(adapter, view, position));
		// Only the buy button among the row's children is routed to onLiveItemChildClick.
		mLiveAdapter.addChildClickViewIds(R.id.tvBuy);
		mLiveAdapter.setOnItemChildClickListener((adapter, view, position) ->
				onLiveItemChildClick(adapter, view, position));

		mCommentAdapter = new GoodsDetailCommentAdapter(this);

		mDetailAdapter = new BaseDBAdapter<>(R.layout.item_db_goods_detail_introduce);
		mDetailAdapter.setDecorator((holder, position, viewType) ->
				bindIntroduceItem(holder, position, viewType));

		mRecommendAdapter = new PersonalAdapter();
		mRecommendAdapter.setOnItemClickListener((adapter, view, position) ->
				onRecommendItemClick(adapter, view, position));
		mRecommendAdapter.addChildClickViewIds(R.id.like_ll);
		mRecommendAdapter.setOnItemChildClickListener((adapter, view, position) ->
				onRecommendItemChildClick(adapter, view, position));
		// The listener does nothing; further pages are requested by onHeaderScrolled when the
		// scroll view reaches its bottom.
		mRecommendAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
		});
	}

	private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The row's id is passed to LiveDetailsActivity.
		GoodsList data = (GoodsList) adapter.getItem(position);
		LiveDetailsActivity.launch(mContext, data.getId());
	}

	private void onLiveItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		GoodsList data = (GoodsList) adapter.getItem(position);

		if (view.getId() == R.id.tvBuy) {
			// Without a token the user is sent to login; with one, a track log is sent and the
			// row's goods id string is parsed and used to fetch a purchase link, skipped when
			// empty.
			if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情", "", "pull_up_login");
				OneKeyLoginActivity.startOneKeyLogin(mContext);
			} else {
				initGoodsTrack();
				if (!TextUtils.isEmpty(data.getGoodsId())) {
					requestLink(Integer.parseInt(data.getGoodsId()));
				}
			}
		}
	}

	private void initGoodsTrack() {

		// Sends the enter type as a string; the response is ignored.
		mViewModel.trackGoodsLog(mGoodsId, String.valueOf(mEnterType))
				.observe(this, response -> {

				});
	}

	private void initSpecificRv(RecyclerView recyclerView, boolean horizontal) {
		if (!horizontal) {
			// false gives a two-column staggered grid.
			recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		} else {
			// true gives a linear list whose own vertical scrolling is disabled, so the outer
			// scroll view scrolls the page.
			LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			};
			recyclerView.setLayoutManager(layoutManager);
		}
		// No overscroll glow and no focus, so a list never takes focus and moves the outer scroll
		// view.
		recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		recyclerView.setFocusable(false);
		recyclerView.setFocusableInTouchMode(false);
	}

	private void initData() {

		// The layout binds directly to the detail and status objects.
		mBinding.setHomeSelectDetail(mSelectDetail);
		mBinding.setGoodsStatus(mGoodsStatus);
		if (mEnterType == 1) {// 1 直播间 0 商品详情
			mBinding.footerDivider.setVisibility(View.GONE);
			mBinding.recommendList.setVisibility(View.GONE);
			mBinding.cartLayout.setVisibility(View.GONE);
			mBinding.bottomDivider.setVisibility(View.GONE);
			mBinding.recommendLayout.setVisibility(View.VISIBLE);

			// The live entry hides the live-record list and cart and shows the stream section
			// instead.
			initLiveData();
		} else {
			mBinding.footerDivider.setVisibility(View.VISIBLE);
			mBinding.recommendList.setVisibility(View.VISIBLE);
			mBinding.recommendLayout.setVisibility(View.GONE);

			// The record whose id equals the anchor id is swapped to the front, in the response
			// list itself; for ids [5, 9, 12] and anchor 12, indexes 0 and 2 swap, giving [12, 9,
			// 5]. The loop starts at 1 because index 0 needs no move.
			if (ListUtils.isNotNull(mSelectDetail) && ListUtils.isNotEmpty(mSelectDetail.getTakeGoodsLiveRecordList())) {
				mLiveAdapter.setLimited(true);
				if (mSelectDetail.getTakeGoodsLiveRecordList() != null &&
						mSelectDetail.getTakeGoodsLiveRecordList().size() > 1) {
					for (int i = 1; i < mSelectDetail.getTakeGoodsLiveRecordList().size(); i++) {
						int anthorId = mSelectDetail.getAnchorId();
						if (anthorId == mSelectDetail.getTakeGoodsLiveRecordList().get(i).getId()) {
							Collections.swap(mSelectDetail.getTakeGoodsLiveRecordList(), 0, i);
							break;
						}
					}
				}
				mLiveAdapter.setNewInstance(mSelectDetail.getTakeGoodsLiveRecordList());
			}
		}

		// Introduction images fill the intro list; without them the tab at index 2 and the intro
		// title are removed, and tabSelect and onHeaderScrolled use the shorter tab order.
		if (ListUtils.isNotNull(mSelectDetail) && ListUtils.isNotEmpty(mSelectDetail.getDescImages())) {
			mDetailAdapter.setData(mSelectDetail.getDescImages());
			mBinding.specLayout.setVisibility(View.GONE);
		} else {
			mBinding.tabLayout.removeTabAt(2);
			mBinding.recommendTitle.setVisibility(View.GONE);
			mBinding.recommendEmptyLayout.setVisibility(View.GONE);
		}

		try {
			// A numeric sell count is formatted; a null or non-numeric value makes parseLong
			// throw, and the catch shows the raw value instead.
			mBinding.skuPrice.setText("销量 " + DateFormatter.formatCount(Long.parseLong(mSelectDetail.getSellCount())));

		} catch (Exception ex) {
			mBinding.skuPrice.setText("销量 " + mSelectDetail.getSellCount());
		}

		// The recommendation title reads "同场商品" only for a live entry whose detail has same-live
		// goods; otherwise it reads "看了又看".
		if (mEnterType == 1 && ListUtils.isNotNull(mSelectDetail) && mSelectDetail.getHasSameLiveGoods()) {
			mBinding.skuTitle.setText("同场商品");
		} else {
			mBinding.skuTitle.setText("看了又看");
		}
		// Runs after loadData built mGoodsStatus, which loadCommentData reads.
		loadCommentData(true, false);
		loadMoreGoodsPlus();
	}

	private void initLiveData() {
		if (ListUtils.isNotNull(mSelectDetail) && !TextUtils.isEmpty(mSelectDetail.getCoverImage())) {
			if (!mSelectDetail.getCoverImage().startsWith("http:") && !mSelectDetail.getCoverImage().startsWith("https:")) {
				mCoverImg = "https:" + mSelectDetail.getCoverImage();
			} else {
				mCoverImg = mSelectDetail.getCoverImage();
			}
		}

		// The stream is shown only for sales platform 1 or 2 with a non-empty URL; other platforms
		// hide the stream container.
		if (ListUtils.isNotNull(mSelectDetail) && (1 == mSelectDetail.getSalesPlatform() || 2 == mSelectDetail.getSalesPlatform())) {

			if (!TextUtils.isEmpty(mSelectDetail.getLiveStreamUrl())) {
				mBinding.liveFlowLayout.flowContainer.setVisibility(View.VISIBLE);
				mBinding.liveFlowLayout.coverImage.setVisibility(View.VISIBLE);
				ImageLoader2.loadImage(mBinding.liveFlowLayout.coverImage, mCoverImg);
				// Relies on initUmengEvent having created the player, which holds because this
				// path runs only for enter type 1.
				InitAndSetConfig(mSelectDetail.getLiveStreamUrl());
			}
		} else {
			mBinding.liveFlowLayout.flowContainer.setVisibility(View.GONE);
		}
	}

	// 初始化阿里云播放器
	private void initLivePlayer() {
		// Registering the callback lets the surface methods below attach and detach the player
		// display.
		mSurfaceHolder = mBinding.liveFlowLayout.surfaceView.getHolder();
		mSurfaceHolder.addCallback(this);
		mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext);
		urlSource = new UrlSource();
		InitAliVcPlayer();//初始化阿里播放器

		mBinding.liveFlowLayout.surfaceView.setOnClickListener(this);
		mBinding.liveFlowLayout.playImage.setOnClickListener(this);
		mBinding.liveFlowLayout.removeImage.setOnClickListener(this);
		mBinding.liveFlowLayout.bigImage.setOnClickListener(this);

	}

	/**
	 * 状态监听器
	 */
	private void onPlayerStateChanged(int newState) {
		// Only states -1, 0, 1, 3 and 7 are stored; the cover shows on 0 and 1 and hides on 3.
		if (newState == -1) {
			String state = "" + newState;
			this.playState = newState;
		} else if (newState == 0) {
			this.playState = newState;
			String state = "" + newState;
			mBinding.liveFlowLayout.coverImage.setVisibility(View.VISIBLE);
		} else if (newState == 1) {
			mBinding.liveFlowLayout.coverImage.setVisibility(View.VISIBLE);
			this.playState = newState;
			String state = "" + newState;
		} else if (newState == 3) {
			this.playState = newState;
			String state = "" + newState;
			mBinding.liveFlowLayout.coverImage.setVisibility(View.GONE);
		} else if (newState == 7) {
			this.playState = newState;
			String state = "" + newState;
		}
	}

	/**
	 * 初始化播放信息录入
	 */
	private void InitAndSetConfig(String liveUrl) {

		// Fills the view, sets the URL, and changes only the timeout, retry count and maximum
		// delay on the fetched config before writing it back, so other settings keep their values.
		mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
		urlSource.setUri(liveUrl);
		mAliyunVodPlayer.setDataSource(urlSource);
		PlayerConfig config = mAliyunVodPlayer.getConfig();
		config.mNetworkTimeout = 15000;
		config.mNetworkRetryCount = 3;
		config.mMaxDelayTime = 5000;
		mAliyunVodPlayer.setConfig(config);
		// Only prepares; playback starts when the play button is pressed.
		mAliyunVodPlayer.prepare();//准备
	}

	private void onRetryClick(View view) {
		loadData();
	}

	private void initRequestDoTask() {

		// Reports lottery task "1" for the current user; called when sharing type "1"; the result
		// is ignored.
		String userId = UserPrefs.getUserId(mContext, "");
		mViewModel.finishLotteryTask4("1", userId)
				.observe(this, response -> {

				});
	}

	private void bindIntroduceItem(BaseBindViewHolder holder, int position,
								   int itemType) {
		ItemDbGoodsDetailIntroduceBinding iBinding = (ItemDbGoodsDetailIntroduceBinding) holder.getBinding();

		// Rounds corners by position: a single image gets 0, the first 1, the last 2 and middle
		// ones 0, so three images get 1, 0, 2.
		int cornerType = 0;
		if (position == 0 && position == mDetailAdapter.getItemCount() - 1) {
			cornerType = 0;
		} else if (position == 0) {
			cornerType = 1;
		} else if (position == mDetailAdapter.getItemCount() - 1) {
			cornerType = 2;
		}

		ImageBinder.loadImage(iBinding.image, mDetailAdapter.getItem(position),
				ContextCompat.getDrawable(mContext, R.drawable.ic_default_img),
				0, 0, cornerType, 0, 1);
	}

	private void loadData() {

		// Shown again here so a retry also shows the skeleton.
		mSkeletonScreen.show();
		// liveInfoId is added only when non-zero, so detail-only entries send goodsId alone.
		HashMap<String, Integer> map = new HashMap<>();
		map.put("goodsId", mGoodsId);
		if (mLiveInfoId != 0) {
			map.put("liveInfoId", mLiveInfoId);
		}

		RetrofitClient.INSTANCE.getBuilder()
				.getSelectLiveDetails(map)
				.compose(transformerCodeOnMain())
				.subscribe(new CustomObserver<BaseRsp<HomeSelectDetail>>(this) {

					@Override
					public void onResponse(BaseRsp<HomeSelectDetail> response) {

						mSkeletonScreen.hide();
						// A RefreshRecordEvent is posted on every response, before the data is
						// checked.
						postEvent(new RefreshRecordEvent());
						if (response.getData() != null) {
							mBinding.statusView.showContent();
							mSelectDetail = response.getData();
							if (ListUtils.isNotNull(mSelectDetail)) {
								// Status counters come from the detail; the last two arguments are
								// fixed at false and 0.
								mGoodsStatus = new GoodsStatus(mSelectDetail.getLiked(),
										mSelectDetail.getLikes(),
										mSelectDetail.getCollected(),
										mSelectDetail.getCollections(),
										mSelectDetail.getCommented(),
										mSelectDetail.getComments(), false, 0);
								// initData runs first, so the stream cover it loads uses the cover
								// image; mCoverImg is then replaced by the normalized picture URL.
								initData();

								if (!TextUtils.isEmpty(mSelectDetail.getPicture())) {
									if (!mSelectDetail.getPicture().startsWith("http:") && !mSelectDetail.getPicture().startsWith("https:")) {
										mCoverImg = "https:" + mSelectDetail.getPicture();
									} else {
										mCoverImg = mSelectDetail.getPicture();
									}

								}
							}
						} else {
							// No data and request errors both end on the empty state, whose click
							// retries.
							mBinding.statusView.showEmpty(Integer.MAX_VALUE);
						}
					}

					@Override
					public void onError(int code, String message) {
						mSkeletonScreen.hide();
						mBinding.statusView.showEmpty(Integer.MAX_VALUE);
					}
				});
	}

	private void loadCommentData(boolean isFirst, boolean isTab) {

		// The total is re-read on every call, so a count changed by commenting or deleting is used
		// for the next decisions.
		mCommentTotal = mGoodsStatus.getComments();
		HashMap<String, Integer> params = new HashMap<>();
		params.put("goodsId", mGoodsId);
		if (isFirst) {
			// A first page asks for 2 comments and resets the cursor and counters; later pages ask
			// for 10 and continue from mLastMiniId.
			params.put("pageSize", 2);
			mLastMiniId = 0;
			mFirstLastMiniId = 0;
			mDisplayCount = 0;
		} else {
			params.put("pageSize", 10);
		}
		params.put("lastMinUserCommentGoodsId", mLastMiniId);

		RetrofitClient.INSTANCE.getBuilder()
				.goodsDetailComments(params)
				.compose(transformerOnMain())
				.subscribe(new CustomObserver<CommentRsp>(this) {

					@Override
					public void onStart() {
						// A first page hides the comment section while loading; a later page only
						// shows the loading spinner.
						if (isFirst) {
							paintCommentBaseView(true);
						} else {
							mBinding.commentLoadingView.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onResponse(CommentRsp response) {
						// After posting a comment the page scrolls to the comment section, offset
						// by the sticky header height.
						if (isTab) {
							mBinding.scrollView.scrollTo(0,
									(int) (mBinding.emptyText.getY() - mBinding.stickyHeader.getHeight()));
						}
						paintCommentBaseView(false);

						if (ListUtils.isNotEmpty(response.getComments())) {
							mDisplayCount += response.getComments().size();
						}

						mLastMiniId = response.getMinUserCommentGoodsId();
						if (isFirst) {
							mFirstLastMiniId = response.getMinUserCommentGoodsId();
						}

						if (ListUtils.isNotEmpty(response.getComments())) {
							// The footer and divider show only when there are at least 3 comments,
							// since a total of 2 fits in the first page.
							int visible = mCommentTotal < 3 ? View.GONE : View.VISIBLE;
							mBinding.bottomLayout.setVisibility(visible);
							mBinding.divider.setVisibility(visible);

							if (isFirst) {
								// A first page replaces the list reference, so setData is called
								// to hand the new list to the adapter.
								mComments = response.getComments();
							} else {
								mComments.addAll(response.getComments());
							}
							mCommentAdapter.setData(mComments);
						} else {
							// A first page without comments removes the tab at index 1, and only
							// once.
							if (isFirst && !mCommentTabRemoved) {
								mBinding.tabLayout.removeTabAt(1);
								mCommentTabRemoved = true;
							}
							// A first page with no comments leaves the whole section hidden.
							if (isFirst) {
								paintCommentBaseView(true);
							}
						}

						// With 15 comments: after the first page 2 < 15 shows "展开更多", after one
						// more page 12 still does, and after the third page 15 shows "收起".
						if (mCommentTotal > mDisplayCount) {
							changeCommentPackUpStyle("展开更多", R.color.colorEE0017,
									R.drawable.ic_goods_detail_more_red_down);
						} else {
							changeCommentPackUpStyle("收起", R.color.colorFF912B,
									R.drawable.ic_goods_detail_more_up);
						}
					}

					@Override
					public void onError(int code, String message) {
						// A failed first page hides the section quietly; a failed later page shows
						// a toast.
						if (isFirst) {
							paintCommentBaseView(true);
						} else {
							showToast("获取评论失败啦!");
						}
					}
				});
	}

	/**
	 * 变身展开收起样式
	 */
	private void changeCommentPackUpStyle(String text, @ColorRes int color, @DrawableRes int drawableRes) {

		// The originalPriceText view acts as the expand/collapse toggle; its right-hand drawable
		// shows the direction.
		mBinding.originalPriceText.setText(text);
		mBinding.originalPriceText.setTextColor(ContextCompat.getColor(mContext, color));
		mBinding.originalPriceText.setCompoundDrawablesWithIntrinsicBounds(null,
				null, ContextCompat.getDrawable(mContext, drawableRes), null);
	}

	/**
	 * 渲染评论基础视图 false-显示, true-隐藏
	 *
	 * @param isHidden 是否隐藏
	 */
	private void paintCommentBaseView(boolean isHidden) {

		// The spinner and couponLayout are always hidden; the other four views follow isHidden.
		mBinding.commentLoadingView.setVisibility(View.GONE);
		mBinding.couponLayout.setVisibility(View.GONE);
		mBinding.stockText.setVisibility(isHidden ? View.GONE : View.VISIBLE);
		mBinding.bannerList.setVisibility(isHidden ? View.GONE : View.VISIBLE);
		mBinding.divider.setVisibility(isHidden ? View.GONE : View.VISIBLE);
		mBinding.bottomLayout.setVisibility(isHidden ? View.GONE : View.VISIBLE);
	}

	private void favourSwitch() {

		RetrofitClient.INSTANCE.getBuilder()
				.switchLike(mGoodsId)
				.compose(transformerOnMain())
				.subscribe(new CustomObserver<GoodsStatus>(this) {

					@Override
					public void onResponse(GoodsStatus response) {
						// Only the like fields come from the response; the other counters stay as
						// loaded.
						mGoodsStatus.setLiked(response.getLiked());
						mGoodsStatus.setLikes(response.getLikes());
						mBinding.setGoodsStatus(mGoodsStatus);
						// Tells the list that opened this page to refresh its row for the same
						// position and UUID.
						postEvent(new GoodsStatusChangeEvent(mEnterPosition, mGoodsStatus, mEnterUUid));
					}

					@Override
					public void onError(int code, String message) {
						showToast(message);
					}
				});
	}

	private void collectionSwitch() {

		RetrofitClient.INSTANCE.getBuilder()
				.switchCollection(mGoodsId)
				.compose(transformerOnMain())
				.subscribe(new CustomObserver<GoodsStatus>(this) {

					@Override
					public void onResponse(GoodsStatus response) {
						// Only the collection fields come from the response.
						mGoodsStatus.setCollected(response.getCollected());
						mGoodsStatus.setCollections(response.getCollections());
						mBinding.setGoodsStatus(mGoodsStatus);
						postEvent(new GoodsStatusChangeEvent(mEnterPosition, mGoodsStatus, mEnterUUid));
					}

					@Override
					public void onError(int code, String message) {
						showToast(message);
					}
				});
	}

	private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {

		EventTracker.track(mContext, mGoodsId + "", "", "看了又看去商品详情", "", "tab_live_1");
		// Passes the row position and mUUID, so events carrying that UUID come back to
		// goodStatusChangeEvent and update this row.
		GoodsDetailMsg detail = mRecommendAdapter.getItem(position);
		GoodsDetailMainActivity.start(detail.getId(), detail.getLiveInfoId(),
				detail.getLiveStatus(), position, mUUID, mContext);
	}

	private void onRecommendItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		if (view.getId() == R.id.like_ll) {

			// Without a token the tap only logs and opens login; otherwise the recommended item's
			// like is toggled.
			if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情", "", "pull_up_login");
				OneKeyLoginActivity.startOneKeyLogin(mContext);
			} else {
				EventTracker.track(mContext, mGoodsId + "", "", "看了又看点击点赞", "", "home_goods_like");
				favourItemSwitch(position);
			}
		}
	}

	private void favourItemSwitch(int position) {

		// The position is captured at click time and reused when the response arrives.
		GoodsDetailMsg data = mRecommendAdapter.getItem(position);
		RetrofitClient.INSTANCE.getBuilder()
				.switchLike(data.getId())
				.compose(transformerOnMain())
				.subscribe(new CustomObserver<GoodsStatus>(this) {

					@Override
					public void onResponse(GoodsStatus response) {
						mRecommendAdapter.getItem(position).setLiked(response.getLiked());
						mRecommendAdapter.getItem(position).setLikes(response.getLikes());
						mRecommendAdapter.notifyItemChanged(position);
					}

					@Override
					public void onError(int code, String message) {
						showToast(message);
					}
				});
	}

	private void commitDiscuss() {
		// Input is trimmed, so whitespace-only text is rejected with a toast.
		String inputDiscuss = mInputDialog.getInputString().trim();
		if (TextUtils.isEmpty(inputDiscuss)) {
			showToast("小主，评论不能为空哦");
			return;
		}

		RetrofitClient.INSTANCE.getBuilder()
				.discussComment(mGoodsId, inputDiscuss)
				.compose(transformerOnMain())
				.subscribe(new CustomObserver<GoodsStatus>(this) {

					@Override
					public void onResponse(GoodsStatus response) {
						// A posted comment updates the count, closes the dialog and reloads the
						// first comment page with a scroll to the comment section.
						showToast("评论成功，将在审核成功后显示");
						mGoodsStatus.setComments(response.getComments());
						mBinding.setGoodsStatus(mGoodsStatus);
						mInputDialog.dismiss();
						postEvent(new GoodsStatusChangeEvent(mEnterPosition, mGoodsStatus, mEnterUUid));
						loadCommentData(true, true);
					}

					@Override
					public void onError(int code, String message) {
						showToast(message);
						// The dialog is closed on failure too, after the message is shown.
						mInputDialog.dismiss();
					}
				});
	}

	private void loadMoreGoodsPlus() {

		// One observer serves both the same-live and the similar-goods requests.
		CustomObserver<List<GoodsDetailMsg>> subscriber = new CustomObserver<List<GoodsDetailMsg>>(this) {

			@Override
			public void onResponse(List<GoodsDetailMsg> response) {
				loadMoreGoodsEmpty(false, "");
				loadMoreGoodsSuccess(response);
			}

			@Override
			public void onError(int code, String message) {
				// A failure with nothing shown shows an empty message; otherwise it only ends
				// load-more.
				if (mRecommendAdapter.getItemCount() == 0) {
					mBinding.recommendEmptyText.setText("推荐商品加载失败哦");
					mBinding.recommendEmptyLayout.setVisibility(View.VISIBLE);
				} else {
					mRecommendAdapter.getLoadMoreModule().loadMoreEnd(false);
				}
			}
		};
		HashMap<String, Integer> map = new HashMap<>();
		// goodsId is sent only when the detail exists; pageNum comes from mSameLiveGoodsPage.
		if (ListUtils.isNotNull(mSelectDetail)) {
			map.put("goodsId", mSelectDetail.getId());
		}
		map.put("pageNum", mSameLiveGoodsPage);
		// Same-live goods are requested only for a live entry whose detail has them, and then
		// carry liveInfoId.
		if (mSelectDetail.getHasSameLiveGoods() && mEnterType == 1) {
			map.put("liveInfoId", mLiveInfoId);
			RetrofitClient.INSTANCE.getBuilder()
					.findSameLive(map)
					.compose(transformerOnMain())
					.subscribe(subscriber);
		} else {
			RetrofitClient.INSTANCE.getBuilder()
					.getGoodsSimilar(map)
					.compose(transformerOnMain())
					.subscribe(subscriber);
		}
	}

	private void loadMoreGoodsEmpty(boolean enableShow, String message) {

		// Hides the empty layout and clears its text when called with false.
		int visible = enableShow ? View.VISIBLE : View.GONE;
		mBinding.recommendEmptyLayout.setVisibility(visible);
		mBinding.recommendEmptyText.setText(message);
	}

	private void loadMoreGoodsSuccess(List<GoodsDetailMsg> responses) {

		// In same-live mode pages accumulate: page 0 with 10 items replaces the list and moves to
		// page 1; an empty or null page 0 shows the empty message; a later empty page ends
		// load-more.
		if (ListUtils.isNotNull(mSelectDetail) && mSelectDetail.getHasSameLiveGoods()) {
			if (responses != null) {
				if (mSameLiveGoodsPage == 0) {
					if (responses.size() > 0) {
						mRecommendAdapter.setNewInstance(responses);
						mSameLiveGoodsPage++;
					} else {
						loadMoreGoodsEmpty(true, "暂无其他商品推荐哦");
						mRecommendAdapter.getLoadMoreModule().loadMoreEnd(false);
					}
				} else {
					if (responses.size() > 0) {
						mRecommendAdapter.addData(responses);
						mSameLiveGoodsPage++;
						mRecommendAdapter.getLoadMoreModule().loadMoreComplete();
					} else {
						mRecommendAdapter.getLoadMoreModule().loadMoreEnd(false);
					}
				}
			} else {
				if (mSameLiveGoodsPage == 0) {
					loadMoreGoodsEmpty(true, "暂无其他商品推荐哦");
					mRecommendAdapter.getLoadMoreModule().loadMoreEnd(false);
				} else {
					mRecommendAdapter.getLoadMoreModule().loadMoreEnd();
				}
			}

		} else {
			// Other modes load one page only: it replaces the list or shows the empty message, and
			// load-more always ends.
			if (!ListUtils.isNotEmpty(responses)) {
				loadMoreGoodsEmpty(true, "暂无其他商品推荐哦");
			} else {
				mRecommendAdapter.setNewInstance(responses);
			}
			mRecommendAdapter.getLoadMoreModule().loadMoreEnd(false);
		}
	}

	private void initShareEvent() {

		EventTracker.track(mContext, mGoodsId + "", "", "商品详情分享", "", "share");

		// The dialog is reused and removed first if still added, because DialogFragment.show on an
		// added fragment throws.
		if (shareFrag == null) {
			shareFrag = new ShareDialogFragment();
		}
		if (shareFrag.isAdded()) {
			mContext.getSupportFragmentManager().beginTransaction().remove(shareFrag).commit();
		}
		shareFrag.show(mContext.getSupportFragmentManager(), "share");
		shareFrag.setOnShareListener(titleName -> onShareTypeChosen(titleName));
	}

	private void onShareTypeChosen(String title) {
		// The chosen title is stored before the picture dialog opens, since savePictureDialog
		// passes it on.
		shareType = title;
		savePictureDialog();
		shareFrag.dismiss();
	}

	private void showCommentPackUpEvent() {

		// When all comments are fetched the tap collapses: it scrolls back to the section,
		// restores the first-page cursor and keeps the first two comments; with 5 fetched, items 0
		// and 1 stay and the next expand fetches from the third.
		if (mDisplayCount >= mCommentTotal) {
			mBinding.scrollView.scrollTo(0,
					(int) (mBinding.stockText.getY() - mBinding.stickyHeader.getHeight()));
			mLastMiniId = mFirstLastMiniId;

			List<CommentItem> tempList = mComments;
			mComments = new ArrayList<>();
			mDisplayCount = 2;
			for (int i = 0; i <= mDisplayCount - 1; i++) {
				mComments.add(tempList.get(i));
			}
			mCommentAdapter.setData(mComments);
			changeCommentPackUpStyle("展开更多", R.color.colorEE0017,
					R.drawable.ic_goods_detail_more_red_down);
		} else {
			loadCommentData(false, false);
		}
	}

	private void shareWeChat(String title, String path) {

		// The capture is scheduled through headerLayout.post so the drawing cache is built on the
		// UI thread; the bitmap is then shared with the title and path, and errors are ignored.
		Observable.just("")
				.subscribeOn(Schedulers.from(mBinding.headerLayout::post))
				.flatMap(this::captureShareBitmap)
				.compose(transformerIoToMain())
				.subscribe(new CustomObserver<Bitmap>(this) {

					@Override
					public void onResponse(Bitmap response) {
						ShareHelper.shareMiniProgram(mContext, response, "goodsshare" + System.currentTimeMillis(), title, path);
					}

					@Override
					public void onError(int code, String message) {

					}
				});

	}

	private ObservableSource captureShareBitmap(String tag) throws Exception {

		// The header view is captured as the share image.
		View shareView = mBinding.headerLayout;
		// 启用绘图缓存
		shareView.setDrawingCacheEnabled(true);
		// 调用下面这个方法才会重新进行绘图，创建绘图缓存
		shareView.buildDrawingCache();

		// 返回一个绘图缓存，通常它是用来创建要分享的图片
		mShareBitmap = Bitmap.createBitmap(shareView.getDrawingCache());
		// createBitmap copied the cache into mShareBitmap, so destroying the cache leaves the copy
		// usable; onDestroyView recycles it.
		shareView.destroyDrawingCache();

		return Observable.just(mShareBitmap);
	}

	@Override
	public void onClick(View view) {

		// Ids come from the data-bound layout, which holds this fragment, and from the live
		// controls registered in initLivePlayer.
		final int id = view.getId();
		if (id == R.id.discuss_ll || id == R.id.discuss_empty_tv) {
			EventTracker.track(mContext, mGoodsId + "", "", "商品详情点击评论", "", "comment");
			showInputDialog();
		} else if (id == R.id.more_discuss_ll) {
			showCommentPackUpEvent();
		} else if (id == R.id.fabulous_ll) {

			// Like and collect require a token; without one the tap only logs and opens login.
			if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情点赞", "", "pull_up_login");
				OneKeyLoginActivity.startOneKeyLogin(mContext);
			} else {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情点击点赞", "", "home_goods_like");
				favourSwitch();
			}
		} else if (id == R.id.collect_ll) {

			if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情收藏", "", "pull_up_login");
				OneKeyLoginActivity.startOneKeyLogin(mContext);
			} else {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情点击收藏", "", "collection");
				collectionSwitch();
			}
		} else if (id == R.id.back_iv || id == R.id.tran_back_iv) {
			// Finishes the activity when it hosts this page directly; otherwise pops this
			// fragment.
			if (mContext instanceof GoodsDetailMainActivity) {
				mContext.finish();
			} else {
				pop();
			}
		} else if (id == R.id.empty_discuss_txt_tv) {
			// Tapping the empty comment text reloads the first comment page.
			loadCommentData(true, false);
		} else if (id == R.id.host_online_ll) {

			// Opens the live room on the detail's platform, using the external live id as a
			// string.
			if (mSelectDetail != null) {
				launchPlatform(mSelectDetail.getLivePlatform(), mSelectDetail.getLive_ext_id() + "",
						mSelectDetail.getLiveUrl(), mSelectDetail.getAnchorId());
			}
		} else if (id == R.id.host_online_civ) {
			EventTracker.track(mContext, mGoodsId + "", mSelectDetail.getAnchorId() + "",
					"商品详情进主播详情", "", "tab_streamer_1");
			LiveDetailsActivity.launch(mContext, mSelectDetail.getAnchorId());
		} else if (id == R.id.go_tv) {

			// When needLogin returns true the buy tap opens login; otherwise see() fetches the
			// purchase link.
			if (FastClickUtil.needLogin()) {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情去购买", "", "pull_up_login");
				OneKeyLoginActivity.startOneKeyLogin(mContext);
			} else {
				see();
			}
		} else if (id == R.id.share_iv || id == R.id.tran_share_iv) {
			initShareEvent();

		} else if (id == R.id.playImg) {//直播间视频播放
			EventTracker.track(mContext, mGoodsId + "", "", "", "", "live_flow");
			if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情直播流播放", "",
						"pull_up_login");
				OneKeyLoginActivity.startOneKeyLogin(mContext);
			} else if (7 == playState) {
				mBinding.liveFlowLayout.playImage.setVisibility(View.GONE);
				mBinding.liveFlowLayout.errorView.setVisibility(View.VISIBLE);
			} else if (!isLivePlay) {
				mAliyunVodPlayer.start();
				mBinding.liveFlowLayout.playImage.setImageResource(R.mipmap.ic_live_play);
				isLivePlay = true;
			} else {
				mAliyunVodPlayer.pause();
				mBinding.liveFlowLayout.playImage.setImageResource(R.mipmap.ic_live_flow_paste);
				isLivePlay = false;
			}
		} else if (id == R.id.bigImg) {
			//按下大屏按钮
			if (!isLiveShowBig) {
				showScreenBig();
				EventTracker.track(mContext, mGoodsId + "", "", "直播流放大", "", "live_flow_big");
			} else {
				showScreenSmall();
				EventTracker.track(mContext, mGoodsId + "", "", "直播流缩小", "", "live_flow_big");
			}
		} else if (id == R.id.surfaceView) {
			//点击surfaceView，显示控制按钮，4秒后隐藏
			mBinding.liveFlowLayout.removeImage.setVisibility(View.VISIBLE);
			mBinding.liveFlowLayout.playImage.setVisibility(View.VISIBLE);
			mBinding.liveFlowLayout.bigImage.setVisibility(View.VISIBLE);

			// The controls show on each tap, and each tap posts its own hide 4000 ms later.
			mBinding.liveFlowLayout.surfaceView.postDelayed(this::hideLiveControls, 4000);
		} else if (id == R.id.removeImg) {
			EventTracker.track(mContext, mGoodsId + "", "", "", "", "live_flow_close");
			// Closing in full screen only shrinks the window; in the small window it hides and
			// releases the player.
			setShutView();
		}
	}

	private void setShutView() {
		if (isLiveShowBig) {
			showScreenSmall();
		} else {
			// Hides the floating window and releases the player.
			mBinding.liveFlowLayout.flowContainer.setVisibility(View.GONE);
			setDestroy();
		}
	}

	private void showInputDialog() {
		if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
			EventTracker.track(mContext, mGoodsId + "", "", "商品详情", "", "pull_up_login");
			OneKeyLoginActivity.startOneKeyLogin(mContext);
		} else {
			// Checked so a second tap does not show a dialog that is already added.
			if (!mInputDialog.isAdded()) {
				mInputDialog.show(getChildFragmentManager());
			}
		}
	}

	private void showCreateRemindResult(Response response) {
		// Code 0 shows success, refreshes the chosen row and opens the reminder list; code 1013
		// shows the limit toast; other codes and null show nothing.
		if (response != null && response.getCode() == 0) {
			showToast("开卖提醒创建成功");
			mLiveAdapter.notifyItemChanged(curGoodsPosition);
			RemindRecordActivity.start(mContext);
		} else if (response != null && response.getCode() == 1013) {
			showToast("开卖清单数量达到上限");
		}
	}

	private void createSaleRemind() {
		// goodsId and keyword are sent only when the detail exists; listInt carries the chosen
		// record id.
		HashMap<String, String> map = new HashMap<>();
		if (mSelectDetail != null) {
			map.put("goodsId", mSelectDetail.getId() + "");
			map.put("goodsKeyword", mSelectDetail.getTitle());
		}
		mViewModel.createGoodsListWithIds(map, listInt)
				.observe(this, response -> showCreateRemindResult(response));
	}

	/**
	 * 选中直播记录并创建开卖提醒
	 */
	private void updataGoodsPosition(int curGoodsPosition) {
		// Marks only the row at curGoodsPosition as locked, clears the lock on every other row and
		// creates one reminder; an out-of-range position clears all rows and creates none.
		if (mLiveAdapter == null) {
			return;
		}
		listInt = new ArrayList<>();
		for (int i = 0; i < mLiveAdapter.getData().size(); i++) {
			GoodsList goodsList = mLiveAdapter.getData().get(i);
			if (curGoodsPosition == i) {
				this.curGoodsPosition = curGoodsPosition;
				goodsList.setLockGoodsId(1);
				goodsList.setHit(false);
				liveId = goodsList.getId();
				listInt.add(goodsList.getId());
				createSaleRemind();
			} else {
				goodsList.setLockGoodsId(null);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to UMShareAPI so share callbacks started from this page complete.
		UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onBackPressedSupport() {
		// In full screen Back only shrinks the window and is consumed; otherwise the skeleton is
		// hidden and the player released before the default handling.
		if (isLiveShowBig) {
			showScreenSmall();
			return true;
		} else {
			mSkeletonScreen.hide();
			setDestroy();
			return super.onBackPressedSupport();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the player, recycles the share bitmap if it is still live, and detaches the
		// scroll listener from the destroyed view.
		setDestroy();
		if (mShareBitmap != null && !mShareBitmap.isRecycled()) {
			mShareBitmap.recycle();
		}

		mBinding.scrollView.setScrollViewListener(null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Keeps the status bar matching the current mode after returning to the page.
		if (isLiveShowBig) {
			ImmersionBar.with(this)
					.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
					.init();
		} else {
			ImmersionBar.with(this)
					.statusBarColor(R.color.colorFFFFFF)
					.init();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		//页面在pause以后停止播放
		if (mAliyunVodPlayer != null) {
			// Playback stops whenever the page pauses; the icon and flag are reset even when no
			// player exists.
			mAliyunVodPlayer.pause();
		}
		mBinding.liveFlowLayout.playImage.setImageResource(R.mipmap.ic_live_flow_paste);
		isLivePlay = false;
	}

	private void tabSelect(TabLayout.Tab tab) {
		// Tab positions map to sections by which tabs remain: with intro images and comments they
		// are head, comments, intro, recommendations; with intro but no comments, position 1
		// scrolls to recommendTitle and 2 to skuTitle.
		int tabHeight = mBinding.stickyHeader.getHeight();

		if (ListUtils.isNotNull(mSelectDetail)) {

			if (!ListUtils.isNotEmpty(mSelectDetail.getDescImages())) {
				if (ListUtils.isNotEmpty(mComments)) {
					switch (tab.getPosition()) {
						case 0:
							mBinding.scrollView.smoothScrollTo(0, 0);
							break;

						case 1:
							mBinding.scrollView.smoothScrollTo(0,
									(int) (mBinding.stockText.getY() - tabHeight));
							break;

						case 2: {
							mBinding.scrollView.smoothScrollTo(0,
									(int) (mBinding.skuTitle.getY() - tabHeight));
							break;
						}
					}
				} else {
					switch (tab.getPosition()) {
						case 0:
							mBinding.scrollView.smoothScrollTo(0, 0);
							break;

						case 1: {
							mBinding.scrollView.smoothScrollTo(0,
									(int) (mBinding.skuTitle.getY() - tabHeight));
							break;
						}
					}
				}
			} else {
				if (ListUtils.isNotEmpty(mComments)) {
					switch (tab.getPosition()) {
						case 0:
							mBinding.scrollView.smoothScrollTo(0, 0);
							break;

						case 1:
							mBinding.scrollView.smoothScrollTo(0,
									(int) (mBinding.stockText.getY() - tabHeight));
							break;

						case 2: {
							mBinding.scrollView.smoothScrollTo(0,
									(int) (mBinding.recommendTitle.getY() - tabHeight));
							break;
						}

						case 3: {
							mBinding.scrollView.smoothScrollTo(0,
									(int) (mBinding.skuTitle.getY() - tabHeight));
							break;
						}
					}
				} else {
					switch (tab.getPosition()) {
						case 0:
							mBinding.scrollView.smoothScrollTo(0, 0);
							break;

						case 1: {
							mBinding.scrollView.smoothScrollTo(0,
									(int) (mBinding.recommendTitle.getY() - tabHeight));
							break;
						}

						case 2: {
							mBinding.scrollView.smoothScrollTo(0,
									(int) (mBinding.skuTitle.getY() - tabHeight));
							break;
						}
					}
				}
			}
		}
	}


	/**
	 * 滚动效果
	 */
	private void onHeaderScrolled(WantBuyScrollView view, int x, int y, int oldX, int oldY) {

		// The header fades in over a distance equal to the sticky header's top plus the share icon
		// height; with 400 and y = 100, alpha is 0.25, background alpha 63, tagLayout 0.25 and
		// footerLayout 0.75.
		int offsetY = mBinding.shareImage.getMeasuredHeight();
		if (y >= mBinding.stickyHeader.getTop() + offsetY) {
			mBinding.stickyHeader.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF));
			mBinding.tagLayout.setAlpha(1.0f);
			mBinding.footerLayout.setAlpha(0.0f);
		} else {
			float alpha = (y * 1.0f) / (mBinding.stickyHeader.getTop() + offsetY);
			mBinding.stickyHeader.setBackgroundColor(Color.argb((int) (255.0f * alpha), 250, 250, 250));
			mBinding.tagLayout.setAlpha(alpha);
			mBinding.footerLayout.setAlpha(1.0f - alpha);
		}

		// Chooses the tab for the current scroll section, using the same position mapping as
		// tabSelect; with intro and comments, discussY 800, recommendY 1500, introduceY 2600 and y
		// = 1600, the position is 2.
		int selectPosition = GOODS_DETAIL_HEAD;
		float discussY = mBinding.stockText.getY() - mBinding.stickyHeader.getHeight();
		float recommendY = mBinding.recommendTitle.getY() - mBinding.stickyHeader.getHeight();
		float introduceY = mBinding.skuTitle.getY() - mBinding.stickyHeader.getHeight();

		if (ListUtils.isNotNull(mSelectDetail)) {
			if (!ListUtils.isNotEmpty(mSelectDetail.getDescImages())) {
				if (ListUtils.isNotEmpty(mComments)) {
					if (y < discussY) { // 商品首页
						selectPosition = 0;
					} else if (y >= discussY && y < introduceY) { // 评论
						selectPosition = 1;
					} else if (y >= introduceY) { // 看了又看
						selectPosition = 2;
					}
				} else {
					// Without intro images or comments, position 1 is chosen only once y has
					// reached both discussY and introduceY.
					if (y < discussY || y < introduceY) { // 商品首页
						selectPosition = 0;
					} else { // 看了又看
						selectPosition = 1;
					}
				}
			} else {
				if (ListUtils.isNotEmpty(mComments)) {
					if (y < discussY) { // 商品首页
						selectPosition = 0;
					} else if (y >= discussY && y < recommendY) { // 评论
						selectPosition = 1;
					} else if (y >= recommendY && y < introduceY) { // 商品介绍
						selectPosition = 2;
					} else if (y >= introduceY) { // 看了又看
						selectPosition = 3;
					}
				} else {
					if (y < recommendY) {
						selectPosition = 0;
					} else if (y >= recommendY && y < introduceY) {
						selectPosition = 1;
					} else if (y >= introduceY) {
						selectPosition = 2;
					}
				}
			}
		}
		// setScrollPosition moves the indicator without firing the tab-selected listener, so
		// scrolling does not start another smooth scroll.
		mBinding.tabLayout.setScrollPosition(selectPosition, 0.0f, true);

		// At the bottom, y equals child height minus viewport height (3000 - 2000 = 1000), and in
		// same-live mode the next recommendation page is requested.
		if (y == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() &&
				ListUtils.isNotNull(mSelectDetail) && mSelectDetail.getHasSameLiveGoods()) {
			loadMoreGoodsPlus();
		}
	}

	/**
	 * 初始化阿里播放器监听
	 */
	private void InitAliVcPlayer() {
		// Rounds the stream container with radius 15 and registers the state and error listeners.
		PriceFormatter.setRoundCorner(15, mBinding.liveFlowLayout.flowContainer);
		/*状态改变*/
		mAliyunVodPlayer.setOnStateChangedListener(newState -> onPlayerStateChanged(newState));
		/*播放器的错误回调*/
		mAliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
			@Override
			public void onError(ErrorInfo errorInfo) {
				// Any player error only shows the error view; playback state is not changed here.
				mBinding.liveFlowLayout.errorView.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * 全屏
	 */
	private void showScreenBig() {
		// Full screen: the container fills its parent with no margins, the close button sits 40
		// below the status bar, portrait is requested, the status bar is hidden and dragging is
		// disabled.
		isLiveShowBig = true;
		FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBinding.liveFlowLayout.flowContainer.getLayoutParams();
		params2.setMargins(0, 0, 0, 0);
		params2.height = FrameLayout.LayoutParams.MATCH_PARENT;
		params2.width = FrameLayout.LayoutParams.MATCH_PARENT;
		mBinding.liveFlowLayout.flowContainer.setLayoutParams(params2);

		ViewGroup.LayoutParams layoutParams1 = mBinding.liveFlowLayout.surfaceView.getLayoutParams();
		layoutParams1.height = params2.height;
		layoutParams1.width = params2.width;
		mBinding.liveFlowLayout.surfaceView.setLayoutParams(params2);

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.liveFlowLayout.removeImage.getLayoutParams();
		int margin = 40;
		int statusBarHeight = DisplayUtils.getStatusBarHeight(mContext);
		params.setMargins(margin, statusBarHeight + margin, 0, 0);
		mBinding.liveFlowLayout.removeImage.setLayoutParams(params);

		mBinding.liveFlowLayout.bigImage.setImageResource(R.mipmap.ic_live_flow_small);

		mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//模拟状态栏
		ImmersionBar.with(this)
				.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
				.init();
		mBinding.liveFlowLayout.flowContainer.setCanDrag(false);
	}

	/**
	 * 缩小
	 */
	private void showScreenSmall() {
		isLiveShowBig = false;
		// Restores dragging by the surface, moves the close button back to a margin of 6 and
		// restores the white status bar.
		mBinding.liveFlowLayout.flowContainer.setDragView(mBinding.liveFlowLayout.flowContainer, mBinding.liveFlowLayout.surfaceView);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.liveFlowLayout.removeImage.getLayoutParams();

		params.setMargins(6, 6, 0, 0);
		mBinding.liveFlowLayout.removeImage.setLayoutParams(params);
		mBinding.liveFlowLayout.bigImage.setImageResource(R.mipmap.ic_live_flow_big);
		//模拟状态栏
		ImmersionBar.with(this)
				.statusBarColor(R.color.colorFFFFFF)
				.statusBarDarkFont(true)
				.init();
		mBinding.liveFlowLayout.flowContainer.setCanDrag(true);
	}

	private void setDestroy() {
		// Stop, release and null in that order, so repeated calls from close, Back and
		// onDestroyView do nothing after the first.
		if (null != mAliyunVodPlayer) {
			mAliyunVodPlayer.stop(); //停止播放
			mAliyunVodPlayer.release(); //释放播放器
			mAliyunVodPlayer = null;
		}
	}

	/**
	 * 隐藏关闭、放大按钮，播放中时同时隐藏播放按钮
	 */
	private void hideLiveControls() {
		// Close and enlarge always hide; the play button stays visible while paused so playback
		// can be resumed.
		mBinding.liveFlowLayout.removeImage.setVisibility(View.GONE);
		if (isLivePlay) {
			mBinding.liveFlowLayout.playImage.setVisibility(View.GONE);
		} else {
			mBinding.liveFlowLayout.playImage.setVisibility(View.VISIBLE);
		}
		mBinding.liveFlowLayout.bigImage.setVisibility(View.GONE);
	}

	/**
	 * 跳转去手淘，抖音，快手，京东购买
	 */
	private void launchHostItemBuy(int livePlatform, String detailUrl, String itemId, String shopId) {
		EventTracker.track(mContext, mGoodsId + "", "", "商品详情去购买", "", "buy");

		showToast("我们正在努力跳转");
		// Platform 1 adds "https:" when the URL contains no "http"; the web fallback is built from
		// itemId, and nothing opens when detailUrl is empty.
		if (1 == livePlatform) {
			String mUrl;
			if (!TextUtils.isEmpty(detailUrl)) {
				if (!detailUrl.contains("http") && !detailUrl.contains("https")) {
					mUrl = "https:" + detailUrl;
				} else {
					mUrl = detailUrl;
				}
				String mWeb = "https://item.taobao.com/item.htm?id=" + itemId + "&ns=1&abbucket=1#detail";
				String packageName = "com.taobao.taobao";

				PriceFormatter.openAppOrWeb(mContext, mUrl, mWeb, packageName);
			}
		} else if (2 == livePlatform) {

			// Platform 2 opens by a scheme URL ending in shopId, with no web fallback.
			String mUrl = "snssdk1128://webview?url=https%3A%2F%2Fhaohuo.jinritemai.com%2Fviews%2Fproduct%2Fitem2%3Fid%3D" +
					shopId + "&from=webview&refer=web";
			String packageName = "com.ss.android.ugc.aweme";

			PriceFormatter.openApp(mContext, mUrl, packageName);

		} else if (3 == livePlatform) {
			// Platform 3 passes an empty app URL when detailUrl is empty; the web fallback uses
			// itemId.
			String mUrl = "";
			if (!TextUtils.isEmpty(detailUrl)) {
				mUrl = detailUrl;
			}

			String mWeb = "https://app.kwaixiaodian.com/merchant/shop/detail?id=" + itemId + "&hyId=kwaishop&layoutType=4";
			String packageName = "com.smile.gifmaker";

			PriceFormatter.openAppOrWeb(mContext, mUrl, mWeb, packageName);
		} else if (4 == livePlatform) {
			String mUrl;
			if (!TextUtils.isEmpty(detailUrl)) {
				// Platform 4 wraps a non-empty detailUrl in a JSON params string; otherwise the
				// app URL is built from itemId.
				mUrl = String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":" +
						"\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"}" +
						",\"union_open\":\"union_cps\"}", detailUrl);
			} else {
				mUrl = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId" +
						"%22:%22" + itemId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";
			}

			String mWeb = "https://item.m.jd.com/product/" + itemId + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL";
			String packageName = "com.jingdong.app.mall";

			PriceFormatter.openAppOrWeb(mContext, mUrl, mWeb, packageName);
		}
	}

	/**
	 * 跳转去商家直播间
	 */
	private void launchPlatform(int livePlatform, String live_ext_id, String liveUrl, int anthorId) {
		// Each platform gets an app URL from the external live id plus a web fallback, except
		// platform 3, which passes null as the fallback.
		EventTracker.track(mContext, mGoodsId + "", anthorId + "", "商品详情进直播间", "", "live_room");
		if (1 == livePlatform) {
			String mUrl = "taobao://h5.m.taobao.com/taolive/video.html?id=" + live_ext_id;
			String mWeb = "https://h5.m.taobao.com/taolive/video.html?id=" + live_ext_id + "&type=508&livetype=replay&vrType=0&livesource=anchorInfo";
			String packageName = "com.taobao.taobao";

			PriceFormatter.openAppOrWeb(mContext, mUrl, mWeb, packageName);
		} else if (2 == livePlatform) {
			String mUrl = "snssdk1128://live?room_id=" + live_ext_id;
			// A live URL without "http" gets "https:" in front; an empty one is replaced by a URL
			// built from the external id.
			if (!TextUtils.isEmpty(liveUrl)) {
				if (!liveUrl.contains("http") && !liveUrl.contains("https")) {
					liveUrl = "https:" + liveUrl;
				}
			} else {
				liveUrl = "https://webcast.amemv.com/webcast/reflow/" + live_ext_id + "?u_code=YOUR_U_CODE";
			}

			String packageName = "com.ss.android.ugc.aweme";

			PriceFormatter.openAppOrWeb(mContext, mUrl, liveUrl, packageName);

		} else if (3 == livePlatform) {
			String mUrl = "kwai://live/play/" + live_ext_id;
			String packageName = "com.smile.gifmaker";

			PriceFormatter.openAppOrWeb(mContext, mUrl, null, packageName);
		} else if (4 == livePlatform) {
			String mUrl = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_LivePlayerRoom_97%22,%22des%22:%22LivePlayerRoom%22,%22id" +
					"%22:%22" + live_ext_id + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22,ref:%22https://lives.jd" +
					".com/#/" + live_ext_id + "?origin=2&appid=jdzb&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL%22%7D";
			if (!TextUtils.isEmpty(liveUrl)) {
				if (!liveUrl.contains("http") && !liveUrl.contains("https")) {
					liveUrl = "https:" + liveUrl;
				}
			} else {
				liveUrl = "https://lives.jd.com/#/" + live_ext_id + "?origin=2&appid=jdzb";
			}

			String packageName = "com.jingdong.app.mall";

			PriceFormatter.openAppOrWeb(mContext, mUrl, liveUrl, packageName);
		}
	}

	/**
	 * 跳转购买
	 */
	private void requestLink(int goodsId) {

		// Observed with the view lifecycle; only code 0 with a parsed link bean opens a sales app,
		// and other results are silent.
		mViewModel.loadGoodsLink(goodsId)
				.observe(getViewLifecycleOwner(), new Observer<Response>() {
					@Override
					public void onChanged(Response response) {
						if (response != null && response.getCode() == 0) {
							GoodsLinkBean goodsLinkBean = (GoodsLinkBean) response.toBean(GoodsLinkBean.class);
							if (goodsLinkBean != null) {
								//"1" 手淘  "2 抖音  "3" 快手  "4" 京东
								launchHostItemBuy(goodsLinkBean.getSalesPlatform(), goodsLinkBean.getDetailUrl(),
										goodsLinkBean.getExtId(), goodsLinkBean.getSalesPlatformId());
							}
						}
					}
				});

	}

	@Override
	public void surfaceCreated(@NonNull SurfaceHolder holder) {

		// Attaches the new surface and redraws; the null check covers pages without a player and
		// players already released.
		if (mAliyunVodPlayer != null) {
			mAliyunVodPlayer.setDisplay(holder);
			mAliyunVodPlayer.redraw();
		}
	}

	@Override
	public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width,
							   int height) {
		// Only redraws on a size or format change; the display stays attached.
		if (mAliyunVodPlayer != null) {
			mAliyunVodPlayer.redraw();
		}
	}

	@Override
	public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
		// Detaches the display when the surface goes away; surfaceCreated attaches it again.
		if (mAliyunVodPlayer != null) {
			mAliyunVodPlayer.setDisplay(null);
		}
	}

	@Override
	public void onItemClick(View view, int position, CommentItem item) {

		// The more button opens the operate dialog, logging delete or report by the comment's
		// deletable flag; the thumb buttons send like or dislike.
		int id = view.getId();
		if (id == R.id.more_iv) {
			if (item.getDeletable()) {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情评论删除", "", "comment_delete");
			} else {
				EventTracker.track(mContext, mGoodsId + "", "", "商品详情评论举报", "", "comment_report");
			}
			startDialog(GoodsDetailOperateFragment.Factory.newInstance(position, item));
		} else if (id == R.id.yes_iv || id == R.id.yes_tv) {
			EventTracker.track(mContext, mGoodsId + "", "", "商品详情评论点赞", "", "comment_like");
			operateComment(position, item, false);
		} else if (id == R.id.no_iv || id == R.id.no_tv) {
			operateComment(position, item, true);
		}
	}

	/**
	 * 点赞/踩评论
	 */
	private void operateComment(int position, CommentItem item, boolean isHate) {

		// Both requests return the full like and dislike counts, so all four fields of the row at
		// the captured position are replaced.
		CustomObserver<GoodsCommentStatus> subscriber = new CustomObserver<GoodsCommentStatus>(this) {

			@Override
			public void onResponse(GoodsCommentStatus response) {
				mCommentAdapter.getItem(position)
						.setDisliked(response.getDisliked());
				mCommentAdapter.getItem(position)
						.setDislikes(response.getDislikes());
				mCommentAdapter.getItem(position)
						.setLiked(response.getLiked());
				mCommentAdapter.getItem(position)
						.setLikes(response.getLikes());
				mCommentAdapter.notifyItemChanged(position);
			}

			@Override
			public void onError(int code, String message) {
				showToast("操作失败");
			}
		};

		if (isHate) {
			RetrofitClient.INSTANCE.getBuilder()
					.goodsCommentDisLikeStatus(item.getUserCommentGoodsId())
					.compose(transformerOnMain())
					.subscribe(subscriber);
		} else {
			RetrofitClient.INSTANCE.getBuilder()
					.goodsCommentLikeStatus(item.getUserCommentGoodsId())
					.compose(transformerOnMain())
					.subscribe(subscriber);
		}
	}

	/**
	 * 购买操作
	 */
	private void see() {

		// Sends the goods track log, then fetches the purchase link for the loaded detail.
		initGoodsTrack();
		if (mSelectDetail != null) {
			requestLink(mSelectDetail.getId());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loginSuccessEvent(LogSuccessEvent event) {

		// Refreshes the bound avatar after a login completes elsewhere.
		TempBean tempBean = TempBean.INSTANCE;
		if (ListUtils.isNotNull(tempBean.getLoginInfo())) {
			mBinding.setGoodsTitle(tempBean.getLoginInfo().getAvatar());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void deleteSaleSuccessEvent(RecordListEvent event) {

		// For each deleted record of this goods id, clears the lock on live rows whose id equals
		// the record's first anchor id; a record with goods 7 and anchor 3 unlocks row id 3 only
		// when mGoodsId is 7.
		List<LockGoodsRecord> list = event.getRecords();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				for (int j = 0; j < mLiveAdapter.getData().size(); j++) {
					int goodsId1 = list.get(i).getGoodsId();
					int anchorId = ((LockGoodsRecord.AnchorsBean) list.get(i).getAnchors().get(0)).getAnchorId();

					GoodsList goodsList = mLiveAdapter.getData().get(j);
					if (goodsId1 == mGoodsId && goodsList.getId() == anchorId) {
						mLiveAdapter.getData().get(j).setLockGoodsId(null);
						mLiveAdapter.notifyItemChanged(j);
					}
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void goodStatusChangeEvent(GoodsStatusChangeEvent event) {

		// Only events carrying this page's mUUID apply; they update like, likes and comments of
		// the recommendation row at the event position.
		if (event.getUuid().equals(mUUID)) {
			mRecommendAdapter.getItem(event.getPosition()).setLiked(event.getStatus().getLiked());
			mRecommendAdapter.getItem(event.getPosition()).setLikes(event.getStatus().getLikes());
			mRecommendAdapter.getItem(event.getPosition()).setComments(event.getStatus().getComments());
			mRecommendAdapter.notifyItemChanged(event.getPosition());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void delCommentSuccessEvent(CommentDeleteEvent event) {

		// Removes the comment object from the list and the row at the event's position; when none
		// remain, the section is hidden and the count updated from the event.
		mComments.remove(event.getComment());
		mCommentAdapter.notifyItemRemoved(event.getPosition());
		if (mCommentAdapter.getItemCount() <= 0) {
			mBinding.couponLayout.setVisibility(View.GONE);
			mBinding.stockText.setVisibility(View.GONE);
			mBinding.bannerList.setVisibility(View.GONE);
			mBinding.divider.setVisibility(View.GONE);
			mBinding.bottomLayout.setVisibility(View.GONE);
		}
		mGoodsStatus.setComments(event.getStatus().getComments());
		mBinding.setGoodsStatus(mGoodsStatus);
	}

	/**
	 * 保存图片方法
	 */
	private void savePicture(Bitmap bitmap) {
		// Saving the bitmap comes first; the share branches and the dialog dismissal run only when
		// the save succeeds.
		if (bitmap != null) {
			if (PriceFormatter.saveBitmapToGallery(bitmap, mContext)) {
				if (shareType.equalsIgnoreCase("1")) {//分享微信好友

					initRequestDoTask();

					// With goods id 42 and uid "u1" the path is
					// "/pages/living-goods-detail/index?id=42&uid=u1".
					String path = "/pages/living-goods-detail/index?id=" +
							mSelectDetail.getId() + "&uid=" + UserPrefs.getUid(mContext, "");
					String title = mSelectDetail.getNickname() +
							"等直播推荐 " + mSelectDetail.getTitle();

					shareWeChat(title, path);
				} else if (shareType.equalsIgnoreCase("2")) {//分享朋友圈
				} else if (shareType.equalsIgnoreCase("3")) {//订阅

				} else if (shareType.equalsIgnoreCase("4")) {//保存
					ToastUtils.showShort("图片保存成功");
				}
				pictureFrag.dismiss();
			}
		}
	}

	/**
	 * 保存图片对话框
	 */
	private void savePictureDialog() {
		// The dialog is reused and removed if still added; it gets the share type and the detail,
		// with type "1" for enter type 0 and "4" otherwise.
		if (pictureFrag == null) {
			pictureFrag = new SavePictureDialogFrag();
		}
		if (pictureFrag.isAdded()) {
			mContext.getSupportFragmentManager().beginTransaction().remove(pictureFrag).commit();
		}
		pictureFrag.setShareType(shareType);
		if (mEnterType == 0) {
			pictureFrag.setUpdateData("1", mSelectDetail);
		} else {
			pictureFrag.setUpdateData("4", mSelectDetail);
		}

		pictureFrag.show(mContext.getSupportFragmentManager(), "save");
		// The save listener is set after show, and each save result goes to savePicture.
		pictureFrag.setOnSavePictureListener(bitmap -> savePicture(bitmap));
	}
}
