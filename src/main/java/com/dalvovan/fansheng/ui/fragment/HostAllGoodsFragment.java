/*
 * Lists an anchor's goods in a two-column grid, with keyword search, a tab and price filter popup,
 * paged loading and like toggling. Every fetch goes through getAllGoodsList, which builds its
 * request from the search box, the stored filter fields and the view model's page. It hands the
 * reply to handleGoodsResponse, which replaces the list on page 0 and appends on later pages.
 * Search, clearing and filter confirmation reset the page to 0 before fetching; load-more raises
 * the page first, and a failed reply lowers it again. Like replies and GoodsStatusChangeEvent
 * posts update rows in place by adapter position.
 */
package com.dalvovan.fansheng.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.HostISLiveAdapter;
import com.dalvovan.fansheng.base.BaseFragment;
import com.dalvovan.fansheng.bean.hot.detail.AllGoodsBean1;
import com.dalvovan.fansheng.bean.hot.detail.GoodsInfosBean;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.common.entity.rsp.HomeMsg;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.HostAllGoodsFragmentLayoutBinding;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;
import com.dalvovan.fansheng.widget.HostAllGoodsScreeningPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventTracker;
import unnamed.GoodsStatusChangeEvent;
import unnamed.PriceFormatter;
import unnamed.UserPrefs;

/**
 * 主播 全部商品Fragment
 */
public class HostAllGoodsFragment extends BaseFragment<LiveDetailViewModel, HostAllGoodsFragmentLayoutBinding> {

    /**
     * Together with mIsPrepared and the inherited mIsVisible, this makes loadData fetch only once,
     * after the views are bound and while the page is visible.
     */
    private boolean mIsFirst = true;
    private boolean mIsPrepared;
    private HostISLiveAdapter mAllAdapter;
    private HostAllGoodsScreeningPopup mGoodsPopup;
    private RecyclerView rvAllGoods;
    private AppCompatEditText etSearch;
    private ImageView imgX;
    private TextView tvScreening;
    /**
     * Filter values chosen in the popup. tabId starts at 0 and both prices start empty, and all
     * three are sent with every goods request.
     */
    private int tabId;
    private List<FondSetBean> tabList;
    private String lowest = "", highest = "";

    public static Fragment newInstance() {
        return new HostAllGoodsFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodStatusChangeEvent(GoodsStatusChangeEvent event) {
        // Only events tagged with this fragment's UUID apply. The position is the adapter index
        // passed to GoodsDetailMainActivity.start, so it must still point at the same row.
        if (event.getUuid().equals(mUUID)) {
            mAllAdapter.getItem(event.getPosition()).setLiked(event.getStatus().getLiked());
            mAllAdapter.getItem(event.getPosition()).setLikes(event.getStatus().getLikes());
            mAllAdapter.getItem(event.getPosition()).setComments(event.getStatus().getComments());
            mAllAdapter.notifyItemChanged(event.getPosition());
        }
    }
    @Override
    public void loadData() {
        if (mIsPrepared && mIsVisible && mIsFirst) {
            showLoading();
            getAllGoodsList();
            mIsFirst = false;
        }
    }

    @Override
    public int layoutResID() {
        return R.layout.host_all_goods_fragment_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Views are bound and mIsPrepared is set before loadData, because the request reads
        // etSearch and the adapter must exist when the reply arrives.
        initRecyclerView();
        mIsPrepared = true;
        loadData();
        // The tab list loads after the first goods request; a popup opened before it arrives is
        // built with tabList as it stands, which may still be null.
        initTabData();
    }

    /**
     * 获取全部商品数据
     */
    private void getAllGoodsList() {
        // Requires the host activity to be a LiveDetailsActivity, or the cast fails.
        int anchorId = ((LiveDetailsActivity) activity).getAnchorId();
        String searchStr = etSearch.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("anchorId", anchorId);
        params.put("keyword", searchStr);
        params.put("maxPrice", highest);
        params.put("minPrice", lowest);
        params.put("pageNum", viewModel.page);
        params.put("tabId", tabId);
        viewModel.fetchAllGoodsList(params).observe(getViewLifecycleOwner(), this::handleGoodsResponse);
    }

    /**
     * 获取 筛选条件的数据 获取主播直播间下的 tab 集合
     */
    private void initTabData() {
        viewModel.fetchHomeTabList().observe(getViewLifecycleOwner(), this::onTabDataLoaded);
    }

    private void initRecyclerView() {
        imgX = bindingView.iconImageView;
        rvAllGoods = bindingView.allRecyclerView;
        etSearch = bindingView.searchEditText;
        tvScreening = bindingView.screeningText;
        rvAllGoods.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        rvAllGoods.addItemDecoration(new GridSpaceItemDecoration2(18, true));
        mAllAdapter = new HostISLiveAdapter(null);
        rvAllGoods.setAdapter(mAllAdapter);
        mAllAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // Both ids route to onChildClick, which checks login for either one but acts only on
        // llLike.
        mAllAdapter.addChildClickViewIds(R.id.tvSnapUp, R.id.llLike);
        mAllAdapter.setOnItemChildClickListener(this::onChildClick);
        mAllAdapter.setOnItemClickListener(this::onItemClick);
        //键盘回车搜索
        etSearch.setOnEditorActionListener(this::onSearchAction);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only shows the clear icon, and searching waits for the keyboard's search
                // key. When the box becomes empty, including through onClearClick, the page resets
                // to 0 and the unfiltered list is fetched.
                if (s.length() > 0) {
                    imgX.setVisibility(View.VISIBLE);
                } else {
                    imgX.setVisibility(View.GONE);
                    //查询所有商品
                    viewModel.setPage(0);
                    getAllGoodsList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //清空输入框
        imgX.setOnClickListener(this::onClearClick);

        bindingView.screeningText.setOnClickListener(this::onScreeningClick);
    }

    private void loadNextPage() {
        int page = viewModel.getPage();
        // The page is raised before the request, and handleGoodsResponse lowers it again if the
        // reply fails. For example, a failed page 3 leaves page 2, so the next load-more asks for
        // page 3 again.
        viewModel.page = page + 1;
        getAllGoodsList();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {//监听搜索按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = etSearch.getText().toString().trim();
            // The keyboard is hidden before validation, so it closes even when the keyword is
            // refused.
            PriceFormatter.hideKeyboard(v);
            //模糊搜索关键词
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showShort("请输入搜索的内容");
                return false;
            } else if (keyword.length() == 1) {
                ToastUtils.showShort("为了精准搜索，请输入更多信息");
                return false;
            }
            viewModel.setPage(0);
            getAllGoodsList();
            return true;
        }
        return false;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        GoodsInfosBean infosBean = (GoodsInfosBean) adapter.getItem(i);
        // Entry type 0 marks opening from this list; the row index and this fragment's UUID let a
        // later GoodsStatusChangeEvent find the row.
        GoodsDetailMainActivity.start(infosBean.getId(), infosBean.getLiveInfoId(), 0, i, mUUID, activity);
    }

    private void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        GoodsInfosBean infosBean = (GoodsInfosBean) adapter.getItem(i);
        // With no stored token, a tap on either child view opens login and logs a tracking event
        // instead of acting.
        if (TextUtils.isEmpty(UserPrefs.getToken(getContext(), ""))) {
            OneKeyLoginActivity.startOneKeyLogin(getContext());
            EventTracker.track(getContext(), "" + infosBean.getId(), "" + infosBean.getAnchorId(), "主播商品点赞", "", "pull_up_login");
            return;
        }

        int id = view.getId();
        if (id == R.id.llLike) {
            likeClick(infosBean.getId(), i);
        }
    }

    private void onClearClick(View view1) {
        // The icon's visibility stands for non-empty text. setText("") fires the watcher, which
        // hides the icon, resets the page to 0 and fetches, before the fetch below runs.
        if (imgX.getVisibility() == View.VISIBLE) {
            //清空输入框
            etSearch.setText("");
            imgX.setVisibility(View.GONE);

            getAllGoodsList(); //重复查询上一次所有商品
        }
    }

    private void onScreeningClick(View view1) {
        showAllGoodsScreenPopup();
    }

    private void onTabDataLoaded(Response response) {
        // Only a code-0 reply replaces tabList; a failed reply keeps the old list and the old
        // popup.
        if (response != null && response.getCode() == 0) {
            tabList = response.toArray(FondSetBean.class);
            // A popup built before the list arrived is rebuilt on its next open.
            mGoodsPopup = null;
        }
    }

    private void handleGoodsResponse(Response response) {
        if ((response != null) && (response.getCode() == 0)) {
            showContentView();
            AllGoodsBean1 allGoodsBean = response.toBean(AllGoodsBean1.class);

            if (allGoodsBean.getDataList() != null) {
                // Page 0 replaces the rows. For example, a search that returns nothing shows the
                // empty tip and stops load-more.
                if (viewModel.getPage() == 0) {
                    if (allGoodsBean.getDataList().size() > 0) {
                        mAllAdapter.setNewInstance(allGoodsBean.getDataList());
                    } else {
                        mAllAdapter.setNewInstance(allGoodsBean.getDataList());
                        View inflate = getLayoutInflater().inflate(R.layout.common_empty_home_layout, rvAllGoods, false);
                        TextView tv_tip_empty = inflate.findViewById(R.id.tv_tip_empty);
                        tv_tip_empty.setText("暂时莫有商品哦~");
                        mAllAdapter.setEmptyView(inflate);
                        mAllAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                } else {
                    // Later pages append and complete load-more, or end load-more when the page
                    // comes back empty.
                    if (allGoodsBean.getDataList().size() > 0) {
                        mAllAdapter.addData(allGoodsBean.getDataList());
                        mAllAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAllAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            } else {
                // A reply without a data list ends load-more and keeps the current rows.
                mAllAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // On failure, an empty list shows the error page. Otherwise the rows stay, and the
            // page raised by loadNextPage is undone so that a retry asks for the same page.
            if (mAllAdapter.getItemCount() == 0) {
                showError();
                mAllAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                if (viewModel.getPage() > 0) {
                    viewModel.setPage(viewModel.getPage() - 1);
                }
                mAllAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void showAllGoodsScreenPopup() {
        // The popup is built with tabList as it is at open. It is built again once the list is
        // fetched.
        if (mGoodsPopup == null) {
            mGoodsPopup = new HostAllGoodsScreeningPopup(activity, tabList);
        }
        mGoodsPopup.showFromAnchor(bindingView.screeningText);
        mGoodsPopup.setOnHostConfirmListener(this::onScreeningConfirm);
    }

    private void showScreeningEvent() {
        // Toggles the selected state and swaps the icon to match. setBounds is needed because
        // setCompoundDrawables draws each drawable with its own bounds.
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

    private void onScreeningConfirm(int tabId, String lowest, String highest) {
        // showScreeningEvent flips the state set here. With no tab and no prices it ends
        // unselected with the plain icon; with any tab above 0 or any price it ends selected with
        // the bright icon.
        if (tabId <= 0 && TextUtils.isEmpty(lowest) && TextUtils.isEmpty(highest)) {
            tvScreening.setSelected(true);
        } else {
            tvScreening.setSelected(false);
        }
        showScreeningEvent();
        // Filters are stored before fetching because getAllGoodsList reads these fields, and the
        // page resets to 0 so the filtered list replaces the old rows.
        this.tabId = tabId;
        this.lowest = lowest;
        this.highest = highest;
        viewModel.setPage(0);
        getAllGoodsList();
    }

    private void likeClick(int goodsId, int position) {
        //商品，收藏点赞。取消点赞
        viewModel.fetchFocusLike(goodsId).observe(getViewLifecycleOwner(), v -> onLikeResult(position, v));
    }

    private void onLikeResult(int position, Response response) {
        if ((response != null) && (response.getCode() == 0)) {
            HomeMsg homeMsg = response.toBean(HomeMsg.class);
            // The reply's liked flag chooses the toast, and together with the like count it is
            // written to the row; the comment count stays as it was. A failed reply only shows a
            // toast.
            if (homeMsg.getLiked()) {
                Toast.makeText(getContext(), "点赞成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "取消点赞", Toast.LENGTH_SHORT).show();
            }
            //修改 赞的状态
            mAllAdapter.getItem(position).setLiked(homeMsg.getLiked());
            mAllAdapter.getItem(position).setLikes(homeMsg.getLikes());
            mAllAdapter.notifyItemChanged(position);
        } else {
            Toast.makeText(getContext(), "点赞失败,请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
