/*
 * Robolectric tests of the category page that a category row of the home feed opens. openCategory
 * builds the feed through HomeFeedTest and taps a row title, shownGoods reads the goods of the
 * current tab, and screenPlatforms picks platforms in the screening popup and confirms. shownGoods
 * returns an empty list while the pager, the adapter or the page is not ready, so waitUntil can
 * poll it from the start. The tests check the two label tabs, a platform filter that stays set
 * when the tab changes, and the empty tip when nothing matches.
 */
package com.dalvovan.fansheng.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.MyFragPagerAdapter;
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryTest extends HomeScreens {

    /** The category page of the feed's first row, as its title opens it. */
    static HomeCategoryFragment openCategory(FragmentHost host) throws InterruptedException {
        View feed = HomeFeedTest.feed(host);
        // The adapter row is one ahead of the data row, as HomeFeedTest also shows: row 1 holds
        // data row 0, the first category row.
        row(feed.findViewById(R.id.homeRv), 1).findViewById(R.id.titleLl).performClick();
        waitUntil(() -> host.findFragment(HomeCategoryFragment.class) != null
                && host.findFragment(HomeCategoryFragment.class).getView() != null);
        return host.findFragment(HomeCategoryFragment.class);
    }

    /** The goods the category page's current tab lists. */
    static List<Integer> shownGoods(HomeCategoryFragment category) {
        // A missing adapter, page or view gives an empty list instead of an exception.
        ViewPager pager = category.getView().findViewById(R.id.goodsCategoryVP);
        Fragment page = pager.getAdapter() == null ? null
                : ((MyFragPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem());
        List<Integer> ids = new ArrayList<>();
        if (page != null && page.getView() != null) {
            for (Object goods : data(page.getView(), R.id.goodsRecyclerView)) {
                ids.add(((SentimentGoodsBean) goods).getId());
            }
        }
        return ids;
    }

    /** Picks the platforms in the screening popup the category page opens, and confirms. */
    static void screenPlatforms(HomeCategoryFragment category, int... platformViews) {
        // The tap opens the popup, and the latest popup window is the one it just showed.
        category.getView().findViewById(R.id.llScreening).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each id is tapped once; with no ids the popup is confirmed with no pick.
        for (int id : platformViews) {
            popup.getContentView().findViewById(id).performClick();
        }
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void showsTheLabelTabsAndTheirGoodsFilteredByPlatform() throws Exception {
        HomeCategoryFragment category = openCategory(Robolectric.buildActivity(FragmentHost.class).setup().get());
        TabLayout tabs = category.getView().findViewById(R.id.hostGoodsTab);
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("服饰", tabs.getTabAt(0).getText().toString());
        assertEquals("食品", tabs.getTabAt(1).getText().toString());
        waitUntil(() -> shownGoods(category).equals(List.of(1001, 1009, 1011)));

        // Only Taobao goods.
        screenPlatforms(category, R.id.llTB);
        // Of the first tab's three goods, only 1009 matches llTB.
        waitUntil(() -> shownGoods(category).equals(List.of(1009)));

        // The next tab keeps the filter.
        tabs.getTabAt(1).select();
        // Selecting the second tab keeps the llTB filter, so that tab shows only 1012.
        waitUntil(() -> shownGoods(category).equals(List.of(1012)));
    }

    @Test
    public void aFilterNothingMatchesShowsTheEmptyTip() throws Exception {
        HomeCategoryFragment category = openCategory(Robolectric.buildActivity(FragmentHost.class).setup().get());
        // Waiting for all three goods first makes the later empty list a result of the filter, not
        // of a list that has not loaded yet.
        waitUntil(() -> shownGoods(category).size() == 3);
        // No goods of this tab sells on Kuaishou.
        screenPlatforms(category, R.id.llKS);
        waitUntil(() -> shownGoods(category).isEmpty());
        ViewPager pager = category.getView().findViewById(R.id.goodsCategoryVP);
        // The empty tip lies in the current tab's page, not in the category page itself.
        View page = ((MyFragPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
        assertEquals("暂无匹配的内容", text(page, R.id.tv_tip_empty));
    }
}
