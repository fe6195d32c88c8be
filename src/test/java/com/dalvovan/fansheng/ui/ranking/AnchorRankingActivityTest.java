/*
 * Checks the anchor ranking screen against ServerTest's data. open launches AnchorRankingActivity
 * the way a caller does: it calls Companion.start from a plain activity, takes the intent
 * Robolectric recorded, builds the ranking from it and waits until the shown page has a
 * first-place name. page finds that page through the ViewPager2's current item and the child
 * fragment FragmentStateAdapter tags "f" plus its item id, while name and listNames read the
 * podium texts and the rows below it. The tests check the sales and popularity orders, a podium
 * click and the rule page opening and closing.
 */
package com.dalvovan.fansheng.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The anchor ranking as the goods ranking's "带货达人榜" tab opens it. */
public class AnchorRankingActivityTest extends ServerTest {

    /**
     * type is passed to start unchanged; the tests use 0 and 1.
     */
    private static AnchorRankingActivity open(int type) throws InterruptedException {
        Activity ranking = Robolectric.buildActivity(Activity.class).setup().get();
        AnchorRankingActivity.Companion.start(type, ranking);
        Intent intent = shadowOf(ranking).getNextStartedActivity();
        AnchorRankingActivity activity = Robolectric.buildActivity(AnchorRankingActivity.class, intent).setup().get();
        // The ranking data arrives asynchronously, so open returns only once the first place has a
        // name.
        waitUntil(() -> page(activity) != null && name(page(activity), R.id.name_tv_one).length() > 0);
        return activity;
    }

    /**
     * Five rounds of 10 ms real sleep and 20 ms of looper time, 100 ms in all, so delayed work
     * such as a fragment removal can finish.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The ranking page the pager shows. */
    private static View page(AnchorRankingActivity activity) {
        // Advancing the looper 20 ms runs pending pager work before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        AnchorRankingFragment fragment = activity.findFragment(AnchorRankingFragment.class);
        int current = ((ViewPager2) fragment.requireView().findViewById(R.id.goods_vp)).getCurrentItem();
        // FragmentStateAdapter tags each page "f" + item id, which by default equals the position;
        // the result is null until that page is created.
        androidx.fragment.app.Fragment item = fragment.getChildFragmentManager().findFragmentByTag("f" + current);
        return item == null || item.getView() == null ? null : item.getView();
    }

    private static String name(View page, int id) {
        String text = ((TextView) page.findViewById(id)).getText().toString();
        return text;
    }

    private static List<String> listNames(View page) {
        RecyclerView list = page.findViewById(R.id.hot_rv);
        List<String> names = new ArrayList<>();
        // Only the attached child views are read, that is, the laid-out rows rather than every
        // item in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(name(list.getChildAt(i), R.id.title_tv));
        }
        return names;
    }

    @Test
    public void salesAndPopularityRankingsWithTheirTopThree() throws Exception {
        AnchorRankingActivity activity = open(0);
        View sales = page(activity);
        // By the sales of the goods their lives sold.
        assertTrue(name(sales, R.id.name_tv_one).endsWith("小杨哥"));
        assertTrue(name(sales, R.id.name_tv_two).endsWith("薇娅小助理"));
        assertTrue(name(sales, R.id.name_tv_three).endsWith("老罗交个朋友"));
        assertEquals("热销:4.5w", name(sales, R.id.ranking_hot_tv_one));
        // One row below the podium, shown at place 4.
        assertEquals(1, listNames(sales).size());
        assertTrue(listNames(sales).get(0).endsWith("京东好物"));
        assertEquals("4", name(((RecyclerView) sales.findViewById(R.id.hot_rv)).getChildAt(0), R.id.position_tv));

        activity.findViewById(R.id.hot_ll).performClick();
        // The popularity page is a different view, so the wait requires a page other than sales
        // that already has a first-place name.
        waitUntil(() -> page(activity) != null && page(activity) != sales
                && name(page(activity), R.id.name_tv_one).length() > 0);
        View popularity = page(activity);
        // By followers.
        assertTrue(name(popularity, R.id.name_tv_one).endsWith("小杨哥"));
        assertTrue(name(popularity, R.id.name_tv_two).endsWith("薇娅小助理"));
        assertTrue(name(popularity, R.id.name_tv_three).endsWith("京东好物"));
        assertTrue(name(popularity, R.id.ranking_hot_tv_one).startsWith("人气:"));
        assertTrue(listNames(popularity).get(0).endsWith("老罗交个朋友"));

        // A place on the podium opens the anchor's page.
        popularity.findViewById(R.id.ranking_three).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The podium's third place opens LiveDetailsActivity with that anchor's id, 4, in the "ID"
        // extra.
        assertEquals(4, detail.getIntExtra("ID", 0));
    }

    @Test
    public void theRulePage() throws Exception {
        AnchorRankingActivity activity = open(1);
        activity.findViewById(R.id.tv_anchor_ranking_rule).performClick();
        waitUntil(() -> activity.findFragment(AnchorRankingRuleFragment.class) != null
                && activity.findFragment(AnchorRankingRuleFragment.class).getView() != null);
        View rule = activity.findFragment(AnchorRankingRuleFragment.class).requireView();
        assertTrue(((TextView) rule.findViewById(R.id.rule_tv)).getText().toString().startsWith("1. 带货达人榜"));
        rule.findViewById(R.id.close_iv).performClick();
        // Closing the rule page is asynchronous; after settle the fragment must be gone from the
        // activity.
        settle();
        assertEquals(null, activity.findFragment(AnchorRankingRuleFragment.class));
    }
}
