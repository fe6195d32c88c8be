/*
 * Builds the home screen: a banner, a row of recommended live hosts, a search bar, a filter button
 * and one paged list per tab, shown in a ViewPager. Views are bound in onActivityCreated, and the
 * tab request is made there. Each resume requests the banner (until it succeeds) and the
 * recommended hosts. The tab response creates one HomeSlidFragment per tab. Each of those builds
 * its list query from this fragment's public filter fields and tabId through the getters. A filter
 * confirmation stores new values here and reloads the selected page from page 0.
 */
package com.dalvovan.fansheng.ui.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.ImageAdapter;
import com.dalvovan.fansheng.adapter.LiveInAdapter;
import com.dalvovan.fansheng.adapter.MyFragPagerAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.home.HomeBannerBean;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.NewFragmentHomeBinding;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.ui.home.newhome.HomeHeadFragmentNew;
import com.dalvovan.fansheng.ui.search.SearchHomeActivity;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.HomeSlidViewModel;
import com.dalvovan.fansheng.widget.CommonScreeningPopup;
import com.dalvovan.fansheng.widget.WXPublicDialogFrag;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceFormatter;

public class HomeFragmentNew extends BaseFragment<HomeSlidViewModel, NewFragmentHomeBinding> {

    /**
     * One HomeSlidFragment per tab, in tab order, so index i here matches index i of tabList when
     * pages change.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private TabLayout tabLayout;
    private TextView tvScreening;
    private ViewPager viewPager;
    private CommonScreeningPopup sPopup;
    /**
     * Id of the tab whose page is showing. It is set to the first tab after tabs load and updated
     * on each page change, and child pages send it as their "tabId" parameter.
     */
    private int tabId;
    private WXPublicDialogFrag wxPublicFrag;
    private MyFragPagerAdapter mAdapter;
    private List<FondSetBean> tabList = new ArrayList<>();
    /**
     * Set only at the end of onActivityCreated, after initView has assigned the banner and views,
     * so loadData cannot reach the banner earlier.
     */
    private boolean mIsPrepared;
    /**
     * Stays true until a banner response succeeds. handleBannerResponse sets it back to true on
     * failure, so the next onResume asks again.
     */
    private boolean mIsFirst = true;
    private Banner banner;
    /**
     * Page currently selected. onScreeningConfirm reloads only this page, and the other pages keep
     * their old results.
     */
    private HomeSlidFragment fragment;
    private LiveInAdapter liveInAdapter;

    public ArrayList getListPlatform() {
        return listPlatform;
    }

    public String getLowest() {
        return lowest;
    }

    public String getHighest() {
        return highest;
    }

    public long getFans() {
        return fans;
    }

    public boolean isGetFocus() {
        return getFocus;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * Filter state shared with the child pages. It starts empty, zero and false, the same values
     * onScreeningConfirm treats as no filter set, and it is overwritten as a whole on each
     * confirmation.
     */
    public ArrayList listPlatform = new ArrayList();
    public String lowest = "";
    public String highest = "";
    public long fans;
    public boolean getFocus;

    @Override
    public int layoutResID() {
        return R.layout.new_fragment_home;
    }


    /**
     * 标准统一加载 banner
     */
    @Override
    public void loadData() {
        // mIsVisible comes from BaseFragment. Both flags must hold, so calls that come before
        // onActivityCreated or while hidden do nothing.
        if (mIsPrepared && mIsVisible) {
            if (mIsFirst) {
                viewModel.loadHomeBannerList().observe(getViewLifecycleOwner(), response -> handleBannerResponse(response));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mIsFirst = true;
        showLoading();
        showContentView();
        initView();
        mIsPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The banner request is skipped once it has succeeded, but the host
        // row is fetched again each time.
        loadData();
        initLiveData();
    }
            private void initLiveData(){
        // Asks for hosts with the argument 5, and initView lays the host row out in a 5-column
        // grid.
        viewModel.loadRecommendHostList(5)
                .observe(getViewLifecycleOwner(), response -> handleLiveInList(response));
    }
            private void handleLiveInList(Response response) {
        if (response == null) {
            return;
        }
        if (response.getCode() == 0) {
            List<FondSetBean> list = response.toArray(FondSetBean.class);
            // An empty or null list hides the whole host section. A response with a non-zero code
            // leaves the section as it was.
            if (list != null && list.size() > 0) {
                bindingView.liveInLayout.setVisibility(View.VISIBLE);
                liveInAdapter.setNewInstance(list);
            }else {
                bindingView.liveInLayout.setVisibility(View.GONE);
            }
        }
    }
    private void goToFragment1(View view) {
        // The parent must be a HomeHeadFragmentNew, or the cast throws.
        HomeHeadFragmentNew parentFragment = (HomeHeadFragmentNew) getParentFragment();
        parentFragment.toFragment1();
    }

    private void initView() {
        tabLayout = bindingView.tabLayout;
        tvScreening = bindingView.tvScreening;
        viewPager = bindingView.viewPager;
        banner = bindingView.banner;
        // Five columns with 20 spacing between host items.
        bindingView.rvLiveIn.setLayoutManager(new GridLayoutManager(activity, 5));
        bindingView.rvLiveIn.addItemDecoration(new GridSpaceItemDecoration2(20, true));
        liveInAdapter = new LiveInAdapter(null);
        bindingView.rvLiveIn.setAdapter(liveInAdapter);

        bindingView.moreButton.setOnClickListener(this::goToFragment1);
        // Requested once per view creation. handleTabResponse builds the pager only when this
        // answers with code 0.
        viewModel.loadHomeTabSummary().observe(getViewLifecycleOwner(), response -> handleTabResponse(response));
        bindingView.searchBar.setOnClickListener(this::openSearch);
        tvScreening.setOnClickListener(this::onScreeningClick);
        // The search icon lives in the parent fragment's view and is only shown once the app bar
        // has collapsed far enough.
        bindingView.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateSearchIconVisibility(appBarLayout, verticalOffset));

        liveInAdapter.setOnItemClickListener((adapter, view, position) -> onLiveItemClick(adapter, view, position));
    }
            private void onScreeningClick(View v) {
            showScreeningPopup();
        }
            private void openSearch(View v) {
                SearchHomeActivity.startActivity(activity);
            }
            private void updateSearchIconVisibility(AppBarLayout appBarLayout, int verticalOffset) {
                ImageView view = (ImageView)getParentFragment().getView().findViewById(R.id.imgSearch);
                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses. For example, -400 shows the icon and -100 hides it.
                if (verticalOffset <=-340){
                    view.setVisibility(View.VISIBLE);
                }else {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            private void onLiveItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens the host detail screen using the anchor id of the tapped item.
        FondSetBean item = (FondSetBean) adapter.getItem(position);
        LiveDetailsActivity.launch(activity, item.getAnchorId());
    }

    private void handleBannerResponse(Response response) {
        if (response != null && response.getCode() == 0) {
            showContentView();
            List<HomeBannerBean> bannerBeans = response.toArray(HomeBannerBean.class);
            // An empty or null list leaves the banner without an adapter. The click listener and
            // the success flag are still set below.
            if (bannerBeans != null && bannerBeans.size() > 0) {
                // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
                banner.setAdapter(new ImageAdapter(bannerBeans))
                        .addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(activity));
            }
            banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
            mIsFirst = false;
        } else {
            mIsFirst = true;
        }
    }
            private void onBannerClick(Object data, int position) {
                // Only the banner item at position 1 reacts to taps, by opening the share dialog.
                if (position == 1) {
                    showShareDialog();
                }
            }
    private void handleTabResponse(Response response) {
        if (response == null) {
            return;
        }
        if (response.getCode() == 0) {
            // Replaces the whole tab list. A null or empty result makes initFragmentList skip
            // building the pager.
            tabList = response.toArray(FondSetBean.class);
            initFragmentList();
        }
    }

    private void initFragmentList() {
        if (tabList != null && tabList.size() > 0) {

            listFragment.clear();
            // Each tab gets a fresh page. Pages share no state except what they read from this
            // fragment.
            for (int i = 0; i < tabList.size(); i++) {
                listFragment.add(new HomeSlidFragment());
            }
            mAdapter = new MyFragPagerAdapter(
                    getChildFragmentManager(),
                    listFragment, tabList);
            viewPager.setAdapter(mAdapter);
            // Keeping every page alive means that switching tabs keeps each list and its page
            // number, instead of recreating the page.
            viewPager.setOffscreenPageLimit(tabList.size());
            mAdapter.notifyDataSetChanged();

            tabLayout.setupWithViewPager(viewPager);
            // Defaults to the first tab, because onPageSelected only fires when the user moves to
            // another page.
            fragment = (HomeSlidFragment) listFragment.get(0);
            tabId = tabList.get(0).getId();
        }
        // tab监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tabId and fragment in step with the page shown, so the next query or
                // filter reload targets that tab.
                tabId = tabList.get(position).getId();
                fragment = (HomeSlidFragment) listFragment.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void onWxPictureSaved(Bitmap bitmap) {
        // The picture is saved before the dialog is dismissed, and saveWXPicture ignores a null
        // bitmap.
        saveWXPicture(bitmap);
        wxPublicFrag.dismiss();

    }

    /**
     * 显示微信弹窗
     *
     */
    private void showShareDialog() {
        // One dialog instance is reused for every banner tap.
        if (wxPublicFrag == null) {
            wxPublicFrag = new WXPublicDialogFrag();
        }
        // Showing a DialogFragment that is already added throws, so any attached copy is removed
        // first.
        if (wxPublicFrag.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(wxPublicFrag).commit();
        }
        wxPublicFrag.show(getChildFragmentManager(), "WXGZH");
        // The save listener is set again on each show and replaces the previous one.
        wxPublicFrag.setOnSaveWXPublicPictureListener(bitmap -> onWxPictureSaved(bitmap));
    }

    private void saveWXPicture(Bitmap bitmap) {
        if (bitmap != null) {
            PriceFormatter.saveBitmapToGallery(bitmap, activity);
        }
    }


    /**
     * 显示筛选弹窗
     *
     */
    private void showScreeningPopup() {
        if (sPopup == null) {
            // Created once and reused, so the popup keeps its own selections between openings.
            sPopup = new CommonScreeningPopup(activity, activity, "2");
        }
        sPopup.showFromAnchor(bindingView.tvScreening);
        // Each confirmation passes the full set of values, which onScreeningConfirm copies into
        // the public filter fields.
        sPopup.setOnConfirmListener((listPlatform, lowest, highest, fans, getFocus, newOnOff) -> onScreeningConfirm(listPlatform, lowest, highest, fans, getFocus, newOnOff));
    }

    private void onScreeningConfirm(ArrayList listPlatform, String lowest, String highest, long fans, boolean getFocus, boolean newOnOff) {
        // Trace: with no filter, the button is set to selected here, and showScreeningEvent then
        // flips it to unselected with the plain icon. With any filter, it ends selected with the
        // bright icon.
        if (listPlatform.size() == 0 && TextUtils.isEmpty(lowest) && TextUtils.isEmpty(highest) &&
                fans == 0 && !getFocus && !newOnOff) {
            tvScreening.setSelected(true);
        } else {
            tvScreening.setSelected(false);
        }
        showScreeningEvent();
        // These assignments must finish before the reload below, because getHomeAllList reads them
        // through the getters.
        HomeFragmentNew.this.listPlatform = listPlatform;
        HomeFragmentNew.this.lowest = lowest;
        HomeFragmentNew.this.highest = highest;
        HomeFragmentNew.this.fans = fans;
        HomeFragmentNew.this.getFocus = getFocus;
        if (fragment != null) {
            // Page 0 makes the list handler replace the items instead of appending them.
            fragment.getViewModel().setPage(0);
            fragment.getHomeAllList();
        }
    }

    private void showScreeningEvent() {
        // Flips the selected state and sets a matching drawable. Bounds are set by hand because
        // setCompoundDrawables draws nothing without them.
        if (!tvScreening.isSelected()) {
            tvScreening.setSelected(true);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_screening_bright);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvScreening.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvScreening.setSelected(false);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_screening);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvScreening.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 更新标题栏样式
     */
    private void updateTabView(TabLayout.Tab tab, boolean isSelect) {
        // The tab must have a custom view that contains tvcTab, or this lookup fails.
        TextView title = tab.getCustomView().findViewById(R.id.tvcTab);
        if (isSelect) {
            title.setSelected(true);
            title.setTextColor(getResources().getColor(R.color.colorFFFFFF));
            title.setBackground(getResources().getDrawable(R.drawable.bg_tablayout_text_new_style));
        } else {
            title.setSelected(false);
            title.setTextColor(getResources().getColor(R.color.color000000));
            title.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        }
    }
}
