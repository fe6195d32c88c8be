/*
 * Drives the goods ranking screen with Robolectric on top of ServerTest. open starts the search
 * home from a bare Activity, waits for its ranking banner, clicks it and builds
 * GoodsRankingActivity from the intent that click started. The test then switches between the
 * hot-sale and hot-search lists, a category tab and a platform filter. After each switch,
 * settleUntil pumps the main looper until titles shows the expected order; titles lays out the
 * current pager page's list and reads its rows.
 */
package com.dalvovan.fansheng.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.adapter.MyFragPagerAdapter;
import com.dalvovan.fansheng.ui.search.SearchHomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The goods rankings, opened from the search page's ranking banner. */
public class GoodsRankingActivityTest extends ServerTest {

    /** Runs the main looper, frames included, until the condition holds. */
    private static void settleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Gives up after 300 rounds. Each round sleeps 10 ms of real time so work on other threads
        // can progress, then advances the paused main looper by 20 ms so posted messages and
        // frames run.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checked again after the loop because, once i reaches 300, the loop condition stops
        // before evaluating the condition; if it still fails, the test fails with "timed out".
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    private static GoodsRankingActivity open() throws InterruptedException {
        // A bare Activity is the caller so that its shadow records the intent
        // SearchHomeActivity.startActivity fires, which is then replayed into a real
        // SearchHomeActivity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SearchHomeActivity.startActivity(home);
        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The banner is clicked only once the view exists and is VISIBLE, so the click reaches a
        // shown banner and starts the ranking screen.
        settleUntil(() -> search.findViewById(R.id.top_image_rl) != null
                && search.findViewById(R.id.top_image_rl).getVisibility() == View.VISIBLE);
        search.findViewById(R.id.top_image_rl).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        GoodsRankingActivity activity = Robolectric.buildActivity(GoodsRankingActivity.class, intent).setup().get();
        // Returns only once the current page's list has rows, so callers can read titles and top
        // at once.
        settleUntil(() -> titles(activity).size() > 0);
        return activity;
    }

    private static ViewPager pager(GoodsRankingActivity activity) {
        return activity.findViewById(R.id.rankingBuyVP);
    }

    /** The titles of the ranking page the pager shows, in their order. */
    private static List<String> titles(GoodsRankingActivity activity) {
        List<String> titles = new ArrayList<>();
        ViewPager pager = pager(activity);
        // An empty list is returned while the pager or its adapter is not set up yet, so
        // settleUntil keeps polling instead of throwing.
        if (pager == null || pager.getAdapter() == null) {
            return titles;
        }
        // Only the page at the current item is read, and the adapter is cast to MyFragPagerAdapter
        // to reach its fragment.
        Fragment page = ((MyFragPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem());
        if (page == null || page.getView() == null) {
            return titles;
        }
        RecyclerView list = page.requireView().findViewById(R.id.goodsRecyclerView);
        // The list is measured 1080 px wide and at most 5000 px tall, then laid out by hand, so
        // that it creates child views for its rows; only rows inside that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvGoodsName);
            if (title != null) {
                // Strips a leading run of characters that are neither Han nor word characters, so
                // "★ 坚果礼盒" becomes "坚果礼盒" and a symbol before the name does not change the
                // compared title.
                titles.add(title.getText().toString().replaceFirst("^[^\\p{IsHan}\\w]+", ""));
            }
        }
        return titles;
    }

    /**
     * Unlike titles, this assumes the page, its view and the row all exist; position is a child
     * index, which relies on the layout done by an earlier titles call.
     */
    private static String top(GoodsRankingActivity activity, int position) {
        RecyclerView list = ((MyFragPagerAdapter) pager(activity).getAdapter())
                .getFragment(pager(activity).getCurrentItem()).requireView().findViewById(R.id.goodsRecyclerView);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvTOP)).getText().toString();
    }

    @Test
    public void hotSaleAndHotSearchListRankedGoodsAndThePlatformNarrowsThem() throws Exception {
        GoodsRankingActivity activity = open();
        // Hot sale, first category: best-selling first.
        assertEquals("服饰食品", ((TabLayout) activity.findViewById(R.id.rankGoodsTab)).getTabAt(0).getText().toString());
        assertEquals(List.of("纯棉短袖T恤", "坚果礼盒", "手撕牛肉干", "冰感防晒衣", "黄油手工曲奇", "速干运动短裤"), titles(activity));
        assertEquals("TOP1", top(activity, 0));

        // Hot search: most searched first; then the digital category.
        activity.findViewById(R.id.llHotSearch).performClick();
        // The hot-search click reloads the list asynchronously, so the new order is awaited rather
        // than asserted at once.
        settleUntil(() -> titles(activity).equals(List.of("冰感防晒衣", "坚果礼盒", "纯棉短袖T恤", "手撕牛肉干", "黄油手工曲奇", "速干运动短裤")));
        ((TabLayout) activity.findViewById(R.id.rankGoodsTab)).getTabAt(2).select();
        // Tab index 2 is the third category tab; selecting it reloads the list for that category
        // within hot search.
        settleUntil(() -> titles(activity).equals(List.of("降噪蓝牙耳机", "65W氮化镓充电器", "声波电动牙刷", "机械键盘", "便携榨汁杯", "空气炸锅")));

        // Only JD.
        activity.findViewById(R.id.llComposite).performClick();
        // The composite button opens a PopupWindow; the application's shadow keeps the latest one,
        // and its content view holds the platform options.
        PopupWindow platforms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        platforms.getContentView().findViewById(R.id.llPlatformJD).performClick();
        // Waiting on the count lets the filtered reload finish before the exact three titles and
        // their order are compared.
        settleUntil(() -> titles(activity).size() == 3);
        assertEquals(List.of("降噪蓝牙耳机", "65W氮化镓充电器", "机械键盘"), titles(activity));
    }
}
