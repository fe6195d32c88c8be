package com.dalvovan.fansheng.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.PersonalAdapter;
import com.dalvovan.fansheng.bean.select.HomeActiveRsp;
import com.dalvovan.fansheng.common.base.BaseFragment;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.dalvovan.fansheng.common.entity.rsp.GoodsStatus;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.entity.rsp.UnreadCount;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.base.CustomObserver;
import com.dalvovan.fansheng.databinding.FraPersonalBinding;
import com.dalvovan.fansheng.databinding.ItemDbPersonHeadBinding;
import com.dalvovan.fansheng.ui.activepage.invite.InviteActivity;
import com.dalvovan.fansheng.ui.activepage.invite.InviteRecordFragment;
import com.dalvovan.fansheng.ui.activity.ExchangeFeeActivity;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.ui.notice.MessageFragment;
import com.dalvovan.fansheng.ui.personal.AddGroupFragment;
import com.dalvovan.fansheng.ui.personal.CollectionFragment;
import com.dalvovan.fansheng.ui.personal.FeedbackFragment;
import com.dalvovan.fansheng.ui.personal.FocusAnchorFragment;
import com.dalvovan.fansheng.ui.personal.MineFragment;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppMarketHelper;
import unnamed.EventTracker;
import unnamed.FastClickUtil;
import unnamed.GoHomeNominateEvent;
import unnamed.GoodsStatusChangeEvent;
import unnamed.ListUtils;
import unnamed.LogSuccessEvent;
import unnamed.LogoutEvent;
import unnamed.RefreshRecordEvent;
import unnamed.UserPrefs;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @Description: PersonalFragment
 */
public class PersonalFragment extends BaseFragment<HomeSlidViewModel, FraPersonalBinding> implements View.OnClickListener {

  private int mPage = 0;
  private PersonalAdapter mAdapter;
  private boolean mIsFirstLoadRecord = false;
  private int scrollY = 0;

  private void favourSwitch(final int position) {
    GoodsDetailMsg good = mAdapter.getItem(position);
    RetrofitClient.INSTANCE.getBuilder().switchLike(good.getId())
            .compose(transformerOnMain())
            .subscribe(new CustomObserver<GoodsStatus>(this) {
              @Override
              public void onResponse(@NonNull GoodsStatus data) {
                mAdapter.getItem(position).setLiked(data.getLiked());
                mAdapter.getItem(position).setLikes(data.getLikes());
                mAdapter.notifyItemChanged(position + 1);
              }

              @Override
              public void onError(int status, String errorMsg) {
                showToast(errorMsg);
              }
            });

  }

  private void getGoodsViewLog(final boolean isRefresh) {
    if (FastClickUtil.isFastClick()) {
      return;
    }
    if (isRefresh) {
      mPage = 0;
    }
    HashMap<String, String> params = new HashMap<>();
    params.put("pageNum", String.valueOf(mPage));
    params.put("pageSize", "10");
    RetrofitClient.INSTANCE.getBuilder().getGoodsViewLogByNet(params)
            .compose(transformerOnMain())
            .subscribe(new CustomObserver<List<GoodsDetailMsg>>(this) {


              @Override
              public void onResponse(List<GoodsDetailMsg> goodsDetailMsgs) {
                mHeadBinding.rankText.setVisibility(View.VISIBLE);
                mBinding.personalList.setVisibility(View.VISIBLE);
                if (goodsDetailMsgs != null) {
                  if (mPage == 0) {
                    if (goodsDetailMsgs.size() > 0) {
                      mAdapter.setNewInstance(goodsDetailMsgs);
                    } else {
                      loadEmpty();
                      mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                  } else {
                    if (goodsDetailMsgs.size() > 0) {
                      mAdapter.addData(goodsDetailMsgs);
                      mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                      mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                  }
                } else {
                  if (mPage == 0) {
                    loadEmpty();
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                  } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                  }
                }
                mIsFirstLoadRecord = true;
              }

              @Override
              public void onError(int status, String errorMsg) {
                if (mAdapter.getItemCount() == 0) {
                  loadError();
                } else {
                  mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
              }
            });
  }


  private void getUnread() {
    RetrofitClient.INSTANCE.getBuilder().getPcUnreadCount()
            .compose(transformerOnMain())
            .subscribe(new CustomObserver<UnreadCount>(this) {
              @Override
              public void onResponse(@NonNull UnreadCount data) {
                mHeadBinding.commentText.setVisibility(data.getLockGoodsMessageUnreadCount() > 0 ? View.VISIBLE : View.GONE);
              }

              @Override
              public void onError(int status, String errorMsg) {
                mHeadBinding.commentText.setVisibility(View.GONE);
              }
            });
  }

  private void getUnreadMsg() {
    RetrofitClient.INSTANCE.getBuilder().getPcUnreadCount()
            .compose(transformerOnMain())
            .subscribe(new CustomObserver<UnreadCount>(this) {
              @Override
              public void onResponse(@NonNull UnreadCount data) {
                if (data.getTotalUnreadCount() > 99) {
                  mHeadBinding.dateText.setVisibility(View.VISIBLE);
                } else if (data.getTotalUnreadCount() <= 0) {
                  mHeadBinding.dateText.setVisibility(View.GONE);
                } else {
                  mHeadBinding.dateText.setVisibility(View.VISIBLE);
                }

              }

              @Override
              public void onError(int status, String errorMsg) {
                mHeadBinding.dateText.setVisibility(View.GONE);
              }
            });
  }

  private ItemDbPersonHeadBinding mHeadBinding;
  private LoginBean mLoginInfo;

  private void getUserInfo() {
    RetrofitClient.INSTANCE.getBuilder().getUserInfoByNet(new HashMap<>())
            .compose(transformerOnMain())
            .subscribe(new CustomObserver<LoginBean>(this) {
              @Override
              public void onResponse(@NonNull LoginBean data) {
                TempBean.INSTANCE.setLoginInfo(data);
                mLoginInfo = data;
                mHeadBinding.setLoginInfo(data);
                mBinding.setLoginBean(data);
                if (!mIsFirstLoadRecord) {
                  getGoodsViewLog(true);
                }
                getUnread();//未读消息
                getUnreadMsg();
              }

              @Override
              public void onError(int status, String errorMsg) {
                if (status == 15) {
                  //code=15 时清除登录信息并重置页面
                  UserPrefs.clearLoginInfo(mContext);
                  resetPage();
                } else {
                  showToast(errorMsg);
                }
              }
            });
  }

  private void initAppBarListener() {
    mBinding.personalList.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        scrollY += dy;
        if (scrollY > 50) {
          mBinding.hideTopLayout.setAlpha(1f);
        } else {
          float alpha = (float) scrollY * 1f / (mBinding.hideTopLayout.getTop() + 50);
          mBinding.hideTopLayout.setAlpha(alpha);
        }
        mBinding.clickView.setVisibility(scrollY > 1000 ? View.VISIBLE : View.GONE);
      }
    });
  }

  private View initEmptyView(String tip) {
    View v = getLayoutInflater().inflate(R.layout.common_empty_home_layout, mBinding.personalList, false);
    TextView empty = v.findViewById(R.id.tv_tip_empty);
    empty.setText(tip);
    return v;
  }

  private void initRv() {
    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    mBinding.personalList.addItemDecoration(new GridSpaceItemDecoration2(25, true));
    mBinding.personalList.setLayoutManager(manager);
    mBinding.personalList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mBinding.personalList.setFocusable(false);
    mBinding.personalList.setFocusableInTouchMode(false);
    mBinding.personalList.getItemAnimator().setAddDuration(0);
    mBinding.personalList.getItemAnimator().setChangeDuration(0);
    mBinding.personalList.getItemAnimator().setMoveDuration(0);
    mBinding.personalList.getItemAnimator().setRemoveDuration(0);
    ((SimpleItemAnimator) mBinding.personalList.getItemAnimator()).setSupportsChangeAnimations(false);
    mAdapter = new PersonalAdapter();
    mAdapter.addHeaderView(mHeadBinding.getRoot());
    mAdapter.setOnItemClickListener(this::onItemClick);
    mAdapter.addChildClickViewIds(R.id.like_ll);
    mAdapter.setOnItemChildClickListener(this::onItemChildClick);
    mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    mBinding.personalList.setAdapter(mAdapter);
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GoodsDetailMsg bean = mAdapter.getItem(position);
    GoodsDetailMainActivity.start(bean.getId(), bean.getLiveInfoId(), bean.getLiveStatus(), position, mUUID, mContext);
  }

  private void loadEmpty() {
    mHeadBinding.rankText.setVisibility(View.GONE);
    mAdapter.setNewInstance(new ArrayList<>());
  }

  private void loadError() {
    mHeadBinding.rankText.setVisibility(View.GONE);
    mAdapter.setNewInstance(new ArrayList<>());
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.like_ll) {
      favourSwitch(position);
    }
  }

  public static PersonalFragment newInstance() {
    Bundle args = new Bundle();
    PersonalFragment fragment = new PersonalFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void loadNextPage() {
    mPage++;
    getGoodsViewLog(false);
  }


  private void refreshUI() {
    if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
      mHeadBinding.commentText.setVisibility(View.GONE);
      mHeadBinding.dateText.setVisibility(View.GONE);
    } else {
      getUserInfo();
    }
  }

  private void resetPage() {
    mLoginInfo = null;
    mBinding.setLoginBean(null);
    mHeadBinding.setLoginInfo(null);
    mHeadBinding.commentText.setVisibility(View.GONE);
    mHeadBinding.dateText.setVisibility(View.GONE);
    mHeadBinding.rankText.setVisibility(View.GONE);
    mPage = 0;
    mAdapter.setNewInstance(new ArrayList<>());
    mBinding.hideTopLayout.setAlpha(0f);
    scrollY = 0;
  }

  private void showInvite() {
    mViewModel.loadActivityEntrance3().observe(getViewLifecycleOwner(), response -> {
      if (response != null && response.getCode() == 0) {
        HomeActiveRsp homeActiveRsp = (HomeActiveRsp) response.toBean(HomeActiveRsp.class);
        if (homeActiveRsp.getInviteActivity() != null) {
          EventTracker.track(mContext, homeActiveRsp.getInviteActivity().getId().toString(), "", "个人中心邀请有礼", "", "invite");
          InviteActivity.Companion.launch(homeActiveRsp.getInviteActivity().getId(), mContext);
        } else {
          mContext.startFragment(InviteRecordFragment.newInstance("0", ""));
        }
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void goodStatusChangeEvent(GoodsStatusChangeEvent event) {
    if (event.getUuid().equals(mUUID)) {
      mAdapter.getItem(event.getPosition()).setLiked(event.getStatus().getLiked());
      mAdapter.getItem(event.getPosition()).setLikes(event.getStatus().getLikes());
      mAdapter.getItem(event.getPosition()).setComments(event.getStatus().getComments());
      mAdapter.notifyItemChanged(event.getPosition() + 1);
    }
  }

  @Override
  public void initHeadView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mHeadBinding = DataBindingUtil.inflate(inflater, R.layout.item_db_person_head, null, false);
  }

  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this)
            .statusBarColor(R.color.colorF55429)
            .statusBarDarkFont(false)
            .init();
  }

  @Override
  public void initViews(View view) {
    mHeadBinding.setFragment(this);
    mBinding.setPersonalFragment(this);
    initAppBarListener();
    initRv();
    refreshUI();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fra_personal;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void logSuccessEvent(LogSuccessEvent onePassLoginSuccess) {
    getGoodsViewLog(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void logoutEvent(LogoutEvent logoutEvent) {
    resetPage();
  }

  @Override
  public void onClick(View v) {
    if (TextUtils.isEmpty(UserPrefs.getToken(mContext, ""))) {
      EventTracker.track(mContext, "", "", "个人中心", "", "pull_up_login");
      OneKeyLoginActivity.startOneKeyLogin(mContext);
      return;
    }
    if (v.getId() == R.id.personal_rl) {
      mContext.startFragment(MineFragment.Companion.newInstance());
    } else if (v.getId() == R.id.collect_ll) {
      mContext.startFragment(CollectionFragment.newInstance());
      EventTracker.track(mContext, "", "", "", "", "collection");
    } else if (v.getId() == R.id.free_ll || v.getId() == R.id.free_btn_tv) {
      EventTracker.track(mContext, "", "", "", "个人中心兑换", "huafei_exchange");
      ExchangeFeeActivity.start(mContext, 0);
    } else if (v.getId() == R.id.mes_rl) {
      EventTracker.track(mContext, "", "", "消息", "消息", "tab_msg");
      mContext.startFragment(MessageFragment.newInstance());
    } else if (v.getId() == R.id.sale_notice_rl) {
      mHeadBinding.commentText.setVisibility(View.GONE);

      EventTracker.track(mContext, "", "", "", "个人中心提醒记录", "remind_record");
      RemindRecordActivity.start(mContext);
    } else if (v.getId() == R.id.add_group_sl) {
      EventTracker.track(mContext, "", "", "", "", "add_group");
      mContext.startFragment(AddGroupFragment.newInstance());
    } else if (v.getId() == R.id.discuss_iv) {
      EventTracker.track(mContext, "", "", "", "", "application_market");
      AppMarketHelper.getInstance().openMarket(mContext);
    } else if (v.getId() == R.id.collect_ll) {
      mContext.startFragment(CollectionFragment.newInstance());
    } else if (v.getId() == R.id.close_ll) {
      EventTracker.track(mContext, "", "", "", "", "focus_subscribe");
      if (ListUtils.isNotNull(mLoginInfo) && mLoginInfo.getFollows() > 0) {
        mContext.startFragment(FocusAnchorFragment.newInstance());
      } else {
        postEvent(new GoHomeNominateEvent());
      }
    } else if (v.getId() == R.id.feedback_sl) {
      EventTracker.track(mContext, "", "", "", "", "feedback");
      mContext.startFragment(FeedbackFragment.newInstance());
    } else if (v.getId() == R.id.clickView) {
      scrollY = 0;
      mBinding.personalList.scrollToPosition(0);
    } else if (v.getId() == R.id.invite_sl) {
      showInvite();
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    refreshUI();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshRecordEvent(RefreshRecordEvent event) {
    getGoodsViewLog(true);
  }
}
