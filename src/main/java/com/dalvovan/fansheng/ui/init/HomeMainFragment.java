/*
 * Hosts the home screen's three tabs. On first creation it builds the three child fragments and
 * loads them into one container with the home child shown; on recreation it recovers the existing
 * children instead. Tab clicks, reached through the data binding, and a GoHomeNominateEvent switch
 * the visible child and the tabs' selected state, reporting labels through EventTracker. Switching
 * relies on mFragments, which onActivityCreated must fill first.
 */
package com.dalvovan.fansheng.ui.init;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.base.BaseFragment;
import com.dalvovan.fansheng.common.base.DefaultViewModel;
import com.dalvovan.fansheng.databinding.FraHomeMainBinding;
import com.dalvovan.fansheng.ui.good.HotStyleGoodsFragment;
import com.dalvovan.fansheng.ui.home.HomeFragment;
import com.dalvovan.fansheng.ui.personal.PersonalFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventTracker;
import unnamed.GoHomeNominateEvent;

/**
 * @Description 主页
 */
public class HomeMainFragment extends BaseFragment<DefaultViewModel, FraHomeMainBinding> {
  // 第一次的默认选中的下标
  private static final int MAIN_INDEX = 0;
  private static final int COMMUNITY_INDEX = 1;
  private static final int PERSONAL_INDEX = 2;
  /**
   * Slots are addressed by the *_INDEX constants and stay null until onActivityCreated fills them.
   */
  private BaseFragment<?, ?>[] mFragments = new BaseFragment[3];

  public static HomeMainFragment newInstance() {
    Bundle args = new Bundle();
    HomeMainFragment fragment = new HomeMainFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Only the label name and key are passed; every other tracking argument is left empty.
   */
  private void umengEvent(String label_name, String label_key) {
    EventTracker.track(mContext, "", "", label_name, "", label_key);
  }

  /**
   * Runs on the main thread because it touches fragments and views. It has the same effect as
   * tapping the home tab, without the analytics call.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void goHomeNominateEvent(GoHomeNominateEvent goHomeNominateEvent) {
    showHideFragment(mFragments[MAIN_INDEX]);
    mBinding.tabFirst.selected();
    mBinding.tabThird.unSelected();
    mBinding.tabSecond.unSelected();
  }

  @Override
  public void initViews(View view) {
    // Gives the layout a reference to this fragment so its click bindings can call onClick.
    mBinding.setFragment(this);
    /**
     * 一加载的标签UM
     */
    umengEvent("首页", "tab_home");
  }

  @Override
  public boolean isImmersionBarEnabled() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fra_home_main;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    HomeFragment homeFragment = findChildFragment(HomeFragment.class);
    // No HomeFragment child means a fresh start. Otherwise the fragment manager has restored the
    // children, and building new ones would duplicate them.
    if (homeFragment == null) {
      mFragments[MAIN_INDEX] = HomeFragment.newInstance();
      mFragments[COMMUNITY_INDEX] = HotStyleGoodsFragment.newInstance();
      mFragments[PERSONAL_INDEX] = PersonalFragment.newInstance();

      loadMultipleRootFragment(R.id.hFrameLayout, MAIN_INDEX, mFragments);
    } else {
      // 取回已存在的子Fragment引用
      mFragments[MAIN_INDEX] = findChildFragment(HomeFragment.class);
      mFragments[COMMUNITY_INDEX] = findChildFragment(HotStyleGoodsFragment.class);
      mFragments[PERSONAL_INDEX] = findChildFragment(PersonalFragment.class);
    }
  }

  /**
   * Clicks from any other view id are ignored.
   */
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tab_view_main) {
      umengEvent("首页", "tab_home");
      showHideFragment(mFragments[MAIN_INDEX]);
      mBinding.tabFirst.selected();
      mBinding.tabThird.unSelected();
      mBinding.tabSecond.unSelected();
    } else if (id == R.id.tab_view_msg) {
      umengEvent("爆品", "tab_detonat");
      // The hot-style child is paired with tabThird, and the personal child with tabSecond.
      showHideFragment(mFragments[COMMUNITY_INDEX]);
      mBinding.tabFirst.unSelected();
      mBinding.tabThird.selected();
      mBinding.tabSecond.unSelected();
    } else if (id == R.id.tab_view_me) {
      umengEvent("个人中心", "tab_personal");
      showHideFragment(mFragments[PERSONAL_INDEX]);
      mBinding.tabFirst.unSelected();
      mBinding.tabThird.unSelected();
      mBinding.tabSecond.selected();
    }
  }
}
