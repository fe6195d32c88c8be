/*
 * Hosts the live-goods screen, a tab strip and a ViewPager with one GoodFragment per tab taken
 * from loadHomeTabSummary. It also holds the filter state (platforms, lower and upper bounds,
 * follower count, followed-only and live-only flags), which every child GoodFragment reads when it
 * builds a request. The screening popup writes that state through applyScreening, which resets the
 * selected child to page 0 and fetches again. Tabs and pages mirror each other through two
 * listeners that also keep tabId and fragment pointed at the visible page. Scrolling the app bar
 * toggles a search icon that lives in the parent fragment's view.
 */
package com.dalvovan.fansheng.ui.good;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.MyFragmentPagerAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.FragmentGoodesLiveBinding;
import com.dalvovan.fansheng.ui.search.SearchHomeActivity;
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel;
import com.dalvovan.fansheng.widget.CommonScreeningPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader2;

public class LiveGoodiesFragment extends BaseFragment<HomeSlidViewModel, FragmentGoodesLiveBinding> {
    private TextView tvScreening;
    private List<Fragment> listFragment = new ArrayList<>();
    private MyFragmentPagerAdapter mAdapter;
    private List<FondSetBean> tabList;
    /**
     * The GoodFragment of the visible page; applyScreening reloads only this one, not every tab.
     */
    private GoodFragment fragment;
    /**
     * initFragmentList sets this to the first tab and onPageSelected updates it; GoodFragment sends it as tabId.
     */
    private int tabId;


    public int getTabId() {
        return tabId;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public int layoutResID() {
        return R.layout.fragment_goodes_live;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading view stays until initFragmentList calls showContentView, so a failed tab
        // request leaves it showing.
        showLoading();
        initView();
    }


    /**
     * Public and read through isFocus() by GoodFragment as onlyLikeAnchor; its default of false
     * counts as no filter in applyScreening.
     */
    public boolean isFocus;

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }


    /**
     * Sent by GoodFragment as onlyOnlineAnchor; its default of false counts as no filter.
     */
    public boolean isLive;

    private void initView() {

        tvScreening = bindingView.tvScreening;

        viewModel.loadHomeTabSummary()
                .observe(getViewLifecycleOwner(), response -> handleTabListResponse(response));


        bindingView.searchBar.setOnClickListener(v -> openSearch(v));
        bindingView.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateSearchIconVisibility(appBarLayout, verticalOffset));

        tvScreening.setOnClickListener(v -> onScreeningClick(v));
    }

    // 列表上滑超过阈值时显示父页面的搜索图标
    private void updateSearchIconVisibility(AppBarLayout appBarLayout, int verticalOffset) {
        // Looks the icon up in the parent fragment's view, so this fragment only works nested
        // inside a parent whose layout has imgSearch.
        ImageView imgSearch = getParentFragment().getView().findViewById(R.id.imgSearch);
        // verticalOffset goes more negative as the app bar collapses; for example, -120 shows the
        // icon and -40 hides it.
        if (verticalOffset <= -80) {
            imgSearch.setVisibility(View.VISIBLE);
        } else {
            imgSearch.setVisibility(View.INVISIBLE);
        }
    }

    private void openSearch(View view) {
        //  直播界面搜索
        SearchHomeActivity.startActivity(activity);
    }

    private void onScreeningClick(View view) {
        showScreeningPopup();
    }


    private void handleTabListResponse(Response response) {
        // A failed or missing response does nothing, leaving no tabs and the loading view on
        // screen.
        if (response == null || response.getCode() != 0) {
        } else {
            tabList = response.toArray(FondSetBean.class);
            initFragmentList();
        }
    }


    private CommonScreeningPopup goodPopup;

    private void initFragmentList() {
        listFragment.clear();
        // Tabs, tabList and listFragment are filled in the same order, so one position index picks
        // the same tab, data item and page in all three.
        if (tabList != null && tabList.size() > 0) {
            for (int i = 0; i < tabList.size(); i++) {
                TabLayout.Tab tab = bindingView.tabLayout.newTab();
                View tablayoutView = View.inflate(activity, R.layout.tablayout_text_layout, null);
                TextView txtView = tablayoutView.findViewById(R.id.tv_tab);
                ImageView imgView = tablayoutView.findViewById(R.id.imgTab);
                // A tab with no name shows the image view instead of the text.
                if (TextUtils.isEmpty(tabList.get(i).getName())) {
                    txtView.setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(imgView, "");
                } else {
                    txtView.setVisibility(View.VISIBLE);
                    imgView.setVisibility(View.GONE);
                    txtView.setText(tabList.get(i).getName());
                }
                tab.setCustomView(tablayoutView);
                bindingView.tabLayout.addTab(tab);

                // Each tab gets its own GoodFragment, and each one reads tabId from this parent
                // when it fetches.
                listFragment.add(GoodFragment.newInstance());
            }
            fragment = (GoodFragment) listFragment.get(0);
            tabId = tabList.get(0).getId();
        }
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), listFragment, tabList);
        bindingView.viewPager.setAdapter(mAdapter);
        // Keeping as many offscreen pages as there are tabs keeps every GoodFragment alive with
        // its loaded list while the user swipes between them.
        bindingView.viewPager.setOffscreenPageLimit(tabList.size());
        mAdapter.notifyDataSetChanged();
        bindingView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updating tabId and fragment here makes the next filter apply to the page now
                // visible.
                tabId = tabList.get(position).getId();
                bindingView.tabLayout.getTabAt(position).select();
                fragment = (GoodFragment) listFragment.get(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {   //选中
                // This and onPageSelected drive each other, so a tap and a swipe both end with the
                // tab and the page showing the same position.
                bindingView.viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        showContentView();
    }


    /**
     * Sent as minFollowerCount; 0, like the empty platform list and empty bound strings below, is
     * the value applyScreening treats as unset.
     */
    public long fans;
    public ArrayList<String> listPlatform = new ArrayList<>();
    public String lowest = "", highest = "";

    public ArrayList<String> getListPlatform() {
        return listPlatform;
    }

    public void setListPlatform(ArrayList<String> listPlatform) {
        this.listPlatform = listPlatform;
    }

    public String getLowest() {
        return lowest;
    }

    public void setLowest(String lowest) {
        this.lowest = lowest;
    }

    public String getHighest() {
        return highest;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }


    public long getFans() {
        return fans;
    }


    public void setFans(long fans) {
        this.fans = fans;
    }


    private void showScreeningPopup() {
        if (goodPopup == null) {
            // Built on first use and reused afterwards; the confirm listener is set again on every
            // showing.
            goodPopup = new CommonScreeningPopup(activity, activity, "");
        }
        goodPopup.showFromAnchor(bindingView.tvScreening);
        goodPopup.setOnConfirmListener((listPlatformId, lowestFollower, highestFollower, followerCount, focusedOnly, liveBroadcastOnly) ->

                applyScreening(listPlatformId, lowestFollower, highestFollower, followerCount, focusedOnly, liveBroadcastOnly));

    }


    private void applyScreening(ArrayList<String> listPlatformId, String lowestFollower, String highestFollower, long followerCount, boolean focusedOnly, boolean liveBroadcastOnly) {
        // Selection is set opposite to the wanted end state because showScreeningEvent flips it.
        // With all filters empty it goes true, then false with the plain icon; with any filter set
        // it goes false, then true with the bright icon.
        if (listPlatformId.size() == 0 && TextUtils.isEmpty(lowestFollower) && TextUtils.isEmpty(highestFollower) && followerCount == 0 && !focusedOnly && !liveBroadcastOnly) {
            tvScreening.setSelected(true);
        } else {
            tvScreening.setSelected(false);
        }
        showScreeningEvent();
        listPlatform = listPlatformId;
        lowest = lowestFollower;
        highest = highestFollower;
        fans = followerCount;
        isFocus = focusedOnly;
        isLive = liveBroadcastOnly;

        // Page 0 makes handleGoodsResponse replace the child's list instead of appending the
        // filtered results to old ones.
        fragment.getViewModels().setPage(0);
        fragment.getLiveGoodsAllList();
    }

    /**
     * Flips the screening label's selected state and swaps its right-hand icon to match.
     */
    private void showScreeningEvent() {
        if (!tvScreening.isSelected()) {
            tvScreening.setSelected(true);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_screening_bright);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set first to
            // its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvScreening.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvScreening.setSelected(false);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_screening);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvScreening.setCompoundDrawables(null, null, drawable, null);
        }
    }


}
